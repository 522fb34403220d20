// Stands in for the Play services SuccessContinuation: turns a task result into the next task.
package d.f.b.c.n;

public interface h<TResult, TContinuationResult> {
    i<TContinuationResult> a(TResult result) throws Exception;
}
