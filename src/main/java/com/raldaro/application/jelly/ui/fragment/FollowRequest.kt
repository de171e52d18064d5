/*
 * Posts a follow request whose parameters FollowUidBlock fills from the given content model,
 * suspending until it completes.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.followRequest(contentModel: CircleContentModel) {
    val data = Post<String>("/trelation/follow", block = FollowUidBlock(contentModel)).await()
}
