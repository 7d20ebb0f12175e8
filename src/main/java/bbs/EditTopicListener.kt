package bbs

/**
 * The listener that app.databinding.ScratchInputBinding (and its base BaseScratchInputBinding)
 * calls from its two buttons: send the typed text, or go back to the timeline.
 */
interface EditTopicListener {
    fun sendMessage(text: String?)

    fun backToTimeline()
}
