/*
 * Runs a map screen where each tap adds a vertex to a polygon. Each tap redraws the polygon and
 * recomputes two values. The area comes from a flat shoelace sum. The length is the open path
 * through the points in tap order, measured with the ellipsoidal distance iteration. Both are
 * shown in the units held in Place. Location handling runs in a chain: onResume checks GPS and
 * permission, startLocationUpdates checks settings before requesting updates, and
 * moveToLastLocation centres on the last fix and stops the updates. The first map tap also stops
 * them. The callbacks share points, totalDistance, areaDetails, updatesPending and mapTouched.
 * Popups cover units, clearing and per-segment details, and back navigation shows an interstitial
 * when one is loaded.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.i;
import c.b.k.l;
import c.b.p.q0;
import c.x.z;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import app.gps.listener.SavedLocation;
import app.gps.listener.AreaCalculatorAdCallback;
import app.gps.listener.UnitsSpinnerAdapter;
import app.gps.listener.LocationSettingsOpenListener;
import app.gps.listener.AreaPermissionClickListener;
import app.gps.listener.Place;
import app.gps.listener.DismissDialogListener;
import app.gps.listener.ResetOnClickListener;
import app.gps.listener.AdViewInitListener;
import app.gps.listener.AreaUnitSelectedListener;
import app.gps.listener.LengthUnitSelectedListener;
import app.gps.listener.AreaCalculatorDismissListener;
import app.gps.listener.AdInitializationListener;
import app.gps.listener.AreaCalculatorCloseListener;
import app.gps.listener.AreaCalculatorLocationCallback;
import app.gps.listener.AreaExitDialogListener;
import d.f.b.c.a.f_2;
import d.f.b.c.a.j;
import d.f.b.c.a.m;
import d.f.b.c.i.h;
import d.f.b.c.j.d_2;
import d.f.b.c.j.g.g_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activity is also the receiver for the map callbacks m and t, the click handler for its five
 * buttons and the item handler for the maps-option popup menu, so all of these callbacks run
 * against this one object and its fields.
 */
public class GpsNavigationAreaCalculatorScreen extends l implements d_2, d.f.b.c.j.b_2.a,
        d.f.b.c.j.b_2.b_3, View.OnClickListener, q0.b_2 {

    /**
     * areaText shows the polygon area and lengthText the summed path length; addPoint rewrites
     * both in the units chosen through Place.
     */
    public TextView areaText, lengthText;
    public ImageView calculateDistanceButton,mapsOptionButton,unitsButton;
    /**
     * Shows how many points have been tapped; addPoint also draws this view into the bitmap used
     * as each new point marker's icon, so its current text and size decide how the marker looks.
     */
    public TextView pointCountText;
    public ImageView backButton,clearTextButton;

    /**
     * Re-read from LocationManager on every onResume; when false, onResume shows the enable dialog
     * instead of touching location updates.
     */
    public boolean gpsEnabled;
    public LocationManager locationManager;
    /**
     * Set by the first map tap in t; once true, onResume skips starting updates and re-centring
     * for the rest of this activity's life.
     */
    public boolean mapTouched = false;
    /**
     * Assigned in m once the map is ready and null before that, which is why moveToLastLocation
     * checks it before use.
     */
    public d.f.b.c.j.b_2 map;

    /**
     * Client used to request location updates.
     */
    public d.f.b.c.i.a fusedLocationClient;

    /**
     * Client used to check the location settings.
     */
    public h settingsClient;

    /**
     * Request describing the wanted location updates.
     */
    public LocationRequest locationRequest;

    /**
     * Settings request checked before location updates are started.
     */
    public d.f.b.c.i.d_2 locationSettingsRequest;

    /**
     * Callback for Location events.
     */
    public d.f.b.c.i.b_2 locationCallback;

    /**
     * Represents a geographical location.
     */
    public Location lastLocation;

    /**
     * Starts true and is cleared only when the removal task issued by stopLocationUpdates
     * completes; onResume, onPause, stopLocationUpdates and onRequestPermissionsResult all branch
     * on it.
     */
    public Boolean updatesPending = true;
    /**
     * Set to true in the same completion callback that clears updatesPending.
     */
    public boolean locationUpdatesActive;
    /**
     * Set through AreaCalculatorAdCallback once the ad request issued in onCreate returns; the
     * back paths show it only when non-null, and its callbacks set it back to null.
     */
    public d.f.b.c.a.z.a interstitialAd;
    /**
     * One row per consecutive pair of points, rebuilt by computeDistances each time a point is
     * added or the details popup opens; AreaDetailAdapter reads this list directly.
     */
    public ArrayList<SavedLocation> areaDetails;
    /**
     * Metres accumulated by computeDistances, which only ever adds to it, so every caller sets it
     * to 0.0 first; one non-converging segment leaves it NaN.
     */
    public double totalDistance = 0.0;


    /**
     * Tapped vertices in tap order; addPoint only appends, and each point's marker is tagged with
     * its index in this list.
     */
    public ArrayList<LatLng> points = new ArrayList<>();
    /**
     * The polygon drawn by the latest addPoint call; each call discards the previous one and
     * builds a new one from every point.
     */
    public g_2 polygon = null;

    /**
     * Square metres straight from calculatePolygonArea; unit conversion is applied only to the
     * text shown, never to this field.
     */
    public double totalArea = 0.0;





    /**
     * Used by the settings-failure listener in startLocationUpdates; it only forwards to
     * moveToLastLocation.
     */
    public static void refreshLocationView(GpsNavigationAreaCalculatorScreen screen) {
        screen.moveToLastLocation();
    }

    /**
     * Confirmation before clearing. A touch outside the dialog does not close it, so the user must
     * press yes, which passes the dialog to ResetOnClickListener, or no, which passes it to
     * DismissDialogListener.
     */
    public static  void showClosePopup(final GpsNavigationAreaCalculatorScreen screen) {
        LayoutInflater inflater = LayoutInflater.from(screen);
        View closePopup = inflater.inflate(R.layout.layout_close_popup, null);
        i.a alertDialogBuilder = new i.a(screen);
        // set the popup layout as the dialog view
        alertDialogBuilder.b(closePopup);
        alertDialogBuilder.a.m = true;
        // create alert dialog
        final i alertDialog = alertDialogBuilder.a();
        alertDialog.setCanceledOnTouchOutside(false);
        RelativeLayout yes = closePopup.findViewById(R.id.yes);
        RelativeLayout no = closePopup.findViewById(R.id.no);
        // Full width, a transparent background and centring let the inflated layout draw its own
        // frame; the styling is skipped when getWindow returns null.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        }

        alertDialog.show();
        no.setOnClickListener(new DismissDialogListener(screen,alertDialog));
        yes.setOnClickListener(new ResetOnClickListener(screen,alertDialog));


    }

    /**
     * Lets the user choose area and length units from two spinners. Both start at the indices
     * stored in Place, so the popup reflects the current choice. Both selection listeners share
     * one two-decimal DecimalFormat.
     */
    public static void showUnitPopup(GpsNavigationAreaCalculatorScreen screen) {
        LayoutInflater inflater = LayoutInflater.from(screen);
        View unitPopup = inflater.inflate(R.layout.layout_unit_popup, null);
        i.a alertDialogBuilder = new i.a(screen);
        // set the popup layout as the dialog view
        alertDialogBuilder.b(unitPopup);
        alertDialogBuilder.a.m = true;
        // create alert dialog
        final i alertDialog = alertDialogBuilder.a();
        alertDialog.setCanceledOnTouchOutside(true);
        ImageView close = unitPopup.findViewById(R.id.close_unit_popup);
        Spinner unitsItem = unitPopup.findViewById(R.id.units_item);
        Spinner distanceItem = unitPopup.findViewById(R.id.distance_item);
        final DecimalFormat format = new DecimalFormat("#,###.00");
        AdView adView = new AdView(screen);
        adView.setAdSize(f_2.h);
        AdView popupAdView = unitPopup.findViewById(R.id.adView);
        // Loading the ad inside the popup is left to AdViewInitListener, which receives the popup
        // layout's own ad view.
        m.m(screen,  new AdViewInitListener(screen,popupAdView));
        unitsItem.setAdapter(new UnitsSpinnerAdapter(screen, Place.areaUnitNames));
        unitsItem.setSelection(Place.areaUnitIndex);
        unitsItem.setOnItemSelectedListener(new AreaUnitSelectedListener(screen,format));
        distanceItem.setAdapter(new UnitsSpinnerAdapter(screen, Place.lengthUnitNames));
        distanceItem.setSelection(Place.lengthUnitIndex);
        distanceItem.setOnItemSelectedListener(new LengthUnitSelectedListener(screen,format));

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        }

        alertDialog.show();

        // Unlike the clear confirmation, this dialog also closes on an outside touch; the close
        // icon passes it to AreaCalculatorDismissListener.
        close.setOnClickListener(new AreaCalculatorDismissListener(screen,alertDialog));

    }


    /**
     * Returns the enclosed area in square metres from a flat projection centred on the first
     * point, treating the list order as the vertex order; accuracy falls as the polygon stretches
     * further from that first point.
     */
    public  static double calculatePolygonArea(List<LatLng> latLngPointsList) {
        ArrayList<Location> polygon = new ArrayList<>();


        // Each LatLng is copied into a Location with an empty provider name, and k and l are
        // passed to setLatitude and setLongitude in that order.
        for (LatLng latLng : latLngPointsList) {
            Location loc = new Location("");
            loc.setLatitude(latLng.k);
            loc.setLongitude(latLng.l);
            polygon.add(loc);
        }

        // Fewer than 3 points enclose no area
        if (polygon.size() < 3) {
            return 0;
        }

        // Shoelace formula on the points projected to metres around the first point
        ArrayList<Double> newLatitudes = new ArrayList<>();
        ArrayList<Double> newLongitudes = new ArrayList<>();

        // Mean Earth radius in metres; 2·π·radius/360 gives about 111,195 m per degree.
        int radius = 6371000;
        double area = 0.0;
        double initPointLat = polygon.get(0).getLatitude();
        double initPointLng = polygon.get(0).getLongitude();

        // Starts at index 1 because the first point is the origin (0,0); n points yield n−1
        // projected offsets.
        for (int i = 1; i < polygon.size(); i++) {
            double latitude = polygon.get(i).getLatitude();
            double longitude = polygon.get(i).getLongitude();
            // The latitude offset becomes metres north. The longitude offset is scaled by the
            // cosine of that point's own latitude, so 0.001° of longitude at latitude 60° is about
            // 111.195 × 0.5 ≈ 55.6 m.
            newLatitudes.add((latitude - initPointLat) * (2 * Math.PI * radius) / 360);
            newLongitudes.add(Math.cos(Math.toRadians(latitude))
                    * ((longitude - initPointLng) * (2 * Math.PI * radius)) / 360);

        }

        ArrayList<Double> finalMulValue = new ArrayList<>();
        // Each consecutive pair of offsets forms a triangle with the origin, and half its cross
        // product is that triangle's signed area. Edges through the origin contribute zero to a
        // shoelace sum, so this fan of n−2 triangles equals the full polygon sum.
        for (int i = 1; i < newLongitudes.size(); i++) {
            double latitude1 = newLatitudes.get(i - 1);
            double longitude1 = newLongitudes.get(i - 1);
            double latitude2 = newLatitudes.get(i);
            double longitude2 = newLongitudes.get(i);
            double mulValue = (latitude1 * longitude2) - (longitude1 * latitude2);
            finalMulValue.add(mulValue / 2);

        }

        double sum = 0;
        for (double value : finalMulValue) {
            sum = sum + value;
        }

        // The sign depends on the tapping direction; abs makes both directions equal. For example,
        // (0,0), (0.001,0), (0,0.001) at the equator project to (111.195, 0) and (0, 111.195),
        // giving 111.195 × 111.195 / 2 ≈ 6,182 m².
        area = Math.abs(sum);

        return area;

    }

    /**
     * Appends a tapped point and refreshes everything derived from the whole list: polygon, area
     * text, length text, detail rows, counter and a new marker. It needs map set by m and the
     * counter view laid out.
     */
    public void addPoint(LatLng point) {
        points.add(point);
        if (points.size() > 0) {
            // Only the previous polygon is discarded; markers are never removed here, so one
            // accumulates per point.
            if (polygon != null) {
                // remove the previous polygon from the map
                try {
                    polygon.a.f();
                } catch (RemoteException e) {
                    throw new d.f.b.c.j.g.i(e);
                }
            }
            // The options are rebuilt from every point on each call; with one or two points a
            // polygon is still built, and calculatePolygonArea returns 0 for it.
            d.f.b.c.j.g.h polygonOptions = new d.f.b.c.j.g.h();
            m.i(points, "points must not be null.");
            for (LatLng latLng : points) {
                polygonOptions.k.add(latLng);
            }
            polygonOptions.s = true;
            polygonOptions.n = c.i.f.a.c(this, R.color.stoke);
            polygonOptions.o = c.i.f.a.c(this, R.color.fill);
            polygonOptions.m = 2;
            try {
                m.i(polygonOptions, "PolygonOptions must not be null");
                // RemoteException is wrapped and rethrown unchecked, the same pattern used at
                // every remote call in this class.
                polygon = new g_2(map.a.e1(polygonOptions));
            } catch (RemoteException e) {
                throw new d.f.b.c.j.g.i(e);
            }
            double displayedLength;
            DecimalFormat format = new DecimalFormat("#,###.00");
            // km² divides square metres by 1,000,000, m² shows them unchanged and any other suffix
            // divides by 10,000. For example, 30,000 m² reads ".03 km²", "30,000.00 m²" or "3.00";
            // the pattern prints no digit before the point for values under 1.
            if (Place.areaSuffix.equals("km²")) {
                totalArea = GpsNavigationAreaCalculatorScreen.
                        calculatePolygonArea(polygon.a());
                areaText.setText
                        (format.format(totalArea / 1000000.0)+" "+Place.areaSuffix);

            }
            else if (Place.areaSuffix.equals("m²")) {
                totalArea = GpsNavigationAreaCalculatorScreen.
                        calculatePolygonArea(polygon.a());
                areaText.setText
                        (format.format(
                                GpsNavigationAreaCalculatorScreen.calculatePolygonArea(polygon.a()))
                                +" "+Place.areaSuffix);
            } else {

                totalArea = GpsNavigationAreaCalculatorScreen.
                        calculatePolygonArea(polygon.a());
                areaText.setText
                        (format.format(totalArea / 10000.0)+" "+Place.areaSuffix);

            }

            // totalDistance is zeroed because computeDistances adds onto it; without the reset
            // each tap would count earlier segments again.
            if (points != null && points.size() > 0) {
                totalDistance = 0.0;
                areaDetails = computeDistances(points);
                // "m" shows metres floored at zero, "km" divides by 1,000 and any other suffix
                // divides by 1,609. For example, 2,500 m reads "2,500.00 m", "2.50 km" or "1.55".
                if (Place.lengthSuffix.equals("m")) {
                    displayedLength = Math.max(0.0, totalDistance);
                    lengthText.setText
                            (format.format(displayedLength)+" "+Place.lengthSuffix);
                }
                else if (Place.lengthSuffix.equals("km")) {
                    displayedLength = totalDistance / 1000.0;
                    lengthText.setText
                            (format.format(displayedLength)+" "+Place.lengthSuffix);
                } else {
                    displayedLength = totalDistance / 1609.0;
                    lengthText.setText
                            (format.format(displayedLength)+" "+Place.lengthSuffix);
                }

            }


        }
        // The counter text is set before the view is drawn into the bitmap below.
        pointCountText.setText(String.valueOf(points.size()));
        d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();
        markerOptions.d(point);
        // Draw the point counter as the marker icon
        int width = pointCountText.getWidth();
        int height = pointCountText.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        pointCountText.draw(canvas);

        markerOptions.n = d.f.b.c.j.g.c_2.t(bitmap);

        d.f.b.c.j.g.d_2 marker = map.a(markerOptions);
        // A zero-based index into points, so the third point is tagged 2.
        Integer markerTag = points.size() - 1;
        // tag the marker with its point index
        try {
            marker.a.x3(new d.f.b.c.f.d_2<>(markerTag));
        } catch (RemoteException e) {
            throw new d.f.b.c.j.g.i(e);
        }
        // Once any point exists, the clear button is shown so the reset popup can be reached.
        clearTextButton.setVisibility(View.VISIBLE);

    }


    /**
     * For each consecutive pair, computes the distance in metres on the WGS-84 ellipsoid by
     * iteration, adds it to totalDistance and returns one row per segment. No closing segment from
     * the last point back to the first is measured. A list of zero or one points returns an empty
     * list and leaves totalDistance unchanged.
     */
    public ArrayList<SavedLocation> computeDistances(List<LatLng> latLngs) {
        ArrayList<SavedLocation> computedDistances = new ArrayList<>();
        DecimalFormat format = new DecimalFormat("#,###.00");

        for (int i = 1; i < latLngs.size(); i++) {

            // Vincenty formula
            double lat1 = latLngs.get(i - 1).k;
            double lon1 = latLngs.get(i - 1).l;
            double lat2 = latLngs.get(i).k;
            double lon2 = latLngs.get(i).l;
            // The longitude difference in radians is the first guess for lambda, which the loop
            // then refines.
            double xL = Math.toRadians(lon2 - lon1);

            double a = 6378137, b = 6356752.314245, f = 1 / 298.257223563; // WGS-84
            // ellipsoid
            // params

            double U1 = Math.atan((1 - f) * Math.tan(Math.toRadians(lat1)));
            double U2 = Math.atan((1 - f) * Math.tan(Math.toRadians(lat2)));
            double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
            double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);

            double cosSqAlpha;
            double sinSigma;
            double cos2SigmaM;
            double cosSigma;
            double sigma;
            double distance;

            // lambda is refined until two successive values differ by at most 1e-12 radians, or
            // until 100 passes are spent.
            double lambda = xL, lambdaP, iterationLimit = 100;
            while (true) {
                double sinLambda = Math.sin(lambda), cosLambda = Math.cos(lambda);
                sinSigma = Math.sqrt((cosU2 * sinLambda) * (cosU2 * sinLambda) +
                        (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1
                                * cosU2 * cosLambda));
                distance = 0.0;
                // distance is already 0.0 here, so coincident points give 0 and leave the loop
                // before any later value is computed or read.
                if (sinSigma == 0)
                    break;// co-incident points
                cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
                sigma = Math.atan2(sinSigma, cosSigma);
                double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
                cosSqAlpha = 1 - sinAlpha * sinAlpha;
                cos2SigmaM = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
                if (Double.isNaN(cos2SigmaM))
                    cos2SigmaM = 0; // equatorial line: cosSqAlpha=0
                double C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
                lambdaP = lambda;
                lambda = xL + (1 - C) * f * sinAlpha
                        * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1 + 2
                        * cos2SigmaM * cos2SigmaM)));
                // The decrement runs only on passes that have not converged. After 99 such passes
                // the counter is 1; a 100th non-converged pass drops it to 0 and falls through to
                // NaN, while a 100th converged pass still computes a distance.
                if (!(Math.abs(lambda - lambdaP) <= 1e-12) && --iterationLimit > 0)
                    continue;

                // NaN flows into totalDistance and into this segment's row text.
                if (iterationLimit == 0) {
                    distance = Double.NaN;// formula failed to converge
                } else {
                    // uSq and the series A, B and deltaSigma come from the squared semi-axes a and
                    // b; the distance is b·A·(sigma − deltaSigma).
                    double uSq = cosSqAlpha * (a * a - b * b) / (b * b);
                    double A = 1 + uSq / 16384
                            * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
                    double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
                    double deltaSigma = B
                            * sinSigma
                            * (cos2SigmaM + B
                            / 4
                            * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) - B / 6 * cos2SigmaM
                            * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));

                    distance = b * A * (sigma - deltaSigma);
                }
                break;
            }

            totalDistance = totalDistance + distance;

            // The row name is the 1-based start index, the address is the end index and the key is
            // the formatted length, switched to km above 1,000 m. For example, 1,500 m gives "1.50
            // (km)", 250 m gives "250.00 (m)" and 0.5 m gives ".50 (m)".
            computedDistances.add(new SavedLocation("" + i, "" + (i + 1),
                    (format.format(distance > 1000 ? distance / 1000 : distance)) +
                            (distance > 1000 ? " (km)" : " (m)")));

        }

        return computedDistances;
    }

    /**
     * Adds a marker at the last fix and moves the camera there, then stops location updates, so
     * updates run only until the first centring. It does nothing until both lastLocation and map
     * are set, and each call adds another marker.
     */
    public final void moveToLastLocation() {
        if (lastLocation == null)
            return;
        if (map != null) {
            d.f.b.c.j.g.e_2 markerOptions = new d.f.b.c.j.g.e_2();

            markerOptions.d(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            markerOptions.n = d.f.b.c.j.g.c_2.m(0.0f);

            map.a(markerOptions);
            map.c(d.f.b.c.e.q.f_2.i(
                    new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 15f));
            stopLocationUpdates();

        }

    }


    /**
     * Keeps the map so addPoint, moveToLastLocation and onMenuItemClick can use it, and passes
     * this activity to googleMap.e and, wrapped in d.f.b.c.j.h, to U1.
     */
    @Override
    public void m(d.f.b.c.j.b_2 googleMap) {
        map = googleMap;
        googleMap.e(this);
        try {
            map.a.U1(new d.f.b.c.j.h(this));
        } catch (RemoteException e) {
            throw new d.f.b.c.j.g.i(e);
        }
    }

    /**
     * With a loaded interstitial, finishing is left to its callbacks: a finishes and calls z.p, b
     * clears the ad and runs a, and c only clears the field. Without one, the default back
     * handling runs and z.p is called.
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
                    z.p(GpsNavigationAreaCalculatorScreen.this);
                }

                @Override
                public void b(d.f.b.c.a.a error) {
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
     * Order matters here: the views are bound before any listener can touch them, and
     * locationCallback and the request are built before onResume, which runs after onCreate and
     * may start updates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_navigation_area_calculator_screen);
        areaText = findViewById(R.id.show_destination_address);
        lengthText = findViewById(R.id.show_destination);
        calculateDistanceButton = findViewById(R.id.calculate_distance);
        pointCountText = findViewById(R.id.show_area_marker);
        backButton = findViewById(R.id.back_btn);
        clearTextButton = findViewById(R.id.clear_text);
        mapsOptionButton = findViewById(R.id.maps_option);
        unitsButton = findViewById(R.id.units);

        m.m(this, new d.f.b.c.a.x.c_2() {
            @Override
            public void a(d.f.b.c.a.x.b_2 initializationStatus) {
                // Each adapter's status is logged. The interstitial request is sent only after ad
                // initialisation completes, and AreaCalculatorAdCallback receives the result.
                Map<String, d.f.b.c.a.x.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    d.f.b.c.a.x.a status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));

                }
                // Load the interstitial ad
                GpsNavigationAreaCalculatorScreen screen = GpsNavigationAreaCalculatorScreen.this;
                d.f.b.c.a.e_2.a adRequestBuilder = new d.f.b.c.a.e_2.a();
                d.f.b.c.a.e_2 adRequest = new d.f.b.c.a.e_2(adRequestBuilder);
                d.f.b.c.a.z.a.a(screen, screen.getString(R.string.gps_interstitial_id),
                        adRequest, new AreaCalculatorAdCallback(screen));
            }
        });

        calculateDistanceButton.setOnClickListener(this);
        clearTextButton.setOnClickListener(this);
        mapsOptionButton.setOnClickListener(this);
        unitsButton.setOnClickListener(this);
        backButton.setOnClickListener(this);


        SupportMapFragment mapFragment = (SupportMapFragment)
                z()
                        .H(R.id.map);

        if (mapFragment != null) {

            mapFragment.E0(this);
        }


        // Restore state

        if (savedInstanceState != null) {
            // lastLocation is restored only when the key is present; moveToLastLocation then
            // returns early unless map has already been set.
            Set<String> keys = savedInstanceState.keySet();
            if (keys.contains("key_location"))
                lastLocation = savedInstanceState.getParcelable("key_location");
            moveToLastLocation();
        }

        // Location and settings clients
        fusedLocationClient = d.f.b.c.i.c_2.a(this);
        settingsClient = new h(this);
        /*
          Instantiating the location request
         */
        locationRequest = new LocationRequest();
        // High-accuracy priority is set along with the two interval-style values; this request is
        // the only one covered by the settings check below.
        locationRequest.f(10000);
        locationRequest.d(5000);
        locationRequest.q(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null)
            requests.add(locationRequest);

        locationSettingsRequest = new d.f.b.c.i.d_2(requests, false, false, null);


        // Creating LocationCallback for location
        locationCallback = new AreaCalculatorLocationCallback(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            // After the first map tap this whole block is skipped, so returning to the screen
            // never restarts updates or re-centres.
            if (!mapTouched) {
                // There are three outcomes. Pending updates with fine permission start updates.
                // Missing fine permission shows a rationale snackbar or requests it with code 34,
                // answered in onRequestPermissionsResult. Granted but not pending does neither.
                // moveToLastLocation runs in every case.
                if (updatesPending && c.i.f.a.a(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates();
                } else if (c.i.f.a.a(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    boolean shouldProvideRationale = c.i.e.a.l(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    // Provide an additional rationale to the user.
                    if (shouldProvideRationale) {
                        showSnackbar(R.string.permission_necessary,
                                android.R.string.ok, new AreaPermissionClickListener(this));
                    } else {
                        c.i.e.a.k(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                34);
                    }
                }
                moveToLastLocation();

            }




        } else {
            // GPS off: OK goes to LocationSettingsOpenListener and Cancel to
            // AreaExitDialogListener. The dialog is built again on every resume while GPS stays
            // off.
            i.a dialogBuilder = new i.a(this);
            dialogBuilder.a.h = "Enable Gps";
            dialogBuilder.a.m = false;
            dialogBuilder.a.i = "OK";
            dialogBuilder.a.j = new LocationSettingsOpenListener(this);
            dialogBuilder.a.k = "Cancel";
            dialogBuilder.a.l = new AreaExitDialogListener(this);
            dialogBuilder.c();

        }
    }

    /**
     * Show a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The id for the string resource of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    public final void showSnackbar(int mainTextStringId, int actionStringId,
                              View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.h(findViewById(android.R.id.content),
                getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE);
        snackbar.i(getString(actionStringId), listener);
        snackbar.j();
    }

    /**
     * Asynchronous: both listeners are bound to this activity, and updates are requested only
     * after the settings check succeeds.
     */
    public final void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.

        d.f.b.c.n.i<d.f.b.c.i.e_2> locationSettingsResponseTask = settingsClient.d(locationSettingsRequest);
        locationSettingsResponseTask.e(this, new d.f.b.c.n.f_2() {
            @Override
            public void a(Object locationSettingsResponse) {
                // Permission is checked again inside the callback; either fine or coarse is
                // enough. Updates are delivered on the looper of the thread running this listener.
                boolean fineGranted = c.i.f.a.a(GpsNavigationAreaCalculatorScreen.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean coarseGranted = c.i.f.a.a(GpsNavigationAreaCalculatorScreen.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (fineGranted || coarseGranted) {
                    fusedLocationClient.e(locationRequest, locationCallback, Looper.myLooper());
                    moveToLastLocation();

                }
            }
        });

        locationSettingsResponseTask.c(this, new d.f.b.c.n.e_2() {
            @Override
            public void d(Exception e) {
                // The exception is cast to d.f.b.c.e.m.b_2 to read its status code. Code 6 starts
                // the resolution with request code 1, answered in onActivityResult, and a
                // SendIntentException is ignored. Code 8502 shows a toast built from two strings.
                // Any other code does neither, and every path ends in refreshLocationView.
                int statusCode = ((d.f.b.c.e.m.b_2) e).k.l;
                switch (statusCode) {
                    case 6:
                        // resolvable: ask the user to change the settings
                        try {
                            ((d.f.b.c.e.m.h) e).a(GpsNavigationAreaCalculatorScreen.this,1);
                        } catch (IntentSender.SendIntentException sie) {
                        }

                        break;
                    case 8502:
                        String locationSettingsMessage =
                                GpsNavigationAreaCalculatorScreen.this.getResources().getString(R.string.setting_location) +
                                        GpsNavigationAreaCalculatorScreen.this.getResources().getString(R.string.setting_fixed_here);
                        Place.showToast(GpsNavigationAreaCalculatorScreen.this, locationSettingsMessage);

                        break;
                }
                refreshLocationView(GpsNavigationAreaCalculatorScreen.this);

            }

        });


    }

    /**
     * Does nothing once updatesPending is false. Otherwise it asks for locationCallback to be
     * removed, and when the listener passed to b gets the task it clears updatesPending and sets
     * locationUpdatesActive. Calls made before that each issue another removal, and any exception
     * here is ignored.
     */
    public final void stopLocationUpdates() {
        try {

            if (!this.updatesPending)
                return;
            this.fusedLocationClient.d(locationCallback).b(this, new d.f.b.c.n.d_2<Void>() {
                @Override
                public void a(d.f.b.c.n.i<Void> task) {

                    updatesPending = false;
                    locationUpdatesActive = true;

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // result of the location settings resolution
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        break;
                    case RESULT_CANCELED:
                        moveToLastLocation();
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each button plays press_btn on the clicked view and does its work in onAnimationEnd, so
        // the action waits until the animation finishes.
        switch (v.getId()) {
            case R.id.calculate_distance:
                Animation animationCalculate = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                animationCalculate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (points != null && points.size() > 0) {
                            GpsNavigationAreaCalculatorScreen screen = GpsNavigationAreaCalculatorScreen.this;
                            View areaPopup = LayoutInflater.from(screen)
                                    .inflate(R.layout.layout_area_calculator, null);
                            i.a alertDialogBuilder = new i.a(screen);
                            alertDialogBuilder.b(areaPopup);
                            alertDialogBuilder.a.m = true;
                            final i alertDialog = alertDialogBuilder.a();
                            alertDialog.setCanceledOnTouchOutside(true);
                            ImageView close = areaPopup.findViewById(R.id.close_popup);
                            TextView totalDistanceText = areaPopup.findViewById(R.id.total_distance);
                            RecyclerView areaDetailList = areaPopup.findViewById(R.id.area_detail);
                            // Zeroed before computeDistances, which adds onto it.
                            screen.totalDistance = 0.0;
                            AdView adView = new AdView(screen);
                            adView.setAdSize(f_2.h);
                            AdView popupAdView = areaPopup.findViewById(R.id.adView);
                            m.m(screen, new AdInitializationListener(screen, popupAdView));
                            if (screen.points != null && screen.points.size() > 0) {
                                DecimalFormat format = new DecimalFormat("#,###.##");
                                screen.areaDetails = screen.computeDistances(screen.points);
                                // "#,###.##" drops trailing zeros: 1,234.5 m reads "1.23 km" and
                                // 850 m reads "850 m". Exactly 1,000 m stays "1,000 m" because km
                                // needs strictly more.
                                totalDistanceText.setText(screen.totalDistance > 1000.0
                                        ? format.format(screen.totalDistance / 1000.0) + " km"
                                        : format.format(Math.max(0.0, screen.totalDistance)) + " m");
                                areaDetailList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
                                // The adapter is an inner instance reading this screen's
                                // areaDetails, which were recomputed just above.
                                areaDetailList.setAdapter(screen.new AreaDetailAdapter());
                            }
                            if (alertDialog.getWindow() != null) {
                                alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.getWindow().setGravity(Gravity.CENTER);
                            }
                            alertDialog.show();
                            close.setOnClickListener(new AreaCalculatorCloseListener(screen, alertDialog));
                        }else {
                            // With no points there is nothing to measure, so only a hint is shown
                            // and no popup opens.
                            Toast.makeText(GpsNavigationAreaCalculatorScreen.this,"Tap on map get area details",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animationCalculate);

                break;
            case R.id.clear_text:
                Animation animationClear = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                animationClear.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        GpsNavigationAreaCalculatorScreen.showClosePopup
                                (GpsNavigationAreaCalculatorScreen.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animationClear);
                break;
            case R.id.back_btn:
                Animation animationBack = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                animationBack.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Same interstitial handling as onBackPressed, except that with no ad it
                        // calls finish directly.
                        if (interstitialAd != null) {
                            interstitialAd.c(GpsNavigationAreaCalculatorScreen.this);
                            interstitialAd.b(new j() {
                                @Override
                                public void c() {
                                    interstitialAd = null;
                                }

                                @Override
                                public void a() {
                                    finish();
                                    z.p(GpsNavigationAreaCalculatorScreen.this);
                                }

                                @Override
                                public void b(d.f.b.c.a.a adError) {
                                    interstitialAd = null;
                                    a();
                                }
                            });
                        } else {
                            finish();
                            z.p(GpsNavigationAreaCalculatorScreen.this);

                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animationBack);
                break;
            case R.id.units:
                Animation animationUnits = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                animationUnits.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        GpsNavigationAreaCalculatorScreen.showUnitPopup
                                (GpsNavigationAreaCalculatorScreen.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animationUnits);
                break;
            case R.id.maps_option:
                Animation animationMenu = AnimationUtils.loadAnimation(this,R.anim.press_btn);
                animationMenu.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Show the map options menu anchored to the button
                        q0 popupMenu = new q0(GpsNavigationAreaCalculatorScreen.this, v) ;
                        popupMenu.e = GpsNavigationAreaCalculatorScreen.this;
                        new c.b.o.f_2(popupMenu.a_4).inflate(R.menu.maps_option, popupMenu.b);
                        if (!popupMenu.d.f())
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animationMenu);
                break;


        }

    }

    /**
     * Switches the map type to the chosen maps-option item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each item sets its own map type value; unknown ids return false and leave the map
        // unchanged. map must already be set by m.
        switch (item.getItemId()) {
            case R.id.map_normal:
                map.setMapType(1);
                return true;
            case R.id.map_satellite:
                map.setMapType(2);
                return true;
            case R.id.map_terrain:
                map.setMapType(3);
                return true;
            case R.id.map_hybrid:
                map.setMapType(4);
                return true;
        }
        return false;
    }

    /**
     * Keeps no copy: the count and rows are read from areaDetails on every call, so that list must
     * be non-null whenever the adapter is asked for its size.
     */
    public class AreaDetailAdapter extends RecyclerView.e_2 {
        @Override
        public void e(RecyclerView.a0 viewHolder, int position) {
            // Fills a row with the segment's start index, end index and formatted length, in the
            // order computeDistances stored them.
            DetailHolder holder = (DetailHolder) viewHolder;
            SavedLocation savedWayPoint = areaDetails.get(position);
            holder.lapSide1Text.setText(savedWayPoint.name);
            holder.lapSide2Text.setText(savedWayPoint.address);
            holder.lapAreaText.setText(savedWayPoint.key);

        }

        @Override
        public int a() {
            return areaDetails.size();
        }

        /**
         * Looks up the three text views once per inflated row so binding does not search the
         * layout again.
         */
        public class DetailHolder extends RecyclerView.a0 {
            public TextView lapSide1Text;
            public TextView lapSide2Text;
            public TextView lapAreaText;

            public DetailHolder(View v) {
                super(v);
                lapSide1Text = v.findViewById(R.id.tvAreaLapSide1);
                lapSide2Text = v.findViewById(R.id.tvAreaLapSide2);
                lapAreaText = v.findViewById(R.id.tvTotalLapArea);


            }

        }

        @Override
        public RecyclerView.a0 f(ViewGroup parent, int viewType) {
            return new DetailHolder(LayoutInflater.from(GpsNavigationAreaCalculatorScreen.this)
                    .inflate(R.layout.gps_area_detail, parent, false));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super; stopLocationUpdates is a no-op when updatesPending is already false.
        this.stopLocationUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the updates while they run and leaves updatesPending set, so onResume starts
        // them again.
        if (updatesPending) {
            // No completion listener is attached here, so the flags stay unchanged.
            this.fusedLocationClient.d(locationCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 34 matches the request made in onResume; an empty result array is ignored. On
        // grant, updates start only if still pending. On denial, a snackbar offers this app's
        // settings page.
        if (requestCode == 34 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (this.updatesPending)
                    startLocationUpdates();
            } else {
                showSnackbar(R.string.explanation_permission_denied, R.string.setting,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent settingsIntent = new Intent();
                                settingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getPackageName(), null);
                                settingsIntent.setData(uri);
                                // NEW_TASK opens the settings screen as its own task.
                                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(settingsIntent);
                            }
                        });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back under the same key in onCreate; it is stored before super saves the rest of
        // the state.
        outState.putParcelable("key_location", lastLocation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void t(LatLng point) {
        // Only the first tap calls map.b(), stops location updates and sets mapTouched; every tap,
        // including the first, adds a point.
        if (!mapTouched) {
            map.b();
            this.stopLocationUpdates();
            mapTouched = true;
        }
        addPoint(point);
    }
}
