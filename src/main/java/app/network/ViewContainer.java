package app.network;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout holding the views the page created, by their id. A view sits in views and also in
 * managedViews or bridgeViews by its kind.
 */
public class ViewContainer extends FrameLayout {
    public final Map<Integer, View> views = new HashMap<>();
    public final Map<Integer, ManagedView> managedViews = new HashMap<>();
    public final Map<Integer, JsBridgeView> bridgeViews = new HashMap<>();

    public ViewContainer(Context context) {
        super(context);
    }

    /**
     * Adds the view to this layout and records it under id.
     */
    public void register(int id, View view) {
        addView(view);
        views.put(id, view);
        if (view instanceof ManagedView) {
            managedViews.put(id, (ManagedView) view);
        }
        if (view instanceof JsBridgeView) {
            bridgeViews.put(id, (JsBridgeView) view);
        }
    }

    /**
     * An event is this container's when its tag equals the container's view tag; with no view tag
     * set, none is.
     */
    public boolean accepts(Event event) {
        return getTag() != null && getTag().equals(event.tag);
    }
}
