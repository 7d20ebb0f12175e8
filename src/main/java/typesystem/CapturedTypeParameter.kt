/*
 * Pairs a type parameter with in and out projections and tests them for equality under the default
 * type equivalence.
 */
package typesystem

import descriptors.TypeParameterMarker
import types.KotlinType
import typechecker.TypeEquivalence

private class CapturedTypeParameter(
    val typeParameter: TypeParameterMarker,
    val inProjection: KotlinType,
    val outProjection: KotlinType
) {
    fun hasEqualProjections() = TypeEquivalence.DEFAULT.equalTypes(inProjection, outProjection)
}
