// Stand-in for Android-PickerView's wheel view (not served): an item that gives its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
