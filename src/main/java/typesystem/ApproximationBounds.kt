/*
 * Holds a pair of lower and upper bounds of the same type T.
 */
package typesystem

public data class ApproximationBounds<T>(val lower: T, val upper: T)
