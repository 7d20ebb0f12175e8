package app.imageutil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.billing.ImageLoader
import app.resources.ResourceIds10

import com.bumptech.glide.Glide
import com.talsania.mooos.app_basic.entity.GiftItem

import g1.C_2

import java.io.File

import p1.f_2

import r1.b_2

import Z0.j_2

/**
 * A null item leaves the view unchanged. A non-empty cached file path wins over the remote URL.
 */
fun AppCompatImageView.loadGiftThumbnail(item: GiftItem?) {
    item ?: return
    val path = item.cachedThumbnailUrl
    val url = item.thumbnailUrl
    if (path != null && path.isNotEmpty()) {
        Glide.with(this).load(File(path)).h(j_2.b).into(this)
    } else {
        Glide.with(this).load(url).h(j_2.c).into(this)
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url)
        .d0(ResourceIds10.mudra_image_placeholder)
        .l(ResourceIds10.mudra_image_placeholder)
        .m(ResourceIds10.mudra_image_placeholder)
        .into(this)
}

fun ImageView.loadRoundedImage(url: String?, radius: Int?) {
    // radius is in dp and defaults to 16. At density 2.0 that is 32 px; fractions are truncated.
    val radiusPixel = (radius ?: 16) * resources.displayMetrics.density
    val requestOptions = f_2()
        .v0(
            g1.l_2(),
            C_2(radiusPixel.toInt())
        )
        .d0(ResourceIds10.mudra_image_placeholder)
        .m(ResourceIds10.mudra_image_placeholder)
        .l(ResourceIds10.mudra_image_placeholder)
    Glide.with(this)
        .load(url).a(requestOptions).into(this)
}

fun ImageView.loadGif(url: String?, allowEnlargement: Boolean = true) {
    // A null URL returns early and keeps whatever image was already shown.
    url ?: return
    
    // DEFINE MAX SIZES
    val MAX_DIMENSION_STATIC = 3000f // Max dimension for static images
    val options = f_2().o(2000L)
    ImageLoader.with(context)
        .load(url).a(options)
        .J0(object : q1.c_2<Drawable>() {
            override fun f(resource: Drawable, transition: b_2<in Drawable>?) {
                val metrics = context.resources.displayMetrics
                // Drawables of this type are shown unscaled and started, skipping both resize
                // paths.
                if (resource is B1.a_2) {
                    setImageDrawable(resource)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    resource.l(-1)
                    resource.start()
                    return
                }
                // The longer side is capped at 3000 px with the aspect kept: 6000x4000 gives ratio
                // 0.5, so 3000x2000.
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
                // Runs only if both sides are strictly smaller than the screen. On 1080x2400,
                // 540x960 scales by min(2.0, 2.5) = 2.0, giving 1080x1920.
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
                setImageDrawable(resource)
                this@loadGif.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            // Clearing is ignored, so the last image stays visible.
            override fun h(placeholder: Drawable?) {}
        })
}
