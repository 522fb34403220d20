// Stands in for the Mobile Ads AdRequest and its Builder (a).
package d.f.b.c.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
