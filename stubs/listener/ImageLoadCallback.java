// Stand-in for PictureSelector 2.x's image-load callback (not served; the app names it
// listener.ImageLoadCallback): shows and hides the page's loading sign.
package listener;

public interface ImageLoadCallback {
    void showLoading();

    void hideLoading();
}
