// The app's own time formatter (missing from the first commit; written from its callers): a server time
// "yyyy-MM-dd HH:mm:ss" shown relative to now by utilcodex (刚刚, N秒前, N分钟前, 今天HH:mm, 昨天HH:mm, else the date).
package timeformat

import com.blankj.utilcode.util.TimeUtils

object TimeFormatter {

    fun format(time: String?): CharSequence = if (time.isNullOrEmpty()) "" else TimeUtils.getFriendlyTimeSpanByNow(time)

    fun formatTime(time: String?): CharSequence = format(time)
}

fun String?.toStr(): CharSequence = TimeFormatter.format(this)
