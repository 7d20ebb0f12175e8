package app.bbs

/**
 * The edit-topic sheet's actions: its listener hears onClose/onTopicEdited, and the sheet's binding
 * calls clearInput (back) and sendMessage (send) on it.
 */
interface MessageInputViewModel {
    fun onClose()
    fun onTopicEdited(value: String?)
    fun clearInput() = onClose()
    fun sendMessage(value: String?) = onTopicEdited(value)
}
