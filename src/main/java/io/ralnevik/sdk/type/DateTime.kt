package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A data type for date and time serialization. It requires Instant from kotlinx-datetime
 */
class DateTime {
  /**
   * Maps the GraphQL DateTime scalar onto kotlinx.datetime.Instant, so an adapter for that class
   * is needed.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime",
        "kotlinx.datetime.Instant")
  }
}
