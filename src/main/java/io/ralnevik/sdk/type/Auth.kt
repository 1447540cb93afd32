package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Auth {
  companion object {
    /**
     * Apollo descriptor for the GraphQL "Auth" object type, used in type matching.
     */
    val type: ObjectType = ObjectType.Builder("Auth").build()
  }
}
