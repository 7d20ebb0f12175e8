/*
 * Holds a nullable value in a non-null object that compares by value.
 */
package app.util

data class Optional(val value: Any?)
