package com.raldaro.application.jelly.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.blankj.utilcode.util.SPStaticUtils
import com.dravitro.circle.entity.Location
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.format.DateTimeFormatter

class ActivityPublishActivityTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()

    /** The publish screen as the user opens it: MainActivity's publish button, the popup's activity entry. */
    private fun openPublish(): ActivityPublishActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bindingView.layoutPublish.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvA).performClick()
        return Robolectric.buildActivity(ActivityPublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Opens the screen [from] started for a result, lets [act] use it, and hands its result back. */
    private fun <T : Activity> answer(from: Activity, screen: Class<T>, act: (T) -> Unit) {
        // Must follow the click that started the screen; nextStartedActivityForResult takes the
        // pending launch off the queue, so each call uses exactly one.
        val started = shadowOf(from).nextStartedActivityForResult.intent
        val opened = Robolectric.buildActivity(screen, started).setup().get()
        act(opened)
        // The act step is expected to close the screen, the way its confirm button does in use.
        assertTrue(opened.isFinishing)
        shadowOf(from).receiveResult(started, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
    }

    private fun chooseType(publish: ActivityPublishActivity) {
        publish.bindingView.tvType.performClick()
        answer(publish, ActivityTypeListActivity::class.java) { list ->
            waitUntil { list.bindingView.recyclerView.childCount > 1 }
            // Row index 1, the second row, is the type the main test expects stored as 2.
            list.bindingView.recyclerView.getChildAt(1).performClick()
            list.andrewBarBinding.barTvRight.performClick()
        }
    }

    /**
     * Pre-order walk: a view comes before its children, so the wheels come out in layout order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun wheels(dialog: Dialog) = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>()

    /**
     * change runs on the wheels before the dialog's submit button is clicked, so leaving it empty
     * submits the picker's starting value.
     */
    private fun submitPicker(change: (List<NumberPicker>) -> Unit = {}) {
        val dialog = ShadowDialog.getLatestDialog()
        change(wheels(dialog))
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** Moves the lowest wheel that can still go forward one step: a later time within the range. */
    private fun later(wheels: List<NumberPicker>) = wheels.last { it.value < it.maxValue }.let { it.value += 1 }

    private fun image(name: String): Uri {
        val file = File(app.cacheDir, name)
        // An 8 by 8 PNG is written into the cache dir, so the picked Uri points at a real file the
        // upload can read.
        FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun publishingWithTwoPhotosAndAPlaceCreatesTheActivityUploadsThePhotosAndMakesItsGroup() {
        val me = signIn("13900000901", "Lin")
        SPStaticUtils.put("spKeyLocationPermission", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val published = mutableListOf<Boolean>()
        // observeForever collects every value posted on this channel, so the final assert can
        // check that exactly one true arrived.
        EventBus.with<Boolean>("5").observeForever { published += it }
        val publish = openPublish()

        chooseType(publish)
        publish.bindingView.tvTitle.performClick()
        answer(publish, ActivityPublishTitleActivity::class.java) {
            it.bindingView.etvContent.setText("周末羽毛球")
            it.bindingView.tvSave.performClick()
        }
        publish.bindingView.tvStartTime.performClick()
        submitPicker()
        publish.bindingView.tvEndTime.performClick()
        // ::later makes the end picker submit a time one step past its starting value.
        submitPicker(::later)
        publish.bindingView.tvLocation.performClick()
        answer(publish, MapMarkerChooseActivity::class.java) {
            waitUntil { it.mInfoList.isNotEmpty() }
            it.andrewBarBinding.barTvRight.performClick()
        }
        // The click opens a list dialog; its position 4 is what the test expects stored as a limit
        // of 6.
        publish.bindingView.tvLimit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 4, 0)
        publish.bindingView.tvGender.performClick()
        // The first wheel set to 2 is stored as sexlimit 1, per the assertion below.
        submitPicker { it[0].value = 2 }
        publish.bindingView.tvDescription.performClick()
        answer(publish, ActivityPublishDescriptionActivity::class.java) {
            it.bindingView.etvContent.setText("带拍子，球馆见")
            it.bindingView.tvSave.performClick()
        }
        // The first cell of the image grid starts the picker for a result; the two files come back
        // as ClipData, the multi-select form of a result.
        publish.bindingView.recyclerViewImg.getChildAt(0).findViewById<View>(R.id.iv_pic).performClick()
        val picker = shadowOf(publish).nextStartedActivityForResult.intent
        val picks = ClipData.newRawUri("", image("a.png")).apply { addItem(ClipData.Item(image("b.png"))) }
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = picks })
        // The grid then holds one more item than the photos picked.
        assertEquals(3, publish.bindingView.recyclerViewImg.adapter!!.itemCount)

        publish.andrewBarBinding.barTvRight.performClick()
        // Waits on the success dialog's text rather than on the click, since requests answer on
        // other threads.
        waitUntil(20000) { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("发布成功，等待小伙伴加入吧！") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()

        val activity = store.activities.single { it.uid == me.uid }
        assertEquals(listOf("周末羽毛球", "带拍子，球馆见", "文星广场"), listOf(activity.name, activity.desc, activity.address))
        assertEquals(listOf(2, 6, 1), listOf(activity.type, activity.personlimit, activity.sexlimit))
        assertEquals(publish.bindingView.tvStartTime.text.toString(), activity.start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
        assertTrue(activity.end.isAfter(activity.start))
        assertEquals(31.282533, activity.lat, 1e-4)
        assertEquals(listOf("picture", "picture"), activity.files.map { it.file_type })
        for (file in activity.files) {
            assertTrue(file.file_url, file.file_url.startsWith(server.url() + "/jelly/" + me.uid + "_"))
            assertTrue(store.files.containsKey("jelly/" + file.file_name))
        }
        // The publisher alone is in the new group, which is named by the activity id.
        assertEquals(listOf(me.uid), cn.brimetec.chat.kit.ChatManagerHolder.gChatManager.getGroupMembers(activity.id.toString(), false))
        assertEquals(listOf(true), published)
        assertTrue(publish.isFinishing)
    }

    @Test
    fun publishingWithoutATitleShowsTheMessageAndSendsNothing() {
        signIn("13900000902", "Mo")
        val publish = openPublish()
        chooseType(publish)

        publish.andrewBarBinding.barTvRight.performClick()
        waitUntil { ShadowToast.shownToastCount() > 0 }

        // The toast carries a view, and the message is its only text.
        assertEquals("请输入标题", texts(ShadowToast.getLatestToast().view!!).single())
        assertTrue(store.activities.isEmpty())
        assertTrue(store.files.isEmpty())
    }

    @Test
    fun pickingAPlaceReturnsIt() {
        val choose = Robolectric.buildActivity(MapMarkerChooseActivity::class.java).setup().get()
        waitUntil { choose.mInfoList.isNotEmpty() }
        choose.bindingView.etvSearchContent.setText("金鸡湖")
        choose.bindingView.tvSearchContent.performClick()
        // The search replaces the list; waiting on the first name avoids reading the earlier
        // results.
        waitUntil { choose.mInfoList.first().name == "金鸡湖" }
        choose.bindingView.adammcRcvPoi.getChildAt(0).performClick()
        waitUntil { choose.location != null }
        choose.andrewBarBinding.barTvRight.performClick()

        val place = shadowOf(choose).resultIntent.getParcelableExtra<Location>("addressChoice")!!
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        assertEquals("金鸡湖", place.placeName)
        assertEquals(31.3190, place.latitude, 1e-4)
        assertEquals(120.6895, place.longitude, 1e-4)
    }

    @Test
    fun aPlaceWithoutAnAreaTakesItFromTheAddressAfterTheCity() {
        val choose = Robolectric.buildActivity(MapMarkerChooseActivity::class.java).setup().get()
        waitUntil { choose.mInfoList.isNotEmpty() }
        // The list is replaced by one POI with no area field, curIndex points at it and location
        // is cleared, so confirming builds the result from that POI alone.
        choose.mInfoList.clear()
        choose.mInfoList.add(PoiInfo().apply {
            name = "民族广场"
            address = "广西壮族自治区南宁市青秀区民族大道"
            location = LatLng(22.8170, 108.3275)
        })
        choose.curIndex = 0
        choose.location = null
        choose.andrewBarBinding.barTvRight.performClick()

        val place = shadowOf(choose).resultIntent.getParcelableExtra<Location>("addressChoice")!!
        // The district comes from the address text after the city: in 广西壮族自治区南宁市青秀区民族大道 the part
        // after 南宁市 up to 区 is 青秀区.
        assertEquals("青秀区", place.district)
    }

    @Test
    fun theTimePickerReturnsTheChosenTime() {
        signIn("13900000903", "Qi")
        val publish = openPublish()
        publish.bindingView.tvStartTime.performClick()
        var chosen = ""
        submitPicker { wheels ->
            later(wheels)
            // Destructuring takes the first five wheels as year, month, day, hour and minute;
            // fewer than five wheels would throw.
            val (y, m, d, h, min) = wheels.map { it.value }
            // The month wheel gets one added, so a wheel value of 0 formats as 01.
            chosen = String.format("%04d-%02d-%02d %02d:%02d", y, m + 1, d, h, min)
        }

        assertEquals(chosen, publish.bindingView.tvStartTime.text.toString())
    }
}
