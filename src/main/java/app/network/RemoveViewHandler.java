/*
 * For an accepted event, tears down the view whose id it names. The id leaves both container maps,
 * any active resource is released, any pending task is flagged cancelled, the executor is shut
 * down and the view is detached.
 */
package app.network;

import android.view.View;

public class RemoveViewHandler implements EventListener {
    public final ViewContainer container;
    public RemoveViewHandler(ViewContainer container) {
        this.container = container;
    }

    @Override
    public void handle(Event event) {
        if (!container.accepts(event)) {
            return;
        }
        int id = c.x.z.O(event.data, "id");
        // Both removals happen before the check, so an id found in only one map is still dropped
        // from it while the failure is sent.
        View view = container.views.remove(id);
        ManagedView managedView = container.managedViews.remove(id);
        if (view != null && managedView != null) {
            if (managedView.activeResource != null) {
                managedView.release();
            }
            if (managedView.pendingTask != null) {
                managedView.cancelled = true;
            }
            managedView.executor.shutdown();
            container.removeView(managedView);
        } else {
            // No view registered under this id: report it back.
            c.x.z.y().getMessageSender().sendFailure(event.type, "" + id);
        }
    }
}
