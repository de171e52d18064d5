// Stand-in for drake Net (not served): base of converters for {code, msg, data} bodies: [success] is the
// code value that means success, [code] and [message] are the keys of the code and the message.
package com.drake.net.convert

import java.lang.reflect.Type

abstract class JSONConvert(val success: String, val code: String, val message: String) : NetConverter {
    abstract fun <R> String.parseBody(succeed: Type): R?
}
