/*
 * Runs the app's home screen. It installs the layout's toolbar as the action bar, attaches a
 * drawer toggle and, once the callback passed to m.m fires, loads a native ad whose loader is kept
 * in adLoader. Every tap on a feature tile or drawer entry goes through onClick, which first
 * checks for a Wi-Fi or cellular connection and shows only a toast when there is none. Feature
 * tiles play a press animation and open their screen when it ends, while drawer entries open
 * store, share or privacy pages and then close the drawer. Back presses are replaced by an exit
 * confirmation dialog.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.gps.listener.MainExitClickListener;
import app.gps.listener.MainScreenAdListener;
import app.gps.listener.MainScreenDismissListener;
import app.gps.listener.MainScreenNativeAdListener;
import app.gps.listener.Place;
import app.util.Helpers;

import c.b.k.a0;
import c.b.k.i;
import c.b.k.l;
import c.b.k.o;
import c.b.k.x;
import c.x.z;

import com.google.android.material.navigation.NavigationView;

import d.f.b.c.a.d_2;
import d.f.b.c.a.m;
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

import java.util.ArrayList;
import java.util.Map;

public class GpsNavigationMainScreen extends l implements View.OnClickListener {
    /**
     * Drawer entries. All but getProVersionLayout have an onClick case that ends by calling
     * drawerLayout.b(Gravity.START).
     */
    public LinearLayout moreAppsLayout, rateUsLayout, shareAppLayout, privacyPolicyLayout, getProVersionLayout;
    public DrawerLayout drawerLayout;
    /**
     * Feature tiles. Each has an onClick case that animates the tile and then starts its screen.
     */
    public RelativeLayout myLocationLayout, routeFinderLayout, voiceNavigationLayout, nearByPlacesLayout, famousPlacesLayout, mySaveLocationLayout, areaCalculatorLayout;
    public NavigationView navigationView;
    /**
     * Set by loadNativeAd, so the loader stays reachable from the activity after that method
     * returns. Each call replaces the previous value.
     */
    public d_2 adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because every findViewById below, including the toolbar
        // lookup, reads from it.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        // Install the toolbar as the support action bar
        o delegate = (o) D();
        // The toolbar is installed only when the delegate's host is an Activity. Otherwise it
        // stays a plain view and the steps inside are skipped.
        if (delegate.m instanceof Activity) {
            delegate.G();
            c.b.k.a actionBar = delegate.r;
            if (actionBar instanceof a0) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.s = null;
            // Any previous bar has h() called on it before the toolbar-backed bar takes its place.
            if (actionBar != null) {
                actionBar.h();
            }
            Object host = delegate.m;
            // The new bar takes the host Activity's title.
            x toolbarActionBar = new x(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.t, delegate.p);
            delegate.r = toolbarActionBar;
            delegate.o.setCallback(toolbarActionBar.c_4);
            delegate.g();
        }
        moreAppsLayout = findViewById(R.id.our_more_apps);
        rateUsLayout = findViewById(R.id.rate_us);
        shareAppLayout = findViewById(R.id.share_app);
        privacyPolicyLayout = findViewById(R.id.privacy_policy);
        getProVersionLayout = findViewById(R.id.get_pro_version);
        myLocationLayout = findViewById(R.id.my_location);
        routeFinderLayout = findViewById(R.id.route_finder);
        voiceNavigationLayout = findViewById(R.id.voice_navigation);
        nearByPlacesLayout = findViewById(R.id.near_by_places);
        famousPlacesLayout = findViewById(R.id.famous_places);
        mySaveLocationLayout = findViewById(R.id.my_location_save);
        areaCalculatorLayout = findViewById(R.id.area_calculator);
        drawerLayout = findViewById(R.id.drawer_layout);
        c.b.k.c_2 toggle = new c.b.k.c_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Register the drawer toggle and sync its indicator with the drawer state
        if (drawerLayout.D == null) {
            // The listener list is created lazily, so it is built here before the first add.
            drawerLayout.D = new ArrayList<>();
        }
        drawerLayout.D.add(toggle);
        DrawerLayout toggleDrawer = toggle.b;
        View drawerView = toggleDrawer.e(Gravity.START);
        // The position is 1.0 only when a start-gravity drawer view exists and n accepts it. A
        // missing drawer view gives 0.0.
        toggle.e(drawerView != null && toggleDrawer.n(drawerView) ? 1.0F : 0.0F);
        if (toggle.e) {
            c.b.m.a.d_2 arrowDrawable = toggle.c;
            DrawerLayout drawer = toggle.b;
            View startDrawer = drawer.e(Gravity.START);
            // This uses the same test as the position above, so the description and the indicator
            // agree.
            int contentDescription = startDrawer != null && drawer.n(startDrawer) ? toggle.g : toggle.f;
            // toggle.i is set once the warning has been logged, so the warning appears at most
            // once per toggle.
            if (!toggle.i && !toggle.a.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(arrowDrawable, contentDescription);
        }
        navigationView = findViewById(R.id.nav_view);
        // loadNativeAd runs only inside this callback, after every adapter status has been logged,
        // so no ad is requested before the callback fires.
        m.m(this, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 status) {
                Map<String, d.f.b.c.a.x.a> map = status.a();
                for (String adapterName : map.keySet()) {
                    d.f.b.c.a.x.a adapterStatus = map.get(adapterName);
                    // Writes one line per map entry, with name, description and latency filled in
                    // from that entry; the latency is formatted with %d.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, adapterStatus.a(), adapterStatus.b()));
                }
                GpsNavigationMainScreen.loadNativeAd(GpsNavigationMainScreen.this);
            }
        });
        // Twelve views share this one listener, and onClick tells them apart by view id.
        myLocationLayout.setOnClickListener(this);
        routeFinderLayout.setOnClickListener(this);
        voiceNavigationLayout.setOnClickListener(this);
        nearByPlacesLayout.setOnClickListener(this);
        famousPlacesLayout.setOnClickListener(this);
        mySaveLocationLayout.setOnClickListener(this);
        areaCalculatorLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);
        shareAppLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        getProVersionLayout.setOnClickListener(this);
    }

    /**
     * super.onBackPressed is never called, so back never leaves the screen directly. The decision
     * goes to the dialog's yes and no listeners, which receive both the activity and the dialog.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated with a null parent, so the dialog window's setLayout below sets
        // the width, not the root's layout params.
        View dialogView = inflater.inflate(R.layout.layout_clear_all_popup, null);
        i.a builder = new i.a(this);
        builder.b(dialogView);
        builder.a.m = true;
        i alert = builder.a();
        // Touches outside the dialog leave it open.
        alert.setCanceledOnTouchOutside(false);
        TextView heading = dialogView.findViewById(R.id.heading_text);
        RelativeLayout yes = dialogView.findViewById(R.id.yes);
        RelativeLayout no = dialogView.findViewById(R.id.no);
        if (alert.getWindow() != null) {
            alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.getWindow().setGravity(Gravity.CENTER);
        }
        heading.setText("Exit ?");
        alert.show();
        no.setOnClickListener(new MainScreenDismissListener(this, alert));
        yes.setOnClickListener(new MainExitClickListener(this, alert));
    }

    /**
     * Connectivity is checked on every click before the view id is looked at. With no network, no
     * case runs and the toast is the only effect.
     */
    @Override
    public void onClick(View v) {
        // Online over Wi-Fi or cellular
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            // From API 23 the active network's capabilities decide. Wi-Fi or cellular transport
            // counts, so a device connected only by Ethernet is treated as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null
                        && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    connected = true;
                }
            } else {
                // On older versions any connected active network passes, whatever its transport.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                }
            }
        }
        if (connected) {
            // An id with no case here falls through the switch, and the click then has no further
            // effect.
            switch (v.getId()) {
                case R.id.my_location:
                    // Each feature tile follows this pattern. The press animation plays on the
                    // tapped view, and the screen opens only in onAnimationEnd, so the animation
                    // finishes first. The logged event name pairs the feature with its tile order,
                    // from 1 here up to 7 for the area calculator.
                    Animation animationMyLocation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationMyLocation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Example: tapping my_location while online plays press_btn, then
                            // opens GpsNavigationMyLocationScreen, calls z.o and logs
                            // MY_LOCATION_1.
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationMyLocationScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "MY_LOCATION_1");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The animation must start on v itself, because its end is what triggers
                    // navigation.
                    v.startAnimation(animationMyLocation);
                    break;
                case R.id.route_finder:
                    // Same flow as my_location, but it opens the route finder and logs
                    // ROUTE_FINDER_2.
                    Animation animationRouteFinder = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationRouteFinder.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationRouteFinderScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "ROUTE_FINDER_2");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationRouteFinder);
                    break;
                case R.id.voice_navigation:
                    Animation animationVoiceNavigation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationVoiceNavigation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationVoiceNavigationScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "VOICE_NAVIGATION_3");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationVoiceNavigation);
                    break;
                case R.id.near_by_places:
                    Animation animationNearBy = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationNearBy.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationNearByPlacesScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "NEARBY_PLACES_4");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationNearBy);
                    break;
                case R.id.famous_places:
                    Animation animationFamousPlaces = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationFamousPlaces.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationFamousPlacesScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "FAMOUS_PLACES_5");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationFamousPlaces);
                    break;
                case R.id.my_location_save:
                    Animation animationMyLocationSave = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationMyLocationSave.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationMySaveLocationScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "SAVED_LOCATION_6");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationMyLocationSave);
                    break;
                case R.id.area_calculator:
                    Animation animationAreaCalculator = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                    animationAreaCalculator.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Intent intent = new Intent(GpsNavigationMainScreen.this, GpsNavigationAreaCalculatorScreen.class);
                            startActivity(intent);
                            z.o(GpsNavigationMainScreen.this);
                            Place.logEvent(GpsNavigationMainScreen.this, "AREA_CALCULATOR_7");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    v.startAnimation(animationAreaCalculator);
                    break;
                case R.id.our_more_apps:
                    Intent moreApps = new Intent(Intent.ACTION_VIEW);
                    // Opens the store's developer page in whichever app handles the link.
                    moreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    // resolveActivity avoids starting an intent that nothing can handle. The event
                    // is logged and the drawer closed whether or not anything opened.
                    if (moreApps.resolveActivity(getPackageManager()) != null) {
                        startActivity(moreApps);
                    }
                    Place.logEvent(this, "USER_TRACKING_MORE_APPS");
                    drawerLayout.b(Gravity.START);
                    break;
                case R.id.rate_us:
                    Intent rateUs = new Intent(Intent.ACTION_VIEW);
                    // The link is the store details prefix with getPackageName() appended, so it
                    // always points at this installed app's own listing.
                    rateUs.setData(Uri.parse(Helpers.newBuilderWith("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
                    if (rateUs.resolveActivity(getPackageManager()) != null) {
                        startActivity(rateUs);
                    }
                    Place.logEvent(this, "USER_TRACKING_RATE_US");
                    drawerLayout.b(Gravity.START);
                    break;
                case R.id.share_app:
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // Built by plain concatenation, giving the same link as the rate_us case.
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    if (share.resolveActivity(getPackageManager()) != null) {
                        // The chooser lets the user pick the sending app. It opens only when some
                        // activity accepts plain-text sends.
                        startActivity(Intent.createChooser(share, "Share via"));
                    }
                    Place.logEvent(this, "USER_TRACKING_SHARE_APP");
                    drawerLayout.b(Gravity.START);
                    break;
                case R.id.privacy_policy:
                    // The target is an explicit in-app activity, so there is no resolveActivity
                    // check. Unlike the other drawer entries, no event is logged.
                    startActivity(new Intent(this, GpsPrivacyPolicy.class));
                    drawerLayout.b(Gravity.START);
                    break;
            }
        } else {
            // Every tapped view shows this toast while offline, drawer entries included, and the
            // drawer is not closed.
            Place.showToast(this, "Please turn on Wifi / Data");
        }
    }

    /**
     * Builds a loader for the ad unit in gps_small_native_id, attaches the native and general
     * listeners and the options, stores the loader in context.adLoader and requests one ad. Each
     * builder step catches its own RemoteException and logs it, so a failed step skips only that
     * setting and the steps after it still run.
     */
    public static void loadNativeAd(GpsNavigationMainScreen context) {

        String adUnitId = context.getString(R.string.gps_small_native_id);
        m.i(context, "context cannot be null");
        dr clientFactory = fr.f.b;
        h60 adapterCreator = new h60();
        wr builder = (wr) new yq(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        MainScreenNativeAdListener nativeAdListener = new MainScreenNativeAdListener(context);
        try {
            builder.p1(new n90(nativeAdListener));
        } catch (RemoteException e) {
            f_2.i3("Failed to add google native ad listener", e);
        }
        MainScreenAdListener adListener = new MainScreenAdListener(context);
        try {
            builder.D1(new wp(adListener));
        } catch (RemoteException e) {
            f_2.i3("Failed to set AdListener.", e);
        }
        try {
            builder.D2(new sx(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            f_2.i3("Failed to specify native ad options", e);
        }
        d_2 adLoader;
        try {
            // If building fails, the catch wraps a new iu instead, so the adLoader variable is
            // assigned on both paths before it is stored.
            adLoader = new d_2(context, builder.a(), eq.a);
        } catch (RemoteException e) {
            f_2.S2("Failed to build AdLoader.", e);
            iu fallbackLoader = new iu();
            adLoader = new d_2(context, new hu(fallbackLoader), eq.a);
        }
        // Each call replaces the loader stored by an earlier one.
        context.adLoader = adLoader;
        st requestBuilder = new st();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        tt adRequest = new tt(requestBuilder);
        try {
            // A load failure is only logged. No retry is made, and context.adLoader keeps the
            // loader.
            adLoader.c.i0(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            f_2.S2("Failed to load ad.", e);
        }

    }

    /**
     * Only the default teardown runs, and the stored adLoader is not touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
