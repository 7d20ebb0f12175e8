package app.bbs

/**
 * The report sheet's two actions (its send button and its close image), as the sheet's binding
 * hands the clicks on.
 */
interface ActionHandler {
    fun onButtonClick()
    fun onImageClick()
}
