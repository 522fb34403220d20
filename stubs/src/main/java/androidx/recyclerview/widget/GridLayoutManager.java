// Stands in for GridLayoutManager: RecyclerView lays its items out in rows of spanCount columns, each
// item taking the span its lookup N gives.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;
    public c_2 N = new c_2() {
        public int f(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverse) {
        super(orientation, reverse);
        this.spanCount = spanCount;
    }

    // Stands in for SpanSizeLookup.
    public abstract static class c_2 {
        public abstract int f(int position);
    }
}
