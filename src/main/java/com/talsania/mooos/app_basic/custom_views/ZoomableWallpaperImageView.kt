package com.talsania.mooos.app_basic.custom_views

import android.content.Context
import android.util.AttributeSet
import com.talsania.mooos.core.control.TouchImageView

/**
 * The wallpaper preview image, which the user zooms and moves to place the wallpaper. It stays
 * interactive when the screen around it is disabled.
 */
class ZoomableWallpaperImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TouchImageView(context, attrs)
