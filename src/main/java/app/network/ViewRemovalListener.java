package app.network;

import android.view.View;

import c.x.z;

public class ViewRemovalListener implements EventListener {
    public final ViewContainer viewContainer;

    public ViewRemovalListener(ViewContainer viewContainer) {
        this.viewContainer = viewContainer;
    }
    
    @Override
    public void handle(Event event) {
        if (!viewContainer.accepts(event)) return;

        // Removal is posted to the UI thread because it changes the view tree; the id is also read
        // there.
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                /* remove the view from the view tree */
                int id = z.O(event.data, "id");

                AppRuntime runtime = z.y();

                // Both maps are cleared before the check, so an id present in only one is still
                // dropped from it while the failure is reported.
                View view = viewContainer.views.remove(id);
                JsBridgeView jsView = viewContainer.bridgeViews.remove(id);
                if (jsView == null || view == null) {
                    // could not find view to remove - report it and skip
                    runtime.getMessageSender().sendFailure(event.type, id+"");
                } else {
                    // remove view
                    runtime.events().unregister(jsView.name);
                    viewContainer.removeView(jsView);
                }
            }
        });
    }
}
