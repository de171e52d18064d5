/*
 * One callback that receives two values, either of which may be null.
 */
package q0

/**
 * 带两个参数的回调函数
 */
interface BiCallback<T, Y> {
    fun  callback(input1: T?,input2: Y?)
}
