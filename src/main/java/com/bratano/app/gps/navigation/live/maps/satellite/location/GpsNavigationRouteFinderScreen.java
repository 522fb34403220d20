/*
 * Runs a route-finder screen with a map, a current-address field and a destination-address field,
 * plus buttons that fill, swap or hand both addresses to an external maps view through an
 * ACTION_VIEW intent. onCreate builds the location request, the settings request and the callback.
 * onResume checks the GPS provider and fine-location permission and calls requestLocationUpdates,
 * whose settings check registers the callback and calls showCurrentLocation. showCurrentLocation
 * marks lastLocation and starts GetFetchingAddressServices, whose reply through
 * AddressResultReceiver lands in speechResult, the text the current-location button copies into
 * the current field. Map clicks reverse-geocode the tapped point into the destination field. Map
 * clicks, the current-location button and swap share the static counter Place.clickCount, and at a
 * count of 10 their action runs from callbacks registered on the loaded interstitial object.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import c.b.k.i;
import c.b.k.l;
import c.x.z;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import app.gps.listener.Place;
import app.gps.listener.RouteFinderExitListener;
import app.gps.listener.RouteFinderSettingsListener;
import app.gps.listener.RouteFinderPermissionListener;
import app.gps.listener.RouteFinderAdListener;
import app.gps.listener.RouteFinderLocationListener;
import d.f.b.c.a.j;
import d.f.b.c.a.k;
import d.f.b.c.e.q.f_2;
import d.f.b.c.i.h;
import d.f.b.c.j.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GpsNavigationRouteFinderScreen extends l implements d_2, View.OnClickListener, d.f.b.c.j.b_2.a  {

  public ImageView currentLocationButton;
    public EditText currentAddressField;
    public EditText destinationAddressField;
    public ImageView backButton,swapButton;
    public ImageView goButton;
  public AdView bannerAdView;
    /**
     * Set by loadInterstitialAd's success callback and reset to null by its failure callback and
     * by every c() and b() callback registered on it in this class. Each action checks it for null
     * to choose between running at once and running from those callbacks.
     */
    public d.f.b.c.a.z.a interstitialAd;

    /**
     * Stays null until m() receives the map; showCurrentLocation checks it and skips the marker
     * and camera steps while it is null.
     */
    public d.f.b.c.j.b_2 map;
   public LocationManager locationManager;
    public LocationRequest locationRequest;
    public h settingsClient;
    public d.f.b.c.i.a fusedLocationClient;
    public d.f.b.c.i.b_2 locationCallback;
    public d.f.b.c.i.d_2 settingsRequest;
    /**
     * Starts TRUE and is set FALSE only in removeLocationUpdates' completion listener; onResume,
     * onPause and onRequestPermissionsResult all read it before touching location updates.
     */
    public Boolean locationUpdatesActive = Boolean.TRUE;
    public boolean gpsEnabled;
    public boolean pendingLocationStop;
    /**
     * Guards showCurrentLocation so only one GetFetchingAddressServices request is started at a
     * time. AddressResultReceiver clears it when a reply arrives, and the catch clears it when
     * starting the service throws.
     */
    public boolean addressFetchInProgress = false;
    public TextView markerLabel;
    /**
     * Read by showCurrentLocation, which does nothing while it is null, and written to the
     * saved-state bundle under key_location. In this class it is assigned only when onCreate
     * restores that bundle.
     */
    public Location lastLocation;
    public AddressResultReceiver addressReceiver;
    /**
     * Starts empty and holds the latest text from either source: the first speech result under
     * request code 10 in onActivityResult, or the string AddressResultReceiver gets from the
     * address service. Only the current-location button copies it into a field.
     */
    public String speechResult = "";

    /**
     * Builds a request from an empty builder and loads it with the gps_interstitial_id unit. The
     * anonymous callback's a(k) stores null and b(Object) casts and stores the result, so the
     * field changes only when the load finishes. Called from the ad-initialization callback in
     * onCreate and again after each tenth-click action resets the counter.
     */
    public void loadInterstitialAd() {
        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());

        d.f.b.c.a.z.a.a(this,
                getString(R.string.gps_interstitial_id), adRequest,
                new d.f.b.c.a.z.b_2() {
                    @Override
                    public void a(k interstitialAdLoadAdError) {
                        GpsNavigationRouteFinderScreen.this.interstitialAd = null;

                    }

                    @Override
                    public void b(Object ad) {
                        GpsNavigationRouteFinderScreen.this.interstitialAd = (d.f.b.c.a.z.a) ad;
                    }
                });
    }

    public final void showCurrentLocation() {
        // Without a location nothing happens: no marker, no camera move and no address service
        // start.
        if (lastLocation == null) {
            return;
        }
        if (this.map != null) {
            // Adds a marker at lastLocation with the icon from c_2.m(0.0f), then moves the camera
            // to the same point at zoom 15, the zoom also used for map clicks.
            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
            markerOptions.d(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()));
            markerOptions.n = d.f.b.c.j.g.c_2.m(0.0f);
            this.map.a(markerOptions);
            this.map.c(f_2.i(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), 15.0f));
        }
        // When no geocoder backend exists, the service is never started and addressFetchInProgress
        // stays false.
        if (Geocoder.isPresent()) {
            if (!addressFetchInProgress) {
                // The flag is set before startService, so calls from onResume, the settings-check
                // success and the settings-check failure do not start a second request while one
                // is pending. The catch clears it so a later call can retry.
                addressFetchInProgress = true;
                try {
                    // The receiver and the location travel as extras under $PACKAGE_NAME_RECEIVER
                    // and $LOCATION_DATA_PACKAGE; the reply comes back through
                    // AddressResultReceiver.
                    Intent intent = new Intent(this, GetFetchingAddressServices.class);
                    intent.putExtra("$PACKAGE_NAME_RECEIVER", this.addressReceiver);
                    intent.putExtra("$LOCATION_DATA_PACKAGE", this.lastLocation);
                    startService(intent);
                } catch (Exception ignored) {
                    addressFetchInProgress = false;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When an ad is loaded, finishing happens only inside a(), which b() runs when the ad
        // fails to show. Otherwise the screen closes right away.
        if (this.interstitialAd != null) {
            this.interstitialAd.c(this);
            this.interstitialAd.b(new j() {
                @Override
                public void a() {
                    GpsNavigationRouteFinderScreen.this.finish();
                    z.p(GpsNavigationRouteFinderScreen.this);
                }
                @Override
                public void c() {
                    // c() only drops the reference and neither finishes nor reloads, so a later
                    // back press takes the else branch and closes the screen directly.
                    GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                }
                @Override
                public void b(d.f.b.c.a.a adError) {
                    GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                    a();
                }
            });
        } else {
            // With no ad loaded, the default back handling runs and then z.p is called with this
            // activity, the same call that follows finish() in a().
            super.onBackPressed();
            z.p(GpsNavigationRouteFinderScreen.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_route_finder_screen);
        this.currentLocationButton=findViewById(R.id.gps_current_location);
        this.currentAddressField = findViewById(R.id.show_current_address);
        this.destinationAddressField = findViewById(R.id.destination_address);
        this.goButton = findViewById(R.id.go_btn);
        this.backButton = findViewById(R.id.back_btn);
        this.swapButton = findViewById(R.id.gps_swap_location);
        this.markerLabel = findViewById(R.id.show_marker);
        // The view found by R.id.adView replaces the AdView created here, so the request and
        // RouteFinderAdListener in the initialization callback go to the layout's view.
        bannerAdView=new AdView(this);
        bannerAdView.setAdSize(d.f.b.c.a.f_2.h);
        bannerAdView = findViewById(R.id.adView);
        // Interstitial and banner loading both wait for this initialization callback, which first
        // logs each adapter's name with its a() and b() values under the MyApp tag.
        d.f.b.c.a.m.m(this, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 initializationStatus) {
                final Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.a(), status.b()));
                }

                // InterstitialAd load
                GpsNavigationRouteFinderScreen.this.loadInterstitialAd();

                // Banner ad load
                d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
                GpsNavigationRouteFinderScreen.this.bannerAdView.a(adRequest);
                GpsNavigationRouteFinderScreen.this.bannerAdView.setAdListener(new RouteFinderAdListener(GpsNavigationRouteFinderScreen.this));
            }
        });

        currentLocationButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.goButton.setOnClickListener(this);
      this.swapButton.setOnClickListener(this);
        // When no fragment is found under R.id.map, E0 is never called and map stays null, so
        // showCurrentLocation skips its marker and camera steps.
        SupportMapFragment mapFragment = (SupportMapFragment) z().H(R.id.map);
        // Created before the saved-state restore below because showCurrentLocation puts it into
        // the service intent. new Handler() binds to the looper of the thread running onCreate, so
        // replies run there.
        this.addressReceiver = new AddressResultReceiver(new Handler());
        if (mapFragment != null) {
            mapFragment.E0( this);

        }
        // On recreation the saved location, possibly null, is restored and shown at once, before
        // any fresh fix. showCurrentLocation uses neither fusedLocationClient nor settingsClient,
        // so calling it before they are built below works.
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains("key_location")) {
                this.lastLocation = savedInstanceState.getParcelable("key_location");
            }
            showCurrentLocation();
        }
        this.fusedLocationClient = d.f.b.c.i.c_2.a(this);
        this.settingsClient = new h(this);
        // The single request gets f(10000L), d(5000L) and high-accuracy priority.
        // requestLocationUpdates passes it both to the settings check, as the only entry of
        // settingsRequest, and to the update registration.
        this.locationRequest = new LocationRequest();
        this.locationRequest.f(10000L);
        this.locationRequest.d(5000L);
        this.locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        if (this.locationRequest != null) {
            locationRequests.add(this.locationRequest);
        }
        this.settingsRequest = new d.f.b.c.i.d_2(locationRequests, false, false, null);
        this.locationCallback = new RouteFinderLocationListener(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The provider state is read on every resume, so turning GPS on in system settings and
        // returning reruns the permission and update steps.
        this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (this.gpsEnabled) {
            // Updates are requested only while locationUpdatesActive is TRUE and fine location is
            // granted; with permission granted but the flag FALSE, neither branch runs and only
            // showCurrentLocation follows. Without permission, a true result from c.i.e.a.l shows
            // the RouteFinderPermissionListener snackbar. Otherwise a request under code 34 goes
            // out and is answered in onRequestPermissionsResult.
            if (locationUpdatesActive && c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            } else if (c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (c.i.e.a.l(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showSnackbar(R.string.permission_necessary, android.R.string.ok, new RouteFinderPermissionListener(this));
                } else {
                    c.i.e.a.k(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 34);
                }
            }


            // Runs whenever GPS is on, even without permission, drawing whatever lastLocation
            // currently holds.
            showCurrentLocation();
        }
        // enable gps setting dialog
        else {
            // With GPS off, the builder gets the text 'Enable Gps', an 'OK' entry tied to
            // RouteFinderSettingsListener and a 'Cancel' entry tied to RouteFinderExitListener,
            // with its m field set to false, and then c() is called. No location steps run on this
            // resume.
            i.a builder = new i.a(this);
            builder.a.h = "Enable Gps";
            builder.a.m = false;
            builder.a.i = "OK";
            builder.a.j = new RouteFinderSettingsListener(this);
            builder.a.k = "Cancel";
            builder.a.l = new RouteFinderExitListener(this);
            builder.c();
        }

    }

    @Override
    public void m(d.f.b.c.j.b_2 googleMap) {

        // Stores the map for showCurrentLocation and the click path, and passes this activity to
        // the map's e() method.
        this.map = googleMap;
        this.map.e(this);

    }

    // Every tenth map click shows the interstitial ad first
    @Override
    public void t(final LatLng latLng) {

        // Handles a map click at latLng along three paths. At a count of 10 with a loaded ad, the
        // destination update runs from the registered callbacks, and a() then resets the counter
        // to 0 and loads a new ad. At 10 without an ad, the update runs at once but the counter is
        // neither reset nor raised, so later clicks keep taking this branch until some ad callback
        // resets it. Below 10, the update runs and the counter rises by one: starting at 0, ten
        // clicks reach 10 and the eleventh enters the ad branch.
        if (Place.clickCount == 10) {
            if (interstitialAd != null) {
                interstitialAd.c(this);
                interstitialAd.b(new j() {


                    @Override
                    public void a() {
                        // Location updates are stopped before geocoding, here through the static
                        // wrapper; the other two paths call removeLocationUpdates directly.
                        GpsNavigationRouteFinderScreen.stopLocationUpdates(GpsNavigationRouteFinderScreen.this);
                        GpsNavigationRouteFinderScreen.this.map.b();
                        if(GpsNavigationRouteFinderScreen.this.map!=null){
                            try {
                                // Asks Geocoder for at most one address at the clicked point. An
                                // empty list or an IOException leaves the marker, camera and
                                // destination field untouched, while the counter steps after the
                                // try still run.
                                List<Address> addresses = new Geocoder(GpsNavigationRouteFinderScreen.this, Locale.getDefault()).getFromLocation(latLng.k, latLng.l, 1);
                                if(addresses.size()>0){
                                    d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                                    markerOptions.d(latLng);
                                    // The marker takes the first address line as its l value and a
                                    // bitmap of markerLabel as its icon, and the same line is
                                    // written into the destination field.
                                    markerOptions.l = addresses.get(0).getAddressLine(0);
                                    markerOptions.n = createTextMarker(markerLabel);
                                    GpsNavigationRouteFinderScreen.this.map.a(markerOptions);
                                    GpsNavigationRouteFinderScreen.this.map.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                                    GpsNavigationRouteFinderScreen.this.destinationAddressField.setText(addresses.get(0).getAddressLine(0));
                                }
                            }catch (IOException ignored){
                            }
                        }

                        Place.clickCount = 0;
                        GpsNavigationRouteFinderScreen.this.loadInterstitialAd();
                    }

                    @Override
                    public void c() {
                        GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                    }

                    @Override
                    public void b(d.f.b.c.a.a adError) {
                        GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                        a();
                    }
                });
            } else {
                // Same update as in a(), run immediately, with the counter left as it is.
                removeLocationUpdates();
                map.b();
                if(map!=null){
                    try {
                        List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latLng.k, latLng.l, 1);
                        if(addresses.size()>0){
                            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                            markerOptions.d(latLng);
                            markerOptions.l = addresses.get(0).getAddressLine(0);
                            markerOptions.n = createTextMarker(markerLabel);
                            map.a(markerOptions);
                            map.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                            destinationAddressField.setText(addresses.get(0).getAddressLine(0));
                        }
                    }catch (IOException ignored){
                    }

                }
               }
        } else {
            removeLocationUpdates();
            map.b();
            if(map!=null){
                try {
                    List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latLng.k, latLng.l, 1);
                    if(addresses.size()>0){
                        d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                        markerOptions.d(latLng);
                        markerOptions.l = addresses.get(0).getAddressLine(0);
                        markerOptions.n = createTextMarker(markerLabel);
                        map.a(markerOptions);
                        map.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                        destinationAddressField.setText(addresses.get(0).getAddressLine(0));
                    }
                }catch (IOException ignored){
                }

            }
            // Only this below-10 path raises the counter. It is shared with the current-location
            // and swap buttons, so clicks on any of them move all three toward the ad.
            Place.clickCount++;
        }
    }

    // Renders the label view into a bitmap marker icon
    public static d.f.b.c.j.g.b_2 createTextMarker(TextView label) {
        // Draws the label view, at its current size and with its current content, into an
        // ARGB_8888 bitmap and wraps it through c_2.t. A label with zero width or height, for
        // example before layout, makes Bitmap.createBitmap throw IllegalArgumentException, which
        // the IOException catches in t() do not stop.
        Bitmap bitmap = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        label.draw(canvas);
        return d.f.b.c.j.g.c_2.t(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 comes from the settings resolution in requestLocationUpdates' failure
        // listener; code 10 carries RecognizerIntent results.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // When the settings resolution started in requestLocationUpdates with request
                    // code 1 is declined, the last known location is shown anyway. An accepted
                    // resolution does nothing here.
                    case RESULT_CANCELED:

                        showCurrentLocation();
                        break;

                }
                break;
            // Speech Text Request
            case 10:
                if (resultCode == RESULT_OK && intent!=null) {
                    ArrayList<String> result = intent.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    if (result!=null) {

                        // Only the first recognizer candidate is kept, and it is not written into
                        // a field here. The current-location button copies it later, unless an
                        // address reply replaces it first.
                        speechResult = result.get(0);
                    }

                }
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each known button loads press_btn and runs its action in onAnimationEnd, so nothing
        // happens until the press animation finishes. An unknown id returns before startAnimation,
        // so the null animation is never started.
        Animation pressAnimation = null;
        switch (v.getId()) {
            case R.id.back_btn:
                pressAnimation = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                pressAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Same ad handling as onBackPressed, but without an ad this path calls
                        // finish() directly instead of the default back handling.
                        if (GpsNavigationRouteFinderScreen.this.interstitialAd != null) {
                            GpsNavigationRouteFinderScreen.this.interstitialAd.c(GpsNavigationRouteFinderScreen.this);
                            GpsNavigationRouteFinderScreen.this.interstitialAd.b(new j() {
                                @Override
                                public void a() {
                                    GpsNavigationRouteFinderScreen.this.finish();
                                    z.p(GpsNavigationRouteFinderScreen.this);
                                }
                                @Override
                                public void c() {
                                    GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                }
                                @Override
                                public void b(d.f.b.c.a.a adError) {
                                    GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                    a();
                                }
                            });
                        } else {
                            finish();
                            z.p(GpsNavigationRouteFinderScreen.this);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.go_btn:
                pressAnimation = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                pressAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                         // Both fields must be non-blank after trimming; otherwise a toast asks
                         // for both addresses. This button never reads or changes
                         // Place.clickCount.
                         if(!currentAddressField.getText().toString().trim().equals("") && !destinationAddressField.getText().toString().trim().equals("")){
                             if (interstitialAd != null) {
                                 interstitialAd.c(GpsNavigationRouteFinderScreen.this);
                                 interstitialAd.b(new j() {
                                     @Override
                                     public void c() {
                                         GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                     }
                                     @Override
                                     public void a() {
                                         // Builds an ACTION_VIEW intent for a maps URL whose saddr
                                         // and daddr carry the trimmed field texts through
                                         // Uri.encode, so 'Main St' becomes Main%20St. With an ad,
                                         // c() only drops the reference, and the intent starts
                                         // from a(), or from b() after a failure.
                                         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + Uri.encode(currentAddressField.getText().toString().trim()) + "&daddr=" + Uri.encode(destinationAddressField.getText().toString().trim())));
                                         startActivity(intent);
                                     }
                                     @Override
                                     public void b(d.f.b.c.a.a adError) {
                                         GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                         a();
                                     }
                                 });
                             } else {
                                 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=" + Uri.encode(currentAddressField.getText().toString().trim()) + "&daddr=" + Uri.encode(destinationAddressField.getText().toString().trim())));
                                 startActivity(intent);
                             }

                        }

                        else{
                             Place.showToast(GpsNavigationRouteFinderScreen.this,"Enter Current & Destination Address");

                         }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.gps_current_location:
                pressAnimation = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                pressAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Every tenth click shows the interstitial ad first and resets the counter
                        if (currentAddressField != null) {
                            if (Place.clickCount == 10) {
                                if (interstitialAd != null) {
                                    interstitialAd.c(GpsNavigationRouteFinderScreen.this);
                                    interstitialAd.b(new j() {
                                        @Override
                                        public void c() {
                                            GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                        }
                                        @Override
                                        public void a() {
                                           currentAddressField.setText(speechResult);
                                            Place.clickCount = 0;
                                            GpsNavigationRouteFinderScreen.this.loadInterstitialAd();
                                        }
                                        @Override
                                        public void b(d.f.b.c.a.a adError) {
                                            GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                            a();
                                        }
                                    });
                                } else {
                                    // At 10 with no ad loaded, the text is copied but the counter
                                    // stays at 10.
                                    currentAddressField.setText(speechResult);
                                }

                            } else {
                                currentAddressField.setText(speechResult);
                                Place.clickCount++;
                            }

                        } else {
                            Place.showToast(GpsNavigationRouteFinderScreen.this, "Address not found");
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;

            case R.id.gps_swap_location:
                pressAnimation = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                pressAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Swaps only when both fields are non-blank, and both texts are trimmed on
                        // the way, so '  Home ' and 'Work' become 'Work' and 'Home'.
                        if(!currentAddressField.getText().toString().trim().equals("") && !destinationAddressField.getText().toString().trim().equals("")){

                            if (Place.clickCount == 10) {
                                if (interstitialAd != null) {
                                    interstitialAd.c(GpsNavigationRouteFinderScreen.this);
                                    interstitialAd.b(new j() {

                                        @Override
                                        public void c() {
                                            GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                        }

                                        @Override
                                        public void a() {
                                            String temp = currentAddressField.getText().toString().trim();
                                            currentAddressField.setText(destinationAddressField.getText().toString().trim());
                                            destinationAddressField.setText(temp);
                                            Place.clickCount = 0;
                                            GpsNavigationRouteFinderScreen.this.loadInterstitialAd();
                                        }

                                        @Override
                                        public void b(d.f.b.c.a.a adError) {
                                            GpsNavigationRouteFinderScreen.this.interstitialAd = null;
                                            a();
                                        }

                                    });
                                } else {
                                    // No ad at a count of 10: swap now and leave the counter at
                                    // 10.
                                    String temp = currentAddressField.getText().toString().trim();
                                    currentAddressField.setText(destinationAddressField.getText().toString().trim());
                                    destinationAddressField.setText(temp);
                                }

                            } else {
                                String temp = currentAddressField.getText().toString().trim();
                                currentAddressField.setText(destinationAddressField.getText().toString().trim());
                                destinationAddressField.setText(temp);
                                Place.clickCount++;
                            }

                        }
                        else{
                            Place.showToast(GpsNavigationRouteFinderScreen.this,"Enter Current & Destination Address");
                        }




                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            default:
                return;

        }

        v.startAnimation(pressAnimation);
    }

    public final void showSnackbar(final int mainTextStringId, final int actionStringId, android.view.View.OnClickListener listener) {
        // Attaches to the content root with LENGTH_INDEFINITE, so it stays until its action or
        // another dismissal. The action label and listener are passed to i(), and j() is called
        // last.
        Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE);
        snackbar.i(getString(actionStringId), listener);
        snackbar.j();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal is attempted on every destroy and returns at once if an earlier removal already
        // completed.
        removeLocationUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the updates while they run and leaves locationUpdatesActive set, so onResume
        // requests them again.
        if (locationUpdatesActive) {
            this.fusedLocationClient.d(locationCallback);
        }
    }

    public final void requestLocationUpdates() {
        // Runs the settings check for settingsRequest. On success it re-checks fine or coarse
        // permission, registers locationCallback with locationRequest on the calling thread's
        // looper and calls showCurrentLocation; without either permission nothing is registered.
        d.f.b.c.n.i<d.f.b.c.i.e_2> settingsClientTask = this.settingsClient.d(this.settingsRequest);
        settingsClientTask.e(this, new d.f.b.c.n.f_2() {
            @Override
            public void a(Object o) {
                if (c.i.f.a.a(GpsNavigationRouteFinderScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || c.i.f.a.a(GpsNavigationRouteFinderScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    GpsNavigationRouteFinderScreen.this.fusedLocationClient.e(GpsNavigationRouteFinderScreen.this.locationRequest, GpsNavigationRouteFinderScreen.this.locationCallback, Looper.myLooper());
                    GpsNavigationRouteFinderScreen.this.showCurrentLocation();
                }
            }
        });
        settingsClientTask.c(this, new d.f.b.c.n.e_2() {
            @Override
            public void d(Exception e) {
                // The exception is cast to read its status code. Status 6 casts again and calls
                // a(this, 1), whose answer returns to onActivityResult under request code 1.
                // Status 8502 shows a toast joining the setting_location and setting_fixed_here
                // strings, and other codes fall through. An exception of another class makes the
                // cast throw ClassCastException.
                switch (((d.f.b.c.e.m.b_2) e).k.l) {
                    case 6:
                        try {
                            ((d.f.b.c.e.m.h) e).a(GpsNavigationRouteFinderScreen.this, 1);
                            break;
                        } catch (IntentSender.SendIntentException sendEx) {
                            break;
                        }
                    case 8502:
                        Place.showToast(GpsNavigationRouteFinderScreen.this,GpsNavigationRouteFinderScreen.this.getResources().getString(R.string.setting_location) + GpsNavigationRouteFinderScreen.this.getResources().getString(R.string.setting_fixed_here));
                        break;
                }
                // Runs after the switch whatever the status, so the last known location is still
                // shown when the check fails.
                GpsNavigationRouteFinderScreen.updateLocation(GpsNavigationRouteFinderScreen.this);
            }
        });
    }

    /**
     * Static forwarder used by the settings-check failure listener; stopLocationUpdates below is
     * the same kind of wrapper, used by the map-click ad callback.
     */
    public static void updateLocation(GpsNavigationRouteFinderScreen screen) {
        screen.showCurrentLocation();
    }

    public static void stopLocationUpdates(GpsNavigationRouteFinderScreen screen) {
        screen.removeLocationUpdates();
    }

    public final void removeLocationUpdates() {
        try {
            // Once a removal has completed, this flag is FALSE and later calls return at once, so
            // onDestroy and map clicks unregister the callback only once. Nothing in this
            // class sets the flag back to TRUE, so after that neither onResume nor the permission
            // result requests updates again.
            if (!locationUpdatesActive) {
                return;
            }

            // The flag flips only inside the listener passed to b(), so a second call made before
            // that listener runs finds it still TRUE and asks for removal again. Any exception
            // thrown here is swallowed and leaves the flag unchanged.
            fusedLocationClient.d(locationCallback).b(this, new d.f.b.c.n.d_2<Void>() {
                @Override
                public void a(d.f.b.c.n.i<Void> task) {
                    locationUpdatesActive = Boolean.FALSE;
                    GpsNavigationRouteFinderScreen.this.pendingLocationStop = true;
                }
            });

        } catch (Exception e) {
        }
    }

        @Override
        public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
            super.onRequestPermissionsResult(requestCode,permissions,grantResults);
            // An empty grantResults array is ignored.
            if (requestCode == 34 &&grantResults.length>0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant requests updates only while locationUpdatesActive is still TRUE.
                    if (locationUpdatesActive) {
                        requestLocationUpdates();
                    }
                } else {
                    // A denial shows an indefinite snackbar whose setting action opens this app's
                    // details screen. That screen is built from a package-scheme Uri of
                    // getPackageName() and started with FLAG_ACTIVITY_NEW_TASK.
                    showSnackbar(R.string.explanation_permission_denied,
                            R.string.setting,new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Build intent that displays the App settings screen.
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });

                }
            }
        }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves lastLocation even when it is null. onCreate then finds key_location present,
        // restores null, and showCurrentLocation returns without doing anything.
        savedInstanceState.putParcelable("key_location", this.lastLocation);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Receives the address service's reply on the Handler given in onCreate.
     */
    public class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // The string under $PACKAGE_DATA_RESULT replaces speechResult for any result code, and
            // code 0 also stops location updates. The in-progress flag is cleared last in every
            // case, so the next showCurrentLocation call can start another request.
            speechResult = resultData.getString("$PACKAGE_DATA_RESULT");
            if (resultCode == 0) {
                GpsNavigationRouteFinderScreen.this.removeLocationUpdates();
            }
            GpsNavigationRouteFinderScreen.this.addressFetchInProgress = false;
        }
    }
}
