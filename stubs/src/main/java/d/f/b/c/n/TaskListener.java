// Stands in for the Play services task completion listener (never named by the code): what a task's
// listener queue (a0) holds; called once the task is complete.
package d.f.b.c.n;

public interface TaskListener<TResult> {
    void onComplete(i<TResult> task);
}
