// Stand-in for drake StateLayout (not served): the states a StateLayout shows.
package com.drake.statelayout

enum class Status { LOADING, EMPTY, ERROR, CONTENT }
