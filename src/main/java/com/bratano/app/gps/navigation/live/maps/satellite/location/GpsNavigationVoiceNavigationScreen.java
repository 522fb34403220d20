/*
 * Shows a map of the device's fix and lets a spoken place become a marked destination for a
 * directions link. onCreate wires the buttons, the map fragment, the ad callbacks and the location
 * objects. onResume checks the GPS provider and permission, and startLocationUpdates runs a
 * settings check before it registers VoiceLocationCallback. updateMapLocation draws the stored fix
 * and stops updates once one is on the map. The mic starts speech recognition, onActivityResult
 * geocodes the first result, onGeocodeResult sets destination, and Go needs both currentLocation
 * and destination to be non-null.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.k.i;
import c.b.k.l;
import c.x.z;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import app.gps.listener.GeocodeCallback;
import app.gps.listener.GeocodeTask;
import app.gps.listener.LocationPermissionClick;
import app.gps.listener.Place;
import app.gps.listener.VoiceAdCallback;
import app.gps.listener.VoiceAdListener;
import app.gps.listener.VoiceLocationCallback;
import app.gps.listener.VoiceNavigationExitListener;
import app.gps.listener.VoiceNavigationSettingsListener;
import d.f.b.c.a.j;
import d.f.b.c.a.m;
import d.f.b.c.e.q.f_2;
import d.f.b.c.i.h;
import d.f.b.c.j.d_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Screen with a map of the current fix. A spoken place name is geocoded and marked as the
 * destination, and Go opens the maps directions from the fix to it.
 */
public class GpsNavigationVoiceNavigationScreen extends l implements d_2, View.OnClickListener, GeocodeCallback {

    /**
     * Request code for the speech recognizer; onActivityResult matches it to read the spoken text.
     */
    public static final int REQUEST_CODE_SPEECH_INPUT = 10;
    /**
     * Sent with the fine-location permission request in onResume and matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    public ImageView backButton, micButton, goButton;
    public TextView voiceText;
    public AdView adView;
    /**
     * Non-null means onBackPressed leaves finishing to this ad's callbacks, which set it back to
     * null.
     */
    public d.f.b.c.a.z.a interstitialAd;

    /**
     * Null until m(...) delivers the map; drawing steps skip while it is null, and m(...) then
     * draws the stored fix.
     */
    public d.f.b.c.j.b_2 googleMap;
    public LocationManager locationManager;
    public boolean gpsEnabled;
    /**
     * Written by VoiceLocationCallback with each fix.
     */
    public Location currentLocation;
    /**
     * The geocoded spoken place, or null when the last lookup found nothing.
     */
    public LatLng destination;

    /**
     * Only stopLocationUpdates changes this, to false, after its removal task completes, and
     * nothing here sets it back. Once it is cleared, onResume and onRequestPermissionsResult no
     * longer start updates.
     */
    public Boolean updatesEnabled = true;
    public LocationRequest locationRequest;
    public d.f.b.c.i.a fusedLocationClient;
    public h settingsClient;
    public d.f.b.c.i.b_2 locationCallback;
    public d.f.b.c.i.d_2 settingsRequest;

    /**
     * The ad, map and location objects are created only here, and startLocationUpdates relies on
     * settingsClient, settingsRequest, locationRequest and locationCallback being set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_voice_navigation_screen);
        backButton = findViewById(R.id.back_btn);
        micButton = findViewById(R.id.voice_mic);
        goButton = findViewById(R.id.go_btn);
        voiceText = findViewById(R.id.show_voice_text);
        adView = findViewById(R.id.adView);

        // The interstitial and banner requests are built only inside this callback, after each
        // adapter's name, description and latency are logged under the MyApp tag.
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
                // The interstitial uses the gps_interstitial_id string and a fresh empty request,
                // and it reports through VoiceAdCallback.
                d.f.b.c.a.z.a.a(GpsNavigationVoiceNavigationScreen.this,
                        getString(R.string.gps_interstitial_id),
                        new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a()),
                        new VoiceAdCallback(GpsNavigationVoiceNavigationScreen.this));
                d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(new d.f.b.c.a.e_2.a());
                adView.a(adRequest);
                adView.setAdListener(new VoiceAdListener(GpsNavigationVoiceNavigationScreen.this));
            }
        });

        backButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        goButton.setOnClickListener(this);

        // If the lookup returns null, E0 is not called, so this path supplies no map to m(...).
        SupportMapFragment mapFragment = (SupportMapFragment) z().H(R.id.map);
        if (mapFragment != null) {
            mapFragment.E0(this);
        }

        fusedLocationClient = d.f.b.c.i.c_2.a(this);
        settingsClient = new h(this);
        // 10000 and 5000 go to f and d, with high-accuracy priority; the single request is wrapped
        // into settingsRequest, which startLocationUpdates checks.
        locationRequest = new LocationRequest();
        locationRequest.f(10000);
        locationRequest.d(5000);
        locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }
        settingsRequest = new d.f.b.c.i.d_2(requests, false, false, null);
        locationCallback = new VoiceLocationCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Updates start at once only when the permission is granted and updates are still allowed.
        // A granted permission with updatesEnabled false leads to no call, so resuming never
        // restarts stopped updates.
        if (gpsEnabled) {
            if (updatesEnabled && c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else if (c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (c.i.e.a.l(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showSnackbar(R.string.permission_necessary, android.R.string.ok, new LocationPermissionClick(this));
                } else {
                    c.i.e.a.k(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
                }
            }
        } else {
            // With the GPS provider off, a dialog with the text Enable Gps offers OK, handled by
            // VoiceNavigationSettingsListener, and Cancel, handled by VoiceNavigationExitListener.
            // No location work starts on this resume.
            i.a builder = new i.a(this);
            builder.a.h = "Enable Gps";
            builder.a.m = false;
            builder.a.i = "OK";
            builder.a.j = new VoiceNavigationSettingsListener(this);
            builder.a.k = "Cancel";
            builder.a.l = new VoiceNavigationExitListener(this);
            builder.c();
        }
    }

    /**
     * Stores the map and draws any fix already held, since either the fix or the map may arrive
     * first.
     */
    @Override
    public void m(d.f.b.c.j.b_2 map) {
        googleMap = map;
        updateMapLocation();
    }

    /**
     * Marks the current fix with a default marker and moves the camera to it. Updates stop once a
     * fix is on the map, so later fixes neither pile up markers nor pull the camera away from the
     * destination; the marked fix is the start of the route.
     */
    public void updateMapLocation() {
        // With no fix there is nothing to draw, and updates keep running so a later fix can be
        // drawn.
        if (currentLocation == null) {
            return;
        }
        // With a fix but no map, the fix is kept and is drawn when m(...) supplies the map.
        if (googleMap != null) {
            LatLng fix = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
            markerOptions.d(fix);
            markerOptions.n = d.f.b.c.j.g.c_2.m(0F);
            googleMap.a(markerOptions);
            googleMap.c(f_2.i(fix, 15.0F));
            stopLocationUpdates();
        }
    }

    /**
     * Registers the location callback once the settings check succeeds; on failure the last known
     * fix is drawn.
     */
    public final void startLocationUpdates() {
        // The first listener gets a response and the second gets an Exception; both are bound to
        // this activity.
        d.f.b.c.n.i<d.f.b.c.i.e_2> task = settingsClient.d(settingsRequest);
        task.e(this, new d.f.b.c.n.f_2<d.f.b.c.i.e_2>() {
            @Override
            public void a(d.f.b.c.i.e_2 locationSettingsResponse) {
                // Either fine or coarse permission passes; with neither, no callback is registered
                // and nothing is drawn.
                if (c.i.f.a.a(GpsNavigationVoiceNavigationScreen.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || c.i.f.a.a(GpsNavigationVoiceNavigationScreen.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient.e(locationRequest, locationCallback, Looper.myLooper());
                    // Draws a fix already held; with none, updateMapLocation returns at once.
                    updateMapLocation();
                }
            }
        });
        task.c(this, new d.f.b.c.n.e_2() {
            @Override
            public void d(Exception e) {
                // The number read from k.l picks the reaction. 6 calls a(...) with request code 1,
                // which onActivityResult's case 1 handles. 8502 shows a toast joined from two
                // strings. Any other value only falls through to the redraw.
                switch (((d.f.b.c.e.m.b_2) e).k.l) {
                    case 6:
                        try {
                            ((d.f.b.c.e.m.h) e).a(GpsNavigationVoiceNavigationScreen.this, 1);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                        break;
                    case 8502:
                        Place.showToast(GpsNavigationVoiceNavigationScreen.this, getResources().getString(R.string.setting_location) + getResources().getString(R.string.setting_fixed_here));
                        break;
                }
                // Whatever the failure, the stored fix is drawn if both it and the map exist.
                updateMapLocation();
            }
        });
    }

    /**
     * Removes locationCallback and clears updatesEnabled only when the removal task completes, so
     * a second call made before then removes again. An exception thrown while starting removal is
     * swallowed and leaves updatesEnabled unchanged.
     */
    public final void stopLocationUpdates() {
        try {
            if (!updatesEnabled) {
                return;
            }
            fusedLocationClient.d(locationCallback).b(this, new d.f.b.c.n.d_2<Void>() {
                @Override
                public void a(d.f.b.c.n.i<Void> task) {
                    updatesEnabled = false;
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocationUpdates();
    }

    /**
     * Shows a LENGTH_INDEFINITE snackbar on the content root with the given text and action. It
     * serves both the permission rationale and the denied-permission hint.
     */
    public final void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE);
        snackbar.i(getString(actionStringId), listener);
        snackbar.j();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code 34 request is handled, and an empty result array is ignored. Only the
        // first result is read, since one permission was asked for.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (updatesEnabled) {
                    startLocationUpdates();
                }
            } else {
                // When the permission is denied, the action opens this package's details page in
                // system settings in a new task, where the permission can be granted by hand.
                showSnackbar(R.string.explanation_permission_denied, R.string.setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SPEECH_INPUT:
                // Only the top recognition result is used: it is shown in voiceText, which
                // onGeocodeResult reads back for the marker, and is geocoded with this screen as
                // callback.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null && result.size() > 0) {
                        voiceText.setText(result.get(0));
                        GeocodeTask geocodeTask = new GeocodeTask(this, result.get(0));
                        geocodeTask.callback = this;
                        geocodeTask.execute();
                    }
                }
                break;
            // The settings resolution started with request code 1 was declined.
            case 1:
                // Only a cancel is handled, and it draws the fix held so far, if any.
                if (resultCode == RESULT_CANCELED) {
                    updateMapLocation();
                }
                break;
        }
    }

    /**
     * The map is cleared, then a match becomes the destination and is marked under the spoken
     * text. Without one, the error or "not found" is shown.
     */
    @Override
    public void onGeocodeResult(LatLng latLng, String error) {
        // This is stored even when null, so a failed lookup also blocks Go until a later match.
        destination = latLng;
        if (googleMap != null) {
            // Clearing also removes the current-fix marker, so after a lookup at most the
            // destination marker remains.
            googleMap.b();
        }
        if (latLng != null) {
            if (googleMap != null) {
                d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
                markerOptions.d(latLng);
                markerOptions.l = voiceText.getText().toString();
                googleMap.a(markerOptions);
                googleMap.c(f_2.i(latLng, 15.0F));
            }
        } else if (error != null && !error.isEmpty()) {
            Place.showToast(this, error);
        } else {
            Place.showToast(this, getString(R.string.not_found_address));
        }
    }

    @Override
    public void onBackPressed() {
        // With an interstitial held, finishing waits for the callbacks set below; without one,
        // normal back handling runs and z.p(this) follows.
        if (interstitialAd != null) {
            interstitialAd.c(this);
            interstitialAd.b(new j() {
                @Override
                public void a() {
                    finish();
                    z.p(GpsNavigationVoiceNavigationScreen.this);
                }

                @Override
                public void c() {
                    // c() only drops the reference; finishing is left to a().
                    interstitialAd = null;
                }

                // On an error, the reference is dropped and a() finishes the screen, so back still
                // exits.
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

    @Override
    public void onClick(View view) {
        // Each button plays press_btn and acts only when it ends; the default branch returns
        // before startAnimation because no animation was loaded.
        Animation animation;
        switch (view.getId()) {
            case R.id.back_btn:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        onBackPressed();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.voice_mic:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case R.id.go_btn:
                animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Go needs both a fix and a destination; otherwise a toast says Location
                        // not found.
                        if (currentLocation != null && destination != null) {
                            // Each end is a comma-joined pair passed through Uri.encode, which
                            // turns the comma into %2C. A fix of 48.5,2.25 becomes
                            // saddr=48.5%2C2.25, and daddr is built the same way from
                            // destination.k and destination.l.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr="
                                    + Uri.encode(currentLocation.getLatitude() + "," + currentLocation.getLongitude())
                                    + "&daddr=" + Uri.encode(destination.k + "," + destination.l)));
                            startActivity(intent);
                        } else {
                            Place.showToast(GpsNavigationVoiceNavigationScreen.this, "Location not found");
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
        view.startAnimation(animation);
    }
}
