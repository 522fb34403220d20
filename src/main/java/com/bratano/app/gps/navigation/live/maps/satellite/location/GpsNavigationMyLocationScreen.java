/*
 * Shows the device's position on a map with its address, and lets the user copy, share, save or
 * unsave that address, with full-screen ads between some actions. fusedLocationClient sends
 * updates to a MyLocationCallback built from this screen. fetchAddress draws a marker for
 * currentLocation, stores latitudeText, longitudeText and countyName, and sends the location to
 * GetFetchingAddressServices, whose reply LocationResultReceiver writes into addressText. A LatLng
 * passed to t() is instead geocoded on the spot after updates are stopped. savedLocationId and
 * saveButton's selected state track whether addressText's text is a row in LocationDatabase, and
 * are recomputed after each address change, while ad timing rests on the static Place.clickCount
 * and this screen's clickCount.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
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
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.b.k.i;
import c.b.k.l;
import c.x.z;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import app.gps.listener.LocationDatabase;
import app.gps.listener.MyLocationAdListener;
import app.gps.listener.MyLocationCallback;
import app.gps.listener.MyLocationExitListener;
import app.gps.listener.MyLocationPermissionListener;
import app.gps.listener.MyLocationSettingsListener;
import app.gps.listener.Place;
import d.f.b.c.a.j;
import d.f.b.c.a.k;
import d.f.b.c.a.m;
import d.f.b.c.e.q.f_2;
import d.f.b.c.i.h;
import d.f.b.c.j.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * m() passes this screen to googleMap.e, after which t(), the b_2.a callback, receives LatLng
 * values.
 */
public class GpsNavigationMyLocationScreen extends l implements d_2, View.OnClickListener, d.f.b.c.j.b_2.a {

    public ImageView backButton, currentLocationButton, copyButton, saveButton, shareButton;

    public TextView markerText;
    /**
     * Null until m() runs; fetchAddress skips its marker while null, but t() and the zoom buttons
     * call into it directly.
     */
    public d.f.b.c.j.b_2 googleMap;
    public LocationManager locationManager;
    /**
     * Read from the GPS provider on every onResume and chooses between starting updates and
     * showing the enable-GPS dialog.
     */
    public boolean gpsEnabled;
    public RelativeLayout zoomInButton, zoomOutButton;
    public TextView addressText;
    public AdView adView;
    /**
     * Null whenever no ad is ready: set by loadInterstitialAd's b() callback, and cleared by its
     * a() callback and by the c() and b() callbacks of each show.
     */
    public d.f.b.c.a.z.a interstitialAd;

    /**
     * Starts an asynchronous load with the ad unit id from resources and returns at once; a()
     * stores null and b() casts and stores the delivered object. Each ad flow below calls this
     * again after showing, so a fresh ad can be ready for the next threshold.
     */
    public void loadInterstitialAd() {
        d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
        d.f.b.c.a.z.a.a(this, getString(R.string.gps_interstitial_id), adRequest, new d.f.b.c.a.z.b_2() {
            @Override
            public void a(k loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object o) {
                interstitialAd = (d.f.b.c.a.z.a) o;
            }
        });
    }

    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Lets fetchAddress keep one GetFetchingAddressServices request pending at a time; set before
     * startService, cleared by LocationResultReceiver on any result, by a failed startService, and
     * by the current-location button.
     */
    public boolean addressRequested = false;

    public Location currentLocation;
    public LocationResultReceiver resultReceiver;

    /**
     * Keys shared with GetFetchingAddressServices: LocationResultReceiver reads the address under
     * $PACKAGE_DATA_RESULT, and fetchAddress sends the receiver and the location under the other
     * two.
     */
    public static final String $PACKAGE_DATA_RESULT = "$PACKAGE_DATA_RESULT";
    public static final String $LOCATION_DATA_PACKAGE = "$LOCATION_DATA_PACKAGE";
    public static final String $PACKAGE_NAME_RECEIVER = "$PACKAGE_NAME_RECEIVER";
    /**
     * Request code matched in onActivityResult, where the reply carries a RecognizerIntent result
     * list.
     */
    private static final int REQUEST_CODE_SPEECH_INPUT = 10;
    /**
     * Starts true and becomes false only when stopLocationUpdates' task listener runs; from then
     * on onResume, onPause and onRequestPermissionsResult no longer start or remove updates, and
     * stopLocationUpdates returns at once.
     */
    public Boolean updatesEnabled = true;
    /**
     * Matches the code sent with the permission request in onResume, so onRequestPermissionsResult
     * reacts only to that request.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    public LocationRequest locationRequest;
    public d.f.b.c.i.a fusedLocationClient;
    public h settingsClient;
    public d.f.b.c.i.b_2 locationCallback;
    public d.f.b.c.i.d_2 settingsRequest;
    public boolean updatesRemoved;
    /**
     * Row id of addressText's text in locationDb, or -1 when findLocationId finds none; the save
     * button deletes this id while it is selected.
     */
    public int savedLocationId = -1;
    /**
     * Coordinates as strings, null until fetchAddress or t() fills them; saving is refused with a
     * toast while either is null.
     */
    public String latitudeText = null, longitudeText = null;
    /**
     * Sub-admin area of the first Geocoder match, stored with a saved location; it can become null
     * because Address.getSubAdminArea returns null when the match has none.
     */
    public String countyName = "";
    public LocationDatabase locationDb;

    /**
     * With an ad loaded, the screen closes only from the listener's a() callback. c() just clears
     * the field, and b() clears it and runs a() when the ad fails to show.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new j() {
                @Override
                public void c() {
                    interstitialAd = null;
                }

                @Override
                public void a() {
                    finish();
                    z.p(GpsNavigationMyLocationScreen.this);
                }

                @Override
                public void b(d.f.b.c.a.a adError) {
                    interstitialAd = null;
                    a();
                }
            });
        } else {
            super.onBackPressed();
            z.p(this);

        }
    }

    /**
     * Shared by the copy and save buttons: every action below 4 adds one, so the fifth action in a
     * row checks for an ad. Example: copy, save, copy, save take it from 0 to 4; the next copy
     * shows the ad and its a() callback resets it to 0.
     */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_my_location_screen);


        backButton = findViewById(R.id.back_screen);
        zoomInButton = findViewById(R.id.zoom_in);
        zoomOutButton = findViewById(R.id.zoom_out);
        copyButton = findViewById(R.id.gps_location_copy);
        addressText = findViewById(R.id.show_address);
        shareButton = findViewById(R.id.gps_share_location);
        currentLocationButton = findViewById(R.id.gps_current_location);
        saveButton = findViewById(R.id.gps_save_location);
        markerText = findViewById(R.id.show_marker);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        adView = new AdView(this);
        adView.setAdSize(d.f.b.c.a.f_2.h);

        adView = findViewById(R.id.adView);

        // Ads load only after this initialization callback runs: it logs each adapter's name,
        // description and latency, then requests the interstitial and a banner into the layout's
        // adView.
        m.m(this, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 initializationStatus) {
                Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
                loadInterstitialAd();
                d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
                adView.a(adRequest);
                adView.setAdListener(new MyLocationAdListener(GpsNavigationMyLocationScreen.this));
            }
        });
        backButton.setOnClickListener(this);

        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        currentLocationButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);

        // Selected means the shown address is already saved; it starts cleared until a lookup
        // finds a row.
        saveButton.setSelected(false);


        locationDb = new LocationDatabase(this);
        // Fall back to a readable database when it cannot be opened for writing
        try {
            LocationDatabase.database = locationDb.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            LocationDatabase.database = locationDb.dbHelper.getReadableDatabase();
        }
        // Built before the saved-state restore below because fetchAddress puts resultReceiver into
        // the service intent; the Handler is created on the main thread in onCreate, so replies
        // run on the UI thread.
        resultReceiver = new LocationResultReceiver(new Handler());
        // The map is delivered later through m(), and googleMap stays null until then.
        SupportMapFragment mapFragment = (SupportMapFragment) z().H(R.id.map);
        if (mapFragment != null) {
            mapFragment.E0(this);
        }
        // On recreation the stored Location is restored and shown at once; fetchAddress adds a
        // marker only if m() has already stored the map.
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains(KEY_LOCATION)) {
                currentLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            }
            fetchAddress();
        }
        fusedLocationClient = d.f.b.c.i.c_2.a(this);
        settingsClient = new h(this);
        locationRequest = new LocationRequest();
        locationRequest.f(10000);
        locationRequest.d(5000);
        locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }
        // Holds locationRequest and is passed to settingsClient in startLocationUpdates before any
        // update is asked for.
        settingsRequest = new d.f.b.c.i.d_2(requests, false, false, null);
        locationCallback = new MyLocationCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a provider switched on while the screen was paused is picked
        // up on the next return.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            // With GPS on there are three cases: permission granted and updatesEnabled true starts
            // updates; permission missing asks for it, through a snackbar when c.i.e.a.l returns
            // true and directly otherwise; permission granted but updatesEnabled false starts
            // nothing. fetchAddress runs in every case.
            if (updatesEnabled && c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else if (c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (c.i.e.a.l(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showSnackbar(R.string.permission_necessary, android.R.string.ok, new MyLocationPermissionListener(this));

                } else {
                    // The answer comes back in onRequestPermissionsResult under
                    // REQUEST_PERMISSIONS_REQUEST_CODE.
                    c.i.e.a.k(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                }
            }
            fetchAddress();
        } else {
            // With GPS off only a dialog is built, with the text "Enable Gps", an "OK" entry
            // handled by MyLocationSettingsListener and a "Cancel" entry handled by
            // MyLocationExitListener; no updates start and no address is fetched.
            i.a builder = new i.a(this);
            builder.a.h = "Enable Gps";
            builder.a.m = false;
            builder.a.i = "OK";
            builder.a.j = new MyLocationSettingsListener(this);
            builder.a.k = "Cancel";
            builder.a.l = new MyLocationExitListener(this);
            builder.c();
        }
    }

    /**
     * Static forwarder, called from the failure listener in startLocationUpdates.
     */
    public static void fetchAddressFrom(GpsNavigationMyLocationScreen screen) {
        screen.fetchAddress();
    }

    /**
     * Stores the map and registers this screen through googleMap.e; fetchAddress draws markers
     * only from this point on.
     */
    @Override
    public void m(d.f.b.c.j.b_2 googleMap) {
        this.googleMap = googleMap;
        googleMap.e(this);
    }

    public static void stopLocationUpdatesFrom(GpsNavigationMyLocationScreen screen) {
        screen.stopLocationUpdates();
    }

    /**
     * Stops location updates, reverse-geocodes latLng synchronously and, on a match, adds a marker
     * labelled with the first address line, moves the camera, and fills addressText, countyName
     * and the coordinate strings. Place.clickCount decides about the ad: below 10 the work runs at
     * once and the counter rises; at 10 with an ad loaded the work waits for the ad's a()
     * callback.
     */
    @Override
    public void t(LatLng latLng) {
        // Example: with Place.clickCount at 9 this call takes the else branch and raises it to 10,
        // and the next call reaches the ad check. At 10 with no ad loaded the work runs, but the
        // counter is neither reset nor raised, so it stays at 10.
        if (Place.clickCount == 10) {
            if (interstitialAd != null) {
                interstitialAd.c(this);
                interstitialAd.b(new j() {
                    @Override
                    public void a() {
                        stopLocationUpdatesFrom(GpsNavigationMyLocationScreen.this);
                        googleMap.b();
                        if (googleMap != null) {
                            try {
                                // k and l go to Geocoder as latitude and longitude;
                                // getFromLocation blocks until the lookup ends, and an IOException
                                // leaves the address fields as they were.
                                List<Address> addresses = new Geocoder(GpsNavigationMyLocationScreen.this, Locale.getDefault())
                                        .getFromLocation(latLng.k, latLng.l, 1);
                                if (addresses.size() > 0) {
                                    d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                                    markerOptions.d(latLng);
                                    markerOptions.l = addresses.get(0).getAddressLine(0);
                                    // createMarkerIcon renders markerText as it currently looks
                                    // into the marker's bitmap.
                                    markerOptions.n = createMarkerIcon(markerText);
                                    googleMap.a(markerOptions);
                                    googleMap.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                                    addressText.setText(addresses.get(0).getAddressLine(0));
                                    countyName = addresses.get(0).getSubAdminArea();
                                    latitudeText = String.valueOf(latLng.k);
                                    longitudeText = String.valueOf(latLng.l);
                                }

                            } catch (IOException ignored) {

                            }
                            // Runs even when geocoding failed, so the lookup uses whatever
                            // addressText already shows.
                            savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                            if (savedLocationId != -1) {
                                saveButton.setSelected(true);
                            } else {
                                saveButton.setSelected(false);
                            }
                        }
                        // Reset and reload happen only after the ad flow, so the next ad needs
                        // another ten calls.
                        Place.clickCount = 0;
                        loadInterstitialAd();
                    }

                    @Override
                    public void c() {
                        interstitialAd = null;
                    }

                    @Override
                    public void b(d.f.b.c.a.a adError) {
                        interstitialAd = null;
                        a();
                    }
                });
            } else {

                // No ad loaded: the same work runs immediately.
                stopLocationUpdates();
                googleMap.b();
                if (googleMap != null) {

                    Geocoder geocoder = new Geocoder(GpsNavigationMyLocationScreen.this, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(latLng.k, latLng.l, 1);
                        if (addresses.size() > 0) {
                            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                            markerOptions.d(latLng);
                            markerOptions.l = addresses.get(0).getAddressLine(0);
                            markerOptions.n = createMarkerIcon(markerText);
                            googleMap.a(markerOptions);
                            googleMap.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                            addressText.setText(addresses.get(0).getAddressLine(0));
                            countyName = addresses.get(0).getSubAdminArea();
                            latitudeText = String.valueOf(latLng.k);
                            longitudeText = String.valueOf(latLng.l);
                        }

                    } catch (IOException ignored) {

                    }

                    savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                    if (savedLocationId != -1) {
                        saveButton.setSelected(true);
                    } else {
                        saveButton.setSelected(false);
                    }
                }
            }
        } else {
            // Below the threshold: the same work, then the shared counter rises by one.
            stopLocationUpdates();
            googleMap.b();
            if (googleMap != null) {

                Geocoder geocoder = new Geocoder(GpsNavigationMyLocationScreen.this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(latLng.k, latLng.l, 1);
                    if (addresses.size() > 0) {
                        d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                        markerOptions.d(latLng);
                        markerOptions.l = addresses.get(0).getAddressLine(0);
                        markerOptions.n = createMarkerIcon(markerText);
                        googleMap.a(markerOptions);
                        googleMap.c(f_2.i(new LatLng(latLng.k, latLng.l), 15.0f));
                        addressText.setText(addresses.get(0).getAddressLine(0));
                        countyName = addresses.get(0).getSubAdminArea();
                        latitudeText = String.valueOf(latLng.k);
                        longitudeText = String.valueOf(latLng.l);
                    }

                } catch (IOException ignored) {

                }

                savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                if (savedLocationId != -1) {
                    saveButton.setSelected(true);
                } else {
                    saveButton.setSelected(false);
                }
            }
            Place.clickCount++;
        }
    }

    /**
     * Draws textView into an ARGB_8888 bitmap of its current size; the view must be laid out with
     * non-zero width and height, because Bitmap.createBitmap throws IllegalArgumentException for
     * zero dimensions.
     */
    public static d.f.b.c.j.g.b_2 createMarkerIcon(TextView textView) {
        Bitmap bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        textView.draw(canvas);
        return d.f.b.c.j.g.c_2.t(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Uses the first recognized phrase as the address and refreshes the saved state;
            // latitudeText and longitudeText keep their earlier values.
            case REQUEST_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null) {
                        addressText.setText(result.get(0));
                        savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                        if (savedLocationId != -1) {
                            saveButton.setSelected(true);
                        } else {
                            saveButton.setSelected(false);
                        }

                    }
                }
                break;
            }
            // Request code 1 is the one passed with the status-6 failure in startLocationUpdates;
            // on cancel the screen shows whatever currentLocation it already has.
            case 1: {
                if (resultCode == RESULT_CANCELED) {
                    fetchAddress();
                }
            }
        }
    }

    /**
     * Checks settingsRequest first and asks for updates only when that check succeeds; both
     * listeners are registered with this activity.
     */
    public final void startLocationUpdates() {
        d.f.b.c.n.i<d.f.b.c.i.e_2> task = settingsClient.d(settingsRequest);
        task.e(GpsNavigationMyLocationScreen.this, new d.f.b.c.n.f_2<d.f.b.c.i.e_2>() {
            @Override
            public void a(d.f.b.c.i.e_2 locationSettingsResponse) {
                // Permission is checked again because this listener runs later than the call; fine
                // or coarse permission is enough. Updates are delivered on the looper of the
                // thread running this listener.
                if (c.i.f.a.a(GpsNavigationMyLocationScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || c.i.f.a.a(GpsNavigationMyLocationScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient.e(locationRequest, locationCallback, Looper.myLooper());
                    fetchAddress();
                }
            }
        });
        task.c(GpsNavigationMyLocationScreen.this, new d.f.b.c.n.e_2() {
            @Override
            public void d(Exception e) {
                // The status code picks the reaction: 6 calls a() on the exception with this
                // screen and request code 1, 8502 shows a toast built from two string resources,
                // and any other code goes straight to fetchAddressFrom.
                int statusCode = ((d.f.b.c.e.m.b_2) e).k.l;
                switch (statusCode) {
                    case 6: {
                        try {
                            // The failure is cast without a type check, and other exception types
                            // would throw ClassCastException at the status read above.
                            // The result returns to onActivityResult under request code 1.
                            ((d.f.b.c.e.m.h) e).a(GpsNavigationMyLocationScreen.this, 1);
                        } catch (IntentSender.SendIntentException ignored) {

                        }
                        break;
                    }
                    case 8502: {
                        String errorMsg = getResources().getString(R.string.setting_location) + getResources().getString(R.string.setting_fixed_here);
                        Place.showToast(GpsNavigationMyLocationScreen.this, errorMsg);
                    }
                }
                // Runs for every failure code, so a location already known is still shown.
                fetchAddressFrom(GpsNavigationMyLocationScreen.this);
            }
        });
    }

    /**
     * Removes locationCallback from fusedLocationClient; only when the returned task's listener
     * runs do updatesEnabled become false and updatesRemoved true, so later calls return early and
     * onResume no longer restarts updates. Exceptions thrown during the call are swallowed. It is
     * called from t(), onDestroy and after an address result with code 0.
     */
    public final void stopLocationUpdates() {
        try {
            if (!updatesEnabled) {
                return;
            }
            fusedLocationClient.d(locationCallback).b(GpsNavigationMyLocationScreen.this, new d.f.b.c.n.d_2<Void>() {
                @Override
                public void a(d.f.b.c.n.i<Void> task) {
                    updatesEnabled = false;
                    updatesRemoved = true;
                }
            });
        } catch (Exception ignored) {

        }

    }

    /**
     * Each button plays press_btn first and acts in onAnimationEnd, so every action happens when
     * the press animation ends, not on the touch itself.
     */
    @Override
    public void onClick(View view) {
        Animation animation;
        switch (view.getId()) {
            case R.id.back_screen:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Same flow as onBackPressed, except that with no ad loaded finish() is
                        // called instead of the default back handling.
                        if (interstitialAd != null) {
                            interstitialAd.c(GpsNavigationMyLocationScreen.this);
                            interstitialAd.b(new j() {
                                @Override
                                public void c() {
                                    interstitialAd = null;
                                }

                                @Override
                                public void a() {
                                    finish();
                                    z.p(GpsNavigationMyLocationScreen.this);
                                }

                                @Override
                                public void b(d.f.b.c.a.a adError) {
                                    interstitialAd = null;
                                    a();
                                }
                            });
                        } else {
                            finish();
                            z.p(GpsNavigationMyLocationScreen.this);

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);
                break;

            case R.id.zoom_in:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Zoom the map in by one level
                        d.f.b.c.f.b_2 cameraUpdate;
                        // A RemoteException while building or applying the update is rethrown as
                        // d.f.b.c.j.g.i; since onAnimationEnd declares no checked exceptions, that
                        // type is unchecked and reaches the caller on the UI thread.
                        try {
                            cameraUpdate = f_2.R0().I3();
                            m.h(cameraUpdate);
                        } catch (RemoteException e) {
                            throw new d.f.b.c.j.g.i(e);
                        }
                        try {
                            googleMap.a.g3(cameraUpdate);
                        } catch (RemoteException e) {
                            throw new d.f.b.c.j.g.i(e);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);
                break;

            case R.id.zoom_out:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Zoom the map out by one level
                        d.f.b.c.f.b_2 cameraUpdate;
                        try {
                            cameraUpdate = f_2.R0().G2();
                            m.h(cameraUpdate);
                        } catch (RemoteException e) {
                            throw new d.f.b.c.j.g.i(e);
                        }
                        try {
                            googleMap.a.g3(cameraUpdate);
                        } catch (RemoteException e) {
                            throw new d.f.b.c.j.g.i(e);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);

                break;

            case R.id.gps_location_copy:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Blank or whitespace-only text is refused; otherwise the trimmed address
                        // is copied under the label "location".
                        if (addressText.getText().toString().trim().equals("")) {
                            Place.showToast(GpsNavigationMyLocationScreen.this, "Location Empty");

                        } else {
                            // At 4 with an ad loaded, copying waits for the ad's a() callback,
                            // which also resets clickCount and reloads. At 4 with no ad the copy
                            // happens but clickCount stays at 4, so the next copy or save checks
                            // for an ad again.
                            if (clickCount == 4) {

                                if (interstitialAd != null) {
                                    interstitialAd.c(GpsNavigationMyLocationScreen.this);
                                    interstitialAd.b(new j() {
                                        @Override
                                        public void c() {
                                            interstitialAd = null;
                                        }

                                        @Override
                                        public void a() {
                                            clipData = ClipData.newPlainText("location", addressText.getText().toString().trim());
                                            clipboardManager.setPrimaryClip(clipData);
                                            Place.showToast(GpsNavigationMyLocationScreen.this, "Location Copied");
                                            clickCount = 0;
                                            loadInterstitialAd();
                                        }

                                        @Override
                                        public void b(d.f.b.c.a.a adError) {
                                            interstitialAd = null;
                                            a();
                                        }
                                    });
                                } else {
                                    clipData = ClipData.newPlainText("location", addressText.getText().toString().trim());
                                    clipboardManager.setPrimaryClip(clipData);
                                    Place.showToast(GpsNavigationMyLocationScreen.this, "Location Copied");
                                }
                            } else {
                                clipData = ClipData.newPlainText("location", addressText.getText().toString().trim());
                                clipboardManager.setPrimaryClip(clipData);
                                Place.showToast(GpsNavigationMyLocationScreen.this, "Location Copied");
                                clickCount++;
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);

                break;

            case R.id.gps_current_location:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing addressRequested first lets fetchAddress send a new request
                        // even while an earlier one is pending. The ad threshold follows
                        // Place.clickCount as in t(), and with no ad loaded at 10 the counter
                        // stays at 10.
                        if (Place.clickCount == 10) {
                            if (interstitialAd != null) {
                                interstitialAd.c(GpsNavigationMyLocationScreen.this);
                                interstitialAd.b(new j() {
                                    @Override
                                    public void c() {
                                        interstitialAd = null;
                                    }

                                    @Override
                                    public void a() {
                                        addressRequested = false;
                                        fetchAddress();
                                        Place.clickCount = 0;
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void b(d.f.b.c.a.a adError) {
                                        interstitialAd = null;
                                        a();
                                    }
                                });
                            } else {
                                addressRequested = false;
                                fetchAddress();
                            }
                        } else {
                            addressRequested = false;
                            fetchAddress();
                            Place.clickCount++;
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);

                break;

            case R.id.gps_save_location:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // This check does not trim, unlike copy and share, so whitespace-only text
                        // passes it.
                        if (addressText.getText().toString().equals("")) {
                            Place.showToast(GpsNavigationMyLocationScreen.this, "Current location not found");
                        } else {

                            // The button toggles: when selected it deletes the savedLocationId row
                            // and clears the selection; otherwise it saves the coordinate strings,
                            // addressText and countyName, then looks the address up again and
                            // selects the button if a row now exists. The three branches differ
                            // only in ad handling and in how clickCount changes.
                            if (clickCount == 4) {
                                if (interstitialAd != null) {
                                    interstitialAd.c(GpsNavigationMyLocationScreen.this);
                                    interstitialAd.b(new j() {
                                        @Override
                                        public void c() {
                                            interstitialAd = null;
                                        }

                                        @Override
                                        public void a() {
                                            try {
                                                if (saveButton.isSelected()) {
                                                    if (locationDb != null && savedLocationId != -1) {
                                                        locationDb.deleteLocation(savedLocationId);
                                                        Place.showToast(GpsNavigationMyLocationScreen.this, "Location unsaved");
                                                        saveButton.setSelected(false);
                                                    }
                                                } else {
                                                    if (locationDb != null && latitudeText != null && longitudeText != null) {
                                                        locationDb.saveLocation(latitudeText, longitudeText, addressText.getText().toString(), countyName);
                                                        Place.showToast(GpsNavigationMyLocationScreen.this, "Location saved");
                                                    } else {
                                                        Place.showToast(GpsNavigationMyLocationScreen.this, "Location not found");
                                                    }
                                                    savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                                                    if (savedLocationId != -1) {
                                                        saveButton.setSelected(true);
                                                    }

                                                }
                                                // An exception above is swallowed before this line
                                                // is reached, so a failed save or delete also skips
                                                // the reset and the reload.
                                                clickCount = 0;
                                                loadInterstitialAd();
                                            } catch (Exception ignored) {

                                            }
                                        }

                                        @Override
                                        public void b(d.f.b.c.a.a adError) {
                                            interstitialAd = null;
                                            a();
                                        }
                                    });
                                } else {
                                    try {
                                        if (saveButton.isSelected()) {
                                            if (locationDb != null && savedLocationId != -1) {
                                                locationDb.deleteLocation(savedLocationId);
                                                Place.showToast(GpsNavigationMyLocationScreen.this, "Location unsaved");
                                                saveButton.setSelected(false);
                                            }
                                        } else {
                                            if (locationDb != null && latitudeText != null && longitudeText != null) {
                                                locationDb.saveLocation(latitudeText, longitudeText, addressText.getText().toString(), countyName);
                                                Place.showToast(GpsNavigationMyLocationScreen.this, "Location saved");
                                            } else {
                                                Place.showToast(GpsNavigationMyLocationScreen.this, "Location not found");
                                            }
                                            savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                                            if (savedLocationId != -1) {
                                                saveButton.setSelected(true);
                                            }

                                        }
                                    } catch (Exception ignored) {

                                    }
                                }
                            } else {
                                try {
                                    if (saveButton.isSelected()) {
                                        if (locationDb != null && savedLocationId != -1) {
                                            locationDb.deleteLocation(savedLocationId);
                                            Place.showToast(GpsNavigationMyLocationScreen.this, "Location unsaved");
                                            saveButton.setSelected(false);
                                        }
                                    } else {
                                        if (locationDb != null && latitudeText != null && longitudeText != null) {
                                            locationDb.saveLocation(latitudeText, longitudeText, addressText.getText().toString(), countyName);
                                            Place.showToast(GpsNavigationMyLocationScreen.this, "Location saved");
                                        } else {
                                            Place.showToast(GpsNavigationMyLocationScreen.this, "Location not found");
                                        }
                                        savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                                        if (savedLocationId != -1) {
                                            saveButton.setSelected(true);
                                        }

                                    }
                                } catch (Exception ignored) {

                                }
                                // Sits outside the try, so the count rises even when the save or
                                // delete threw.
                                clickCount++;
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);

                break;

            case R.id.gps_share_location:

                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Shares the trimmed address as plain text after a maps query prefix; if
                        // no app resolves ACTION_SEND, nothing happens and no message is shown.
                        if (addressText != null && !addressText.getText().toString().trim().equals("")) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My Location");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "http://maps.google.com/maps?q=loc: " + addressText.getText().toString().trim());
                            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(Intent.createChooser(sendIntent, "Share via"));
                            }
                        } else {
                            Place.showToast(GpsNavigationMyLocationScreen.this, getResources().getString(R.string.not_found_address));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);
                break;
        }


    }

    /**
     * Shows an indefinite snackbar over the content view with one action whose text comes from
     * actionStringId; it stays until dismissed.
     */
    public final void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE);
        snackbar.i(getString(actionStringId), listener);
        snackbar.j();
    }

    /**
     * Bundle key for currentLocation, written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_LOCATION = "key_location";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing once updatesEnabled is already false.
        stopLocationUpdates();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the updates while they run and leaves updatesEnabled set, so onResume starts
        // them again.
        if (updatesEnabled) {
            fusedLocationClient.d(locationCallback);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, matching the single permission asked for in onResume;
        // an empty array, which Android returns when the request is interrupted, is ignored.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (updatesEnabled) {
                    startLocationUpdates();
                }
            } else {
                // On denial the snackbar's action opens this app's details page in system
                // settings, in a new task.
                showSnackbar(R.string.explanation_permission_denied,
                        R.string.setting, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", GpsNavigationMyLocationScreen.this.getPackageName(), null));
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                GpsNavigationMyLocationScreen.this.startActivity(i);
                            }
                        });
            }
        }
    }

    /**
     * Does nothing without currentLocation. Otherwise it marks the position when googleMap is set,
     * stores the coordinate strings, reads countyName from a synchronous Geocoder lookup, and then
     * hands the location to GetFetchingAddressServices for the address line.
     */
    public final void fetchAddress() {

        if (currentLocation == null) {
            return;
        }

        if (googleMap != null) {
            googleMap.b();
            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
            markerOptions.d(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            markerOptions.n = createMarkerIcon(markerText);
            googleMap.a(markerOptions);
            googleMap.c(f_2.i(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 15.0f));
        }
        latitudeText = String.valueOf(currentLocation.getLatitude());
        longitudeText = String.valueOf(currentLocation.getLongitude());
        // An IOException keeps the previous countyName.
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            if (addresses.size() > 0) {
                countyName = addresses.get(0).getSubAdminArea();
            }
        } catch (IOException ignored) {

        }


        // Without a Geocoder backend no service request is sent, so addressText keeps its old
        // text.
        if (!Geocoder.isPresent()) {
            return;
        }
        // A pending request makes repeat calls stop here: they still refresh the marker and
        // coordinates but send nothing.
        if (addressRequested) {
            return;
        }

        addressRequested = true;

        try {
            Intent intent = new Intent(this, GetFetchingAddressServices.class);
            intent.putExtra($PACKAGE_NAME_RECEIVER, resultReceiver);
            intent.putExtra($LOCATION_DATA_PACKAGE, currentLocation);
            startService(intent);
        } catch (Exception ignored) {
            // Clearing the flag when startService throws lets a later call try again.
            addressRequested = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated screen can show the last position before new updates arrive.
        outState.putParcelable(KEY_LOCATION, currentLocation);
        super.onSaveInstanceState(outState);
    }

    /**
     * Receives the service's reply on the Handler's thread, here the UI thread; result code 0 is
     * the only one that changes the screen.
     */
    public class LocationResultReceiver extends ResultReceiver {
        public LocationResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            String addressOutput = resultData.getString($PACKAGE_DATA_RESULT);

            // On code 0 the address is shown, the saved state refreshed and updates stopped, so
            // one delivered address ends location updates for this screen instance.
            if (resultCode == 0) {
                addressText.setText(addressOutput);
                savedLocationId = locationDb.findLocationId(addressText.getText().toString().trim());
                if (savedLocationId != -1) {
                    saveButton.setSelected(true);
                } else {
                    saveButton.setSelected(false);
                }
                stopLocationUpdates();
            }
            // Cleared for every result code, so a failed lookup lets the next fetchAddress send
            // another request.
            addressRequested = false;

        }
    }
}
