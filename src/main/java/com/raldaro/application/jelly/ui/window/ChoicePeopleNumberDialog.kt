package com.raldaro.application.jelly.ui.window

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 最多人数: a list of numbers of people. A tap closes it and hands the row and its text, a plain
 * number, to onItemClick.
 */
class ChoicePeopleNumberDialog(context: Context, onItemClick: (Int, String) -> Unit) {

    private val items = (2..20).map { it.toString() }.toTypedArray()

    private val dialog = AlertDialog.Builder(context)
        .setTitle("最多人数")
        .setItems(items) { _, which -> onItemClick(which, items[which]) }
        .create()

    fun show() = dialog.show()
}
