package app.util

import e8.k_2
import java.util.LinkedHashSet

object CollectionUtils {
    /**
     * Adds [collection] to [coll1]. An existing [LinkedHashSet] is extended in place,
     * any other collection is copied into a new [LinkedHashSet] first.
     */
    fun <T> merge(
        coll1: Collection<T>?,
        collection: Collection<T>
    ): Collection<T>? {
        return when {
            // An empty collection returns coll1 unchanged, including null, so the result is null
            // only when coll1 is null.
            collection.isEmpty() -> coll1
            // The caller's collection itself is returned, not a copy, so a later merge into a
            // LinkedHashSet result changes it.
            coll1 == null -> collection
            coll1 is LinkedHashSet<T> -> coll1.apply { addAll(collection) }
            else -> LinkedHashSet(coll1).apply { addAll(collection) }
        }
    }

    /** Keeps the scopes that are neither null nor the empty scope. */
    fun filterActiveScopes(scopes: Iterable<N7.k_2?>): k_2 {
        val collection = k_2()
        scopes.forEach {
            if (it != null && it != N7.k_2.b_2.b) collection.add(it)
        }
        return collection
    }
}
