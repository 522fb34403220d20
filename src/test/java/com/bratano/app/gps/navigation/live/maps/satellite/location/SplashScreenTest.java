/*
 * Robolectric tests for the splash screen's timing: three seconds after resume it shows its
 * interstitial if one is loaded, and it opens the main screen only once that ad is dismissed,
 * fails to show or is absent. The main looper is driven by hand, and each deadline is measured
 * from the uptime read just before setup, since setup moves the clock on. Pausing before the three
 * seconds cancels the launch, and resuming starts a full wait again.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Shadow of the main looper, through which every test moves the clock and runs queued tasks.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    // Idles the main looper up to the given uptime (resume + delay: setup's drawing moves the clock on).
    private void idleUntil(long uptime) {
        // For example, with resumed at 100 and the clock at 150 after setup, idleUntil(resumed +
        // 2999) idles 2949 ms and stops at 3099, 1 ms before the launch is due.
        looper.idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    /**
     * Checks that the next started activity targets the main screen and that the splash is
     * finishing.
     */
    private static void assertStartedMain(MyGpsNavigationSplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GpsNavigationMainScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsNativeAdThenOpensMainOnceInterstitialIsDismissed() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyMainAppClass);
        long resumed = SystemClock.uptimeMillis();
        MyGpsNavigationSplashScreen splash = Robolectric.buildActivity(MyGpsNavigationSplashScreen.class).setup().get();
        // At 1 ms before three seconds the native ad template is filled and visible, the
        // interstitial is loaded and nothing has been started yet.
        idleUntil(resumed + 2999);
        TemplateView template = splash.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Test native ad", template.headlineView.getText().toString());
        d.f.b.c.a.z.a ad = splash.interstitialAd;
        assertNotNull(ad);
        assertNull(shadowOf(splash).getNextStartedActivity());

        looper.runOneTask(); // the 3 s launch shows the interstitial
        assertEquals(1, ad.showCount);
        looper.runOneTask(); // shown
        // The field is cleared once the ad is shown, yet the main screen waits for the dismissal.
        assertNull(splash.interstitialAd);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        looper.idle(); // dismissed
        assertStartedMain(splash);
    }

    @Test
    public void interstitialThatFailsToShowStillOpensMain() {
        long resumed = SystemClock.uptimeMillis();
        MyGpsNavigationSplashScreen splash = Robolectric.buildActivity(MyGpsNavigationSplashScreen.class).setup().get();
        looper.idle();
        // The failing ad is set after the first idle so it takes the place of whatever the load
        // stored.
        splash.interstitialAd = MyLocationScreenTest.failingAd();
        idleUntil(resumed + 3000);
        looper.idle();
        // An ad that fails to show is cleared and the main screen still opens.
        assertNull(splash.interstitialAd);
        assertStartedMain(splash);
    }

    @Test
    public void withoutInterstitialOpensMainAtThreeSeconds() {
        long resumed = SystemClock.uptimeMillis();
        MyGpsNavigationSplashScreen splash = Robolectric.buildActivity(MyGpsNavigationSplashScreen.class).setup().get();
        looper.idle();
        splash.interstitialAd = null; // as after a failed interstitial load
        // Without an ad the launch lands exactly at three seconds: nothing at 2999 ms, the main
        // screen at 3000 ms.
        idleUntil(resumed + 2999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(resumed + 3000);
        assertStartedMain(splash);
    }

    @Test
    public void pauseBeforeThreeSecondsStartsNothingAndResumeWaitsAgain() {
        ActivityController<MyGpsNavigationSplashScreen> controller = Robolectric.buildActivity(MyGpsNavigationSplashScreen.class).setup();
        MyGpsNavigationSplashScreen splash = controller.get();
        looper.idleFor(Duration.ofSeconds(2));
        // Pausing at two seconds cancels the launch; ten more seconds pass with nothing started.
        controller.pause();
        looper.idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The deadline is measured again from this resume, so the earlier two seconds do not
        // count.
        long resumed = SystemClock.uptimeMillis();
        controller.resume();
        idleUntil(resumed + 2999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(resumed + 3000);
        assertStartedMain(splash);
    }
}
