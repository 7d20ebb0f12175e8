/*
 * Uses a class's qualified name as its key, which is null for local or anonymous classes.
 */
package lifecycle

import kotlin.reflect.KClass

fun KClass<*>.getKey(): String? = qualifiedName
