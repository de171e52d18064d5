/*
 * Lets the user pick pictures or videos, optionally pick a place, and publish them as a post.
 * initView reads the mode (1 pictures, 2 videos) from the launching intent and wires the grid, the
 * share button and the place picker. Picked media arrive in onActivityResult and replace the
 * adapter list. The share button runs submitNew2, which checks input, compresses pictures, uploads
 * the files, posts the content with place data, broadcasts a ContentEvent and returns RESULT_OK
 * with the mode.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.activity.result.contract.ActivityResultContracts
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.CircleContentRequestParam
import com.raldaro.application.jelly.model.JellyFile
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.obs.FileUploader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.imageselect.ImageAdapter
import app.databinding.PublishMediaBinding
import event.ContentEvent
import event.EventBus
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.async

//分享图片1、视频2
class PublishMediaActivity :
    AndrewActivityDataBindingToolBar<PublishMediaBinding>(
        "分享图片",
        R.layout.activity_publish_media
    ) {
    /**
     * Stays null until the map picker returns a place; while null, submitNew2 fills only district
     * and city from UserSession.
     */
    private var locationChoose: Location? = null

    /**
     * Holds 2 until initView overwrites it from the intent, so anything reading it earlier sees
     * video mode.
     */
    private var typeMedia = 2//分享图片1、视频2

    /**
     * The lazy block copies typeMedia only once, on first access, so the adapter must not be
     * touched before initView sets the mode.
     */
    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            typeMedia = this@PublishMediaActivity.typeMedia
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private val mapMarkerChooseActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful result without an "addressChoice" extra is ignored, and the
                // previous place is kept.
                result.data?.getParcelableExtra<Location>("addressChoice")?.apply {
                    refreshLoc(this)
                }
            }
        }

    /**
     * Stores the place for submitNew2 and shows its placeName in the location field.
     */
    private fun refreshLoc(locationChoose: Location) {
        this.locationChoose = locationChoose
        bindingView.tvLocation.text = locationChoose.placeName
    }

    private fun initListener() {
        bindingView.tvLocation.setOnClickListener {
            val intent = Intent(this, MapMarkerChooseActivity::class.java)
            intent.putExtra("intentKey1", true)
            mapMarkerChooseActivityResultLauncher.launch(intent)
        }
    }

    //上传所选文件后发布内容
    private fun submitNew2() {
        // Hiding the keyboard first keeps it from covering the progress dialog and toasts.
        KeyboardUtils.hideSoftInput(this)

        val jellyFilelist: ArrayList<JellyFile> = arrayListOf()
        val etvContent = bindingView.etvContent.text.toString()
        val datas = imageAdapter.data
        val size = datas.size
        // A list holding exactly one entry whose V() is empty counts as no selection, and
        // submission stops before any upload.
        if (size == 1 && datas[0].V().isNullOrEmpty()) {
            ToastUtils.showShort(if (typeMedia == 2) "请选择视频" else "请选择照片")
            return
        }
        // Submission also stops unless the stored flag is true, whether or not a place was picked.
        if (!SPStaticUtils.getBoolean("spKeyLocationPermission", false)) {
            ToastUtils.showShort("请选择所在位置")
            return
        }
        scopeDialog {
            datas.forEach {
                // Pictures read it.d() and videos read it.V(); entries with an empty path or no
                // file on disk are skipped without a message.
                val path = if (typeMedia == 1) it.d() else it.V()
                if (!TextUtils.isEmpty(path)) {
                    val file = File(path)
                    LogUtils.d("submit: it.path=$path     file.length()=${file.length()}")
                    if (file.exists()) {
                        if (typeMedia == 1) {
                            // Only pictures are compressed; videos are uploaded as the original
                            // file.
                            val compactFile = Compressor.compress(this@PublishMediaActivity, file)
                            val jellyFile = JellyFile("picture", compactFile)
                            jellyFilelist.add(jellyFile)
                        } else {
                            jellyFilelist.add(JellyFile("video", file))
                        }
                    }
                }
            }
            // The upload is awaited at once, so every later step waits for it; a null or empty
            // result ends the dialog scope without posting.
            val apiResultList = async { FileUploader().submitAll3(jellyFilelist) }.await()
            if (apiResultList.isNullOrEmpty()) {
                ToastUtils.showShort("上传失败请稍后再试")
                return@scopeDialog
            }

            val circlecontentRequestParam = CircleContentRequestParam(
                content = etvContent,
                desc = etvContent,
                files = apiResultList
            )
            val currentLocation = UserSession.currentLocation
            circlecontentRequestParam.cityName = currentLocation.city
            // cityName always comes from the session; a picked place overrides district and adds
            // coordinates and place name.
            if (locationChoose == null) {
                circlecontentRequestParam.district = currentLocation.district
            } else {
                locationChoose?.let {
                    circlecontentRequestParam.apply {
                        district = it.district
                        lon = it.longitude
                        lat = it.latitude
                        location = it.placeName
                    }
                }
            }
            // The event, toast and finish below run only after this post completes.
            Post<Any>("/tcontent/createNew") {
                json(GsonUtils.toJson(circlecontentRequestParam))
            }.await()
            EventBus.with<ContentEvent>("6").postLiveData(ContentEvent(className))
            ToastUtils.showShort("分享成功")
            val intent = Intent().apply {
                this.putExtra("intentKey1", typeMedia)
            }
            // The mode goes back under "intentKey1" so the caller can tell what kind of media was
            // shared.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        // An absent intent or extra falls back to 2, video mode.
        typeMedia = intent?.getIntExtra("intentKey1", 2) ?: 2
        andrewBarBinding.barTvRight.helper.run {
            setBackgroundColorNormal(andrewBarBinding.barTvRight.resources.getColor(R.color.white))
            setBorderWidthNormal(SizeUtils.dp2px(0.5f))
            setBorderColorNormal(andrewBarBinding.barTvRight.resources.getColor(R.color._17c6ac))
            setTextColorNormal(andrewBarBinding.barTvRight.resources.getColor(R.color._17c6ac))
        }
        andrewBarBinding.barTvRight.text = "分享"
        andrewBarBinding.barTvRight.setOnClickListener {
            submitNew2()
        }
        andrewBarBinding.barTvRight.visibility = View.VISIBLE
        andrewBarBinding.barTvTitle.text = if (typeMedia == 2) "分享视频" else "分享图片"
        //init the recyclerView
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // This first access creates the lazy adapter, after typeMedia has been set above.
        bindingView.recyclerView.adapter = imageAdapter

        initListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            188 -> {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    val selectedPhotos = PictureSelector.obtainMultipleResult(data)
                    if (selectedPhotos.isNotEmpty()) {
                        when (typeMedia) {
                            // When fewer than the limit are picked, a blank LocalMedia is
                            // appended; with a limit of 9 and 4 picks, the grid gets 5 entries.
                            1 -> if (selectedPhotos.size < imageAdapter.maxNumImg) selectedPhotos.add(LocalMedia())
                            2 -> if (selectedPhotos.size < imageAdapter.maxVideo) selectedPhotos.add(LocalMedia())
                        }
                        // setList replaces rather than appends, so each new pick discards the
                        // previous selection.
                        imageAdapter.setList(selectedPhotos)
                    }
                }
            }
        }
    }
}
