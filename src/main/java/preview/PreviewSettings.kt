package preview

/**
 * Where the user placed the wallpaper in the preview panel: its zoom, the point shown at the
 * panel's centre as ratios of the panel (0.5 = centred), and the wallpaper type.
 */
data class WallpaperPlacement(
    val scale: Float,
    val moveXRatio: Float,
    val moveYRatio: Float,
    val wallpaperType: Int = 0,
)

/** Receives the placement that the preview panel's wallpaper exports. */
fun interface PreviewSettings {
    fun onPlaced(placement: WallpaperPlacement)
}
