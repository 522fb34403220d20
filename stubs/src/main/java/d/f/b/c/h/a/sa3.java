// Stands in for an ads-internal class used only as a parameter type in the project's helpers.
package d.f.b.c.h.a;

public class sa3 {
}
