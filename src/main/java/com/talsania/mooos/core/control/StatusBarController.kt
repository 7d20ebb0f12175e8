package com.talsania.mooos.core.control

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import resources.R

object StatusBarController {

    /**
     * Centralized status bar config.
     */
    fun Window.applyStatusBarStyle(
        @ColorRes colorRes: Int = R.color.primary,
        lightStatusIcons: Boolean = true,
        transparent: Boolean = false
    ) {
        // Set color
        statusBarColor = if (transparent) Color.TRANSPARENT else ContextCompat.getColor(context, colorRes)

        // Set icon color (new API for Android 11+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // insetsController may be null; in that case the icon appearance is left unchanged.
            val controller = insetsController
            if (controller != null) {
                val type = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                // The mask limits the change to the light-status-bar bit, so other appearance
                // flags keep their values. A light status bar draws dark icons, so light icons
                // clear the bit.
                controller.setSystemBarsAppearance(
                    if (lightStatusIcons) 0 else type,
                    type
                )
            }
        } else {
            @Suppress("DEPRECATION")
            var flags = decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            flags = if (!lightStatusIcons) {
                // Only the light-status-bar flag is toggled; other visibility flags on the decor
                // view are preserved.
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = flags
        }
    }

    /**
     * This overwrites all systemUiVisibility flags, including any light-status-bar flag set by
     * applyStatusBarStyle.
     */
    fun Window.enableLowProfile() {
        @Suppress("DEPRECATION")
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * This also replaces the whole flag set rather than adding to it.
     */
    fun Window.enableFullscreenLayout() {
        @Suppress("DEPRECATION")
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
