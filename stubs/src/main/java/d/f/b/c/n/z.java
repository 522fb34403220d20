// Stands in for the Play services on-success-task listener: when the source task succeeds, runs the
// continuation on the executor and completes the result task from the task it returns; a failure is
// passed on to the result task.
package d.f.b.c.n;

import java.util.concurrent.Executor;

public class z<TResult, TContinuationResult> implements TaskListener<TResult> {
    private final Executor executor;
    private final h<TResult, TContinuationResult> continuation;
    private final d0<TContinuationResult> result;

    public z(Executor executor, h<TResult, TContinuationResult> continuation, d0<TContinuationResult> result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(final i<TResult> task) {
        executor.execute(new Runnable() {
            public void run() {
                if (!task.isSuccessful()) {
                    result.setException(task.getException());
                    return;
                }
                i<TContinuationResult> next;
                try {
                    next = continuation.a(task.getResult());
                } catch (Exception e) {
                    result.setException(e);
                    return;
                }
                if (next == null) {
                    result.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                next.addListener(new TaskListener<TContinuationResult>() {
                    public void onComplete(i<TContinuationResult> done) {
                        if (done.isSuccessful()) {
                            result.setResult(done.getResult());
                        } else {
                            result.setException(done.getException());
                        }
                    }
                });
            }
        });
    }
}
