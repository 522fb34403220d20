// Stands in for MultiDexApplication: the platform Application.
package c.s;

import android.app.Application;

public class f_2 extends Application {
}
