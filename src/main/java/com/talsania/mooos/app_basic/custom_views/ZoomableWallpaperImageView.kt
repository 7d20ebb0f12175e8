package com.talsania.mooos.app_basic.custom_views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import com.talsania.mooos.core.control.TouchImageView
import common.WallpaperExportSource
import preview.PreviewSettings
import preview.WallpaperPlacement

/**
 * The wallpaper preview image, which the user zooms and moves to place the wallpaper. It stays
 * interactive when the screen around it is disabled. Exporting hands its placement to
 * [previewSettings].
 */
class ZoomableWallpaperImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TouchImageView(context, attrs), WallpaperExportSource {

    var previewSettings: PreviewSettings? = null

    override fun startExport() {
        // The point shown at the view's centre, mapped back through the zoom, as ratios of the view.
        val centre = floatArrayOf(width / 2f, height / 2f)
        animationMatrix?.let { zoom -> Matrix().also { zoom.invert(it) }.mapPoints(centre) }
        val xRatio = if (width > 0) centre[0] / width else 0.5f
        val yRatio = if (height > 0) centre[1] / height else 0.5f
        previewSettings?.onPlaced(WallpaperPlacement(zoomScale, xRatio, yRatio))
    }
}
