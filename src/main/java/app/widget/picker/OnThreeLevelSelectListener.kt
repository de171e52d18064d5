/*
 * Callback that receives the three chosen items of a three-level picker.
 */
package app.widget.picker

interface OnThreeLevelSelectListener<T> {
    /**
     * 确定事件回调
     */
    fun onOptionsSelect(option1: T, option2: T, option3: T)
}
