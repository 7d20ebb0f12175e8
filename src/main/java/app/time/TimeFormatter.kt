/*
 * Formats seconds as minutes:seconds with two-digit seconds, for example 125.7 gives "2:05".
 */
package app.time

object TimeFormatter {

    @JvmStatic
    fun formatDuration(duration: Float): String {
        val minute = (duration / 60).toInt()
        val second = (duration % 60).toInt()
        return String.format("%d:%02d", minute, second)
    }
}
