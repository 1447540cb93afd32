/*
 * Adds an API key to each outgoing OkHttp request as a query parameter, a header named paramName,
 * or a Cookie header, chosen by location; any other location sends the request unchanged.
 */
package io.ralnevik.sdk.auth

import android.util.Log

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth @JvmOverloads constructor(private val location: String = "", private val paramName: String = "", private var apiKey: String = "") :
    Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var newRequest: Request? = null

    Log.v("RalneVik", "API KEY AUTH $location, $paramName")

    when (location) {
      "query" -> {
        var newQuery: String? = request.url.toUri().query
        val paramValue = "$paramName=$apiKey"

        // With an existing query "a=1", paramName "key" and apiKey "k", the result is "a=1&key=k";
        // without a query it is just "key=k".
        newQuery = newQuery?.plus("&$paramValue") ?: paramValue

        var uri: URI
        try {
          val oldUri = request.url.toUri()
          uri = URI(oldUri.scheme, oldUri.authority, oldUri.path, newQuery, oldUri.fragment)
        } catch (e: URISyntaxException) {
          // Wrapped so the failure surfaces as the IOException that intercept declares.
          throw IOException(e)
        }

        newRequest = request.newBuilder().url(uri.toURL()).build()
      }
      "header" -> newRequest = request.newBuilder()
          .addHeader(paramName, "$apiKey")
          .build()
      "cookie" -> newRequest = request.newBuilder()
          .addHeader("Cookie", "$paramName=$apiKey")
          .build()
    }
    return chain.proceed(newRequest ?: request)
  }
}
