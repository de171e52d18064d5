/*
 * Reports a clicked position together with its item, which may be null.
 */
package q0

// item点击事件
interface ItemClickListener<T> {
  fun onItemClick(position: Int, item: T?)
}
