/*
 * Enumerates three post kinds, each with an icon and a label taken from a string array indexed by
 * position.
 */
package app.model

import android.graphics.drawable.Drawable
import app.resources.ColorIds
import app.resources.LayoutIds
import com.talsania.mooos.app_basic.MOOOSApplication
import androidx.core.content.ContextCompat

enum class PostType(val position: Int) {
    Post(0),
    photo(1),
    movie(2);

    val icon: Drawable?
        get() = ContextCompat.getDrawable(
            MOOOSApplication.applicationContext, when (this) {
                Post -> ColorIds.postIcon
                photo -> ColorIds.postPhotoIcon
                movie -> ColorIds.postMovieIcon
            },
        )

    /**
     * The array needs at least three items; a shorter one throws ArrayIndexOutOfBoundsException
     * for movie at index 2.
     */
    val label: String
        get() = MOOOSApplication.applicationContext.resources.getStringArray(
            LayoutIds.postTypeLabels
        )[this.position]

    companion object {
        fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
