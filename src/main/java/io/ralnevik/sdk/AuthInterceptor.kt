/*
 * OkHttp interceptor that rebuilds each outgoing request with identifying headers before passing
 * it down the chain.
 */
package io.ralnevik.sdk

import okhttp3.Interceptor
import okhttp3.Response

internal object AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        val authToken = API.authToken
        // The bearer Authorization header is added only while API holds a token, but the key,
        // device ID and package name go on every request.
        if (authToken != null) {
            builder.addHeader("Authorization", "Bearer $authToken")
        }
        builder.addHeader("X-API-Key", RalneVik.shared.apiKey)
        builder.addHeader("X-Device-ID", API.deviceId)
        builder.addHeader("Referer", RalneVik.shared.packageName)

        val request = builder.build()
        return chain.proceed(request)
    }
}
