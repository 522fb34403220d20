// Stands in for WindowDecorActionBar: the action bar that the window decor supplies.
package c.b.k;

public class a0 extends a {
}
