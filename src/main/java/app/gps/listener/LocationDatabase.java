/*
 * Keeps saved places in a SQLite table, gps_location_result, which has an autoincrement id and
 * text columns for latitude, longitude, name and city. The constructor only builds the open
 * helper. Every query goes through the static database field, which must already hold an open
 * database before findLocationId, saveLocation or deleteLocation run, because each of them uses it
 * directly. findLocationId turns a name into an id, and deleteLocation takes such an id.
 */
package app.gps.listener;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocationDatabase
{
    public LocationDbHelper dbHelper;
    /**
     * Static, so every instance shares it, and assigning it through one instance changes it for
     * all the others.
     */
    public static SQLiteDatabase database;

    public LocationDatabase(Context context)
    {
        // Schema version 2: raising this number makes onUpgrade drop and recreate the table, which
        // discards every stored row.
        dbHelper = new LocationDbHelper(context, "gps_location_database", null, 2);
    }

    public int findLocationId(String locationName)
    {
        // Stays -1 when no row matches or when the query throws.
        int id = -1;
        Cursor cursor = null;
        try
        {
            cursor = database.query("gps_location_result", new String[]{"gps_location_id", "gps_location_name"}, "gps_location_name=?", new String[]{locationName}, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0)
            {
                // When several rows share the name, only the first row the cursor returns supplies
                // the id.
                cursor.moveToFirst();
                id = cursor.getInt(cursor.getColumnIndex("gps_location_id"));

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        return id;

    }

    public void saveLocation(String lat_value, String long_value, String location_name, String location_city)
    {
        ContentValues values;
        values = new ContentValues();
        values.put("gps_lat_value", lat_value);
        values.put("gps_long_value", long_value);
        values.put("gps_location_name", location_name);
        values.put("gps_location_city_name", location_city);
        database.insert("gps_location_result", null, values);
    }

    public void deleteLocation(int id)
    {
        // The int id is appended straight into the statement, so an id with no matching row
        // deletes nothing.
        database.execSQL("delete from gps_location_result where gps_location_id=" + id);

    }

    public static class LocationDbHelper extends SQLiteOpenHelper
    {
        public LocationDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
        {
            super(context,name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase database)
        {

            database.execSQL("create table gps_location_result (gps_location_id integer primary key autoincrement, gps_lat_value TEXT, gps_long_value TEXT,gps_location_name TEXT,gps_location_city_name TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion)
        {
            // The table is dropped and rebuilt rather than migrated, so any version change loses
            // all saved locations.
            db.execSQL("DROP TABLE IF EXISTS gps_location_result");
            db.execSQL("create table gps_location_result (gps_location_id integer primary key autoincrement, gps_lat_value TEXT, gps_long_value TEXT,gps_location_name TEXT,gps_location_city_name TEXT);");
        }
    }
}
