/*
 * Sends real requests through an OkHttpClient with one auth interceptor installed to a
 * MockWebServer. It then reads the request the server recorded to check where ApiKeyAuth puts its
 * key and how HttpBearerAuth writes the Authorization header.
 */
package io.ralnevik.sdk.auth

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth interceptors on real OkHttp requests (Robolectric: ApiKeyAuth logs through android.util.Log). */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  /**
   * Each call queues one empty response, makes one request and takes back exactly that request, so
   * calls within a test stay paired in order. The default path already has a query, so appending
   * to it can be checked.
   */
  private fun send(interceptor: Interceptor, path: String = "/graphql?a=1", authorization: String? = null): RecordedRequest {
    server.enqueue(MockResponse())
    val request = Request.Builder().url(server.url(path))
    authorization?.let { request.header("Authorization", it) }
    OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request.build()).execute().close()
    return server.takeRequest()
  }

  @Test
  fun apiKeyGoesWhereItsLocationSays() {
    // The key is appended after the existing a=1 and its value is percent-encoded, so a space
    // becomes %20. With no query on the path, the key becomes the only parameter.
    assertEquals("/graphql?a=1&key=k%20v", send(ApiKeyAuth("query", "key", "k v")).path)
    assertEquals("/graphql?key=k", send(ApiKeyAuth("query", "key", "k"), "/graphql").path)
    assertEquals("k", send(ApiKeyAuth("header", "X-Api-Key", "k")).getHeader("X-Api-Key"))
    assertEquals("key=k", send(ApiKeyAuth("cookie", "key", "k")).getHeader("Cookie"))
    // A location other than query, header or cookie leaves the request unchanged: no query
    // parameter, no header of that name and no cookie.
    val other = send(ApiKeyAuth("body", "key", "k"))
    assertEquals("/graphql?a=1", other.path)
    assertNull(other.getHeader("key") ?: other.getHeader("Cookie"))
  }

  @Test
  fun bearerTokenKeepsAnExistingHeaderSkipsABlankTokenAndNormalisesTheScheme() {
    // An Authorization header already on the request wins, and no second value is added. A blank
    // token adds no header at all.
    assertEquals(listOf("Basic x"), send(HttpBearerAuth("bearer", "t"), authorization = "Basic x").headers.values("Authorization"))
    assertNull(send(HttpBearerAuth("Bearer", " ")).getHeader("Authorization"))
    assertEquals("Bearer t", send(HttpBearerAuth("bEaReR", "t")).getHeader("Authorization"))
    assertEquals("Token t", send(HttpBearerAuth("Token", "t")).getHeader("Authorization"))
    // The scheme is matched case-insensitively to Bearer, any other scheme is kept as written, and
    // an empty scheme leaves the bare token.
    assertEquals("t", send(HttpBearerAuth("", "t")).getHeader("Authorization"))
  }
}
