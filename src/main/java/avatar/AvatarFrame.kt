package avatar

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.imageutil.loadImage

/**
 * One joined customer's avatar over the live video. Its parent is split into three lanes across
 * its width; a move glides the avatar into a lane, lower lanes sitting lower in the parent.
 */
class AvatarFrame(context: Context, private val parentWidth: Int, private val parentHeight: Int) :
    AppCompatImageView(context) {
    private val size = (40 * resources.displayMetrics.density).toInt()

    init {
        layoutParams = FrameLayout.LayoutParams(size, size)
        // Hidden until its avatar is loaded.
        alpha = 0f
    }

    fun loadAvatar(url: String) {
        loadImage(url)
        alpha = 1f
    }

    /** lane is 0, 1 or 2. */
    fun moveTo(lane: Int) {
        val laneWidth = parentWidth / 3f
        animate()
            .x(laneWidth * lane + (laneWidth - size) / 2f)
            .y(parentHeight * (0.4f + 0.15f * lane) - size)
            .setDuration(600)
            .start()
    }
}
