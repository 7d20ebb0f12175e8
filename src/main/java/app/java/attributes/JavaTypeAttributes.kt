package app.java.attributes

import descriptors.TypeParameterMarker
import types.DefaultTypeMarker
import types.TypeAttributes
import types.TypeUsage

/**
 * Immutable. Every with/mark method returns a new instance through copyWith and leaves this one
 * unchanged.
 */
internal class JavaTypeAttributes(
  override val howThisTypeIsUsed: TypeUsage,
  val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
  val isRaw: Boolean = false,
  val isForAnnotationParameter: Boolean = false,
  override val visitedTypeParameters: Set<TypeParameterMarker>? = null,
  override val defaultType: DefaultTypeMarker? = null
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
  /**
   * Copies all the attributes of the current [JavaTypeAttributes] instance with the provided
   * modifications and returns a new instance of [JavaTypeAttributes].
   *
   * @param howThisTypeIsUsed The [TypeUsage] to use, or the current value if not provided.
   * @param flexibility The [JavaTypeFlexibility] to use, or the current value if not provided.
   * @param isRaw Whether the type is raw, or the current value if not provided.
   * @param isForAnnotationParameter Whether this is used for an annotation parameter, or the
   * current value if not provided.
   * @param visitedTypeParameters The set of visited type parameters, or the current value if not
   * provided.
   * @param defaultType The default type marker, or the current value if not provided.
   * @return A new [JavaTypeAttributes] instance with the provided or existing modifications.
   */
  fun copyWith(
    howThisTypeIsUsed: TypeUsage = this.howThisTypeIsUsed,
    flexibility: JavaTypeFlexibility = this.flexibility,
    isRaw: Boolean = this.isRaw,
    isForAnnotationParameter: Boolean = this.isForAnnotationParameter,
    visitedTypeParameters: Set<TypeParameterMarker>? = this.visitedTypeParameters,
    defaultType: DefaultTypeMarker? = this.defaultType
  ): JavaTypeAttributes = JavaTypeAttributes(
    howThisTypeIsUsed,
    flexibility,
    isRaw,
    isForAnnotationParameter,
    visitedTypeParameters,
    defaultType
  )

  fun markIsRaw(isRaw: Boolean): JavaTypeAttributes = copyWith(isRaw = isRaw)

  override fun withDefaultType(defaultType: DefaultTypeMarker?): JavaTypeAttributes =
    copyWith(defaultType = defaultType)

  fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes =
    copyWith(flexibility = flexibility)

  /**
   * A null set counts as empty, so the first visit yields a one-element set rather than null.
   */
  override fun withNewVisitedTypeParameter(typeParameter: TypeParameterMarker): JavaTypeAttributes =
    copyWith(
      visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter)
    )

  /**
   * visitedTypeParameters is left out, so instances that differ only in visited parameters are
   * equal. hashCode leaves it out too, to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is JavaTypeAttributes) return false
    return other.defaultType == defaultType &&
      other.howThisTypeIsUsed == howThisTypeIsUsed &&
      other.flexibility == flexibility &&
      other.isRaw == isRaw &&
      other.isForAnnotationParameter == isForAnnotationParameter
  }

  override fun hashCode(): Int {
    var result = defaultType?.hashCode() ?: 0
    // Each step is result = 32 * result + field, wrapping on Int overflow. With a null defaultType
    // and usage hash 5, result becomes 5, then 160 + the flexibility hash.
    result += 31 * result + howThisTypeIsUsed.hashCode()
    result += 31 * result + flexibility.hashCode()
    result += 31 * result + (if (isRaw) 1 else 0)
    result += 31 * result + (if (isForAnnotationParameter) 1 else 0)
    return result
  }

  /**
   * Unlike equals, this prints visitedTypeParameters, so equal instances can print differently.
   */
  override fun toString(): String =
    "JavaTypeAttributes(howThisTypeIsUsed=" + howThisTypeIsUsed + ", flexibility=" + flexibility +
      ", isRaw=" + isRaw + ", isForAnnotationParameter=" + isForAnnotationParameter +
      ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + defaultType + ")"
}
