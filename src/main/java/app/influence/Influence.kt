/*
 * Holds an influence id and its message channel behind overridable getters.
 */
package app.influence

import app.message.MessageKind

open class Influence(
    private val influenceId: String,
    private val channel: MessageKind
) {
    open fun getChannel() = channel

    open fun getInfluenceId() = influenceId
}
