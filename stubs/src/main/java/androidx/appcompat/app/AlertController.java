// Stands in for appcompat's AlertController; it holds only the builder's params type.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    // Stands in for AlertController.AlertParams: title (h), positive text and listener (i, j),
    // negative text and listener (k, l), cancelable (m).
    public static class AlertParams {
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
    }
}
