/*
 * Wraps one address string so picker wheels can display it.
 */
package app.picker

import com.contrarywind.interfaces.IPickerViewData

data class PickerAddressItem(val item: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return item
    }
}
