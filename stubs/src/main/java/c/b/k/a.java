// Stands in for the support ActionBar.
package c.b.k;

public abstract class a {
    public void h() {
    }
}
