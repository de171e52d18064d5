/*
 * Shows the signed-in user's profile, taken from UserSession.user, and lets each field be edited
 * through a picker, a switch or another screen. Every edit here writes into UserSession.user and
 * then calls save(). save() posts the whole user as JSON and replaces the session user with the
 * server's reply, keeping the old token. A new avatar is picked, compressed and uploaded first.
 * Its returned portrait is kept in avatar, and updateUser copies it into the user at the next
 * save().
 */
package com.raldaro.application.jelly.ui.activity

import app.picker.PickerAddressItem
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import event.EventBus
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.util.UserSession
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.PictureSelector
import com.dravitro.circle.utils.image.ImageLoader
import com.dravitro.circle.utils.imageselect.ImageBean
import com.dravitro.circle.utils.imageselect.ImageSelectHelper
import app.databinding.UserInfoBinding
import util.GenderUtil as GenderFormatter
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Calendar
import app.widget.picker.PickerAddressWrapper
import app.widget.picker.OnThreeLevelSelectListener

/**
 * The title and layout passed to the base class set up the toolbar and the bindingView used
 * throughout.
 */
class UserInfoActivity : AndrewActivityDataBindingToolBar<UserInfoBinding>("个人资料", R.layout.activity_user_info) {
    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Local path of the chosen image, set in onActivityResult and read by uploadImage.
     */
    var uploadAvatarPath: String? = null

    /**
     * Index picked in the gender picker, 0 or 1 for the two labels in genderPicker. It reaches the
     * user only when Submit is pressed.
     */
    var gender: Int = 0
    var mTriple: Triple<String, String, String>? = null

    /**
     * Starts empty, so updateUser leaves the portrait untouched until an upload has filled this
     * in.
     */
    var avatar: String? = ""
    // 选择地址选择器
    private val mAddressPicker by lazy {
        // Built lazily on first show(). Choosing all three levels saves at once.
        PickerAddressWrapper.loadAddressPickerWrapper(this, object : OnThreeLevelSelectListener<PickerAddressItem> {
            override fun onOptionsSelect(options1: PickerAddressItem, options2: PickerAddressItem, options3: PickerAddressItem) {
                val province = options1.item
                val city = options2.item
                val area = options3.item
                mTriple = Triple(options1.item, options2.item, options3.item)
                mTriple?.let {
                    bindingView.tvAddress.text =  "${it.first}-${it.second}-${it.third}"
                    // Stored as "province-city-area", so picks A, B and C give "A-B-C".
                    UserSession.user.address = province + "-" + city+ "-" + area
                    save()
                }
            }
        })
    }

    private val genderPicker: OptionsPickerView<String> by lazy {

        val genders = listOf("男", "女")
        // Runs when returnData() is called. item is the index into genders.
        OptionsPickerBuilder(this) { item, _, _, _ ->
            bindingView.tvGender.text = genders[item]
            gender = item
        }.setLayoutRes(R.layout.view_pick_gender) { v ->
                    val cancel = v?.findViewById<TextView>(R.id.btnCancel)
                    val go = v?.findViewById<TextView>(R.id.btnSubmit)
                    go?.setOnClickListener {
                        // returnData() must come first: it runs the callback above, which sets
                        // gender before the next lines read it.
                        genderPicker.returnData()
                        genderPicker.dismiss()

                        UserSession.user.gender  = gender
                        save()
                    }
                    cancel?.setOnClickListener { genderPicker.dismiss() }
                }
            .setSelectOptions(0, 0, 0)
            .setLineSpacingMultiplier(2.5f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color._333333))
            .build<String>().apply {
                setPicker(genders)
            }
    }

    /**
     * Shows only year, month and day. The range runs from 1 January 1950 (Calendar months start at
     * 0) to now, and the picker opens on today.
     */
    private val birthDayPickerView: TimePickerView by lazy {
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        val selectedDate: Calendar = Calendar.getInstance()
        startDate.set(1950, 0, 1)

        TimePickerBuilder(this) { date, _ ->
            val birthday = TimeUtils.millis2String(date.time, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            bindingView.tvBirthday.text = birthday
            UserSession.user.birth = birthday
            save()
        }.setLayoutRes(R.layout.view_pick_time) { v ->
                    val cancel = v?.findViewById<TextView>(R.id.btnCancel)
                    val go = v?.findViewById<TextView>(R.id.btnSubmit)
                    cancel?.text = "请选择生日"

                    go?.setOnClickListener {
                        // returnData() runs the builder callback, which saves. Cancel only
                        // dismisses, so nothing is sent.
                        birthDayPickerView.returnData()
                        birthDayPickerView.dismiss()
                    }
                    cancel?.setOnClickListener { birthDayPickerView.dismiss() }

                }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(true)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .isDialog(false)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setLineSpacingMultiplier(2.5f)
            .setTextColorCenter(ContextCompat.getColor(this@UserInfoActivity, R.color._333333))
            .build()
    }

    override fun initView() {
        // initData runs before initListener, so setting the switches from the stored user does not
        // fire their listeners and cause a save.
        initData()
        initListener()
    }

    private fun initListener() {
        bindingView.layoutAvatar.setOnClickListener() {
             selectPicture()
        }
        bindingView.rLayoutNickname.setOnClickListener {
             UserInfoEditNicknameActivity.goIntent(this)
        }
        bindingView.layoutGender.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            genderPicker.show()
        }
        bindingView.layoutBirthday.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            birthDayPickerView.show()
        }
        bindingView.layoutAddress.setOnClickListener {
             KeyboardUtils.hideSoftInput(this)
             mAddressPicker.show()
        }
        bindingView.layoutResume.setOnClickListener {
             UserInfoEditResumeActivity.goIntent(this)
		}
      // The flag is stored as 1 or 0 and saved on each toggle.
      bindingView.showCollectionSwitchButton.setOnCheckedChangeListener { _, isChecked ->
          UserSession.user.showCollection =  if (isChecked) 1 else 0
          save()
      }
        bindingView.showLikeSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            UserSession.user.showLike =  if (isChecked) 1 else 0
            save()
        }
        bindingView.tvBlacklist.setOnClickListener() {
			BlacklistActivity.goIntent(this)
		}
    }

    /**
     * Applies any uploaded avatar, then sends the full user. A dialog is shown for the length of
     * the request.
     */
    fun save() {
        updateUser()
        scopeDialog {
            // The token is read first because the reply replaces the whole user object. It is put
            // back afterwards so the session keeps it.
            val token = UserSession.user.token
            val data = GsonUtils.toJson(UserSession.user)
            val newData = Post<UserInfo>("/tuser/supplementuserinfo") {
                json(data)
            }.await()
            with(newData) {
                UserSession.user = this
                UserSession.user.token = token
                UserSession.saveUserInfo()
            }
            // Tells observers of the "7" key that the profile changed.
            EventBus.with<Boolean>("7").postLiveData(true)
            ToastUtils.showShort("修改成功")
        }
    }

    fun initData() {
        ImageLoader.getInstance().loadAvatar(this, UserSession.user.portrait, bindingView.imgAvatar)
        bindingView.tvGender.text = GenderFormatter.format(UserSession.user.gender)
        bindingView.tvBirthday.text = UserSession.user.birth
        bindingView.tvAddress.text = UserSession.user.address
        UserSession.user.resume?.let {
            bindingView.tvResume.text = it
        }
        // Only the value 1 shows a switch as on. Any other stored value shows it off.
        bindingView.showCollectionSwitchButton.isChecked = UserSession.user.showCollection == 1
        bindingView.showLikeSwitchButton.isChecked = UserSession.user.showLike == 1
    }

    /**
     * Nickname and resume are edited in other activities, so they are re-read each time this
     * screen returns. A null resume keeps the text already shown.
     */
    override fun onResume() {
        super.onResume()
        bindingView.tvName.text =  UserSession.user.displayName
        UserSession.user.resume?.let {
            bindingView.tvResume.text = it
        }

    }

    private fun selectPicture() {
        ImageSelectHelper.requestImageSelection(this)
    }

    private fun updateUser() {
        // An empty or null avatar means no upload has finished, so the current portrait is kept.
        if (!TextUtils.isEmpty(avatar)) UserSession.user.portrait = avatar
    }

    // 上传头像
    private fun uploadImage() {
        scopeDialog {
            val url = "/tuser/changePortrait"
            // The picked image is compressed before upload.
            val file = Compressor.compress(this@UserInfoActivity, File(uploadAvatarPath))
            val uploadImageResponse = Post<UserInfo>(url) {
                param("file", file)
            }.await()
            // The portrait returned by the upload goes into avatar, so the following save() sends
            // it with the rest of the user. The screen stays open, so that save is not cancelled.
            avatar = uploadImageResponse.portrait
            ToastUtils.showShort("上传成功")
            save()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick can deliver no intent, in which case nothing is done.
        intent ?: return
        // Only request code 188 with RESULT_OK is handled here.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(intent)
            if (selectList.isNotEmpty()) {
                val selectMedias: List<ImageBean> = ImageSelectHelper.toImageBeans(selectList)
                // Only the first selected image is used as the avatar.
                uploadAvatarPath = selectMedias[0].path
                // The local image is shown as a preview right away, before the upload finishes.
                ImageLoader.getInstance().loadAvatar(this, uploadAvatarPath, bindingView.imgAvatar)
                uploadImage()
            }
        }
    }

}
