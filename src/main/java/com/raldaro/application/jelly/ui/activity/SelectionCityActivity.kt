/*
 * A city picker: initView gives the RecyclerView two row types, a letter index bar that jumps to a
 * header, and a search box that filters the list. onCreate then calls initData, which fills models
 * from a JSON cache in SPStaticUtils or, with no cache, from /tcommon/getdistrict, and then
 * notifies the adapter. When the cache exists it is shown first and then refreshed from the
 * network for a later visit.
 */
package com.raldaro.application.jelly.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LetterIndexCityBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.CityModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.x

class SelectionCityActivity : AndrewActivityDataBindingToolBar<LetterIndexCityBinding>(
    "选择城市",
    R.layout.activity_letter_index_city
) {
    /**
     * A flat list of CityLetter headers and City rows. Each group adds its header before its
     * cities, for example CityLetter(A) followed by A's cities. The search filter always starts
     * from this full list.
     */
    var models = mutableListOf<Any>()

    private fun initData() {
        val spData = SPStaticUtils.getString("spKeySelectionCityData")
        if (TextUtils.isEmpty(spData)) {
            x {
                // With no cache the list stays empty until this request returns. Its result is
                // then stored as JSON for the next launch.
                val getCityListData = Post<List<CityModel>>("/tcommon/getdistrict") {}.await()
                getCityListData.forEach {
                    models.add(CityModel.CityLetter(it.initial))
                    models.addAll(it.list)
                }
                bindingView.recyclerView.adapter?.notifyDataSetChanged()
                SPStaticUtils.put("spKeySelectionCityData", GsonUtils.toJson(getCityListData))
            }
        } else {
            // CityListTypeToken carries the generic List<CityModel> type that Gson needs to build
            // the elements.
            val fromJson = GsonUtils.fromJson<List<CityModel>>(spData, CityListTypeToken().type)
            fromJson.forEach {
                models.add(CityModel.CityLetter(it.initial))
                models.addAll(it.list)
            }
            bindingView.recyclerView.adapter?.notifyDataSetChanged()
            // 先展示缓存，再后台刷新缓存
            x {
                val getCityListData = Post<List<CityModel>>("/tcommon/getdistrict") {}.await()
                // An empty response keeps the old cache. Fresh data only shows on the next open,
                // because models is not updated here.
                if (getCityListData.isNotEmpty()) {
                    SPStaticUtils.put("spKeySelectionCityData", GsonUtils.toJson(getCityListData))
                }
            }
        }
    }

    override fun initView() {
        bindingView.recyclerView.setup {
            addType<CityModel.CityLetter>(R.layout.item_city_letter)
            addType<CityModel.City>(R.layout.item_city)
            onBind(CityItemClickBinder(this@SelectionCityActivity))
        }.models = models

        bindingView.indexBar.setOnTouchingLetterStopListener {
            // This depends on CityLetter comparing equal by letter, so touching B finds the first
            // CityLetter(B). It searches the adapter's current list, so after a search hides the
            // headers the index is -1 and nothing scrolls.
            val index = bindingView.recyclerView.models?.indexOf(CityModel.CityLetter(it)) ?: -1
            if (index != -1) {
                (bindingView.recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index, 0)
            }
        }

        bindingView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val string = s.toString()
                // 关键字为空时显示全部；否则隐藏字母标题，只按名称或拼音匹配城市
                bindingView.recyclerView.models = models.filter {
                    if (string.isBlank()) {
                        true
                    } else {
                        when (it) {
                            is CityModel.CityLetter -> false
                            is CityModel.City -> it.name.contains(string, true) || it.pinyin.contains(string, true)
                            else -> true
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView has already run in the base onCreate, so initData refreshes the adapter that
        // setup created (a null adapter would skip the refresh).
        initData()
    }
}
