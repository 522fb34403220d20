package c.n.d;

/**
 * Stand-in for the support library's Fragment (shrunk name c.n.d.m): a plain platform fragment,
 * so fragments declared in layouts are found through the activity's platform fragment manager.
 */
public class m extends android.app.Fragment {
}
