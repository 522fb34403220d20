// Stands in for the Play services ResolvableApiException: a(activity, code) opens the system location
// settings screen for that result code.
package d.f.b.c.e.m;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class h extends b_2 {
    public h(Status status) {
        super(status);
    }

    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
