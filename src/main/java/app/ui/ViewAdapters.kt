@file:JvmName("ViewAdapters")

package app.ui

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import app.adapter.applyScaleByRatio
import app.adapter.loadAnimatedImage
import app.adapter.setGuidelineRatio

/*
 * Binding adapters the customer profile's level card calls as ViewAdapters; each hands on to the
 * app.adapter adapter that does the same work.
 */

fun setGuidePercent(view: Guideline, ratio: Float?) = view.setGuidelineRatio(ratio)

fun setScaleFromRatio(view: AppCompatImageView, ratio: Float?, isGift: Boolean) = view.applyScaleByRatio(ratio, isGift)

fun loadAnimatedImage(view: ImageView, url: String?, animated: Boolean?) = view.loadAnimatedImage(url)
