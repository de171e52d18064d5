// Stand-in for XXPermissions (not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted is false when only these of the asked permissions were granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: at least one was denied with "don't ask again". */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
