package io.ralnevik.sdk.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Attachment {
  companion object {
    /**
     * Apollo descriptor for the GraphQL "Attachment" object type, used in type matching.
     */
    val type: ObjectType = ObjectType.Builder("Attachment").build()
  }
}
