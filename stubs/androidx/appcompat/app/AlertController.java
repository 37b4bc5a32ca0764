// Stand-in for AppCompat's AlertController; only its AlertParams is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** What the builder collects before the dialog is made. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public boolean mCancelable = true;
    }
}
