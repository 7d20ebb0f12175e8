package app.keys

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * Ids come from one counter per registry, so a key's id depends on the order keys are first
 * requested.
 */
abstract class KeyIdRegistry {
    private val idsByKey = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger(0)

    /** Resolves the id of [key] in [map]; [defaultValue] supplies an id for a key not yet stored. */
    abstract fun getOrPut(
        map: ConcurrentHashMap<String, Int>,
        key: String,
        defaultValue: (String) -> Int
    ): Int

    // A key not seen before gets the next sequential id.
    fun getIdForKey(keyQualifiedName: String): Int =
        getOrPut(idsByKey, keyQualifiedName) { nextId.getAndIncrement() }

    /**
     * qualifiedName is null for local and anonymous classes, so those throw here.
     */
    fun getIdForClass(kClass: KClass<*>): Int =
        getIdForKey(kClass.qualifiedName!!)

    /**
     * A live view of the map's values, so later registrations appear in it.
     */
    protected fun getAllIds(): Collection<Int> = idsByKey.values

    fun getIdHolder(kClass: KClass<*>): IdHolder<*> = IdHolder(getIdForClass(kClass))
}
