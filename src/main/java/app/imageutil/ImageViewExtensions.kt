/*
 * Glide helpers for image views, each building one request and handing it to the view or, for
 * GIFs, to a custom target. Gift thumbnails prefer a cached local file. The plain and rounded
 * loaders reuse one placeholder for loading, failure and null URLs. The GIF loader starts
 * animations itself and resizes still bitmaps to size limits before showing them.
 */
package app.imageutil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.resources.ResourceIds10

import com.bumptech.glide.Glide
import com.talsania.mooos.app_basic.entity.GiftItem

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File


/**
 * A null item does nothing. A non-empty cached path is read from disk with no disk caching;
 * otherwise the remote URL is loaded and its source data is cached on disk.
 */
fun AppCompatImageView.loadGiftThumbnail(item: GiftItem?) {
    item ?: return
    val path = item.cachedThumbnailUrl
    val url = item.thumbnailUrl
    if (path != null && path.isNotEmpty()) {
        Glide.with(this).load(File(path)).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
    } else {
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(this)
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url)
        .placeholder(ResourceIds10.mudra_image_placeholder)
        .error(ResourceIds10.mudra_image_placeholder)
        .fallback(ResourceIds10.mudra_image_placeholder)
        .into(this)
}

fun ImageView.loadRoundedImage(url: String?, radius: Int?) {
    // Radius is in dp, default 16, converted to pixels and truncated below: at density 2.0 a null
    // radius gives 32 px.
    val radiusPixel = (radius ?: 16) * resources.displayMetrics.density
    val requestOptions = RequestOptions()
        .transform(
            CenterCrop(),
            RoundedCorners(radiusPixel.toInt())
        )
        .placeholder(ResourceIds10.mudra_image_placeholder)
        .fallback(ResourceIds10.mudra_image_placeholder)
        .error(ResourceIds10.mudra_image_placeholder)
    Glide.with(this)
        .load(url).apply(requestOptions).into(this)
}

/**
 * A null URL leaves the view untouched. Because the load goes into a custom target, the drawable
 * and scale type are set by hand in onResourceReady.
 */
fun ImageView.loadGif(url: String?, allowEnlargement: Boolean = true) {
    url ?: return
    
    // DEFINE MAX SIZES
    val MAX_DIMENSION_STATIC = 3000f // Max dimension for static images
    val options = RequestOptions().frame(2000L)
    Glide.with(context)
        .load(url).apply(options)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val metrics = context.resources.displayMetrics
                // Animated GIFs are shown without resizing, set to loop without end (-1) and
                // started here.
                if (resource is GifDrawable) {
                    setImageDrawable(resource)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    resource.setLoopCount(-1)
                    resource.start()
                    return
                }
                // Still images over 3000 px on either side shrink with their aspect ratio kept:
                // 6000x4000 gives ratio 0.5 and a 3000x2000 bitmap.
                if (resource.intrinsicWidth > MAX_DIMENSION_STATIC || resource.intrinsicHeight > MAX_DIMENSION_STATIC) {
                    val ratio = MAX_DIMENSION_STATIC / maxOf(resource.intrinsicWidth, resource.intrinsicHeight)
                    val targetWidth = (resource.intrinsicWidth * ratio).toInt()
                    val targetHeight = (resource.intrinsicHeight * ratio).toInt()
                    val bitmap = (resource as BitmapDrawable).bitmap
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                    setImageDrawable(BitmapDrawable(this@loadGif.resources, scaledBitmap))
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    return
                }
                // Runs only when enlargement is allowed and both sides are under the screen size,
                // and the smaller factor keeps the whole image visible: 540x540 on a 1080x2340
                // screen gives factors 2.0 and about 4.33, so the result is 1080x1080.
                if (allowEnlargement && resource.intrinsicWidth < metrics.widthPixels && resource.intrinsicHeight < metrics.heightPixels) { // Calculate the scale to fit the image but do not cut off
                    val scaleWidth = metrics.widthPixels.toFloat() / resource.intrinsicWidth
                    val scaleHeight = metrics.heightPixels.toFloat() / resource.intrinsicHeight
                    val scale = minOf(scaleWidth, scaleHeight)
                    val newWidth = (resource.intrinsicWidth * scale).toInt()
                    val newHeight = (resource.intrinsicHeight * scale).toInt()
                    val bitmap = (resource as BitmapDrawable).bitmap
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                    setImageDrawable(BitmapDrawable(this@loadGif.resources, scaledBitmap))
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    return
                }
                // Reached by images within 3000 px that may not be enlarged or that already meet
                // the screen width or height; they are shown at their own size.
                setImageDrawable(resource)
                this@loadGif.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
