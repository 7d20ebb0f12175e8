/*
 * Keeps Parcelable states by string key; putState skips null, so a null state leaves any earlier
 * entry for that key in place.
 */
package app.animation

import android.os.Parcelable

class ParcelableStateStore {
    private val store = linkedMapOf<String, Parcelable>()

    fun getState(key: String): Parcelable? {
        return store[key]
    }

    fun removeState(key: String) {
        store.remove(key)
    }

    fun putState(key: String, state: Parcelable?) {
        if (state != null) {
            store[key] = state
        }
    }

}
