// Stand-in for PictureSelector 2.x's media size helper (not served; the app names it util.MediaSizeUtils).
package util;

public final class MediaSizeUtils {
    /** A picture more than three times as tall as it is wide is shown by the long-image view. */
    public static boolean isLongImage(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
