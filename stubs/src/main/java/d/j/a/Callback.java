// Stands in for Picasso's Callback, told when an image has been set.
package d.j.a;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
