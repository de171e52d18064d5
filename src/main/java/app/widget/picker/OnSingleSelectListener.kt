/*
 * Callback for the one chosen item of a single-column picker and its position.
 */
package app.widget.picker

interface OnSingleSelectListener<T> {
    /**
     * 确定事件回调
     */
    fun onOptionsSelect(select: T, position: Int)
}
