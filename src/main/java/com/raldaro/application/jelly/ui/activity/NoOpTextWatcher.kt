/*
 * A TextWatcher whose three callbacks do nothing, for when a watcher is attached but edits need no
 * reaction.
 */
package com.raldaro.application.jelly.ui.activity

import android.text.Editable
import android.text.TextWatcher

class NoOpTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
