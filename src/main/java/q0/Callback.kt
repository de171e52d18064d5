/*
 * Functional interface, so a lambda can pass one nullable value.
 */
package q0

/**
 * 将回调函数与接口绑定，以参数为变量，以实现不同参数的回调方法
 */
fun interface Callback<T> {
  fun callback(input: T?)
}
