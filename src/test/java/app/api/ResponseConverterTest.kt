/*
 * Runs ResponseConverter against a local HTTP server whose reply for each path is set by the test,
 * and checks what Post returns or throws for each kind of body and status. Most tests register
 * replies and post through the post helper. The last test runs the request in an activity's scope
 * and polls the main looper until the scope's finally fires.
 */
package app.api

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.brimetec.chat.kit.net.ApiConfig
import cn.brimetec.chat.kit.net.b_2
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.l
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.widget.dialog.JellyLoadingDialog
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** ResponseConverter's rules, through real requests to a local server, and a failed request in a scope. */
@RunWith(RobolectricTestRunner::class)
class ResponseConverterTest {

    /**
     * Maps a path to the status and body the server answers with. A path with no entry makes
     * getValue throw inside the server's handler.
     */
    private val replies = HashMap<String, Pair<Int, String>>()
    private lateinit var server: HttpServer

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which is read back to build API_HOST.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = replies.getValue(exchange.requestURI.path)
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, as for the empty 404 and 500
            // replies.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        ApiConfig.API_HOST = "http://127.0.0.1:${server.address.port}"
        NetConfig.initialize(b_2.rootApi) {
            k2.a_2.a(this, ResponseConverter())
            k2.a_2.d(this) { JellyLoadingDialog(it, false) }
        }
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Registers the reply before sending, then blocks on the request. A failure is kept as a
     * Result so tests can check its exception type.
     */
    private inline fun <reified T> post(path: String, status: Int, body: String): Result<T> {
        replies[path] = status to body
        return runBlocking { runCatching { Post<T>(path).await() } }
    }

    @Test
    fun code1UnwrapsDataAndAnotherCodeRaisesTheServersMessage() {
        val users = post<List<JellyUserInfoModel>>("/list", 200,
            """{"code":1,"msg":"","data":[{"uid":"u2","displayName":"Bo"}]}""").getOrThrow()
        assertEquals("u2", users.single().uid)

        // A code other than 1 surfaces as ResponseException carrying the server's msg, which is
        // the text NetErrorHandler shows as is.
        val failure = post<Any>("/set", 200, """{"code":-1,"msg":"已在黑名单中"}""").exceptionOrNull()
        assertTrue(failure is ResponseException)
        assertEquals("已在黑名单中", failure!!.message)
    }

    @Test
    fun a4xxAnd5xxRaiseTheirExceptions() {
        assertTrue(post<Any>("/params", 404, "").exceptionOrNull() is RequestParamsException)
        assertTrue(post<Any>("/server", 500, "").exceptionOrNull() is ServerResponseException)
    }

    @Test
    fun aBodyThatIsNotAJsonObjectIsParsedWhole() {
        // Bodies that are not JSON objects are not unwrapped: 1234 comes back as the Int 1234, and
        // ok comes back as the text itself.
        assertEquals(1234, post<Int>("/number", 200, "1234").getOrThrow())
        assertEquals("ok", post<Any>("/text", 200, "ok").getOrThrow())
    }

    @Test
    fun aFailedRequestReachesTheScopesCatchAndFinally() {
        replies["/down"] = 500 to ""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var caught: Throwable? = null
        var ended: Throwable? = null
        activity.l { Post<Any>("/down").await() }.catch { caught = it }.finally { ended = it }

        // Polls for up to 5 s. Each pass runs what the request posted to the main looper, then
        // sleeps so the network thread can finish.
        val deadline = System.currentTimeMillis() + 5000
        while (ended == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The 500 arrives in catch as ServerResponseException, finally gets the same object, and
        // by then the latest dialog has closed.
        assertTrue(caught is ServerResponseException)
        assertSame(caught, ended)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
