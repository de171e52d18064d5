/*
 * Drives PictureSelector to pick media, browse a gallery or preview one item from an Activity, and
 * turns its result into ImageBean paths. requestImageSelection asks for storage permission and
 * starts the picker with a request code. The host then hands the result Intent to
 * getResultImageBeans, which accepts only RESULT_OK and request code 188 (or a null code).
 * previewImage and openGallery only log an error when the context is not an Activity.
 */
package com.dravitro.circle.utils.imageselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.util.permissions.PermissionRequester
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

object ImageSelectHelper {

    fun previewImage(context: Context, localMedia: LocalMedia) {
        if (context is Activity) {
            // a() is used when it is non-empty; otherwise T() is the URL previewed.
            val selectUrl = if (localMedia.a().isNullOrEmpty()) localMedia.T() else localMedia.a()
            PictureSelector.a(context)
                .p(R.style.picture_default_style)
                .v(selectUrl)
        } else {
            LogUtils.e("context is not Activity")
        }
    }

    fun toImageBeans(list: List<LocalMedia>): MutableList<ImageBean> {
        if (list.isEmpty()) return mutableListOf()
        return list.map {
            ImageBean().apply {
                // Each path comes from the first true check in order: Y() gives d(), else Z()
                // gives k(), else V().
                path = when {
                    it.Y() -> {
                        LogUtils.d("getImageBeanList:isCompressed ")
                        it.d()
                    }
                    it.Z() -> {
                        LogUtils.d("getImageBeanList:isCut ")
                        it.k()
                    }
                    else -> {
                        LogUtils.d("getImageBeanList:path ")
                        it.V()
                    }
                }
            }
        }.toMutableList()
    }

    fun getResultImageBeans(data: Intent?, resultCode: Int = Activity.RESULT_OK, requestCode: Int? = 188): MutableList<ImageBean>? {
        // A null requestCode skips this check; any other code than 188 returns null, so a
        // selection started with a different requestCode is not parsed by this method.
        if (requestCode != null && requestCode != 188) return null
        if (resultCode != Activity.RESULT_OK) return null
        val selectList = PictureSelector.i(data)
        val list = toImageBeans(selectList)
        // An empty selection returns null rather than an empty list, so callers need to test only
        // for null.
        if (list.isNullOrEmpty()) return null
        return list
    }

    /**
     * @desc 打开选择图片界面
     * @param i 正在预览的item
     * @param selectList 正在预览的数据
     */
    fun openGallery(context: Context, i: Int, selectList: List<LocalMedia>) {
        // i is the position in selectList to show first; it is the adapter position, which matches
        // selectList only while filled items precede the add slot.
        if (context is Activity) {
            PictureSelector.a(context)
                .p(R.style.picture_default_style)
                .z1(-1)
                .i0(true)
                .G(GlideImageLoader.getInstance())
                .L0(i, selectList)
        } else {
            LogUtils.e("context is not Activity")
        }
    }

    /**
     * The defaults give a single pick of PictureMimeType.A() media without compression or camera,
     * under request code 188.
     */
    fun requestImageSelection(mContext: Context, mSelectList: MutableList<LocalMedia> = ArrayList<LocalMedia>(),
                              maxSelectNum: Int = 1,
                              chooseMode: Int = PictureMimeType.A(),
                              isCompressed: Boolean = false,
                              camera: Boolean = false,
                              requestCode: Int = 188,
    ) {
        PermissionRequester(mContext).getStoragePermission{
            // Only chooseMode, maxSelectNum, isCompressed, camera, mSelectList and requestCode
            // come from the caller; every other builder argument is fixed.
            PictureSelector.a(mContext as Activity)
                .l(chooseMode)
                .G1(R.style.picture_default_style)
                .w(100000L)
                .E0(maxSelectNum)
                .G0(1)
                .I(4)
                .H1(301)
                .U0(300)
                .G(GlideImageLoader.getInstance())
                // 1 for a single pick, 2 otherwise
                .b1(if (maxSelectNum == 1) 1 else 2)
                .s0(true)
                .t0(true)
                .Z(false)
                .P(true)
                .C0(true)
                .Y(isCompressed)
                .T(camera)
                .F1(true)
                .F(false)
                .e0(false)
                .E(1)
                .i(false)
                .D1(true)
                .E1(false)
                .j0(false)
                .Z0(mSelectList)
                .I0(100)
                .y(requestCode)
        }

    }
}
