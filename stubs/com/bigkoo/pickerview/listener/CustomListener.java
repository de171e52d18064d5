// Stand-in for Android-PickerView (not served): sets up the app's own picker header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
