package com.dravitro.circle.utils.statusbarstyle

import android.os.Build

/** What the device's system offers for a dark status bar font: MIUI and Flyme had their own before Android 6. */
object StatusBarCompat {

    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    fun isFlyme(): Boolean = Build.DISPLAY.contains("Flyme", ignoreCase = true)

    fun supportsDarkFont(): Boolean = isMiui() || isFlyme()

    fun supportsDarkIcons(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
