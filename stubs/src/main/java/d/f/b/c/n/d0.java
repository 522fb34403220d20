// Stands in for the Play services Task implementation: completed with setResult/setException; b = its
// listener queue; q() flushes the queue if the task is complete. The activity listeners run on the main
// looper (k.a).
package d.f.b.c.n;

import android.app.Activity;

public class d0<TResult> extends i<TResult> {
    public final a0<TResult> b = new a0<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /**
     * Calling setResult on an already complete task just overwrites it here, whereas Play services
     * throws IllegalStateException.
     */
    public void setResult(TResult result) {
        this.result = result;
        this.complete = true;
        q();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
        q();
    }

    public void q() {
        if (complete) {
            b.flush(this);
        }
    }

    @Override
    public i<TResult> addListener(TaskListener<TResult> listener) {
        b.b(listener);
        q();
        return this;
    }

    /**
     * The activity argument is ignored here, whereas Play services removes an activity-scoped
     * listener when that activity stops.
     */
    @Override
    public i<TResult> e(Activity activity, final f_2<? super TResult> listener) {
        return addListener(new TaskListener<TResult>() {
            public void onComplete(final i<TResult> task) {
                k.a.execute(new Runnable() {
                    public void run() {
                        if (task.isSuccessful()) {
                            listener.a(task.getResult());
                        }
                    }
                });
            }
        });
    }

    @Override
    public i<TResult> c(Activity activity, final e_2 listener) {
        return addListener(new TaskListener<TResult>() {
            public void onComplete(final i<TResult> task) {
                k.a.execute(new Runnable() {
                    public void run() {
                        if (!task.isSuccessful()) {
                            listener.d(task.getException());
                        }
                    }
                });
            }
        });
    }

    @Override
    public i<TResult> b(Activity activity, final d_2<TResult> listener) {
        return addListener(new TaskListener<TResult>() {
            public void onComplete(final i<TResult> task) {
                k.a.execute(new Runnable() {
                    public void run() {
                        listener.a(task);
                    }
                });
            }
        });
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public TResult getResult() {
        // Returns the stored value even when the task is incomplete or failed, whereas Play
        // services throws in both cases.
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
