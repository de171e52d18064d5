// Stand-in for drake Net (not served): the failures that requests report.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

/** The response could not be turned into the type asked for. */
class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

/** The server answered 4xx. */
class RequestParamsException(val response: Response, message: String? = null) : NetException(response.request, message)

/** The server answered 5xx. */
class ServerResponseException(val response: Response, message: String? = null) : NetException(response.request, message)

/** The server answered, but reported a failure; [message] is the server's. */
class ResponseException(val response: Response, message: String? = null) : NetException(response.request, message)
