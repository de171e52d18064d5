// Stand-in for drake Net (not served): turns a response into the type a request asks for.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** onConvert, under the name some callers use (they cast the result). */
    @Suppress("UNCHECKED_CAST")
    fun <R> a(succeed: Type, response: Response): R = onConvert<R>(succeed, response) as R

    /** Gives a successful body as a String; any other case throws ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed == String::class.java && response.isSuccessful) return response.body?.string() as R?
            throw ConvertException(response, "NetConverter.DEFAULT does not convert to $succeed")
        }
    }
}
