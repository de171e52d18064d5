/*
 * Builds a single-column picker over a list of strings with configurable title and button texts.
 * It reports the chosen string and its index to an OnSingleSelectListener.
 */
package app.widget.picker

import android.content.Context
import android.graphics.Color
import com.raldaro.application.jelly.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper

object SinglePickerWrapper {
    //列表参数化，接口返回
    fun getSinglePicker(
        context: Context,
        list: List<String>,
        title: String = "选择",
        cancel: String = "取消",
        ok: String = "选择",
        onSelectListener: OnSingleSelectListener<String>
    ): OptionsPickerView<String> {
        // Only the first index is used. opt1 indexes the same list that is bound below, so the
        // reported string and its position refer to the same entry.
        val optionsPicker: OptionsPickerView<String> = OptionsPickerBuilder(
            context)
        { opt1, opt2, opt3, v -> onSelectListener.onOptionsSelect(list[opt1], opt1) }
            .F(Color.WHITE)
            .h(Color.WHITE)
            .I(title)
            .H(20)
            .G(ResourcesUtilsWrapper.getColor(R.color.colorTitleAppBarPrimary))
            .j(cancel)
            .i(ResourcesUtilsWrapper.getColor(R.color._333333))
            .B(ok)
            .A(ResourcesUtilsWrapper.getColor(R.color._17c6ac))
            .s(2.3f)
            .w(0)
            .k(20)
            .C(ResourcesUtilsWrapper.getColor(R.color._333333))
            .D(ResourcesUtilsWrapper.getColor(R.color._999999))
            .n(ResourcesUtilsWrapper.getColor(R.color._e5e5e5))
            .u(false)
            .b()
        // The list is bound after building. The callback captures the list itself, so it reads
        // whatever the list holds at selection time.
        optionsPicker.G(list)
        return optionsPicker
    }
}
