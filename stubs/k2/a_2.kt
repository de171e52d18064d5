// Stand-in for drake Net (not served): Net's OkHttpClient.Builder settings, under the short names that
// AppInitializer calls (k2.a_2.*). Each returns the builder.
package k2

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.raldaro.application.jelly.util.NetErrorHandler
import okhttp3.OkHttpClient
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

object a_2 {
    /** trustSSLCertificate: accepts every certificate and host name. */
    fun l(builder: OkHttpClient.Builder) = builder.apply {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
        }
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
        sslSocketFactory(context.socketFactory, trustAll)
        hostnameVerifier { _, _ -> true }
    }

    /** setDebug */
    fun b(builder: OkHttpClient.Builder, debug: Boolean, tag: String) =
        builder.apply { NetConfig.debug = debug; NetConfig.tag = tag }

    /** setConverter */
    fun a(builder: OkHttpClient.Builder, converter: NetConverter) = builder.apply { NetConfig.converter = converter }

    /** setDialogFactory */
    fun d(builder: OkHttpClient.Builder, factory: (FragmentActivity) -> Dialog) =
        builder.apply { NetConfig.dialogFactory = factory }

    /** setErrorHandler */
    fun e(builder: OkHttpClient.Builder, handler: NetErrorHandler) = builder.apply { NetConfig.errorHandler = handler }

    /** setRequestInterceptor */
    fun f(builder: OkHttpClient.Builder, interceptor: RequestInterceptor) =
        builder.apply { NetConfig.requestInterceptor = interceptor }
}
