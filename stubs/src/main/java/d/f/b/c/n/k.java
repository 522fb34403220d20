// Stands in for the Play services TaskExecutors: a = the main-thread executor (posts to the main looper).
package d.f.b.c.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k {
    public static final Executor a = new Executor() {
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
