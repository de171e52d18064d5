/*
 * Builds address option pickers from a bundled province JSON asset. loadData parses the asset, and
 * loadDataWrapper reshapes it into three nested lists: provinces, cities per province and areas
 * per city. The builders that take an OnThreeLevelSelectListener turn the selected indices into
 * items from those lists. The public loadAddressPickerWrapper goes through loadAddressPickerView
 * with three levels, and the asset is read and parsed again on every build.
 */
package app.widget.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.picker.PickerAddressItem
import app.utils.JsonUtils
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.PickerJson2Address
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper
import java.util.ArrayList

object PickerAddressWrapper {
    /**
     * Sets fixed texts, sizes and colors but no data; the caller binds the lists and maps the
     * indices in the listener it passes.
     */
    private fun loadAddressPicker(context: Context, threeLevel: Boolean = true, listener: OnOptionsSelectListener): OptionsPickerView<PickerAddressItem> {
        val builder = OptionsPickerBuilder(context, listener)
            .I("选择城市")
            .f(false)
            .d(false)
            .v(0)
            .j("取消")
            .B("选择")
            .k(20)
            .H(20)
            .u(false)
            .G(ResourcesUtilsWrapper.getColor(R.color.colorTitleAppBarPrimary))
            .A(ResourcesUtilsWrapper.getColor(cn.brimetec.chat.kit.R.color.colorAccent))
            .i(ResourcesUtilsWrapper.getColor(R.color.colorTextCancel))
            .F(0xff666666.toInt())
            .h(0xff333333.toInt())
            .n(0xffcccccc.toInt())
            .C(0xffcccccc.toInt())
        // Passes three zero arguments for a three-level picker and two otherwise, matching the
        // number of lists the caller binds afterwards.
        if (threeLevel) {
            builder.y(0, 0, 0)
        } else {
            builder.x(0, 0)
        }
        return builder.b()
    }

    private fun loadAddressPickerView(
        context: Context,
        threeLevel: Boolean = true,
        listener: OnThreeLevelSelectListener<PickerAddressItem>
    ): OptionsPickerView<PickerAddressItem> {
        val triple = loadDataWrapper(threeLevel)
        // Declaring a nullable var before the assignment lets the layout callback refer to the
        // picker being built. The click handlers read it only when tapped, which is after the
        // assignment.
        var picker: OptionsPickerView<PickerAddressItem>? = null

        // Indices are resolved from outer to inner, e.g. (1, 0, 2) gives first[1], second[1][0]
        // and third[1][0][2]. Each inner index only has meaning inside the lists picked by the
        // outer ones.
        picker = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? ->
            listener.onOptionsSelect(
                triple.first[options1],
                triple.second[options1][options2],
                triple.third[options1][options2][options3]
            )
        }.r(R.layout.view_pick_gender) { view: View? ->
            val submit = view?.findViewById<TextView>(R.id.btnSubmit)
            val cancel = view?.findViewById<TextView>(R.id.btnCancel)
            cancel?.text = "选择城市"
            submit?.setOnClickListener {
                picker?.E()
                picker?.f()
            }
            cancel?.setOnClickListener { picker?.f() }
        }
            .E(0, 0, 0)
            .s(2.5f)
            .C(ContextCompat.getColor(context, R.color._333333))
            .b()
        if (threeLevel) picker?.I(triple.first, triple.second, triple.third)
        else picker?.H(triple.first, triple.second)
        return picker
    }

    private fun loadAddressPickerWrapper(
        context: Context,
        threeLevel: Boolean = true,
        listener: OnThreeLevelSelectListener<PickerAddressItem>
    ): OptionsPickerView<PickerAddressItem> {
        val triple = loadDataWrapper(threeLevel)
        // Uses the same index mapping as loadAddressPickerView, but on top of the styled builder
        // from loadAddressPicker; v is unused.
        val picker = loadAddressPicker(context, threeLevel) { options1, options2, options3, v ->
            listener.onOptionsSelect(
                triple.first[options1],
                triple.second[options1][options2],
                triple.third[options1][options2][options3]
            )
        }
        if (threeLevel) picker.I(triple.first, triple.second, triple.third)
        else picker.H(triple.first, triple.second)
        return picker
    }

    private fun loadData(): List<PickerJson2Address>? {
        val json = ResourceUtils.readAssets2String("json/province.json")
        // The anonymous TypeToken subclass keeps the full List<PickerJson2Address> type that
        // erasure would otherwise drop, so Gson knows the element class.
        val type = object : TypeToken<List<PickerJson2Address>>() {}.type
        return JsonUtils.parse(json, type)
    }

    private fun loadDataWrapper(threeLevel: Boolean = true): Triple<List<PickerAddressItem>, List<List<PickerAddressItem>>, List<List<List<PickerAddressItem>>>> {
        // A null parse result becomes three empty lists, so callers always receive a Triple.
        val origin = loadData() ?: return Triple(emptyList(), emptyList(), emptyList())
        val provinces: ArrayList<PickerAddressItem> = ArrayList()
        val cities: ArrayList<List<PickerAddressItem>> = ArrayList()
        val regions: ArrayList<List<List<PickerAddressItem>>> = ArrayList()
        // Each province appends exactly one entry to provinces, cities and regions, so the three
        // lists share a size and index i means the same province in all of them. For example, two
        // provinces where the first has three cities give provinces.size 2, cities[0].size 3 and
        // regions[0].size 3.
        origin.forEach { address ->
            val provinceCities: MutableList<PickerAddressItem> = ArrayList()
            val cityAreas: MutableList<List<PickerAddressItem>> = ArrayList()
            provinces.add(PickerAddressItem(address.name))
            address.city.forEach { city ->
                val areas: MutableList<PickerAddressItem> = ArrayList()
                provinceCities.add(PickerAddressItem(city.name))
                city.area.forEach { area ->
                    areas.add(PickerAddressItem(area))
                }
                cityAreas.add(areas)
            }
            cities.add(provinceCities)
            regions.add(cityAreas)
        }
        return Triple(provinces, cities, regions)
    }

    /**
     * Public entry point; it always builds the three-level picker through loadAddressPickerView.
     */
    fun loadAddressPickerWrapper(context: Context, listener: OnThreeLevelSelectListener<PickerAddressItem>): OptionsPickerView<PickerAddressItem> =
        PickerAddressWrapper.loadAddressPickerView(context, true, listener)
}
