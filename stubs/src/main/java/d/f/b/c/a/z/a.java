// Stands in for the Mobile Ads InterstitialAd: every load is filled with a test ad; showing it reports
// shown (j.c) and then dismissed (j.a) as two later main-looper posts to the callback set with b(j).
package d.f.b.c.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.f.b.c.a.e_2;
import d.f.b.c.a.j;

public class a {
    public final String unitId;
    public j callback;
    public int showCount;

    public a(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, e_2 request, final b_2 loadCallback) {
        final a ad = new a(unitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loadCallback.b((Object) ad);
            }
        });
    }

    public void b(j callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        showCount++;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.c();
                }
            }
        });
        handler.post(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }
}
