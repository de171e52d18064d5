package app.util;

import butterknife.Unbinder;

public final class LibraryInit {
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Calling this loads the class, running its static block once.
     */
    public static void init() {
        prepare();
    }

    public static void prepare() {
        // Intentionally empty; calling it loads the class and runs its
        // static initializer.
    }
}
