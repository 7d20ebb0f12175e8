package com.talsania.mooos.app_basic.util

import android.content.Context
import androidx.core.content.ContextCompat
import app.resources.ColorIds

/** The tint of the toolbar's icon buttons. */
fun Context.toolbarButtonTint(): Int = ContextCompat.getColor(this, ColorIds.toolbarButtonTint)
