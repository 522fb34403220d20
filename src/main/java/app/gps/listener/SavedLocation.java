/*
 * Bundles a saved place's name, address and key strings so Android can pass it between components
 * as a Parcelable.
 */
package app.gps.listener;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedLocation implements Parcelable {

    public String name;

    public String address;

    /**
     * Stored as text, yet the delete path parses it with Integer.parseInt, so it must hold a
     * decimal integer there.
     */
    public String key;

    public SavedLocation(String name, String address, String key) {
        this.name = name;
        this.address = address;
        this.key = key;
    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    public SavedLocation(Parcel in) {
        name = in.readString();
        address = in.readString();
        key = in.readString();
    }

    public static final Creator<SavedLocation> CREATOR = new Creator<SavedLocation>() {
        @Override
        public SavedLocation createFromParcel(Parcel in) {
            return new SavedLocation(in);
        }

        @Override
        public SavedLocation[] newArray(int size) {
            return new SavedLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeString(key);
    }
}
