/*
 * Sets or clears the launcher icon badge count by picking one vendor-specific setter from a chain
 * of device checks. The checks run in a fixed order and the first match wins, so a device that
 * matches several checks uses the earliest one. When no check matches, nothing happens and no
 * error is raised.
 */
package com.raldaro.application.jelly.util.badge;

import android.content.Context;

public class BadgeManager {
    /**
     * The count goes unchanged to the chosen setter. The two checks joined by || share the
     * notification-based setter.
     */
    public static void addBadgerNum(Context context, int count) {
        if (BadgeVendorChecker.isHuawei())
            BadgeSetter.setHuaweiBadge(context, count);
        else if (BadgeVendorChecker.isVivo())
            BadgeSetter.setVivoBadge(context, count);
        else if (BadgeVendorChecker.isXiaomi() || BadgeVendorChecker.isOppo())
            BadgeSetter.setNotificationBadge(context, count);
        else if (BadgeVendorChecker.isSamsung())
            BadgeSetter.setSamsungBadge(context, count);
        else if (BadgeVendorChecker.isLenovo())
            BadgeSetter.setZukBadge(context, count);
        else if (BadgeVendorChecker.isHtc())
            BadgeSetter.setHTCBadge(context, count);
        else if (BadgeVendorChecker.isSony())
            BadgeSetter.setSonyBadge(context, count);
    }

    /**
     * Mirrors addBadgerNum with a count of 0, so it has the same branch order and the same no-op
     * when no device check matches.
     */
    public static void badgerRemoveAll(Context context) {
        if (BadgeVendorChecker.isHuawei())
            BadgeSetter.setHuaweiBadge(context, 0);
        else if (BadgeVendorChecker.isVivo())
            BadgeSetter.setVivoBadge(context, 0);
        else if (BadgeVendorChecker.isXiaomi() || BadgeVendorChecker.isOppo())
            BadgeSetter.setNotificationBadge(context, 0);
        else if (BadgeVendorChecker.isSamsung())
            BadgeSetter.setSamsungBadge(context, 0);
        else if (BadgeVendorChecker.isLenovo())
            BadgeSetter.setZukBadge(context, 0);
        else if (BadgeVendorChecker.isHtc())
            BadgeSetter.setHTCBadge(context, 0);
        else if (BadgeVendorChecker.isSony())
            BadgeSetter.setSonyBadge(context, 0);
    }
}
