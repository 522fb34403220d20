/*
 * Shows a map with a marker at the last known device location, a sliding panel holding a
 * three-column grid of place categories, and an interstitial before leaving through back. A
 * location reaches currentLocation, survives recreation through the saved state, and flows into
 * updateLocation, which marks the map and starts GetFetchingAddressServices with addressReceiver.
 * The reply lands in AddressResultReceiver, which may stop location updates. onResume, onPause,
 * onDestroy and the receiver share updatesActive and addressRequested, and onCreate builds
 * addressReceiver before its first updateLocation call because the intent carries that receiver.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.x.z;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.gps.listener.NearbyPlacesExitListener;
import app.gps.listener.LocationSettingsDialogListener;
import app.gps.listener.NearbyPlacesAdCallback;
import app.gps.listener.NearbyPlacesLocationCallback;
import app.gps.listener.LocationSettingsFailureListener;
import app.gps.listener.LocationSuccessListener;
import app.gps.listener.NearbyPermissionClickListener;
import app.gps.listener.PlacesAdapter;
import app.gps.listener.Place;
import d.f.b.c.a.j;
import d.f.b.c.a.m;
import d.f.b.c.e.q.f_2;
import d.f.b.c.i.h;
import d.f.b.c.j.d_2;
import d.f.b.c.n.i;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GpsNavigationNearByPlacesScreen extends l implements d_2, View.OnClickListener {
    /**
     * Both request codes are final fields with constant initializers, which makes them constant
     * variables. That is what lets onActivityResult use REQUEST_CHECK_SETTINGS as a switch case
     * label; giving it a non-constant value would stop that switch from compiling.
     */
    protected final int REQUEST_CHECK_SETTINGS = 0x1;
    protected final int REQUEST_CHECK_PERMISSIONS = 0x22;
    /**
     * Set while an address request is in flight, so updateLocation starts at most one service at a
     * time. AddressResultReceiver clears it, and so does a failed startService.
     */
    public boolean addressRequested = false;
    public List<Place> places;
    public d.f.b.c.j.b_2 googleMap;
    public LocationManager locationManager;
    /**
     * Read again on every onResume, so turning GPS on elsewhere and coming back to this screen is
     * noticed.
     */
    public boolean gpsEnabled;
    public AddressResultReceiver addressReceiver;
    /**
     * Starts true, and only the completion listener in removeLocationUpdates sets it false. While
     * it is false, onResume skips the settings check and removeLocationUpdates returns at once.
     */
    public Boolean updatesActive = true;
    public Location currentLocation;
    /**
     * Holds the string from the latest address reply; it is overwritten on each reply and is null
     * when the reply bundle lacks the key.
     */
    public String addressResult;
    public h settingsClient;
    public d.f.b.c.i.a fusedLocationClient;
    public LocationRequest locationRequest;
    public d.f.b.c.i.d_2 settingsRequest;
    public d.f.b.c.i.b_2 locationCallback = null;
    /**
     * Set together with updatesActive = false, once the removal task in removeLocationUpdates
     * completes.
     */
    public boolean updatesStopped;
    /**
     * While this is null, onBackPressed goes straight to super.onBackPressed instead of the ad
     * path.
     */
    public d.f.b.c.a.z.a interstitialAd;
    public ImageView backButton, slidingArrow;
    public SlidingUpPanelLayout slidingLayout;
    public RecyclerView placesRecycler;
    public PlacesAdapter placesAdapter;

    /**
     * Static entry point, so code that holds a screen reference can run updateLocation on it.
     */
    public static void refreshLocation(
            GpsNavigationNearByPlacesScreen screen) {
        screen.updateLocation();
    }

    /**
     * Does nothing until currentLocation is set. With a map, it adds a marker at the current point
     * and passes googleMap a value built from the same point and 15.0F. While googleMap is still
     * null the map step is skipped, but the address request still runs.
     */
    public final void updateLocation() {
        if (currentLocation == null) {
            return;
        }

        if (googleMap != null) {
            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
            markerOptions.d(new LatLng(currentLocation.getLatitude(),
                    currentLocation.getLongitude()));
            markerOptions.n = d.f.b.c.j.g.c_2.m(0F);

            googleMap.a(markerOptions);
            googleMap.c(f_2.i(new LatLng(currentLocation.getLatitude(),
                    currentLocation.getLongitude()), 15.0F));
        }
        // Without a Geocoder implementation on the device, no address lookup is attempted and
        // addressRequested stays unchanged.
        if (!Geocoder.isPresent()) {
            return;
        }

        if (!addressRequested) {
            addressRequested = true;
            // The flag is raised before startService, so a second call during the request is
            // ignored. The intent carries the receiver that gets the reply and the location to
            // look up.
            try {
                Intent intent = new Intent(this, GetFetchingAddressServices.class);
                intent.putExtra("$PACKAGE_NAME_RECEIVER", addressReceiver);
                intent.putExtra("$LOCATION_DATA_PACKAGE", currentLocation);
                startService(intent);
            } catch (Exception e) {
                // Clearing the flag on failure lets the next updateLocation call try again,
                // instead of blocking every later request.
                addressRequested = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
            // finish() runs only from a() of this callback, which b() runs when the ad fails to
            // show. c() and b() drop the reference so the same ad object is not shown twice.
            interstitialAd.b(new j() {
                @Override
                public void c() {
                    interstitialAd = null;
                }

                @Override
                public void b(d.f.b.c.a.a adError) {
                    interstitialAd = null;
                    a();
                }

                @Override
                public void a() {
                    finish();
                    z.p(GpsNavigationNearByPlacesScreen.this);
                }
            });
        } else {
            // Without an ad, the default back handling runs first and then z.p gets this screen,
            // the same call the ad path makes after finish().
            super.onBackPressed();
            z.p(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_near_by_places_screen);
        backButton = findViewById(R.id.back_btn);
        slidingArrow = findViewById(R.id.sliding_arrow);
        placesRecycler = findViewById(R.id.gps_navigation_nearby_places);
        slidingLayout = findViewById(R.id.sliding_layout);
        //Google Mobile Ads Start
        {
            // When the callback fires, each adapter entry is logged under the tag MyApp with its
            // two status values. Only after that is d.f.b.c.a.z.a.a called with
            // gps_interstitial_id and a NearbyPlacesAdCallback on this screen.
            m.m(
                    this,
                    new d.f.b.c.a.x.c_2() {
                        @Override
                        public void a(d.f.b.c.a.x.b_2 initializationStatus) {
                            Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
                            for (String adapterClass : statusMap.keySet()) {
                                d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                                Log.d(
                                        "MyApp",
                                        String.format(
                                                "Adapter name: %s, Description: %s, Latency: %d",
                                                adapterClass,
                                                status.a(),
                                                status.b()));
                            }

                            d.f.b.c.a.e_2.a builder = new d.f.b.c.a.e_2.a();
                            d.f.b.c.a.z.a.a(
                                    GpsNavigationNearByPlacesScreen.this,
                                    GpsNavigationNearByPlacesScreen.this.getString(R.string.gps_interstitial_id),
                                    new d.f.b.c.a.e_2(builder),
                                    new NearbyPlacesAdCallback(GpsNavigationNearByPlacesScreen.this));
                        }
                    }
            );
        }
        //Google Mobile Ads End

        addressReceiver = new AddressResultReceiver(new Handler());
        // The fragment gets this screen, which implements d_2. m(map) later stores the object it
        // is given in googleMap, and until then updateLocation skips the map step.
        SupportMapFragment mapFragment = (SupportMapFragment) z().H(
                R.id.map);
        if (mapFragment != null) {
            mapFragment.E0(this);
        }

        // On recreation, the saved location is restored and used at once. If it was saved as null,
        // currentLocation stays null and updateLocation returns early.
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet()
                    .contains("key_location")) {
                currentLocation = savedInstanceState
                        .getParcelable("key_location");
            }
            updateLocation();
        }

        fusedLocationClient = d.f.b.c.i.c_2.a(this);
        settingsClient = new h(this);
        // This request object is created before settingsRequest, which checks the settings it needs.
        locationRequest = new LocationRequest();
        locationRequest.f(10000);
        locationRequest.d(5000);
        locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> locationRequestList = new ArrayList<>();
        if (locationRequest != null) {
            locationRequestList.add(locationRequest);
        }
        settingsRequest = new d.f.b.c.i.d_2(locationRequestList, false, false,
                null);

        // onPause and removeLocationUpdates both pass this same object to fusedLocationClient.d.
        // Replacing it later would leave them acting on a different callback.
        locationCallback = new NearbyPlacesLocationCallback(this);

        // Keeps the arrow in step with the panel: 0 degrees when expanded and 180 when collapsed.
        // Any other state leaves the rotation as it was.
        SlidingUpPanelLayout.d_2 panelListener = new SlidingUpPanelLayout.d_2() {
            @Override
            public void a(View panel, float slideOffset) {

            }

            @Override
            public void b(View panel, SlidingUpPanelLayout.e_2 previousState,
                          SlidingUpPanelLayout.e_2 newState) {
                if (newState == SlidingUpPanelLayout.e_2.EXPANDED) {
                    slidingArrow.setRotation(0F);
                } else if (newState == SlidingUpPanelLayout.e_2.COLLAPSED) {
                    slidingArrow.setRotation(180F);

                }
            }
        };
        synchronized (slidingLayout.N) {
            slidingLayout.N.add(panelListener);
        }

        // The list is built in groups: twelve categories and then one Place(0, 143) entry,
        // repeated seven times, followed by six final categories, 97 entries in all. The
        // separators sit at positions 12, 25, 38, 51, 64, 77 and 90, exactly where the span lookup
        // returns 3. Adding or removing a category inside a group moves every later separator off
        // its full-width slot.
        places = new ArrayList<>();
        places.add(new Place(R.drawable.accounting, R.string.accounting));
        places.add(new Place(R.drawable.airport, R.string.airport));
        places.add(new Place(R.drawable.amusement_park, R.string.amusement_park));
        places.add(new Place(R.drawable.aquarium, R.string.aquarium));
        places.add(new Place(R.drawable.art_gallery, R.string.art_gallery));
        places.add(new Place(R.drawable.atm, R.string.atm));
        places.add(new Place(R.drawable.bakery, R.string.bakery));
        places.add(new Place(R.drawable.bank, R.string.bank));
        places.add(new Place(R.drawable.barr, R.string.barr));
        places.add(new Place(R.drawable.beauty_salon, R.string.beauty_salon));
        places.add(new Place(R.drawable.bicycle_store, R.string.bicycle_store));
        places.add(new Place(R.drawable.book_store, R.string.book_store));
        // full-row entry, matches the span size lookup below
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.bowling_alley, R.string.bowling_alley));
        places.add(new Place(R.drawable.bus_station, R.string.bus_station));
        places.add(new Place(R.drawable.cafe, R.string.cafe));
        places.add(new Place(R.drawable.campground, R.string.campground));
        places.add(new Place(R.drawable.car_dealer, R.string.car_dealer));
        places.add(new Place(R.drawable.car_rental, R.string.car_rental));
        places.add(new Place(R.drawable.car_repair, R.string.car_repair));
        places.add(new Place(R.drawable.car_wash, R.string.car_wash));
        places.add(new Place(R.drawable.casino, R.string.casino));
        places.add(new Place(R.drawable.cemetery, R.string.cemetery));
        places.add(new Place(R.drawable.church, R.string.church));
        places.add(new Place(R.drawable.city_hall, R.string.city_hall));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.clothing_store, R.string.clothing_store));
        places.add(new Place(R.drawable.convenience_store, R.string.convenience_store));
        places.add(new Place(R.drawable.courthouse, R.string.courthouse));
        places.add(new Place(R.drawable.dentist, R.string.dentist));
        places.add(new Place(R.drawable.department_store, R.string.department_store));
        places.add(new Place(R.drawable.doctor, R.string.doctor));
        places.add(new Place(R.drawable.electrician, R.string.electrician));
        places.add(new Place(R.drawable.electronics_store, R.string.electronics_store));
        places.add(new Place(R.drawable.embassy, R.string.embassy));
        places.add(new Place(R.drawable.fire_station, R.string.fire_station));
        places.add(new Place(R.drawable.florist, R.string.florist));
        places.add(new Place(R.drawable.funeral_home, R.string.funeral_home));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.furniture_store, R.string.furniture_store));
        places.add(new Place(R.drawable.gas_station, R.string.gas_station));
        places.add(new Place(R.drawable.gym, R.string.gym));
        places.add(new Place(R.drawable.hair_care, R.string.hair_care));
        places.add(new Place(R.drawable.hardware_store, R.string.hardware_store));
        places.add(new Place(R.drawable.hindu_temple, R.string.hindu_temple));
        places.add(new Place(R.drawable.home_goods_store, R.string.home_goods_store));
        places.add(new Place(R.drawable.hospital, R.string.hospital));
        places.add(new Place(R.drawable.insurance_agency, R.string.insurance_agency));
        places.add(new Place(R.drawable.jewelry_store, R.string.jewelry_store));
        places.add(new Place(R.drawable.laundry, R.string.laundry));
        places.add(new Place(R.drawable.lawyer, R.string.lawyer));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.library, R.string.library));
        places.add(new Place(R.drawable.liquor_store, R.string.liquor_store));
        places.add(new Place(R.drawable.local_government_office, R.string.local_government_office));
        places.add(new Place(R.drawable.locksmith, R.string.locksmith));
        places.add(new Place(R.drawable.lodging, R.string.lodging));
        places.add(new Place(R.drawable.meal_delivery, R.string.meal_delivery));
        places.add(new Place(R.drawable.meal_takeaway, R.string.meal_takeaway));
        places.add(new Place(R.drawable.mosque, R.string.mosque));
        places.add(new Place(R.drawable.movie_rental, R.string.movie_rental));
        places.add(new Place(R.drawable.movie_theater, R.string.movie_theater));
        places.add(new Place(R.drawable.moving_company, R.string.moving_company));
        places.add(new Place(R.drawable.museum, R.string.museum));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.night_club, R.string.night_club));
        places.add(new Place(R.drawable.painter, R.string.painter));
        places.add(new Place(R.drawable.park, R.string.park));
        places.add(new Place(R.drawable.parking, R.string.parking));
        places.add(new Place(R.drawable.pet_store, R.string.pet_store));
        places.add(new Place(R.drawable.pharmacy, R.string.pharmacy));
        places.add(new Place(R.drawable.physiotherapist, R.string.physiotherapist));
        places.add(new Place(R.drawable.plumber, R.string.plumber));
        places.add(new Place(R.drawable.police, R.string.police));
        places.add(new Place(R.drawable.post_office, R.string.post_office));
        places.add(new Place(R.drawable.real_estate_agency, R.string.real_estate_agency));
        places.add(new Place(R.drawable.restaurant, R.string.restaurant));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.roofing_contractor, R.string.roofing_contractor));
        places.add(new Place(R.drawable.rv_park, R.string.rv_park));
        places.add(new Place(R.drawable.school, R.string.school));
        places.add(new Place(R.drawable.shoe_store, R.string.shoe_store));
        places.add(new Place(R.drawable.shopping_mall, R.string.shopping_mall));
        places.add(new Place(R.drawable.spa, R.string.spa));
        places.add(new Place(R.drawable.stadium, R.string.stadium));
        places.add(new Place(R.drawable.storage, R.string.storage));
        places.add(new Place(R.drawable.store, R.string.store));
        places.add(new Place(R.drawable.subway_station, R.string.subway_station));
        places.add(new Place(R.drawable.supermarket, R.string.supermarket));
        places.add(new Place(R.drawable.synagogue, R.string.synagogue));
        places.add(new Place(0, 143));
        places.add(new Place(R.drawable.taxi_stand, R.string.taxi_stand));
        places.add(new Place(R.drawable.train_station, R.string.train_station));
        places.add(new Place(R.drawable.transit_station, R.string.transit_station));
        places.add(new Place(R.drawable.travel_agency, R.string.travel_agency));
        places.add(new Place(R.drawable.veterinary_care, R.string.veterinary_care));
        places.add(new Place(R.drawable.zoo, R.string.zoo));

        // With three columns, the twelve single-span cells of a group fill four rows, and the
        // separator that follows takes a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.N = new GridLayoutManager.c_2() {
            // every 13th cell spans the whole row
            @Override
            public int f(int position) {
                // Position 12 gives 13 % 13 == 0, so span 3. Position 11 gives 12, so span 1.
                // Position 25 gives 26, so span 3 again.
                if ((position + 1) % 13 == 0) {
                    return 3;
                }
                return 1;
            }

        };

        placesRecycler.setLayoutManager(gridLayoutManager);
        placesAdapter = new PlacesAdapter(this, places, false);
        placesRecycler.setAdapter(placesAdapter);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // GPS state is read here on each resume, not cached from onCreate.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Location settings are checked only when updates are still active and the permission
        // check passes. Otherwise the user is either shown a rationale snackbar or asked for
        // the permission directly with REQUEST_CHECK_PERMISSIONS.
        if (gpsEnabled) {
            // The settings task is built from settingsRequest, whose list holds the single
            // high-accuracy locationRequest from onCreate. Both listener objects get this screen.
            if (updatesActive && c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                i<d.f.b.c.i.e_2> task = settingsClient.d(settingsRequest);
                task.e(this, new LocationSuccessListener(this));
                task.c(this, new LocationSettingsFailureListener(this));
            } else if (c.i.f.a.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (c.i.e.a.l(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The Snackbar is built on the content view with the permission_necessary text
                    // and LENGTH_INDEFINITE, with an OK action handled by
                    // NearbyPermissionClickListener.
                    Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content),
                            getString(R.string.permission_necessary), Snackbar.LENGTH_INDEFINITE);
                    snackbar.i(getString(android.R.string.ok),
                            new NearbyPermissionClickListener(this));
                    snackbar.j();
                } else {
                    c.i.e.a.k(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_CHECK_PERMISSIONS);
                }
            }
            // Runs on every resume with GPS on, whatever the permission outcome, so a known
            // location is marked again each time. It returns early if no location exists yet.
            updateLocation();
        } else {
            // With GPS off, no location work runs here. The dialog holds the text "Enable Gps",
            // the labels OK and Cancel, a LocationSettingsDialogListener and a
            // NearbyPlacesExitListener on this screen.
            c.b.k.i.a alertDialog = new c.b.k.i.a(this);
            alertDialog.a.h="Enable Gps";
            alertDialog.a.m=false;
            alertDialog.a.i = "OK";
            alertDialog.a.j = new LocationSettingsDialogListener(this);
            alertDialog.a.k = "Cancel";
            alertDialog.a.l = new NearbyPlacesExitListener(this);
            alertDialog.c();

        }
    }

    /**
     * The flags change only in the completion listener, so each call made before that finishes
     * sends another removal; after it, every call returns at once. An exception thrown while
     * sending is swallowed and leaves both flags unchanged.
     */
    public final void removeLocationUpdates() {
        try {
            if (!updatesActive) {
                return;
            }
            fusedLocationClient
                    .d(locationCallback)
                    .b(this, new d.f.b.c.n.d_2<Void>() {
                        @Override
                        public void a(i<Void> task) {
                            updatesActive = false;
                            updatesStopped = true;
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Stores the map object handed to this screen; from then on, updateLocation also marks the
     * map.
     */
    @Override
    public void m(d.f.b.c.j.b_2 map) {
        googleMap = map;

    }

    /**
     * Its Handler is created in onCreate on the main thread, so onReceiveResult runs on that
     * thread, the same one the lifecycle methods use.
     */
    public class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Result code 0 also stops location updates. For any code, addressRequested is cleared
            // so the next updateLocation can start a new request.
            addressResult = resultData
                    .getString("$PACKAGE_DATA_RESULT");
            if (resultCode == 0) {
                removeLocationUpdates();
            }
            addressRequested = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // REQUEST_CHECK_SETTINGS is 1. Only a cancelled result calls updateLocation here,
            // which shows whatever location is already known.
            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_CANCELED) {
                    updateLocation();
                }
                break;
            case 10:
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> voiceInText = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    if (voiceInText != null) {
                        voiceInText.get(0);
                    }
                }
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Other views are ignored. For the back button, the screen finishes only after the press
        // animation ends, so the animation plays out before leaving.
        if (view.getId() == R.id.back_btn) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finish();
                    z.p(GpsNavigationNearByPlacesScreen.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This only sends the removal; updatesActive and updatesStopped change later, when the
        // task completes.
        removeLocationUpdates();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key matches the one onCreate checks. A null currentLocation is stored as well, so
        // after recreation the key exists and currentLocation is restored as null.
        outState.putParcelable("key_location", currentLocation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the updates while they run and leaves updatesActive set, so onResume starts
        // them again.
        if (updatesActive) {
            fusedLocationClient.d(locationCallback);
        }
    }
}
