// Stand-in for the data-binding mapper generated for BaseRecyclerViewAdapterHelper (com.chad.library);
// the AAR does not ship it. The library has no binding layouts, so it maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
