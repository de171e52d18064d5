package com.raldaro.application.jelly.andrew

import app.databinding.ActivityEditNicknameBinding
import com.raldaro.application.jelly.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// No toolbar screen of the first commit compiles yet (they all need Net), so a small screen on the
// nickname body stands in for one.
@RunWith(RobolectricTestRunner::class)
class AndrewActivityDataBindingToolBarTest {

    class NicknameScreen : AndrewActivityDataBindingToolBar<ActivityEditNicknameBinding>("编辑昵称", R.layout.activity_edit_nickname) {
        override fun initView() {
            bindingView.auiTvName.setText("Jelly")
        }
    }

    @Test
    fun showsTitleAndBodyAndBackArrowFinishes() {
        val screen = Robolectric.buildActivity(NicknameScreen::class.java).setup().get()

        assertEquals("编辑昵称", screen.andrewBarBinding.barTvTitle.text.toString())
        assertSame(screen.bindingView.root, screen.andrewBarBinding.bodyLayout.getChildAt(0))
        assertEquals("Jelly", screen.bindingView.auiTvName.text.toString())

        screen.andrewBarBinding.barImgBack.performClick()
        assertTrue(screen.isFinishing)
    }
}
