// Stands in for SupportMenuInflater: the platform MenuInflater.
package c.b.o;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
