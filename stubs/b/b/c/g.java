// Stand-in for AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog) and its Builder (a_2).
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {
    protected g(Context context) {
        super(context);
    }

    /** Builder. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** create(): a dialog with the title, message and positive button set in {@link #a}. */
        public g a() {
            g dialog = new g(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            dialog.setCancelable(a.i);
            return dialog;
        }
    }
}
