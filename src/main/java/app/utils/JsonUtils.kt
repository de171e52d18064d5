// The app's own JSON reader (missing from the first commit; written from its caller PickerAddressWrapper):
// Gson into the given type, null when the text is absent or no JSON of that type.
package app.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {

    fun <T> parse(json: String?, type: Type): T? = try {
        Gson().fromJson<T>(json, type)
    } catch (e: RuntimeException) {
        null
    }
}
