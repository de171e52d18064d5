// Stand-in for drake BRV (not served): the global settings of the adapter.
package com.drake.brv

object BRV {
    /** The data binding variable that BindingAdapter sets to each row's model; -1 sets none. */
    var modelId = -1
}
