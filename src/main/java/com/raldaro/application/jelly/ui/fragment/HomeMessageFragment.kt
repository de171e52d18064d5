/*
 * Builds the messages tab from two sources: the chat SDK's conversation list, read synchronously,
 * and the /tmessage/summary counts, fetched over the network while a user is signed in. refresh is
 * the single path that reloads both, and it is called from pull to refresh, onResume and
 * onHiddenChanged. showDots turns the four counts into dot visibility. The received-list entries
 * pass through open, which sends a signed-out user to the login first.
 */
package com.raldaro.application.jelly.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.databinding.FragmentHomeMessageBinding
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.BaseBindingFragment
import com.raldaro.application.jelly.model.HasNewRedDot
import com.raldaro.application.jelly.ui.activity.ReceivedCollectListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedCommentListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedFollowedListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedLikesListActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession

/**
 * The messages tab: the received likes, saves, new followers and comments, each with a dot while
 * /tmessage/summary has something new there, and the chat conversations (pull to refresh), each
 * opening its ConversationActivity. Both reload whenever the tab is shown or the screen comes back.
 */
class HomeMessageFragment(override val layoutId: Int = R.layout.fragment_home_message) :
    BaseBindingFragment<FragmentHomeMessageBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.tvLikes.setOnClickListener { open(ReceivedLikesListActivity::goIntent) }
        bindingView.tvCollect.setOnClickListener { open(ReceivedCollectListActivity::goIntent) }
        bindingView.tvFollow.setOnClickListener { open(ReceivedFollowedListActivity::goIntent) }
        bindingView.tvComment.setOnClickListener { open(ReceivedCommentListActivity::goIntent) }
        bindingView.recyclerView.linear().setup {
            // Each conversation uses the platform's one-line layout, whose text view is
            // android.R.id.text1, and ConversationActivity supplies the title.
            addType<ConversationInfo>(android.R.layout.simple_list_item_1)
            onBind {
                val conversation = getModel<ConversationInfo>().conversation
                findView<TextView>(android.R.id.text1).text = ConversationActivity.titleOf(conversation)
                itemView.setOnClickListener {
                    startActivity(ConversationActivity.buildConversationIntent(
                        context, conversation.type, conversation.target, conversation.line))
                }
            }
        }
        bindingView.smartRefreshLayout.setOnRefreshListener {
            refresh()
            // This runs right after refresh starts. The conversations are already set, but the
            // summary request is still running, so the spinner does not wait for the dots.
            it.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // MainActivity keeps its tabs added and only hides them, so a hidden tab also resumes; the
        // isHidden check skips the reload then.
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A tab switch changes only the hidden state and does not resume the fragment, so showing
        // the tab reloads here.
        if (!hidden) refresh()
    }

    // The received lists are the signed-in user's; without a user, the login comes first.
    private fun open(goIntent: (Context) -> Unit) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(requireActivity())
        } else {
            goIntent(requireContext())
        }
    }

    private fun refresh() {
        bindingView.recyclerView.models = ChatManager.Instance().getConversationList(
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0))
        // When signed out, all four dots are hidden without a request to /tmessage/summary.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            showDots(HasNewRedDot(0, 0, 0, 0))
            return
        }
        scopeNetLife {
            showDots(Post<HasNewRedDot>("/tmessage/summary").await())
        }
    }

    private fun showDots(dots: HasNewRedDot) {
        // A count above zero shows its dot; zero or below hides it with GONE.
        listOf(bindingView.dotLikes to dots.hasNewLike, bindingView.dotCollect to dots.hasNewCollection,
            bindingView.dotFollow to dots.hasNewFans, bindingView.dotComment to dots.hasNewDp)
            .forEach { (dot, new) -> dot.visibility = if (new > 0) View.VISIBLE else View.GONE }
    }
}
