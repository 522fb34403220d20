/*
 * Spinner adapter that shows each string of a units array in a row inflated from
 * R.layout.spinner_units, using the same row view for the closed spinner and its drop-down list.
 */
package app.gps.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratano.app.gps.navigation.live.maps.satellite.location.R;

public class UnitsSpinnerAdapter extends ArrayAdapter {

    public String[] units;

    public LayoutInflater inflater;

    public UnitsSpinnerAdapter(Context context, String[] objects) {
        // The superclass receives no items; count and labels come from units, which is why
        // getCount is overridden.
        super(context, R.layout.spinner_units);

        this.units = objects;

        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return units.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A new row is inflated and its label cached in a ViewHolder tag; a recycled row reuses
        // the cached label instead of calling findViewById again.
        if (convertView == null) {
            if (inflater != null)
                convertView = inflater.inflate(R.layout.spinner_units, parent, false);

            holder.label = convertView.findViewById(R.id.units_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.label.setText(units[position]);

        return convertView;
    }

    public static class ViewHolder {
        public TextView label;
    }
}
