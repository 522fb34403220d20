// Stands in for RecyclerView: a vertical ScrollView that creates and binds a holder for every item of
// its adapter (one per line, or in grid rows by span size for a GridLayoutManager) and builds the rows
// again after each change notification.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public final LinearLayout content;
    public final List<a0> holders = new ArrayList<>();
    public LayoutManager layout;
    public e_2<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    public void setAdapter(e_2<?> adapter) {
        if (this.adapter != null) {
            this.adapter.a_4.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_4.views.add(this);
        }
        rebuild();
    }

    /**
     * Creates and binds a new holder for every item on each call, unlike RecyclerView, which binds
     * only the items on screen and reuses holders while scrolling.
     */
    public void rebuild() {
        content.removeAllViews();
        holders.clear();
        if (adapter == null || layout == null) {
            return;
        }
        GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
        LinearLayout row = null;
        int used = 0;
        for (int position = 0; position < adapter.a(); position++) {
            if (grid == null) {
                a0 holder = adapter.bind(content, position);
                holders.add(holder);
                content.addView(holder.itemView);
                continue;
            }
            // A span wider than spanCount is clamped here, whereas GridLayoutManager throws
            // IllegalArgumentException for it.
            int span = Math.min(grid.N.f(position), grid.spanCount);
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(grid.spanCount);
                content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            a0 holder = adapter.bind(row, position);
            holders.add(holder);
            ViewGroup.LayoutParams old = holder.itemView.getLayoutParams();
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0,
                    old != null ? old.height : ViewGroup.LayoutParams.WRAP_CONTENT, span));
            used += span;
        }
    }

    // Stands in for RecyclerView.Adapter.
    public abstract static class e_2<VH extends a0> {
        public final AdapterDataObservable a_4 = new AdapterDataObservable();

        public abstract int a();

        public abstract VH f(ViewGroup parent, int viewType);

        public abstract void e(VH holder, int position);

        public int c(int position) {
            return 0;
        }

        public final void d(int position) {
            a_4.b();
        }

        final VH bind(ViewGroup parent, int position) {
            int type = c(position);
            VH holder = f(parent, type);
            holder.p_2 = type;
            holder.position = position;
            e(holder, position);
            return holder;
        }
    }

    // Stands in for the adapter's data observable: every notification rebuilds the attached views.
    public static class AdapterDataObservable {
        public final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            // Each notification rebuilds all rows at once, for any position or range, rather than
            // updating only the changed items on the next layout pass.
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }

        public void c(int start, int count) {
            b();
        }
    }

    // Stands in for RecyclerView.ViewHolder.
    public abstract static class a0 {
        public final View itemView;
        public int p_2;
        public int position = -1;

        public a0(View itemView) {
            this.itemView = itemView;
        }

        public final int f() {
            return position;
        }
    }

    // Stands in for RecyclerView.LayoutManager.
    public abstract static class LayoutManager {
    }
}
