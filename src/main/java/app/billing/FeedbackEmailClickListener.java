/*
 * Dialog button handler that opens a chooser for sending a feedback email, with a fixed recipient,
 * subject and starter body already filled in, then closes the dialog.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;

import com.renvatra.virtualnumber.activities.IntroActivity;

public final class FeedbackEmailClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;

    public FeedbackEmailClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Write you subject here");
        intent.putExtra("android.intent.extra.TEXT", "Start writing from here...");
        // The chooser lists every app that handles the send intent, and its title is empty.
        activity.startActivity(Intent.createChooser(intent, ""));
        // Cancel rather than dismiss, so any cancel listener on the dialog also runs.
        dialogInterface.cancel();
    }
}
