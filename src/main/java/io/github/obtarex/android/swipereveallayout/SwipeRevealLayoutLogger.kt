package io.github.obtarex.android.swipereveallayout

/**
 * Default logger for [SwipeRevealLayout] class. By default, the logger does nothing and so does
 * not print anything to Logcat.
 *
 * **This class is internal and so is not meant to be used directly.**
 */
internal object SwipeRevealLayoutLogger: () -> Unit {
    /**
     * Takes no message argument, so this logger never builds any log text.
     */
    override fun invoke() {}
}
