package relay

import com.jakewharton.rxrelay3.PublishRelay

/** Makes the one-shot event relays of the drawer view models: a PublishRelay that emits to its current subscribers. */
object EventRelay {
    fun <T : Any> create(): PublishRelay<T> = PublishRelay.create()
}
