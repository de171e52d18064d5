/*
 * Four factories that return configured time pickers for an OnTimeSelectListener. They share the
 * same styling calls and differ in the boolean array passed to J, in the start and end calendars,
 * and in a few settings. Each call builds a fresh picker whose calendars are taken at the moment
 * of the call.
 */
package app.widget.picker

import android.content.Context
import cn.brimetec.chat.kit.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper
import java.util.Calendar
import java.util.Date

object TimePickerWrapper {
    /**
     * The range start is fixed. With isToday true the end stays at the call time; otherwise it
     * moves to a fixed calendar day.
     */
    fun getDefaultTimePicker(
        context: Context,
        onTimeSelectListener: OnTimeSelectListener,
        isToday: Boolean = false
    ): TimePickerView {
        // selectedDate holds the call time, as do startDate and endDate until their set calls.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Calendar.set with year, month and day leaves hour, minute and second as they were, so
        // the start keeps the current time of day. The month argument is zero-based, so 1 is the
        // second month.
        startDate.set(2000, 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        // When isToday is true, endDate is never changed and the range ends at the call time.
        if (!isToday) {
            endDate.set(2025, 1, 1)
        }
        //时间选择器
        val builder = TimePickerBuilder(
            context,  //选中事件回调
            onTimeSelectListener)
            .J(booleanArrayOf(true, true, true, true, true, false))
            .v(false)
            .e(true)
            .l(selectedDate)
            .x(startDate, endDate)
            .r("年", "月", "日", "时", "分", "")
            .f(false)
            .I("选择时间")
            .j("取消")
            .A("选择")
            .k(20)
            .H(20)
            .v(false)
            .w(0)
            .G(ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorTitleAppBarPrimary))
            .z(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorAccent))
            .i(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorTextPrimaryThird))
            .F(0xff666666.toInt())
            .h(0xff333333.toInt())
            .n(0xffcccccc.toInt())
            .B(0xffcccccc.toInt())
        return builder.b()
    }

    /**
     * Unlike getDefaultTimePicker, startDate stays at the call time and the end always moves to a
     * fixed day. Its J array turns off the last three of the six flags rather than only the last
     * one.
     */
    fun getDefaultTimePicker2(
        context: Context,
        onTimeSelectListener: OnTimeSelectListener
    ): TimePickerView {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // Only year, month and day change here; the end keeps the current time of day.
        endDate.set(2023, 1, 1)
        //时间选择器
        val builder:TimePickerBuilder = TimePickerBuilder(
            context,  //选中事件回调
            onTimeSelectListener
        ).J(booleanArrayOf(true, true, true, false, false, false))
            .v(false)
            .e(true)
            .l(selectedDate)
            .x(startDate, endDate)
            .r("年", "月", "日", "时", "分", "")
            .f(false)
            .I("选择时间")
            .j("取消")
            .A("选择")
            .k(20)
            .H(20)
            .v(false)
            .w(0)
            .G(ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorTitleAppBarPrimary))
            .z(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorAccent))
            .i(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorTextPrimaryThird))
            .F(0xff666666.toInt())
            .h(0xff333333.toInt())
            .n(0xffcccccc.toInt())
            .B(0xffcccccc.toInt())
        return builder.b()
    }

    /**
     * Same as getDefaultTimePicker, but with an earlier fixed start and the J flags of
     * getDefaultTimePicker2.
     */
    fun getDefaultTimePicker3(
        context: Context,
        onTimeSelectListener: OnTimeSelectListener,
        isToday: Boolean = false
    ): TimePickerView {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // As in getDefaultTimePicker, only year, month and day are replaced, so the start carries
        // the current time of day.
        startDate.set(1900, 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        if (!isToday) {
            endDate.set(2025, 1, 1)
        }
        //时间选择器
        val builder = TimePickerBuilder(
            context,  //选中事件回调
            onTimeSelectListener
        ).J(booleanArrayOf(true, true, true, false, false, false))
            .v(false)
            .e(true)
            .l(selectedDate)
            .x(startDate, endDate)
            .r("年", "月", "日", "时", "分", "")
            .f(false)
            .I("选择时间")
            .j("取消")
            .A("选择")
            .k(20)
            .H(20)
            .v(false)
            .w(0)
            .G(ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorTitleAppBarPrimary))
            .z(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorAccent))
            .i(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorTextPrimaryThird))
            .F(0xff666666.toInt())
            .h(0xff333333.toInt())
            .n(0xffcccccc.toInt())
            .B(0xffcccccc.toInt())
        return builder.b()
    }

    fun getDefaultTimePicker4(
        context: Context,
        onTimeSelectListener: OnTimeSelectListener
    ): TimePickerView {
        val selectedDate: Calendar = Calendar.getInstance()
        // startDate is never changed, so it keeps the time of the call.
        val startDate: Calendar = Calendar.getInstance()

        val endDate: Calendar = Calendar.getInstance()

        endDate.time = Date()
        // Calendar.add on DATE carries over month and year ends. For example, day 20 of a 31-day
        // month plus 30 gives day 19 of the next month.
        endDate.add(Calendar.DATE, +30)


        //时间选择器
        val builder = TimePickerBuilder(
            context,  //选中事件回调
            onTimeSelectListener
        ).J(booleanArrayOf(false, true, true, true, true, false))
            .v(false)
            .e(false)
            .l(selectedDate)
            .x(startDate, endDate)
            .r("年", "月", "日", "时", "分", "")
            .f(false)
            .I("")
            .j("取消")
            .A("选择")
            .k(20)
            .H(20)
            .v(false)
            .w(0)
            .G(ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.colorTitleAppBarPrimary))
            .z(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorAccent))
            .i(ResourcesUtilsWrapper.getColor(com.raldaro.application.jelly.R.color.white))
            .F(0xff666666.toInt())
            .h(0xff333333.toInt())
            .n(0xffcccccc.toInt())
            .B(0xffcccccc.toInt())
        return builder.b()
    }
}
