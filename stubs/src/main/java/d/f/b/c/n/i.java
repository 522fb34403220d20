// Stands in for the Play services Task: e = add success listener, c = add failure listener,
// b = add completion listener (each delivered later on the main looper once the task is complete).
// The implementation is d0.
package d.f.b.c.n;

import android.app.Activity;

public abstract class i<TResult> {
    public abstract i<TResult> e(Activity activity, f_2<? super TResult> listener);

    public abstract i<TResult> c(Activity activity, e_2 listener);

    public abstract i<TResult> b(Activity activity, d_2<TResult> listener);

    public abstract i<TResult> addListener(TaskListener<TResult> listener);

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
