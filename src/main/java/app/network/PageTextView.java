package app.network;

import android.content.Context;
import android.widget.TextView;

/**
 * A text view the page updates; currentText is the last text an event set.
 */
public class PageTextView extends TextView {
    public String currentText;

    public PageTextView(Context context) {
        super(context);
    }

    /**
     * An event is this view's when its tag equals the view tag; with no view tag set, none is.
     */
    public boolean accepts(Event event) {
        return getTag() != null && getTag().equals(event.tag);
    }
}
