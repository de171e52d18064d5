/*
 * Wraps Post with an Any result type, so callers supply only a path, an optional tag and an
 * optional request block.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.Post
import com.drake.net.request.b_2
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.deleteSearchHistoryPost(
    path: String,
    tag: Any? = null,
    block: (b_2.() -> Unit)? = null
) = Post<Any>(path, tag, block)
