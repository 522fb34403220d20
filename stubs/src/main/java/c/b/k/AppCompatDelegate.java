// Stands in for AppCompatDelegate, the type l.D() returns; c.b.k.o is the one implementation.
package c.b.k;

public abstract class AppCompatDelegate {
    public abstract void g();
}
