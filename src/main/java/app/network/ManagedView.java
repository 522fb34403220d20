package app.network;

import android.content.Context;
import android.view.View;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A view that does its work on its own executor: activeResource is what it holds open,
 * pendingTask the work still queued, which stops once cancelled is set.
 */
public class ManagedView extends View {
    public Closeable activeResource;
    public Future<?> pendingTask;
    public volatile boolean cancelled;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ManagedView(Context context) {
        super(context);
    }

    /**
     * Closes the active resource and forgets it.
     */
    public void release() {
        try {
            activeResource.close();
        } catch (IOException e) {
            // already unusable; nothing more to release
        }
        activeResource = null;
    }
}
