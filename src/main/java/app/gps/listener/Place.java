/*
 * Holds one list row's data together with app-wide static values kept beside it. Rows for the
 * places list are built from an image and a text resource id. The five-argument constructor and
 * the Parcel path carry an id and four strings instead. Only those five fields are written to and
 * read from a Parcel, so a resource-built Place comes back with imageResId and textResId at 0. The
 * static fields are shared by every user of the class: PlacesAdapter's click handler reads and
 * resets clickCount, and the unit arrays and suffixes hold display labels.
 */
package app.gps.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Place implements Parcelable {
    public int imageResId;
    public int id;
    public String title;
    public String subtitle;
    public String detail;
    public String extra;
    public int textResId;

    public Place(int imageResId, int textResId) {
        this.imageResId = imageResId;
        this.textResId = textResId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other assigns the strings to the wrong fields.
     */
    public Place(Parcel in) {
        id = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        detail = in.readString();
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };


    public Place(int id, String title, String subtitle, String detail, String extra) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.extra = extra;
    }

    // Counts place clicks between interstitial ads.
    public static int clickCount = 0;
    public static int areaUnitIndex = 0;
    public static int lengthUnitIndex = 0;


    /**
     * Sends the named event with an empty parameter bundle through the analytics instance's
     * internal field a. Any Exception is printed and swallowed, so a logging failure does not
     * reach the caller.
     */
    public static void logEvent(Context context, String eventName) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            firebaseAnalytics.a.b(null, eventName, params, false, true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String[] areaUnitNames = {" (m²) Meter Square", "(km²) Kilo meter Square", " (ha) Hectare"};
    public static String[] lengthUnitNames = {" (m) Meter", " (km) Kilo Meter", " (mi) Miles"};

    public static String areaSuffix = "m²";
    public static String lengthSuffix = "m";


    /**
     * Skips the toast while the activity is finishing and swallows any Exception, so a late call
     * just shows nothing.
     */
    public static void showToast(Activity activity, String message) {
        try {
            if (!activity.isFinishing())
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }
}
