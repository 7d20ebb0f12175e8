/*
 * Builds JavaTypeAttributes for a type usage, leaving flexibility INFLEXIBLE and the default type
 * null.
 */
package app.java.attributes

import descriptors.TypeParameterMarker
import types.TypeUsage

/**
 * A given type parameter becomes the only visited entry; null leaves the set null rather than
 * empty.
 */
internal fun TypeUsage.createJavaTypeAttributes(
  isForAnnotationParameter: Boolean = false,
  isRaw: Boolean = false,
  typeParameterFlexibility: TypeParameterMarker? = null
): JavaTypeAttributes = JavaTypeAttributes(
  howThisTypeIsUsed = this,
  isRaw = isRaw,
  isForAnnotationParameter = isForAnnotationParameter,
  visitedTypeParameters = typeParameterFlexibility?.let { setOf(it) },
)
