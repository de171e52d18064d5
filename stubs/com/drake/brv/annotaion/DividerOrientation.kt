// Stand-in for drake BRV (not served): the orientation of the spaces dividerSpace() leaves.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Between the cells of a grid, across and down. */
    GRID
}
