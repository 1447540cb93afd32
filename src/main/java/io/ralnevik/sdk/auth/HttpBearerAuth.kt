/*
 * Adds an Authorization header carrying bearerToken to requests that lack one, prefixed by schema
 * when schema is not blank.
 */
package io.ralnevik.sdk.auth

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HttpBearerAuth @JvmOverloads constructor(private var schema: String = "", var bearerToken: String = "") :
    Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // A header already set upstream is kept as is and never duplicated.
    if (request.header("Authorization") != null) {
      return chain.proceed(request)
    }

    return if (bearerToken.isNotBlank()) {
      val authenticatedRequest = request.newBuilder()
          .addHeader("Authorization", headerValue()).build()
      chain.proceed(authenticatedRequest)
    } else chain.proceed(request)
  }

  private fun headerValue(): String {
    return if (schema.isNotBlank())  "${upperCaseBearer()} $bearerToken" else  bearerToken
  }

  private fun upperCaseBearer(): String {
    // A schema of "BEARER" with token "t" yields "Bearer t"; other schemas pass verbatim.
    return if (schema.lowercase() == "bearer") "Bearer" else  schema
  }
}
