// Stands in for the Play services executor check used by onSuccessTask: returns the executor.
package d.f.b.c.n;

import java.util.concurrent.Executor;

public class e0 {
    public static Executor a(Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        return executor;
    }
}
