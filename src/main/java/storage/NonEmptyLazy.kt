/*
 * LazyBase variant whose isEmpty always reports false, whatever compute returns.
 */
package storage

import storagemanager.StorageManager

internal class NonEmptyLazy<T> (storageManager: StorageManager, compute: () -> T) : LazyBase<T>(storageManager, compute) {
    override fun isEmpty() = false
}
