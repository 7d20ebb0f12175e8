package common

/** A view that can export the wallpaper it shows; triggerLoadingAction starts it on the first one found. */
interface WallpaperExportSource {
    fun startExport()
}
