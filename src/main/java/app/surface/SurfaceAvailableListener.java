package app.surface;

import android.view.Surface;

/**
 * Listener to hear back from the creation of a Surface
 */
public interface SurfaceAvailableListener {

    /**
     * On Surface available
     */
    void onSurfaceAvailable(Surface surface);
}
