/*
 * Declares the Latitude custom scalar, mapped to Kotlin's Double in generated code.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

class Latitude {
  companion object {
    val type: CustomScalarType = CustomScalarType("Latitude", "kotlin.Double")
  }
}
