// Stand-in for drake Net (not served): the Deferred that Post returns; a_2 is the name some callers use.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred

typealias a_2<M> = NetDeferred<M>
