package app.surface;

import android.view.Surface;

/**
 * Listener for the lifecycle of a Surface
 */
public interface SurfaceTextureListener {

    /**
     * On Surface available
     */
    void onSurfaceAvailable(Surface surface);

    /**
     * On Surface destroyed
     */
   boolean onSurfaceDestroyed(Surface surface);

    /**
     * On Surface size changed
     */
    void onSurfaceSizeChanged(Surface surface, int width, int height);

    /**
     * On Surface updated
     */
    void onSurfaceUpdated(Surface surface);
}
