/*
 * Reads the wallpaper preview's three arguments from a navigation bundle into a data class whose
 * defaults match what a bundle without those keys yields.
 */
package preview

import android.os.Bundle
import androidx.navigation.NavArgs

/** The wallpaper preview's navigation arguments (the graph's wallpaperPreview destination). */
data class WallpaperPreviewArgs(
    val imageUrl: String = "",
    val previewId: Int = 0,
    val wallpaperType: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallpaperPreviewArgs {
            // The class loader is set before any value is read, so anything the bundle unparcels
            // resolves against this class's loader.
            bundle.classLoader = WallpaperPreviewArgs::class.java.classLoader
            // A missing key reads as an empty string or 0, so a bundle holding only previewId 7
            // gives ("", 7, 0).
            return WallpaperPreviewArgs(
                bundle.getString("imageUrl").orEmpty(),
                bundle.getInt("previewId"),
                bundle.getInt("wallpaperType"),
            )
        }
    }
}
