package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CityModel
import com.google.gson.reflect.TypeToken as TypeHolder

/** 城市列表的泛型类型，用于解析缓存的 JSON */
class CityListTypeToken : TypeHolder<List<CityModel>>()
