package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Carries only the GraphQL type name; there are no fields or instances.
 */
@StabilityInferred(parameters = 0)
class Subscription {
  companion object {
    /**
     * Built once per process and shared by every reference to the Subscription type.
     */
    public val type: ObjectType = ObjectType.Builder("Subscription").build()
  }
}
