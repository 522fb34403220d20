/*
 * Splash activity that shows its layout and passes m.m a callback, which logs each adapter's
 * status and only then requests an interstitial and a small native ad. Each resume posts
 * launchRunnable three seconds later, and each pause or destroy removes it, so the next screen
 * opens only after three uninterrupted foreground seconds. launchRunnable shows interstitialAd if
 * it is set, and otherwise starts GpsNavigationMainScreen and finishes.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import app.gps.listener.SplashAdListener;
import app.gps.listener.SplashAdLoadCallback;
import app.gps.listener.SplashNativeAdListener;

import c.b.k.l;
import c.x.z;

import d.f.b.c.a.d_2;
import d.f.b.c.a.j;
import d.f.b.c.a.m;
import d.f.b.c.a.x.b_2;
import d.f.b.c.a.x.c_2;
import d.f.b.c.e.q.f_2;
import d.f.b.c.h.a.dr;
import d.f.b.c.h.a.eq;
import d.f.b.c.h.a.fr;
import d.f.b.c.h.a.h60;
import d.f.b.c.h.a.hu;
import d.f.b.c.h.a.iu;
import d.f.b.c.h.a.n90;
import d.f.b.c.h.a.st;
import d.f.b.c.h.a.sx;
import d.f.b.c.h.a.tt;
import d.f.b.c.h.a.wp;
import d.f.b.c.h.a.wr;
import d.f.b.c.h.a.yq;

import java.util.Map;

public class MyGpsNavigationSplashScreen extends l {
    /**
     * Created with the activity on the main thread, so launchRunnable and the screen change run
     * there.
     */
    public Handler handler = new Handler();
    public d_2 adLoader;
    /**
     * Read and cleared by launchRunnable; while null, the main screen is opened directly with no
     * ad.
     */
    public d.f.b.c.a.z.a interstitialAd;

    /**
     * Each listener or option call that throws RemoteException is only logged, so the loader is
     * still built with whichever steps succeeded.
     */
    public static void loadNativeAd(final MyGpsNavigationSplashScreen myGpsNavigationSplashScreen) {

        String adUnitId = myGpsNavigationSplashScreen.getString(R.string.gps_small_native_id);
        m.i(myGpsNavigationSplashScreen, "context cannot be null");

        dr adClient = fr.f.b;
        wr loaderBuilder = (wr) new yq(adClient, myGpsNavigationSplashScreen, adUnitId, new h60()).d(myGpsNavigationSplashScreen, false);

        SplashNativeAdListener nativeAdListener = new SplashNativeAdListener(myGpsNavigationSplashScreen);
        try {
            loaderBuilder.p1(new n90(nativeAdListener));
        } catch (RemoteException e) {
            f_2.i3("Failed to add google native ad listener", e);
        }

        try {
            SplashAdListener splashAdListener = new SplashAdListener(myGpsNavigationSplashScreen);
            loaderBuilder.D1(new wp(splashAdListener));
        } catch (RemoteException e) {
            f_2.i3("Failed to set AdListener.", e);
        }

        try {
            loaderBuilder.D2(new sx(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            f_2.i3("Failed to specify native ad options", e);
        }

        d_2 builtAdLoader;
        try {
            // If building throws, a fallback loader is made in the catch, so adLoader is assigned
            // on both paths.
            builtAdLoader = new d_2(myGpsNavigationSplashScreen, loaderBuilder.a(), eq.a);
        } catch (RemoteException e) {
            f_2.S2("Failed to build AdLoader.", e);
            builtAdLoader = new d_2(myGpsNavigationSplashScreen, new hu(new iu()), eq.a);
        }
        myGpsNavigationSplashScreen.adLoader = builtAdLoader;

        st requestBuilder = new st();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tt adRequest = new tt(requestBuilder);
        try {
            // A failure to start the load is only logged; adLoader keeps the loader built above.
            builtAdLoader.c.i0(builtAdLoader.a.a(builtAdLoader.b, adRequest));
        } catch (RemoteException e) {
            f_2.S2("Failed to load ad.", e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_gps_navigation_splash_screen);

        // Both ad requests live inside this callback, so neither is made before m.m calls a() with
        // its status.
        c_2 initListener = new c_2() {
            public void a(final b_2 status) {
                Map<String, d.f.b.c.a.x.a> adapterStatusMap = status.a();
                for (String adapterName : adapterStatusMap.keySet()) {
                    d.f.b.c.a.x.a adapterStatus = adapterStatusMap.get(adapterName);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.a(), adapterStatus.b()));
                }
                d.f.b.c.a.z.a.a(MyGpsNavigationSplashScreen.this, getString(R.string.gps_interstitial_id), new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a()), new SplashAdLoadCallback(MyGpsNavigationSplashScreen.this));
                loadNativeAd(MyGpsNavigationSplashScreen.this);
            }
        };
        // onCreate does not launch anything itself; the move to the main screen is driven by
        // onResume.
        m.m(this, initListener);

    }
    /**
     * Runs 3 s after each resume. With an interstitial present, the main screen is started only
     * from callback a(), which b() runs when the ad fails to show; otherwise it is started at once.
     */
    public Runnable launchRunnable = new Runnable() {
        public void run() {
            if (interstitialAd!=null){


            interstitialAd.c(MyGpsNavigationSplashScreen.this);
            // On a failure b() clears the field before calling a(), so the main screen still
            // opens; c() only clears it, so a later run of launchRunnable takes the else branch.
            interstitialAd.b(new j() {
                @Override
                public void b(d.f.b.c.a.a adError) {
                    interstitialAd = null;
                    a();
                }

                @Override
                public void c() {
                    interstitialAd = null;
                }

                @Override
                public void a() {

                    Intent intent = new Intent(MyGpsNavigationSplashScreen.this, GpsNavigationMainScreen.class);
                    startActivity(intent);
                    z.o(MyGpsNavigationSplashScreen.this);
                    // Finishing after startActivity removes the splash from the back stack, so
                    // Back from the main screen does not return here.
                    finish();
                }
            });
        }else {

                Intent intent = new Intent(MyGpsNavigationSplashScreen.this, GpsNavigationMainScreen.class);
                startActivity(intent);
                z.o(MyGpsNavigationSplashScreen.this);
                finish();

            }
        }
    };

    @Override
    public void onDestroy() {
        // Removing the pending post keeps a destroyed activity from starting the main screen.
        if (handler != null) {
            if (launchRunnable != null) {
                handler.removeCallbacks(launchRunnable);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving before three seconds pass drops the post, and the next onResume starts a full
        // new delay.
        if (handler != null) {
            if (launchRunnable != null) {
                handler.removeCallbacks(launchRunnable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler != null) {
            if (launchRunnable != null) {
                // Because onPause removes this post, repeated resumes leave at most one launch
                // pending.
                handler.postDelayed(launchRunnable, 3000);
            }
        }
    }
}
