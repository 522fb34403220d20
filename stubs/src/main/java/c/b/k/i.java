// Stands in for the support AlertDialog: a platform AlertDialog; its builder (a) applies the title,
// buttons, listeners, cancelable flag and custom view kept in its params (field a).
package c.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class i extends android.app.AlertDialog {

    public i(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        public final Context context;
        public View view;

        public a(Context context) {
            this.context = context;
        }

        public a b(View view) {
            this.view = view;
            return this;
        }

        public i a() {
            i dialog = new i(context);
            if (a.h != null) {
                dialog.setTitle(a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.k, a.l);
            }
            dialog.setCancelable(a.m);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }

        public i c() {
            i dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
