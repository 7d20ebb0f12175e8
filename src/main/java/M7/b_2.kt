/*
 * Keeps the given resolvers and a value taken once from storageManager when the object is
 * constructed.
 */
package M7

import T7.n_2

class b_2(
    storageManager: n_2,
    private val samWithReceiverResolvers: Iterable<*>
) : a_2 {
    private val b = storageManager.b()
}
