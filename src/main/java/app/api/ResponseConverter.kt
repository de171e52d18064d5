/*
 * Turns an HTTP response into a typed result. First the library's default converter is tried. If
 * it raises ConvertException, a 2xx JSON envelope is unwrapped by its code, msg and data fields
 * and the payload is parsed with Gson. Other status codes become typed exceptions.
 */
package app.api

import com.drake.net.NetConfig
import com.drake.net.convert.JSONConvert
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

public class ResponseConverter(
    /**
     * 解析json的数据的 key
     */
    public val dataKey: String = "data",
) : JSONConvert("1", "code", "msg") {

    /**
     * One Gson instance is reused for every body parsed by parseBody.
     */
    val gson = GsonBuilder().serializeNulls().create()

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (convertError: ConvertException) {
            // The status code decides the branch: 4xx gives RequestParamsException, 500 and above
            // gives ServerResponseException, and 1xx or 3xx gives ConvertException.
            when (response.code) {
                in 200..299 -> {
                    // A missing body yields null instead of an error.
                    val text = response.body?.string() ?: return null
                    return try {
                        val jsonObject = JSONObject(text)
                        // getString throws JSONException when code is absent, which sends control
                        // to the catch block below. A numeric 1 is read as "1", so it still
                        // matches.
                        if (jsonObject.getString(code) == success) {
                            val data = jsonObject.getString(dataKey)
                            // For example, {"code":"1","data":{"id":5}} parses the text {"id":5}
                            // into the requested type.
                            data.parseBody<R>(succeed)
                        } else {
                            val message =
                                jsonObject.optString(this.message,
                                    NetConfig.app.getString(com.raldaro.application.jelly.R.string.no_error_message))
                            // ResponseException is not a JSONException, so it propagates to the
                            // caller rather than falling back to raw parsing.
                            throw ResponseException(response, message)
                        }
                    } catch (jsonError: JSONException) {
                        // 不是 JSON 对象时按原文整体解析
                        text.parseBody<R>(succeed)
                    }
                }
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response,
                    response.code.toString())
                else -> throw ConvertException(response)
            }
        }
    }

    /**
     * Gson reads the whole string as the requested type; it is used both for the data field and
     * for whole bodies.
     */
    override fun <S> String.parseBody(succeed: Type): S? {
        return gson.fromJson(this, succeed)
    }

}
