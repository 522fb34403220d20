// Stands in for the LocationSettingsResponse (no content).
package d.f.b.c.i;

public class e_2 {
}
