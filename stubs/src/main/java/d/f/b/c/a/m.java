// Stands in for the Mobile Ads entry point (MobileAds.initialize) merged with the not-null checks
// (Preconditions.checkNotNull). Initialization reports one ready test adapter later on the main looper.
package d.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class m {
    public static void m(Context context, final d.f.b.c.a.x.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Map<String, d.f.b.c.a.x.a> adapters = new LinkedHashMap<>();
                adapters.put("com.google.android.gms.ads.MobileAds", new d.f.b.c.a.x.a("Test adapter ready", 0));
                listener.a(new d.f.b.c.a.x.b_2(adapters));
            }
        });
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
