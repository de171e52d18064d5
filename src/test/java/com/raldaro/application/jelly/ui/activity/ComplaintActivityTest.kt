/*
 * Drives the complaint screen the way a user reaches it: from another user's profile, against the
 * test backend store. open builds a host activity and starts the profile through
 * ProfileActivity.goIntent. It waits for the profile to load, picks the report entry of its
 * settings dialog and builds ComplaintActivity from the intent the profile started. submit taps
 * the title bar's right action and drains the main looper. One test checks that a missing label or
 * photo blocks submission; the other fills every field and reads the stored complaint back.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class ComplaintActivityTest : BackendTest() {

    /**
     * Each test must assign this before calling open, which reads its uid; a lateinit read before
     * assignment throws.
     */
    private lateinit var target: BackendStore.User

    /** Opened as the app opens it: the target's profile, its settings dialog, the report entry. */
    private fun open(): ComplaintActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProfileActivity.goIntent(host, target.uid)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The profile shows the name only once its load has answered, so the expected title must
        // match the name each test gives target.
        waitUntil { profile.bindingView.collapsingToolbarLayout.title == "Bob" }
        profile.bindingView.imgMenuSetting.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Item position 1 of the settings dialog is the report entry; the complaint screen is
        // built from the intent that click started.
        return Robolectric.buildActivity(ComplaintActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    }

    private fun submit(activity: ComplaintActivity) {
        activity.requireViewById<TextView>(R.id.barTvRight).performClick()
        // Idling the main looper runs the posted work, so the validation toast exists before the
        // test reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aLabelAndAPhotoAreRequired() {
        signIn("13900001221", "Ann")
        target = store.addUser("13900001222", "Bob")
        val activity = open()
        assertEquals("对象：Bob", activity.requireViewById<TextView>(R.id.tvTarget).text.toString())
        activity.requireViewById<EditText>(R.id.etvContent).setText("spam")

        // With text but no label selected, the label check fails first, so the expected toast is
        // the label prompt.
        submit(activity)
        assertEquals(listOf("请选择投诉类型"), texts(ShadowToast.getLatestToast().view))
        // Child 2 is the third label; once it is selected, the photo check is the next one to
        // fail.
        activity.requireViewById<RecyclerView>(R.id.recyclerViewLabel).getChildAt(2).performClick()
        submit(activity)
        assertEquals(listOf("请选择照片"), texts(ShadowToast.getLatestToast().view))
        // Neither rejected submit reaches the store.
        assertTrue(store.complaints.isEmpty())
    }

    @Test
    fun aComplaintIsStoredWithItsTarget() {
        val me = signIn("13900001223", "Ann")
        target = store.addUser("13900001224", "Bob")
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted up front, so tapping the photo slot starts the picker
        // instead of asking.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO)
        val activity = open()
        activity.requireViewById<RecyclerView>(R.id.recyclerViewLabel).getChildAt(2).performClick()
        activity.requireViewById<EditText>(R.id.etvContent).setText("spam")
        activity.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
            .requireViewById<android.view.View>(R.id.iv_pic).performClick()
        // The photo slot starts a pick for a result; its request is captured so a result can be
        // delivered back to it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = File(app.cacheDir, "proof.png")
        // A real 40x40 PNG is written, so the picked Uri points at a decodable image file.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo.outputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        activity.requireViewById<TextView>(R.id.barTvRight).performClick()
        // The submit answers through the backend, so the test polls until the store holds a
        // complaint.
        waitUntil { store.complaints.isNotEmpty() }
        val complaint = store.complaints[0]
        assertEquals(target.uid, complaint["complainUid"])
        assertEquals(me.uid, complaint["uid"])
        assertEquals("spam", complaint["content"])
        // Label child 2 is expected to be stored as type 2, read back as the Double 2.0.
        assertEquals(2.0, complaint["type"])
        // One picked photo gives one entry in fileList.
        assertEquals(1, (complaint["fileList"] as List<*>).size)
        // The screen finishes once the complaint has been accepted.
        waitUntil { activity.isFinishing }
    }
}
