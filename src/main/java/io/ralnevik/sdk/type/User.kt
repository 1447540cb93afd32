package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Holds only the name of the GraphQL User type, with no fields.
 */
@StabilityInferred(parameters = 0)
class User {
  companion object {
    /**
     * Shared descriptor, built once when the companion is first used.
     */
    public val type: ObjectType = ObjectType.Builder("User").build()
  }
}
