package edit

import com.jakewharton.rxrelay3.PublishRelay

/**
 * Click relays of a two-field form with two buttons and a link label (layout fragment_login):
 * the first button, the label and the second button each send Unit to their relay.
 */
interface EditHandler {
    fun firstAction(): PublishRelay<Unit>
    fun labelAction(): PublishRelay<Unit>
    fun secondAction(): PublishRelay<Unit>
}
