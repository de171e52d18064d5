// Stand-in for drake Net (not served): a request with a body: form fields, file parts (multipart) or a
// JSON text; b_2 and the short setters are the names some callers use.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

typealias b_2 = BodyRequest

open class BodyRequest : BaseRequest() {
    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private var json: String? = null

    /** A null value adds nothing. */
    fun param(name: String, value: String?) {
        if (value != null) fields += name to value
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, file: File?) {
        if (file != null) files += name to file
    }

    /** Sends [body] as the whole request body, in place of any fields. */
    fun json(body: String?) {
        json = body
    }

    /** Pairs with a null value are left out. */
    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()).toString())

    fun s(name: String, value: String?) = param(name, value)
    fun r(name: String, value: Number?) = param(name, value)
    fun o0(body: String?) = json(body)
    fun s0(vararg body: Pair<String, Any?>) = json(*body)

    override fun body(): RequestBody {
        json?.let { return it.toRequestBody("application/json; charset=utf-8".toMediaType()) }
        if (files.isEmpty()) return FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { addFormDataPart(it.first, it.second) }
            files.forEach { addFormDataPart(it.first, it.second.name, it.second.asRequestBody()) }
        }.build()
    }
}
