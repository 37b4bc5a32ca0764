// Stand-in for AppCompat's AlertController; only its AlertParams (b_2) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: what the builder collects before the dialog is made. */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text. */
        public CharSequence g;
        /** Positive button listener. */
        public DialogInterface.OnClickListener h;
        /** Cancelable. */
        public boolean i = true;
    }
}
