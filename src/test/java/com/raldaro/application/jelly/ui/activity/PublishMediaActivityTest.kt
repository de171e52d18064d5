/*
 * Follows a photo post end to end. It runs from MainActivity's publish popup to
 * PublishMediaActivity, through a two-photo pick, to the post in the store and then in the feed.
 * photo writes a small JPEG to the cache directory and returns a file Uri for the picker result.
 * Stored location consent and a stored current city are set before MainActivity is built. The
 * post's city is expected to come from that stored city.
 */
package com.raldaro.application.jelly.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.blankj.utilcode.util.SPStaticUtils
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@Config(qualifiers = "w360dp-h1200dp")
class PublishMediaActivityTest : BackendTest() {

    private fun photo(name: String): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun publishingTwoPhotosFromThePopupCreatesThePostAndTheFeedShowsIt() {
        val me = signIn("13900000021", "小明")
        SPStaticUtils.put("spKeyLocationPermission", true)
        SPStaticUtils.put("spKeyContentCurrentCity", "{\"name\":\"苏州\"}")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab B is shown before publishing, so the final check reads main with that tab on screen.
        main.bindingView.layoutB.performClick()
        main.bindingView.layoutPublish.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvB).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Tapping tvB in the popup starts the publisher with 1 in intentKey1.
        assertEquals(1, intent.getIntExtra("intentKey1", 0))
        val publish = Robolectric.buildActivity(PublishMediaActivity::class.java, intent).setup().get()

        publish.bindingView.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.iv_pic).performClick()
        // Idling lets the work posted by the tap start the picker before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(publish).nextStartedActivityForResult
        // The two photos arrive as ClipData items, the multi-select form, rather than through
        // setData.
        val picks = Intent().apply { clipData = ClipData.newRawUri("", photo("a.jpg")).apply { addItem(ClipData.Item(photo("b.jpg"))) } }
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, picks)
        publish.bindingView.etvContent.setText("两张照片")
        publish.andrewBarBinding.barTvRight.performClick()

        // Uploading and posting take longer than the other steps, so this wait gets a longer
        // timeout.
        waitUntil(20000) { publish.isFinishing }
        val post = store.contents.single { it.uid == me.uid }
        // Two photos give the type picture; the city comes from the stored current city.
        assertEquals(listOf("两张照片", "picture", "苏州"), listOf(post.title, post.type, post.city))
        assertEquals(2, post.files.size)
        // After one second of looper time the feed is expected to refresh and show the new post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { texts(main).contains("两张照片") }
    }
}
