/*
 * Builds a shared screen frame for subclasses: a toolbar with a back button, a title and optional
 * right-hand text, above a body area that the subclass fills through getBodyContent. initView
 * inflates the frame layout, binds its views, sets up the toolbar, attaches the body and only then
 * calls the subclass's initData, so every bound view is ready when initData runs. It also offers
 * helpers for toasts, for requesting an SMS validation code with a 60-second countdown on the
 * button, and for image preview through one lazily built transfer object.
 */
package com.dravitro.circle.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import com.raldaro.application.jelly.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.utils.x
import com.hitomi.tilibrary.transfer.h_2
import com.hitomi.tilibrary.transfer.k_2
import com.ruffian.library.widget.RTextView
import com.vansz.glideimageloader.b_2
import timer.CodeCountDownTimer

abstract class AppBaseActivity : BaseActivity() {

    /**
     * These toolbar and body views are bound only in initView, so touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mToolbar:Toolbar;

    lateinit var imgBack:ImageView;

    lateinit var tvTitle:RTextView;

    lateinit var txt_toolbar_right:RTextView;

    lateinit var titleBottomLine: View;

    lateinit var layoutBody:LinearLayoutCompat;

    private val activityLazy: AppBaseActivity by lazy { this as AppBaseActivity }

    val activity: AppBaseActivity
        get() = activityLazy

    /**
     * setContentView must come before the findViewById calls, and initData comes last so subclass
     * setup can rely on the toolbar and the already attached body.
     */
    override fun initView(bundle: Bundle?) {
        setContentView(R.layout.activity_app_base)

        mToolbar = findViewById(R.id.toolbar)
        imgBack = findViewById(R.id.imgBack)
        tvTitle = findViewById(R.id.tvTitle)
        txt_toolbar_right = findViewById(R.id.txt_toolbar_right)
        titleBottomLine = findViewById(R.id.titleBottomLine)
        layoutBody = findViewById(R.id.layoutBody)

        initToolbar()
        initBodyView()

        initData()
    }

    /**
     * A View result is added as it is, and an Int is treated as a layout resource and inflated
     * straight into layoutBody; any other type, such as a String, throws IllegalArgumentException.
     */
    private fun initBodyView() {
        val bodyContent = getBodyContent()
        if (bodyContent is View) {
            layoutBody.addView(bodyContent)
        } else if (bodyContent is Int) {
            LayoutInflater.from(appContext).inflate(bodyContent, layoutBody)
        } else {
            throw IllegalArgumentException("子view类型只能是：View、int")
        }
        layoutBody.setBackgroundColor(this.defaultBgColor)
    }

    private fun initToolbar() {
        LogUtils.d("initToolBar: " + isStatusBarLight)
        mToolbar.visibility = if (isToolbarVisible()) View.VISIBLE else View.GONE
        // The divider copies the toolbar's visibility, so hiding the toolbar hides the line under
        // it too.
        titleBottomLine.visibility = mToolbar.visibility

        imgBack.setOnClickListener{ view: View ->
            this@AppBaseActivity.exit()
        }
        // isStatusBarLight is fixed to false in BaseActivity, so the back icon is always left
        // unselected.
        imgBack.isSelected = isStatusBarLight

        tvTitle.text = toolbarTitle


        // Add RightTextView
        val rightText = rightText
        // The default rightText is "", so the right text view stays GONE unless a subclass
        // overrides rightText; its click listener is still attached, but a GONE view gets no
        // clicks.
        if (TextUtils.isEmpty(rightText)) {
            txt_toolbar_right.visibility = View.GONE
        } else {
            txt_toolbar_right.visibility = View.VISIBLE
            txt_toolbar_right.text = rightText
        }
        txt_toolbar_right.setOnClickListener { view: View -> this@AppBaseActivity.onRightAction() }
    }

    open fun onRightAction() {}

    open val rightText: String
        get() = ""

    open fun isToolbarVisible(): Boolean {
        return true
    }

    abstract val toolbarTitle: String

    abstract fun getBodyContent(): Any

    abstract fun initData()

    open fun showToast(string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    fun getRightTextView(): RTextView {
        return txt_toolbar_right
    }


    /**
     * An empty number or one failing RegexUtils.isMobileSimple only shows a toast and returns;
     * otherwise the number is posted and the button is disabled and the countdown started only
     * after the response arrives, so if await throws, the button stays enabled.
     */
    open fun getCode(mobile:String, view: RTextView) {
        if(mobile.length==0){
            showToast("请填写手机号码");
            return
        }
        if(!RegexUtils.isMobileSimple(mobile)){
            showToast("请正确填写手机号码");
            return
        }

        // 60 * 1000 ms total with a 1000 ms tick gives 60 one-second ticks on the given view.
        val mTimer = CodeCountDownTimer(60 * 1000L, 1000L, view);
        x{
            var result = Post<Any>("/tuser/getvalidcode"){
                param("mobile",mobile);
            }.await().toString();
            view.setText("发送中...")
            view.setEnabled(false)
            mTimer.start();
            var isTestMobile = "0";
            if(isTestMobile == "1"){
               var value =  result as CharSequence
                var s:CharSequence = value
                if(value.contains(".")){
                    s = value.subSequence(0,value.indexOf("."))
                }
                showToast("动圈测试验证码："+ s);
            }
        }
    }


    /**
     * The getter returns a resolved color value rather than a resource id, and initBodyView paints
     * the body with it, so subclasses override this to change the body background.
     */
    @get:ColorInt
    open val defaultBgColor: Int
        get() = getResColor(cn.brimetec.chat.kit.R.color.colorBgCommon)


    /**
     * The single url is wrapped in a one-element list so it goes through the same list-based
     * preview setup as loadMoreImagePreview.
     */
    open fun loadImagePreview(url: String) {
        val list: ArrayList<String> = ArrayList()
        list.add(url)
        transfer.e(
            h_2.a()
                .t(b_2.h(appContext)) // 图片加载引擎
                .D(list) // 图片的Url
                .h() // 生成配置
        ).p()
    }

    open fun loadMoreImagePreview(i:Int ,urlList: ArrayList<String>) {
        this.transfer.e(
            h_2.a()
                .x(i) // 设置第一个展示的图片的序号
                .t(b_2.h(appContext)) // 图片加载引擎
                .D(urlList) // 图片集合
                .h() // 生成配置
        ).p() // 展示图片浏览器
    }

    /**
     * Built once on first use from appContext with empty show and dismiss callbacks; both preview
     * methods share this one instance.
     */
    private val transferLazy:k_2 by lazy {
        k_2.l(appContext).apply {
            o(object:k_2.b_2{
                override fun onDismiss() {

                }

                override fun onShow() {

                }
            })
        };
    }
    val transfer:k_2 get() = transferLazy

}
