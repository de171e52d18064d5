package app.utils

import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

object JsonUtils {
    /**
     * Null when json is empty or not of type.
     */
    fun <T> parse(json: String?, type: Type): T? = try {
        GsonUtils.fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }
}
