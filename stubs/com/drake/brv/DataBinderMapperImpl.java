// Stand-in for the data-binding mapper generated for drake BRV (com.drake.brv). BRV has no binding
// layouts of its own, so it maps nothing.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
