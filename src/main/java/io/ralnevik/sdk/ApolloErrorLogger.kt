/*
 * Prints every error a response carries and calls API.onLogout for each one whose message is
 * exactly "login required".
 */
package io.ralnevik.sdk

import com.apollographql.apollo3.api.ApolloResponse

suspend fun logApolloErrors(response: ApolloResponse<*>) {
    response.errors?.forEach { err ->
        println("Got error ${err.message}")
        if (err.message == "login required") {
            API.onLogout()
        }
    }
}
