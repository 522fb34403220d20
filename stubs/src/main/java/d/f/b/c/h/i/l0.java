// Stands in for an internal enum used only as a parameter type in the project's helpers.
package d.f.b.c.h.i;

public enum l0 {
    a
}
