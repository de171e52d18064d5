/*
 * A complaint screen where the user picks one of six category labels, writes text, attaches images
 * and submits. The chosen label index lives in typePosition, which the label list's bind and click
 * handlers write and submit reads. Images come back through onActivityResult for request 188 and
 * are stored in imageAdapter. On submit, the screen compresses each existing image file, uploads
 * the batch, posts a JSON complaint, and then finishes.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityComplaintBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.ComplainInfoParam
import com.raldaro.application.jelly.model.JellyFile
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.obs.FileUploader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.async
import com.dravitro.circle.utils.imageselect.ImageAdapter

class ComplaintActivity :
    AndrewActivityDataBindingToolBar<ActivityComplaintBinding>("投诉", R.layout.activity_complaint) {

    /**
     * Created lazily with a cap of three images. onActivityResult compares the picked count
     * against this cap to decide whether to append an empty slot.
     */
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            val currentItem = this
            currentItem.maxNumImg = 3
        }
    }

    companion object {
        /**
         * targetUid 被投诉者Uid
         */
        fun goIntent(context: Context, targetUid: String?) {
            val intent = Intent(context, ComplaintActivity::class.java)
            intent.putExtra("intentKey1", targetUid)
            context.startActivity(intent)
        }

        /**
         * Besides the target uid, this overload also passes the nickname under intentKey2, which
         * initView shows in tvTarget. The one-argument overload leaves tvTarget untouched.
         */
        fun goIntent(
            context: Context, targetUid: String?,
            targetNickName: String?,
        ) {
            val intent = Intent(context, ComplaintActivity::class.java)
            intent.putExtra("intentKey1", targetUid)
            intent.putExtra("intentKey2", targetNickName)
            context.startActivity(intent)
        }
    }

    /**
     * Stays an empty string when no intentKey1 extra was passed, and is sent as complainUid.
     */
    private var uid: String = ""
    /**
     * -1 means no category is chosen. Otherwise it is the index into labelList and is sent as
     * type, so picking the third label sends 2.
     */
    var typePosition = -1

    override fun initView() {
        andrewBarBinding.barTvRight.apply {
            helper.apply {
                setBackgroundColorNormal(resources.getColor(R.color.white))
                setBorderWidthNormal(SizeUtils.dp2px(0.5f))
                setBorderColorNormal(resources.getColor(R.color._17c6ac))
                setTextColorNormal(resources.getColor(R.color._17c6ac))
            }
            text = "提交"
            setOnClickListener { submit() }
            visibility = View.VISIBLE
        }
        // 被投诉人uid
        intent.getStringExtra("intentKey1")?.let { uid = it }
        intent.getStringExtra("intentKey2")?.let {
            bindingView.tvTarget.apply {
                text = "对象：$it"
                visibility = View.VISIBLE
            }
        }

        val labelList = arrayListOf(
            "涉黄信息",
            "有害信息",
            "网络暴力",
            "人身攻击",
            "违法信息",
            "涉未成年人",
        )
        bindingView.recyclerViewLabel.grid(2).dividerSpace(SizeUtils.dp2px(10f), DividerOrientation.GRID)
            .setup {
                addType<String> { R.layout.item_complaint_label }
                onBind {
                    val imgChecked = itemView.findViewById<ImageView>(R.id.imgChecked)
                    // Only the row whose position equals typePosition is drawn as selected, with
                    // its check icon visible.
                    if (typePosition == modelPosition) {
                        itemView.isSelected = true
                        imgChecked.visibility = View.VISIBLE
                    } else {
                        itemView.isSelected = false
                        imgChecked.visibility = View.GONE
                    }

                    itemView.setOnClickListener {
                        // Tapping the selected row clears the choice, and tapping any other row
                        // moves it there. With typePosition 2, tapping row 2 gives -1, while
                        // tapping row 4 gives 4.
                        typePosition = when (typePosition) {
                            modelPosition -> -1
                            else -> modelPosition
                        }
                        // Rebinding every row lets the previously selected row drop its highlight,
                        // which keeps the choice single.
                        notifyDataSetChanged()
                    }
                }
            }.models = labelList

        bindingView.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ComplaintActivity, 3)
            adapter = imageAdapter
        }
    }

    private fun submit() {
        KeyboardUtils.hideSoftInput(this@ComplaintActivity)

        val content = bindingView.etvContent.text.toString()

        // A category is required. Without one, nothing is compressed or uploaded.
        if (typePosition < 0) {
            ToastUtils.showShort("请选择投诉类型")
            return
        }
        val filePaths = imageAdapter.data
        // A lone entry with no availablePath counts as no photo. This matches the empty LocalMedia
        // that onActivityResult appends as a slot.
        if (filePaths.size == 1 && filePaths[0].availablePath.isNullOrEmpty()) {
            ToastUtils.showShort("请选择照片")
            return
        }
        scopeDialog {
            // 压缩所有图片
            val fileList: ArrayList<JellyFile> = arrayListOf()
            // Entries with a null or empty path, or whose file no longer exists, are skipped, so
            // empty slots add nothing. Each remaining file is compressed and tagged "picture".
            imageAdapter.data.forEach {
                it.path?.let { path ->
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        LogUtils.d("submit: it.path=${it.path}     file.length()=${file.length()}")
                        if (file.exists()) {
                            val afterFile = Compressor.compress(this@ComplaintActivity, file)
                            fileList.add(JellyFile("picture", afterFile))
                        }
                    }
                }
            }
            // 压缩后批量上传图片JellyFile
            val fileList2 = async { FileUploader().submitAll3(fileList) }.await()
            // A null or empty upload result stops the flow before the complaint is posted, so the
            // screen stays open.
            if (fileList2.isNullOrEmpty()) {
                ToastUtils.showShort("上传失败请稍后再试")
                return@scopeDialog
            }

            val params = ComplainInfoParam(
                complainUid = uid,
                content = content,
                fileList = fileList2,
                type = typePosition,
                uid = UserSession.user.uid
            )

            // The request body is params serialized to JSON by Gson. The success toast and finish
            // run only after await returns.
            val post = Post<Any>("/tcommon/complain") {
                json(GsonUtils.toJson(params))
            }
            post.await()

            ToastUtils.showShort("提交成功")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Only this request code is handled. Other results, cancelled picks and null data are
            // ignored.
            188 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // An empty selection leaves the current images in place.
                if (selectList.isNotEmpty()) {
                    // When fewer than maxNumImg images are picked, an empty LocalMedia is appended
                    // as an extra slot. Picking 2 gives 3 entries, and picking 3 adds none.
                    if (selectList.size < imageAdapter.maxNumImg)
                        selectList.add(LocalMedia())
                    imageAdapter.setList(selectList)
                }
            }
        }
    }
}
