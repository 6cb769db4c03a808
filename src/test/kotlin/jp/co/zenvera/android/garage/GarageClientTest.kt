/*
 * Runs GarageClient against a local MockWebServer, covering URL and body encoding, headers from
 * every registered Authenticator, and the retry loop driven by reauthenticate. HeaderAuthenticator
 * adds a fixed X-CDID header and never asks for a retry. TokenAuthenticator sends the head of a
 * shared token list, counts refreshAuth calls and drops the head on each 401. The token list and
 * the refresh count carry over between requests within one test, so later asserts depend on
 * earlier calls.
 */
package jp.co.zenvera.android.garage

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import java.io.IOException
import java.net.InetAddress

@RunWith(AndroidJUnit4::class)
class GarageClientTest {

    /** Sends its token as a header; a 401 makes it take the next token and ask for a retry. */
    private class TokenAuthenticator(private val tokens: MutableList<String>) : Authenticator {
        /**
         * Counts refreshAuth calls. The tests show one per attempt sent.
         */
        var refreshed = 0

        override fun applyAuthHeaders(builder: Request.Builder): Request.Builder =
            builder.header("Authorization", "Bearer ${tokens.first()}")

        override suspend fun refreshAuth(request: GarageRequest, before: (Request.Builder) -> Request.Builder) {
            refreshed++
        }

        override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean =
            (response.code == 401).also { if (it) tokens.removeAt(0) }
    }

    private class HeaderAuthenticator : Authenticator {
        override fun applyAuthHeaders(builder: Request.Builder): Request.Builder = builder.header("X-CDID", "cdid-1")
        override suspend fun refreshAuth(request: GarageRequest, before: (Request.Builder) -> Request.Builder) {}
        override suspend fun reauthenticate(request: GarageRequest, response: Response): Boolean = false
    }

    /**
     * Started as the instance is built, on a free loopback port. Each test uses its own instance.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val tokens = mutableListOf("old", "new", "newer")
    private val auth = TokenAuthenticator(tokens)
    /**
     * The client talks to the loopback host on the mock server's port.
     */
    private val client = GarageClient(Config(OkHttpClient(), "127.0.0.1").apply { port = server.port }).apply {
        // Both authenticators are registered, and every request carries the headers of each.
        addAuthenticator(HeaderAuthenticator())
        addAuthenticator(auth)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun getSendsPathParametersAndEveryAuthenticatorsHeaders() = runBlocking {
        server.enqueue(MockResponse().setBody("ok"))

        // The path already has a query. The parameters are added to it after "&".
        val response = client.get(Path("v1/shops?fields=a,b"), Parameter().put("page", 2).put("q", "x y"))

        assertEquals("ok", response.body!!.string())
        val recorded = server.takeRequest()
        assertEquals("GET", recorded.method)
        // The expected path shows the parameters appended after the existing query, with the space
        // encoded as %20.
        assertEquals("/v1/shops?fields=a,b&page=2&q=x%20y", recorded.path)
        assertEquals("cdid-1", recorded.getHeader("X-CDID"))
        assertEquals("Bearer old", recorded.getHeader("Authorization"))
        // One attempt means one refreshAuth call.
        assertEquals(1, auth.refreshed)
    }

    @Test
    fun retriesWithRefreshedHeadersAfterReauthenticateThenGivesUp() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200))

        // The first DELETE gets a 401, so "old" is dropped. The retry gets the queued 200.
        assertEquals(200, client.delete(Path("v1/memos/1")).code)
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val retry = server.takeRequest()
        assertEquals("DELETE", retry.method)
        assertEquals("Bearer new", retry.getHeader("Authorization"))
        // Two attempts were sent, so refreshAuth ran twice.
        assertEquals(2, auth.refreshed)

        // Every attempt asks to reauthenticate: one try plus authRetryMaxCount retries, then an error.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            client.get(Path("v1/me"))
            fail()
        } catch (e: GarageError) {
            // requestCount covers all requests in this test, including the two DELETEs. The GET
            // made the other two before the GarageError.
            assertEquals(4, server.requestCount)
        }
    }

    @Test
    fun postAndPutSendTheirBodies() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(201))
        server.enqueue(MockResponse().setResponseCode(204))

        // In the form body, "&" becomes %26 and a space becomes "+", unlike the %20 used in the
        // query at 531.
        val form = Parameter().add("zip", "100-0001").add("name", "a&b c").build()
        // formMediaType gives the form content type checked at 572, and jsonMediaType is used for
        // the PUT.
        assertEquals(201, client.post(Path("v1/device_guests"), form.toRequestBody(GarageClient.formMediaType)).code)
        assertEquals(204, client.put(Path("v1/me"), "{}".toRequestBody(GarageClient.jsonMediaType)).code)

        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("zip=100-0001&name=a%26b+c", post.body.readUtf8())
        assertTrue(post.getHeader("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        val put = server.takeRequest()
        // The PUT goes to the given path with no query added.
        assertEquals("PUT /v1/me", "${put.method} ${put.path}")
        assertEquals("{}", put.body.readUtf8())
    }

    @Test
    fun noAnswerIsAGarageErrorWrappingTheIOException() = runBlocking {
        // With the server already shut down, the connection fails before any reply.
        server.shutdown()
        try {
            client.get(Path("v1/shops"))
            fail()
        } catch (e: GarageError) {
            assertTrue(e.cause is IOException)
            // The error carries the call that failed but no response, since none arrived.
            assertTrue(e.call != null && e.response == null)
        }
    }
}
