// Stands in for the native template style (NativeTemplateStyle): plain, no settings.
package d.f.b.a.a;

public class a {
}
