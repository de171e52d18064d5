package utils

/** List checks of the circle screens: judge and isNotEmpty both mean "not null and not empty". */
object ListUtils {

    fun judge(list: List<*>?): Boolean = !list.isNullOrEmpty()

    fun isNotEmpty(list: List<*>?): Boolean = judge(list)
}
