// Stands in for the ads-internal native ad options parcel (values are kept but not used).
package d.f.b.c.h.a;

public class sx {
    public final int version;
    public final int adChoicesPlacement;

    public sx(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
