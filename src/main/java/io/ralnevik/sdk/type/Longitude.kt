/*
 * Declares the Longitude custom scalar, mapped to Kotlin's Double in generated code.
 */
package io.ralnevik.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

class Longitude {
  companion object {
    val type: CustomScalarType = CustomScalarType("Longitude", "kotlin.Double")
  }
}
