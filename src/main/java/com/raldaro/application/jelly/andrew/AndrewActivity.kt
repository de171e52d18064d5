/*
 * Base activity that sets its constructor's layout as content once the status bar parent's
 * onCreate has run.
 */
package com.raldaro.application.jelly.andrew

import android.os.Bundle
import androidx.annotation.LayoutRes

abstract class AndrewActivity(@LayoutRes val layoutId: Int) :
    AndrewActivityStatusBar() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
    }
}
