package header

/**
 * The live stream's leave action, asked of the screen that hosts the stream.
 */
interface LiveHeaderListener {
    fun showLeaveDialog()
}
