// Stands in for the Play services task listener queue: b = add; flush hands the complete task to every
// queued listener once and empties the queue.
package d.f.b.c.n;

import java.util.ArrayList;
import java.util.List;

public class a0<TResult> {
    private final List<TaskListener<TResult>> listeners = new ArrayList<>();

    public void b(TaskListener<TResult> listener) {
        listeners.add(listener);
    }

    public void flush(i<TResult> task) {
        List<TaskListener<TResult>> queued = new ArrayList<>(listeners);
        listeners.clear();
        for (TaskListener<TResult> listener : queued) {
            listener.onComplete(task);
        }
    }
}
