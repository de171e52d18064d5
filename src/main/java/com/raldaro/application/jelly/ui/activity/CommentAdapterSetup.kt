/*
 * Configures a BindingAdapter for a reply list: it maps the CommentModel type to
 * CommentTypeResolver, so every CommentModel row resolves to the item_comment layout. It then
 * passes y0 a CommentBinder built from the comment id, activity, list and backing data.
 */
package com.raldaro.application.jelly.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.model.CommentModel
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.reflect.typeOf

/**
 * 设置回复列表适配器
 * @param commentModelId 评论ID
 * @param activity 活动实例
 * @param recycleView 回复列表
 * @param moreRelyList 回复列表数据
 */
internal class CommentAdapterSetup(
    private val commentModelId: Int,
    private val activity: ContentDetailActivity,
    private val recycleView: RecyclerView,
    private val moreRelyList: ArrayList<CommentModel>,
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapterSetup: BindingAdapter, it: RecyclerView) {
        //注册评论条目布局
        if (Modifier.isInterface(CommentModel::class.java.modifiers)) {
            adapterSetup.b0()[typeOf<CommentModel>()] = CommentTypeResolver as Any.(Int) -> Int
        } else {
            adapterSetup.q0()[typeOf<CommentModel>()] = CommentTypeResolver as Any.(Int) -> Int
        }
        adapterSetup.y0(
            CommentBinder(commentModelId, activity, recycleView, moreRelyList),
        )
    }
}
