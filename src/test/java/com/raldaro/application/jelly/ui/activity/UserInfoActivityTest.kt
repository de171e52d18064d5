/*
 * Tests UserInfoActivity, reached through the My tab's edit-info action, saving each profile field
 * to the backend store and the session. numberPicker searches a view tree depth first and returns
 * the first NumberPicker it finds. The tests use it to turn the wheel inside the gender and
 * address dialogs. saved waits for the success toast and then resets the toast shadow. Each test
 * edits one field through its dialog or sub-screen, then compares the store's user, the session
 * user and the shown text.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.util.UserSession
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class UserInfoActivityTest : BackendTest() {

    /**
     * Children are visited in order and recursively; the first match wins, and a tree with no
     * NumberPicker gives null.
     */
    private fun numberPicker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { numberPicker(view.getChildAt(it)) }
        else -> null
    }

    /** UserInfoActivity as the app opens it: the My tab's edit-info link. */
    private fun open(): UserInfoActivity = myTab().choose(R.id.action_edit_info)

    /** Waits for the app's "修改成功": the server's answer has replaced the session's user. */
    private fun saved() {
        waitUntil { ShadowToast.getLatestToast()?.let { texts(it.view) } == listOf("修改成功") }
        // Without the reset, the same toast would satisfy the next saved call at once.
        ShadowToast.reset()
    }

    @Test
    fun genderAndASwitchAreSavedOnTheServer() {
        val me = signIn("13900001201", "Ann")
        // showLike starts at 1 in the session, so the switch tap below is expected to turn it to
        // 0.
        UserSession.user.showLike = 1
        val activity = open()
        // The default gender shows the first label; picker value 1 selects the second one.
        assertEquals("男", activity.requireViewById<TextView>(R.id.tvGender).text.toString())

        activity.requireViewById<View>(R.id.layoutGender).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Value 1 is the second entry of the gender wheel, expected to be saved as gender 1.
        numberPicker(dialog.window!!.decorView)!!.value = 1
        dialog.requireViewById<TextView>(R.id.btnSubmit).performClick()
        saved()
        assertEquals(1, me.gender)
        assertEquals("女", activity.requireViewById<TextView>(R.id.tvGender).text.toString())

        // The switch saves on tap, without a dialog.
        activity.requireViewById<SwitchButton>(R.id.showLikeSwitchButton).performClick()
        saved()
        assertEquals(0, me.showLike)
        // The session user is replaced by the server's answer, so it must still carry the gender
        // saved earlier and the token from sign-in.
        assertEquals(1, UserSession.user.gender)
        assertEquals(me.token, UserSession.user.token)
    }

    @Test
    fun birthdayAndAddressAreSavedOnTheServer() {
        val me = signIn("13900001204", "Ann")
        val activity = open()
        activity.requireViewById<View>(R.id.layoutBirthday).performClick()
        // Submitting without turning the wheels saves the current date.
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.btnSubmit).performClick()
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        saved()
        assertEquals(today, me.birth)

        activity.requireViewById<View>(R.id.layoutAddress).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Setting the first wheel found to 2 is expected to yield the hyphen-joined address below.
        numberPicker(dialog.window!!.decorView)!!.value = 2
        dialog.requireViewById<TextView>(R.id.btnSubmit).performClick()
        saved()
        assertEquals("浙江省-杭州市-上城区", me.address)
        assertEquals("浙江省-杭州市-上城区", activity.requireViewById<TextView>(R.id.tvAddress).text.toString())
    }

    @Test
    fun theResumeEditIsSaved() {
        val me = signIn("13900001205", "Ann")
        val activity = open()
        activity.requireViewById<View>(R.id.layoutResume).performClick()
        val edit = Robolectric.buildActivity(UserInfoEditResumeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        edit.requireViewById<EditText>(R.id.etvContent).setText("Runs at dawn")
        // The counter shows length over a limit of 40: the text typed here has 12 characters.
        assertEquals("12/40", edit.requireViewById<TextView>(R.id.tvNumber).text.toString())
        edit.requireViewById<TextView>(R.id.tvSave).performClick()
        // The edit screen finishes after the save answers.
        waitUntil { edit.isFinishing }
        assertEquals("Runs at dawn", me.resume)
    }

    @Test
    fun aNewAvatarIsUploadedAndShown() {
        val me = signIn("13900001202", "Ann")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO)
        val activity = open()
        activity.requireViewById<View>(R.id.layoutAvatar).performClick()
        // The avatar tap starts an ACTION_GET_CONTENT pick for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val picture = File(app.cacheDir, "avatar.png")
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // Waits until the store and the session hold the same, non-empty portrait URL.
        waitUntil { me.portrait.isNotEmpty() && UserSession.user.portrait == me.portrait }
        // Uploaded files are served by the test server under /files/; the rest of the URL is the
        // key in store.files.
        assertTrue(me.portrait.startsWith(server.url() + "/files/"))
        assertNotNull(store.files[me.portrait.substringAfter("/files/")])
        assertNotNull(activity.requireViewById<ImageView>(R.id.imgAvatar).drawable)
        // The screen stays open after the avatar change.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theNicknameEditIsSavedAndShown() {
        val me = signIn("13900001203", "Ann")
        val my = myTab()
        val activity = my.choose<UserInfoActivity>(R.id.action_edit_info)
        activity.requireViewById<View>(R.id.rLayoutNickname).performClick()
        val next = shadowOf(activity).nextStartedActivity
        val edit = Robolectric.buildActivity(UserInfoEditNicknameActivity::class.java, next).setup().get()
        val name = edit.requireViewById<EditText>(R.id.aui_tv_name)
        val save = edit.requireViewById<TextView>(R.id.barTvRight)

        // An empty nickname is rejected with a toast, the screen stays open and the store keeps
        // the old name.
        name.setText("")
        save.performClick()
        // Idling lets the rejection toast be shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("请输入昵称"), texts(ShadowToast.getLatestToast().view))
        assertTrue(!edit.isFinishing)
        assertEquals("Ann", me.displayName)

        name.setText("Annie")
        // The counter shows length over a limit of 20: five characters give 5/20.
        assertEquals("5/20", edit.requireViewById<TextView>(R.id.tvNicknameNumber).text.toString())
        save.performClick()
        waitUntil { edit.isFinishing }
        assertEquals("Annie", me.displayName)
        // The My tab's title shows the new name without being reopened.
        assertEquals("Annie", my.bindingView.collapsingToolbarLayout.title)
    }
}
