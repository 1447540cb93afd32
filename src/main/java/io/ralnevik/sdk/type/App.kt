package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class App {
  companion object {
    /**
     * Apollo type descriptor naming the GraphQL object type "App" for cache and type checks.
     */
    val type: ObjectType = ObjectType.Builder("App").build()
  }
}
