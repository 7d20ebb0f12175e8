/*
 * Binding-style extension functions that copy nullable model fields onto Android views: text,
 * colours, backgrounds, visibility, margins, throttled clicks, HTML and Glide image loads. Most
 * functions either return early on null, leaving the view as it was, or fall back to a default, so
 * a binder can pass raw model fields. Several share helpers: setVisibleIf drives many visibility
 * setters, setThrottledClick the two click adapters, applyThumbnailRatio the thumbnail and slider
 * sizers, and loadScaledImage the post thumbnails. The top-level functions at the end take the
 * view as their first argument and pass it on to the extensions. Glide loads are asynchronous, so
 * image helpers return before pixels arrive.
 */
@file:JvmName("ViewExtensionsKt")

package app.adapter

import app.billing.DateFormatter
import app.ids.AppResources
import app.util.ImageTransform
import faq.QrType
import app.util.animateProgress
import app.util.applyTextStyles
import app.util.formatDateEnglish
import app.util.formatDateLowercase
import app.util.formatDecimal
import app.util.formatLongDate
import app.util.formatMediumDate
import app.util.formatShortDate
import app.util.formatThousands
import app.util.formatTicketDate
import app.util.formatTimeOnly
import app.util.formatWeekdayDate
import app.ui.getScreenWidth
import app.util.getServerTimeMillis
import app.util.highlightSubstring
import app.util.setOnSingleClickListener
import app.util.setProgressMax
import app.util.systemDpToPx

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.BaseShopModel
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ImageUrlScratch
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.PresentBox
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.TargetQuestionnaire
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.timeline.custom.QuestionnaireOptionView
import com.talsania.mooos.core.control.imageslider.ImageSlider
import com.talsania.mooos.live_talk.entity.MeetTicketResponse
import com.talsania.mooos.scratch.entity.PrizeResult

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.apache.commons.text.StringEscapeUtils

/**
 * Loads through a CustomTarget that is not bound to the view, so Glide decodes at the original
 * size and the drawable is set by hand in onResourceReady. A null url leaves the current image.
 */
fun ImageView.setImageFromUrl(url: String?) {
    if (url == null) return

    Glide.with(context)
        .load(url)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@setImageFromUrl.setImageDrawable(resource)
            }

            // Nothing happens when the request is cleared, so the last drawable stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * true picks the "on" string. false picks the expired or off string from isExpired, with null
 * counting as not expired. null clears the text.
 */
fun AppCompatTextView.setFreeCustomerText(
    isFreeCustomer: Boolean?,
    isExpired: Boolean?
) {
    text = when (isFreeCustomer) {
        true -> context.getString(AppResources.ResourceIdTable.freeCustomerOn)
        false -> {
            if (isExpired == true) {
                context.getString(AppResources.ResourceIdTable.freeCustomerExpired)
            } else {
                context.getString(AppResources.ResourceIdTable.freeCustomerOff)
            }
        }
        null -> null
    }
}

/**
 * The fallback is applied only when url is null, because the Glide chain returns a target
 * otherwise; a failed load does not switch to it. DATA caches only the downloaded source, not
 * transformed results. With no url and no fallback the view is left alone.
 */
fun ImageView.setImageOrFallback(
    url: String?,
    fallback: Drawable?
) {
    url?.let {
        Glide.with(context)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
    } ?: fallback?.let {
        // Fallback
        this.setImageDrawable(it)
    }
}

/**
 * Picks the label for a post's questionnaire button. A null post or questionnaire leaves the text
 * unchanged.
 */
fun TextView.setAnswerStatusText(post: Timeline.TimelinePost?) {
    val anket = post?.anket ?: return

    // Unless the post is flagged as displayed for free customers (null counts as not), the plain
    // answer label shows whatever the answer state is.
    if (post.isDisplayForFreeCustomer != true) {
        this.text = this.context.getText(AppResources.ResourceIdTable.anketAnswer)
        return
    }

    val stringResId = when (anket.getAnketAnswerType()) {
        Timeline.TimelinePost.Anket.AnswerType.FREE_ANSWER -> {
            if (anket.isAnswered == true) AppResources.ResourceIdTable.anketAnswered
            else AppResources.ResourceIdTable.anketAnswer
        }
        // Selection questionnaires show the answered label only after the schedule has ended.
        // While it runs, or when isScheduleEnded is null, an answered questionnaire still shows
        // the answer label.
        Timeline.TimelinePost.Anket.AnswerType.SELECTION -> {
            if (anket.isScheduleEnded != true) AppResources.ResourceIdTable.anketAnswer
            else when {
                anket.isAnswered == true -> AppResources.ResourceIdTable.anketAnswered
                else -> AppResources.ResourceIdTable.anketAnswer
            }
        }
    }

    this.text = this.context.getText(stringResId)
}

/**
 * Caches both source and result on disk and loads straight into the view, so Glide sizes the
 * request to the view. A null url does nothing.
 */
fun ImageView.loadImageNoFade(url: String?) {
    url?.let {
        Glide.with(this.context)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

/**
 * Shows a coloured status chip. A known status sets both the text and the background colour. An
 * unknown non-NA status makes the view visible but keeps its previous text and removes its
 * background.
 */
fun AppCompatTextView.setProductStatusLabel(status: String?) {
    val bgColor: Int?

    if (status != null && status != ShopProduct.Status.NA.value) {
        visibility = View.VISIBLE

        when (status) {
            ShopProduct.Status.COMING_SOON.value -> {
                bgColor = resources.getColor(AppResources.ColorRes.colorComingSoon, null)
                text = context.getString(AppResources.ResourceIdTable.statusComingSoon)
            }

            ShopProduct.Status.IN_FREE_VIEW_PERIOD.value -> {
                bgColor = resources.getColor(AppResources.ColorRes.colorFreeView, null)
                text = context.getString(AppResources.ResourceIdTable.statusFreeView)
            }

            ShopProduct.Status.PURCHASED.value -> {
                bgColor = resources.getColor(AppResources.ColorRes.colorPurchased, null)
                text = context.getString(AppResources.ResourceIdTable.statusPurchased)
            }

            ShopProduct.Status.RENTING.value -> {
                bgColor = resources.getColor(AppResources.ColorRes.colorRenting, null)
                text = context.getString(AppResources.ResourceIdTable.statusRenting)
            }

            else -> {
                bgColor = null
            }
        }
    } else {
        // Default for null or NA
        text = ""
        // INVISIBLE rather than GONE keeps the chip's space in the layout for null or NA.
        visibility = View.INVISIBLE
        bgColor = null
    }

    // A null colour removes the background drawable entirely instead of painting a colour.
    if (bgColor != null) {
        setBackgroundColor(bgColor)
    } else {
        background = null
    }
}

/**
 * Non-adult content gets the ImageTransform bitmap transform and adult content is loaded
 * untransformed. On failure Glide loads the same string with every "maxresdefault" removed, and
 * thumbnail(0.1f) shows a tenth-size version while the full one loads.
 */
fun ImageView.loadVideoThumbnail(videoUrl: String?, isAdult: Boolean) {
    videoUrl?.let {
        val requestOptions = if (!isAdult) RequestOptions.bitmapTransform(ImageTransform()) else RequestOptions.noTransformation()
        Glide.with(this.context)
            .load(Uri.parse(it))
            .apply(requestOptions)
            .error(it.replace("maxresdefault", ""))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.1f)
            .into(this)
    }
}

/**
 * Known movie and sound types map to their own value. Every other non-null type, gift types
 * included, maps to an empty string and so clears the text. A null type leaves the text untouched.
 */
fun AppCompatTextView.setProductTypeLabel(type: String?) {
    if (type == null) return

    val rawLabel = when (type) {
        ShopProduct.ProductType.MOVIE_VIDEO.value ->
            ShopProduct.ProductType.MOVIE_VIDEO.value

        ShopProduct.ProductType.MOVIE_ARCHIVE.value ->
            ShopProduct.ProductType.MOVIE_ARCHIVE.value

        ShopProduct.ProductType.SOUND_MUSIC.value ->
            ShopProduct.ProductType.SOUND_MUSIC.value

        ShopProduct.ProductType.SOUND_VOICE.value ->
            ShopProduct.ProductType.SOUND_VOICE.value

        else -> ""
    }

    // Capitalize first letter
    val label = rawLabel.replaceFirstChar { it.uppercase() }

    text = label
}

/**
 * Fits the image to the screen width with the source aspect ratio when both original dimensions
 * are known. The adult flag picks the transform as in loadVideoThumbnail.
 */
fun ImageView.loadScaledImage(
    url: String?,
    isAdult: Boolean,
    originalWidth: Int?,
    originalHeight: Int?,
) {
    url?.let {
        val options = if (isAdult) RequestOptions.noTransformation()
        else RequestOptions.bitmapTransform(ImageTransform())

        if (originalWidth != null && originalHeight != null) {
            val screenWidth = context.getScreenWidth()
            // Multiplying before dividing keeps integer precision. A 1200 x 800 source on a 1080
            // px wide screen gives 800 * 1080 / 1200 = 720. originalWidth must be non-zero.
            val targetHeight = originalHeight * screenWidth / originalWidth

            Glide.with(context)
                .load(it)
                .apply(options)
                .override(screenWidth, targetHeight)
                .error(it.replace("maxresdefault", ""))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        } else {
            // Without both dimensions Glide sizes the image to the view instead of the screen
            // width.
            Glide.with(context)
                .load(it)
                .apply(options)
                .error(it.replace("maxresdefault", ""))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }
}

/**
 * Appends a percent sign to the raw integer, so 42 shows "42%". null leaves the text.
 */
fun AppCompatTextView.setPercentText(percent: Int?) {
    if (percent == null) return
    text = "$percent%"
}

/**
 * Decodes at 300 x 300 px before circle-cropping and shows the placeholder resource meanwhile. A
 * null url does nothing.
 */
fun ImageView.loadCircleImage(url: String?) {
    url?.let {
        Glide.with(this.context)
            .load(it)
            .placeholder(AppResources.ResourceIdsBlockB.placeholderImage)
            .override(300)
            .circleCrop()
            .into(this)
    }
}

/**
 * giftPrice is built from actualPrice and realPrice from giftValue. The gift format receives
 * realPrice first and giftPrice second. A null actualPrice becomes an empty string and a null
 * giftValue becomes "0". A null hasGift leaves the text untouched.
 */
fun TextView.setCoinPriceText(
    actualPrice: Int?,
    giftValue: Int?,
    hasGift: Boolean?
) {
    if (hasGift == null) return

    val giftPrice = actualPrice?.formatThousands() ?: ""
    val realPrice = giftValue?.formatThousands() ?: "0"

    text = if (hasGift) {
        context.resources.getString(AppResources.ResourceIdTable.coinPriceWithGift, realPrice, giftPrice) + " coin"
    } else {
        context.resources.getString(AppResources.ResourceIdTable.coinPrice, giftPrice) + " coin"
    }
}

/**
 * Loads any image, shrinks still images whose longer side exceeds 3000 px, and starts GIFs
 * looping.
 */
fun ImageView.loadAnimatedImage(url: String?) {
    url?.let {
        // frame takes microseconds, so video sources show the frame at 2000 microseconds. Still
        // images are unaffected.
        val requestOptions = RequestOptions().frame(2000L)

        Glide.with(context)
            .load(it)
            .apply(requestOptions)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val isGif = resource is GifDrawable

                    // Only non-GIF drawables are resized, and the cast below expects such a
                    // drawable to be a BitmapDrawable.
                    if (!isGif &&
                        (resource.intrinsicWidth > 3000 || resource.intrinsicHeight > 3000)
                    ) {
                        val maxSize = 3000f
                        // The longer side becomes exactly 3000 px. A 6000 x 4000 image gets scale
                        // 0.5 and becomes 3000 x 2000, and 3000 x 6000 becomes 1500 x 3000.
                        val scale =
                            maxSize / maxOf(resource.intrinsicWidth, resource.intrinsicHeight)

                        val adjustedWidth = (resource.intrinsicWidth * scale).toInt()
                        val adjustedHeight = (resource.intrinsicHeight * scale).toInt()

                        val scaledBitmap = Bitmap.createScaledBitmap(
                            (resource as BitmapDrawable).bitmap,
                            adjustedWidth,
                            adjustedHeight,
                            true
                        )

                        this@loadAnimatedImage.setImageDrawable(
                            BitmapDrawable(this@loadAnimatedImage.resources, scaledBitmap)
                        )
                        // FIT_XY is set only on the shrink path. Other non-GIF drawables keep the
                        // view's current scale type.
                        this@loadAnimatedImage.scaleType = ImageView.ScaleType.FIT_XY
                    } else {
                        this@loadAnimatedImage.setImageDrawable(resource)
                    }

                    if (isGif) {
                        this@loadAnimatedImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        (resource as GifDrawable).apply {
                            // A custom target does not start animations by itself, so the GIF is
                            // started here. -1 is Glide's loop-forever count.
                            setLoopCount(-1)
                            start()
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}

/**
 * The ratio is turned into a percentage first, so 0.256 becomes 25.6 before formatDecimal and the
 * percent format resource. null leaves the text.
 */
fun TextView.setPercentFormatted(ratio: Float?) {
    if (ratio == null) return

    val percent = ratio * 100
    val formatted = String.format(
        resources.getString(AppResources.ResourceIdTable.percentFormat),
        percent.formatDecimal()
    )
    text = formatted
}

/**
 * Only "public" and "sold_out" select an image. Any other status returns without touching the
 * view. A missing visual passes null to loadImagePlain, which then does nothing.
 */
fun ImageView.setScratchEventImage(event: ScratchEvent?) {
    if (event == null) return

    val imageUrl = when (event.status) {
        "public" -> event.scratch?.mainVisual?.imageUrl
        "sold_out" -> event.scratch?.soldOutMainVisual?.imageUrl
        else -> return
    }

    this.loadImagePlain(imageUrl)
}

/**
 * Shows the used share. Total 200 with remaining 50 gives (1 - 50 / 200) * 100 = 75. Null values
 * and remaining == 0 return before the bar is touched.
 */
fun ProgressBar.setProgressPercent(total: Int?, remaining: Int?) {
    if (total == null || remaining == null || remaining == 0) return

    // Converting remaining to Float avoids integer division, which would otherwise give 0 for
    // every partial ratio.
    val percent = ((1 - remaining.toFloat() / total) * 100).toInt()

    this.setProgressMax(100)
    this.animateProgress(percent, 50L)
}

/**
 * Loads in two passes. The first decodes the full bitmap only to read its size. The second
 * request, started from the first callback, loads into the view at a size derived from it.
 */
fun ImageView.loadThumbnail(url: String?) {
    url?.let {
        val requestListener = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val originalWidth = resource.width
                val originalHeight = resource.height
                val isLandscape = resource.width > resource.height
                // An image counts as large when its longer side exceeds 500 px, and then both
                // sides are halved. 1000 x 600 becomes 500 x 300 and 400 x 800 becomes 200 x 400,
                // while 500 x 300 stays as it is.
                val isLargeImage = if (isLandscape) resource.width > 500 else resource.height > 500

                // Landscape images are stretched to the view with FIT_XY. Portrait and square ones
                // are centre-cropped.
                this@loadThumbnail.scaleType =
                    if (isLandscape) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP

                val resizeWidth = if (isLargeImage) originalWidth / 2 else originalWidth
                val resizeHeight = if (isLargeImage) originalHeight / 2 else originalHeight

                // The second request fetches the same url again, skips the memory cache and times
                // out after 5000 ms. The first bitmap is used only for measuring.
                Glide.with(this@loadThumbnail.context)
                    .load(url)
                    .override(resizeWidth, resizeHeight)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .timeout(5000)
                    .into(this@loadThumbnail)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        Glide.with(this.context)
            .asBitmap()
            .load(url)
            .into(requestListener)
    }
}

/**
 * Shows minutes and leftover seconds. Null, zero or negative millis show the "none" string.
 */
fun TextView.setRemainingTime(millis: Long?) {
    if (millis == null || millis <= 0) {
        text = context.getText(AppResources.ResourceIdTable.remainingTimeNone)
        return
    }

    val minutes: TimeUnit = TimeUnit.MILLISECONDS
    // For 125,000 ms, toMinutes gives 2 and toSeconds gives 125. Subtracting 120 leaves 5 seconds,
    // so the format gets 2 and 5.
    val formatted = String.format(
        context.getString(AppResources.ResourceIdTable.minuteSecondFormat),
        minutes.toMinutes(millis),
        minutes.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(minutes.toMinutes(millis))
    )

    text = formatted
}

/**
 * Writes product divided by the gift's purchase price as a whole number, so 1000 / 300 shows 3. A
 * null or zero value on either side shows 0.
 */
fun setGiftPriceText(
    textView: TextView,
    gift: ShopProduct.Gift?,
    product: Int?
) {
    var result = 0
    if (gift?.purchasePrice != null &&
        gift.purchasePrice != 0 && product != 0 && product != null
    ) {
        result = product / (gift.purchasePrice ?: 0)
    }

    textView.text = result.toString()
}

/**
 * Stretches only vertically: scaleY becomes 4 or 1 according to scaleFactor. A null ratio leaves
 * scaleY as it was.
 */
fun AppCompatImageView.applyScaleByRatio(ratio: Float?, isGift: Boolean) {
    if (ratio == null) return

    val scale = scaleFactor(ratio, isGift)
    scaleY = scale
}

/**
 * Uses the 500 ms default window of setThrottledClick. A null listener leaves any existing
 * listener in place.
 */
fun setDebouncedClick(view: View, onClick: View.OnClickListener?) {
    view.setThrottledClick(onClick)
}

/**
 * isCurrent takes priority over rank. Ranks 1 to 4 get their own label and colour. Any other rank,
 * including null, shows a single space and keeps whatever background the view already had.
 */
fun TextView.setRankBadge(rank: Int?, isCurrent: Boolean) {
    if (isCurrent) {
        text = resources.getString(AppResources.ResourceIdTable.rankSelf)
        setBackgroundColor(resources.getColor(AppResources.ColorRes.colorActive, null))
    } else {
        val index = rank

        text = when (index) {
            1 -> context.getString(AppResources.ResourceIdTable.rankLabel1)
            2 -> context.getString(AppResources.ResourceIdTable.rankLabel2)
            3 -> context.getString(AppResources.ResourceIdTable.rankLabel3)
            4 -> context.getString(AppResources.ResourceIdTable.rankLabel4)
            else -> " "
        }

        when (index) {
            1 -> setBackgroundColor(resources.getColor(AppResources.ColorRes.colorRank1, null))
            2 -> setBackgroundColor(resources.getColor(AppResources.ColorRes.colorRank2, null))
            3 -> setBackgroundColor(resources.getColor(AppResources.ColorRes.colorRank3, null))
            4 -> setBackgroundColor(resources.getColor(AppResources.ColorRes.colorRank4, null))
        }
    }
}

/**
 * Same as setDebouncedClick but with a 1000 ms window.
 */
fun setSafeClickListener(view: View, onClick: View.OnClickListener?) {
    view.setThrottledClick(onClick, 1000L)
}

fun View.setOnClickAction(action: () -> Unit) {
    setOnSingleClickListener { action() }
}

/**
 * Missing values count as 1. Quantity 3 with a null unitCount shows 3, and both null show 1.
 */
fun AppCompatTextView.setTotalCountText(
    unitCount: Int?,
    quantity: Int?
) {
    val total = (quantity ?: 1) * (unitCount ?: 1)

    text = context.getString(AppResources.ResourceIdTable.quantityFormat, total)
}

/**
 * Uses 220 dp for the premier gift type and 150 dp for every other type, null included, on both
 * sides. The view must already have layout params.
 */
fun AppCompatImageView.setIconSizeByProduct(type: String?) {
    val sizeDp =
        if (type == ShopProduct.ProductType.GIFT_PREMIER.value) 220
        else 150

    val px = systemDpToPx(sizeDp)

    val params = layoutParams
    params.apply {
        width = px
        height = px
    }
    // Assigning layoutParams back makes the view request a new layout, which editing the fields
    // alone would not do.
    layoutParams = params
}

/**
 * For a single prize item the total is the item amount times the result amount, each defaulting to
 * 1, so amounts 2 and 3 show 6.
 */
fun AppCompatTextView.setPrizeAmountText(result: PrizeResult?) {
    if (result == null) return

    if (result.items?.size == 1) {
        val itemAmount = result.items[0].amount ?: 1
        val totalAmount = result.amount ?: 1
        val totalQuantity = itemAmount * totalAmount

        text = context.getString(AppResources.ResourceIdTable.quantityFormat, totalQuantity)
    }

    // The view is hidden for zero, null or several items, and its text is then left as it was.
    setVisibleIf(result.items?.size == 1)
}

/**
 * Shows the first reply in the list only when replies exist, the parent isn't deleted and status
 * isn't true. Otherwise the view is GONE.
 */
fun AppCompatTextView.setLatestReplyText(
    replies: List<BbsCommentItemReply>?,
    deletedBy: String?,
    status: Boolean?,
    loggedInUserId: String?,
    isLatestUseAutoTranslate: Boolean?
) {
    if (!replies.isNullOrEmpty() && deletedBy.isNullOrBlank() && status != true) {
        visibility = View.VISIBLE
        val latestReply = replies.first()

        // Checks run in order. A deleted reply shows the deleted label. The signed-in user's own
        // reply shows its original body even with auto-translate on, and a null user id with a
        // reply lacking a commenter id also counts as own. Then the translated body is used if
        // auto-translate is on, otherwise the body. Missing bodies give empty text.
        text = when {
            // Deleted reply
            !latestReply.deletedBy.isNullOrBlank() -> {
                context.getText(AppResources.ResourceIdTable.replyDeleted)
            }

            // User's own reply
            loggedInUserId == latestReply.commenter?.id -> {
                latestReply.body ?: ""
            }

            // Use translated if enabled
            isLatestUseAutoTranslate == true -> {
                latestReply.translatedBody ?: ""
            }

            // Default fallback
            else -> {
                latestReply.body ?: ""
            }
        }
        return
    }

    visibility = View.GONE
}

/**
 * Only two combinations draw a selected background: selected and not NA outside the purchase
 * button, or selected and NA from the purchase button. All others become transparent. A null image
 * leaves the background alone.
 */
fun View.setImageSelectionBackground(
    image: ShopProduct.Image?,
    isFromPurchaseButton: Boolean
) {
    image?.let {
        val bgRes = when {
            it.isSelected && it.status != ShopProduct.Status.NA.value && !isFromPurchaseButton ->
                AppResources.DrawableRes.bgImageSelected

            it.isSelected && it.status == ShopProduct.Status.NA.value && isFromPurchaseButton ->
                AppResources.DrawableRes.bgImageSelectedAlt

            else -> null
        }

        if (bgRes != null) {
            setBackgroundResource(bgRes)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

fun AppCompatTextView.setTextColorByFlag(isActive: Boolean) {
    val colorRes = if (isActive)
        AppResources.ColorRes.colorTextPrimary
    else
        AppResources.ColorRes.colorTextSecondary

    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * A status that getTypeNft maps to PENDING deactivates the button, makes it unclickable and shows
 * the pending label in the disabled colour. Every other status shows the receive label and colour.
 */
fun AppCompatButton.setNftButtonState(status: String?) {
    val isPending =
        PresentBox.ReceiveStatus.getTypeNft(status) == PresentBox.ReceiveStatus.PENDING

    isActivated = !isPending

    text = resources.getString(
        if (isPending)
            AppResources.ResourceIdTable.nftPending
        else
            AppResources.ResourceIdTable.nftReceive
    )

    setTextColor(
        resources.getColor(
            if (isPending)
                AppResources.ColorRes.colorDisabledText
            else
                AppResources.ColorRes.colorNftButtonText
        )
    )

    isClickable = !isPending
}

/**
 * Only an explicit false picks the "off" label. true and null both show the "on" label.
 */
fun AppCompatTextView.setFreeLabel(isAdultOnly: Boolean?) {
    val id = if (isAdultOnly == false)
        AppResources.ResourceIdTable.freeLabelOff
    else
        AppResources.ResourceIdTable.freeLabelOn

    text = context.resources.getString(id)
}

/**
 * AppDisplayConfig decides between drawable and plain colour backgrounds. In both modes null is
 * treated as inactive.
 */
fun FrameLayout.setBackgroundByFlag(isActive: Boolean?) {
    val useImageBackground = AppDisplayConfig.useImageBackground()

    if (useImageBackground) {
        val bgRes = when (isActive) {
            true -> AppResources.ResourceIdsBlockB.bgButtonActive
            false -> AppResources.ResourceIdsBlockB.bgButtonInactive
            null -> AppResources.ResourceIdsBlockB.bgButtonInactive
        }
        setBackgroundResource(bgRes)
    } else {
        val colorRes = when (isActive) {
            true -> AppResources.ColorRes.colorActive
            false -> AppResources.ColorRes.colorInactive
            null -> AppResources.ColorRes.colorInactive
        }
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}

/**
 * The first bound goes through formatThousands and the second is inserted as a plain number. A
 * null pair shows the "none" string.
 */
fun AppCompatTextView.setRangeText(range: Pair<Int, Int>?) {
    text =
        if (range != null) {
            this.context.getString(
                AppResources.ResourceIdTable.rangeFormat,
                range.first.formatThousands(),
                range.second.toString()
            )
        } else {
            this.context.getString(AppResources.ResourceIdTable.rangeNone)
        }
}

/**
 * A null or unknown type leaves the current background in place.
 */
fun View.setProductTypeBackground(type: String?) {
    if (type == null) return

    val bgRes = when (type) {
        ShopProduct.ProductType.MOVIE_VIDEO.value -> AppResources.DrawableRes.bgMovieVideo
        ShopProduct.ProductType.MOVIE_ARCHIVE.value -> AppResources.DrawableRes.bgMovieArchive
        ShopProduct.ProductType.GIFT_PREMIER.value -> AppResources.DrawableRes.bgGiftPremier
        ShopProduct.ProductType.GIFT_MINI.value -> AppResources.DrawableRes.bgGiftMini
        ShopProduct.ProductType.SOUND_MUSIC.value -> AppResources.DrawableRes.bgSoundMusic
        ShopProduct.ProductType.SOUND_VOICE.value -> AppResources.DrawableRes.bgSoundVoice
        else -> null
    }

    bgRes?.let { setBackgroundResource(it) }
}

/**
 * Counts above 999,999 are capped: 1,500,000 shows 999999 through formatThousands with a trailing
 * "+". null leaves the text.
 */
fun TextView.setCountText(count: Int?) {
    if (count == null) return

    text = if (count > 999999) {
        "${999999.formatThousands()}+"
    } else {
        count.formatThousands()
    }
}

/**
 * Highlights only the first case-insensitive match with a background colour. With a null query the
 * full text shows without a highlight, and a null text shows empty.
 */
fun AppCompatTextView.highlightSearchText(
    query: String?,
    fullText: String?
) {
    if (query == null || fullText == null) {
        text = fullText ?: ""
        return
    }

    val spannable = SpannableString(fullText)
    val startIndex = fullText.indexOf(query, ignoreCase = true)

    if (startIndex != -1) {
        val endIndex = startIndex + query.length
        val highlightColor = resources.getColor(
            AppResources.ColorRes.colorSearchHighlight
        )

        spannable.setSpan(
            BackgroundColorSpan(highlightColor),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
}

/**
 * Measures the time left from the server clock. Anything within 24 hours gets the "soon" colour,
 * including dates already past and exactly 86,400,000 ms left. A null date leaves the colour.
 */
fun TextView.setDeadlineColor(targetDate: Date?) {
    val diffMillis = targetDate?.let { it.time - getServerTimeMillis() } ?: return

    // 24 * 60 * 60 * 1000 = 86,400,000 fits in an Int and is widened to Long for the comparison.
    val colorRes = if (diffMillis <= 24 * 60 * 60 * 1000) {
        AppResources.ColorRes.colorDeadlineSoon
    } else {
        AppResources.ColorRes.colorDeadlineLater
    }

    setTextColor(context.resources.getColor(colorRes))
}

/**
 * Only the two gift types have images. Other types and null leave the image untouched.
 */
fun ImageView.setGiftImageResource(productType: String?) {
    if (productType == null) return

    val imageRes = when (productType) {
        ShopProduct.ProductType.GIFT_PREMIER.value ->
            AppResources.DrawableRes.imageGiftPremier
        ShopProduct.ProductType.GIFT_MINI.value ->
            AppResources.DrawableRes.imageGiftMini
        else -> null
    }

    imageRes?.let { setImageResource(it) }
}

/**
 * Integer division truncates, so 150,000 ms shows 2 minutes. An end before the start is clamped to
 * 0. Either date null clears the text.
 */
fun TextView.setElapsedMinutes(
    startDate: Date?,
    endDate: Date?
) {
    if (startDate == null || endDate == null) {
        text = ""
        return
    }

    val diffMillis = endDate.time - startDate.time
    val diffMinutes = diffMillis / 60000

    text = context.getString(
        AppResources.ResourceIdTable.minutesFormat,
        diffMinutes.coerceAtLeast(0L)
    )
}

/**
 * Same matching as highlightSearchText but colours the glyphs, and a span is only built when a
 * match exists.
 */
fun AppCompatTextView.highlightMatchForeground(
    query: String?,
    fullText: String?
) {
    if (query == null || fullText == null) {
        text = fullText ?: ""
        return
    }

    if (fullText.contains(query, ignoreCase = true)) {
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(query, ignoreCase = true)

        val highlightColor = resources.getColor(
            AppResources.ColorRes.colorSearchMatch
        )

        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            startIndex,
            startIndex + query.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannable
    } else {
        text = fullText
    }
}

fun AppCompatTextView.setReplyPrefixText(
    replies: List<BbsCommentItemReply>?,
    deletedBy: String?,
    isLatestUseAutoTranslate: Boolean?
) {
    if (!replies.isNullOrEmpty() && deletedBy.isNullOrBlank() && isLatestUseAutoTranslate != true) {
        visibility = View.VISIBLE
        val latestReply = replies.first()

        text = when {
            // Deleted reply
            !latestReply.deletedBy.isNullOrBlank() -> {
                ""
            }

            // Normal reply → show "@nickname "
            else -> {
                latestReply.commenter?.let {
                    "@${it.nickname} "
                } ?: ""
            }
        }
        return
    }

    visibility = View.GONE
}

/**
 * Formats the count into the like string, then passes the count's digits, 74 and the like-count
 * colour to highlightSubstring. null leaves the text.
 */
fun TextView.setLikeCountText(count: Int?) {
    if (count == null) return

    val formatted = context.resources.getString(AppResources.ResourceIdTable.likeCountFormat, count)

    text = SpannableString(formatted).highlightSubstring(
        count.toString(),
        74,
        context.getColor(AppResources.ColorRes.colorLikeCount)
    )
}

/**
 * Nothing changes when ticketInfo is null. A null targetDate leaves dateStr empty, so the format
 * then receives only diffString plus an empty date part.
 */
fun TextView.setTicketDateText(
    targetDate: Date?,
    ticketInfo: MeetTicketResponse.Ticket?,
    diffString: String?
) {
    var dateStr = ""
    targetDate?.formatTicketDate(this)?.let { dateStr = it }

    ticketInfo?.let {
        val formatted = context.resources.getString(AppResources.ResourceIdTable.ticketDateFormat, diffString, dateStr)

        text = SpannableString(formatted).highlightSubstring(
            dateStr,
            30
        )
    }
}

/**
 * remaining is totalCount minus (index - 1) for indexes 1 to 3 and 0 for any other index, so a
 * total of 5 at index 2 shows 4. The view is visible while totalCount >= index. A null total hides
 * it.
 */
fun AppCompatTextView.setRemainingCountText(
    totalCount: Int?,
    index: Int
) {
    if (totalCount == null) {
        visibility = View.GONE
        return
    }

    var remaining = totalCount
    visibility =
        if (totalCount - index >= 0) View.VISIBLE else View.GONE

    when (index) {
        1 -> {}
        2 -> remaining -= 1
        3 -> remaining -= 2
        else -> remaining = 0
    }

    text = remaining.toString()
}

/**
 * Hidden for null or non-positive millis and for purchased items. Otherwise the text is chosen by
 * how far away the deadline is.
 */
fun AppCompatTextView.setCountdownText(
    millis: Long?,
    status: String?
) {

    if (millis == null || millis <= 0 || status == ShopProduct.Status.PURCHASED.value) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE
    var displayText = ""

    // HOUR is 3,600,000 ms and DAY is 86,400,000 ms. Days, hours within the day and minutes within
    // the hour are all truncated.
    val HOUR = 3600 * 1000L

    val DAY = 24 * HOUR

    val days = millis / DAY

    val hours = (millis % DAY) / HOUR

    val minutes = (millis % DAY) % HOUR / 60000

    // The ranges are checked from longest to shortest. 90,000,000 ms falls between one and two
    // days, with hours = 3,600,000 / HOUR = 1 and minutes = 0, so the one-day branch formats 1 and
    // 0.
    when (millis) {
        in 2 * DAY..Long.MAX_VALUE -> {
            displayText = String.format("", days)
        }

        in DAY until 2 * DAY -> {
            if (hours <= 0 && minutes <= 0) {
                displayText = ""
            } else {
                // Hours and minutes are inserted as %s, so they appear as plain unpadded numbers.
                displayText = String.format("残り1日%s時間%s分", hours, minutes)
            }
        }

        in HOUR until DAY -> {
            if (minutes > 0) displayText = String.format("", hours, minutes)
        }

        else -> {
            displayText = if (minutes > 1) {
                String.format("", minutes)
            } else {
                ""
            }
        }
    }

    text = displayText
}

/**
 * A null ratio leaves the guideline. A ratio from 0 to 1 is squeezed into 0.1 to 0.9, so 0 gives
 * 0.1 and 0.5 stays 0.5.
 */
fun Guideline.setGuidelineRatio(ratio: Float?) {
    if (ratio != null) {
        setGuidelinePercent(ratio.toGuidelinePercent())
    }
}

/**
 * A single item shows that item's name. Any other count, null included, shows the result's title.
 */
fun AppCompatTextView.setPrizeTitle(result: PrizeResult?) {
    result?.let {
        val title =
            if (it.items?.size == 1) {
                it.items[0].itemName
            } else {
                it.title
            }

        setText(title)
    }
}

/**
 * Returns null when date is null so callers can chain with ?:, and the text is then unchanged. The
 * other date setters that return Unit? work the same way.
 */
fun AppCompatTextView.setShortDate(date: Date?): Unit? {
    return date?.let {
        text = it.formatShortDate(this)
        Unit
    }
}

/**
 * Needs isLatestUseAutoTranslate to be exactly false, so null hides the view. setReplyPrefixText
 * instead treats null as off.
 */
fun View.setVisibleIfReplies(
    replies: List<*>?,
    deletedBy: String?,
    isLatestUseAutoTranslate: Boolean?
) {
    val isEmpty = replies.isNullOrEmpty()
    val isVisible =
        !isEmpty && deletedBy.isNullOrBlank() && isLatestUseAutoTranslate == false

    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun AppCompatTextView.setLongDate(date: Date?): Unit? {
    return date?.let {
        text = it.formatLongDate(this)
        Unit
    }
}

/**
 * Movies show the view when free viewing is allowed or while renting or purchased. Sounds show it
 * only when purchased. Other model types and null keep their visibility.
 */
fun View.setPurchaseVisibility(shopModel: BaseShopModel?) {
    when (shopModel) {
        is ShopProduct.Movie -> {
            visibility = if ((
                    shopModel.canViewFree == true
                            || shopModel.status == ShopProduct.Status.RENTING.value
                            || shopModel.status == ShopProduct.Status.PURCHASED.value
                ))
            View.VISIBLE
        else
            View.GONE
        }
        is ShopProduct.Sound -> {
            visibility = if (shopModel.status == ShopProduct.Status.PURCHASED.value) View.VISIBLE
            else
                View.GONE
        }
        else -> {}
    }
}

fun AppCompatTextView.setMediumDate(date: Date?): Unit? {
    return date?.let {
        text = it.formatMediumDate(this)
        Unit
    }
}

/**
 * Both null and false give GONE, so the view's space collapses.
 */
fun View.setVisibleIf(condition: Boolean?) {
    visibility = if (condition == true) View.VISIBLE else View.GONE
}

fun AppCompatTextView.setTimeText(date: Date?) {
    date?.let { text = it.formatDateLowercase(this) }
}

/**
 * Shown only for a normal free customer whose expiry is known to be false. A null isExpired hides
 * it.
 */
fun View.setFreeCustomerVisibility(
    customerType: String?,
    isExpired: Boolean?
) {
    val shouldShow =
        customerType == CustomerSelf.CustomerType.NORMAL_FREE.type &&
                isExpired == false

    setVisibleIf(shouldShow)
}

fun AppCompatTextView.setWeekdayDate(date: Date?): Unit? {
    return date?.let {
        text = it.formatWeekdayDate(this)
        Unit
    }
}

/**
 * Acts only on a non-null list. For a single item, its thumbnail uri is loaded when
 * thumbnailImageUrl is set. The last setVisibleIf call decides the result: visible for exactly one
 * item, GONE otherwise.
 */
fun ImageView.setPrizeThumbnail(items: List<PrizeItemData>?) {
    if (items == null) return

    if (items.size == 1) {
        if (items[0].thumbnailImageUrl != null) {
            this.loadUriPlain(items[0].thumbnailUri)
        }

        val thumbnail = items[0].thumbnailImageUrl
        setVisibleIf(!thumbnail.isNullOrBlank())
    }

    // Final visibility rule
    setVisibleIf(items.size == 1)
}

fun TextView.setTextOrEmpty(text: String?, fallback: String?) {
    this.text = text ?: ""
}

fun AppCompatTextView.setTimeOnlyText(date: Date?): Unit? {
    return date?.let {
        this.text = it.formatTimeOnly(this)
        Unit
    }
}

/**
 * checkCanPurchaseImage with the selected part decides clickability and the active or
 * not-purchasable look in either background mode. A null image changes nothing.
 */
fun View.setPurchasableState(
    image: ShopProduct.Image?,
    selectedPart: Int?
) {
    if (image == null) return

    val canPurchase = image.checkCanPurchaseImage(selectedPart)

    if (!canPurchase) {
        isClickable = false

        if (AppDisplayConfig.useImageBackground()) {
            setBackgroundResource(AppResources.ResourceIdsBlockB.bgButtonInactive)
        } else {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    AppResources.ColorRes.colorNotPurchasable
                )
            )
        }
    } else {
        isClickable = true

        if (AppDisplayConfig.useImageBackground()) {
            setBackgroundResource(AppResources.ResourceIdsBlockB.bgButtonActive)
        } else {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    AppResources.ColorRes.colorActive
                )
            )
        }
    }
}

/**
 * Width and height of 0 mean match-constraints in ConstraintLayout, which lets dimensionRatio size
 * the view. The image's own ratio is used when both its dimensions are known, defaultRatio
 * otherwise.
 */
fun ConstraintLayout.LayoutParams.applyThumbnailRatio(
    image: Timeline.TimelinePost.TimelinePostImage?,
    defaultRatio: String
) {
    this.width = 0
    this.height = 0

    // Image dimensions known → use the image's own ratio
    this.dimensionRatio =
        if (image?.width != null && image.height != null) image.getRatioPostThumbnail() else defaultRatio
}

/**
 * A set address is start-aligned with regular padding. A null or unset address is centred with the
 * empty-state padding and shows the "not set" string.
 */
fun AppCompatTextView.setAddressText(address: Address?) {
    if (address != null && !address.isNotSet()) {
        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        val padding = context.resources.getDimensionPixelSize(
            AppResources.DimenRes.dimenPaddingRegular
        )
        setPadding(padding, padding, padding, padding)

        // delivery name is set
        val name = address.deliveryName
        // The location joins prefecture and municipality, then house number and building name with
        // a hyphen, with missing parts as empty strings. The named format is used only when the
        // delivery name isn't blank.
        text =
            if (!name.isNullOrBlank()) {
                context.getString(
                    AppResources.ResourceIdTable.addressWithNameFormat,
                    address.deliveryName,
                    address.postCode.orEmpty(),
                    "${address.deliveryPrefecture.orEmpty()} ${address.municipality.orEmpty()} " +
                            "${address.houseNumber.orEmpty()}-${address.buildingName.orEmpty()}",
                    address.email.orEmpty(),
                    address.phoneNumber.orEmpty()
                )
            } else {
                context.getString(
                    AppResources.ResourceIdTable.addressFormat,
                    address.postCode.orEmpty(),
                    "${address.deliveryPrefecture.orEmpty()} ${address.municipality.orEmpty()} " +
                            "${address.houseNumber.orEmpty()}-${address.buildingName.orEmpty()}",
                    address.email.orEmpty(),
                    address.phoneNumber.orEmpty()
                )
            }
    } else {
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        val emptyPadding = context.resources.getDimensionPixelSize(
            AppResources.DimenRes.dimenPaddingEmpty
        )
        setPadding(emptyPadding, emptyPadding, emptyPadding, emptyPadding)

        text = context.getString(AppResources.ResourceIdTable.addressNotSet)
    }
}

/**
 * Hidden once purchased or while no purchase start is set. Enabled only when not coming soon,
 * canPurchase is true and the coins cover the units, with nulls counting as 0, so 100 coins
 * against 120 units disables it.
 */
fun AppCompatTextView.setSoundPurchaseState(
    sound: ShopProduct.Sound?,
    availableCoins: Int?,
    currentUnits: Int?
) {
    if (sound == null) return

    val canPurchase = sound.canPurchase == true
    val isPurchased = sound.status == ShopProduct.Status.PURCHASED.value
    val isComingSoon = sound.status == ShopProduct.Status.COMING_SOON.value
    val hasEnoughCoins = ((availableCoins ?: 0) >= (currentUnits ?: 0))

    visibility =
        if (isPurchased || sound.purchaseStartAt == null)
            View.GONE
        else View.VISIBLE

    val shouldEnable =
        !isComingSoon && canPurchase && hasEnoughCoins

    if (shouldEnable) {
        isClickable = true

        if (AppDisplayConfig.useImageBackground()) {
            setBackgroundResource(AppResources.ResourceIdsBlockB.bgButtonActive)
        } else {
            setBackgroundColor(
                ContextCompat.getColor(context, AppResources.ColorRes.colorActive)
            )
        }

        setTextColor(
            ContextCompat.getColor(context, AppResources.ColorRes.colorEnabledText)
        )
    } else {
        isClickable = false

        if (AppDisplayConfig.useImageBackground()) {
            setBackgroundResource(AppResources.ResourceIdsBlockB.bgButtonInactive)
        } else {
            setBackgroundColor(
                ContextCompat.getColor(context, AppResources.ColorRes.colorNotPurchasable)
            )
        }

        setTextColor(
            ContextCompat.getColor(context, AppResources.ColorRes.colorDisabledText)
        )
    }
}

/**
 * Access is granted when isProduct is exactly false or the target isn't paid customers. A
 * paid-only questionnaire with isProduct null or true is locked and shows the locked label instead
 * of answer or answered.
 */
fun AppCompatButton.setQuestionnaireButton(
    questionnaire: Questionnaire?,
    isProduct: Boolean?
) {
    if (questionnaire == null) return

    val hasAccess =
        isProduct == false || questionnaire.target != TargetQuestionnaire.PAID_CUSTOMERS.value

    isClickable = hasAccess
    isActivated = hasAccess

    // Text color
    setTextColor(
        resources.getColor(
            if (hasAccess) AppResources.ColorRes.colorEnabledText
            else AppResources.ColorRes.colorDisabledText
        )
    )

    // Button text
    val labelRes =
        if (questionnaire.isAnswered == true) AppResources.ResourceIdTable.questionnaireAnswered
        else AppResources.ResourceIdTable.questionnaireAnswer

    text = resources.getString(
        if (hasAccess) labelRes else AppResources.ResourceIdTable.questionnaireLocked
    )
}


/**
 * Only a category equal to premier gets the premier label and icon. Any other non-null category
 * gets the normal ones, and a null item or category changes nothing.
 */
fun AppCompatTextView.setItemCategory(item: ItemInfo?) {
    item?.category?.let { category ->
        if (category == ItemInfo.Category.PREMIER.value) {
            text = context.getString(AppResources.ResourceIdTable.itemPremier)
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(AppResources.DrawableRes.iconPremierItem),
                null,
                null,
                null
            )
        } else {
            text = context.getString(AppResources.ResourceIdTable.itemNormal)
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(AppResources.DrawableRes.iconDefaultItem),
                null,
                null,
                null
            )
        }
    }
}

/**
 * Shown only for two or more images, so a single image or none hides the slider.
 */
fun ImageSlider.setSliderImages(
    images: List<Timeline.TimelinePost.TimelinePostImage>?,
    isBlurEnabled: Boolean
) {
    if (!images.isNullOrEmpty() && images.size > 1) {
        setImages(images, isDisplayForFreeCustomer = isBlurEnabled)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * A null or blank url first cancels any pending request for the view, so a late result can't
 * replace the placeholder set next.
 */
fun ImageView.loadAvatar(url: String?) {
    // Load placeholder if URL is null or blank

    if (url.isNullOrBlank()) {
        Glide.with(context.applicationContext).clear(this)
        setImageResource(AppResources.ResourceIdsBlockB.placeholderAvatar)
        return
    }

    // Load valid image URL
    with(this.context.applicationContext) {
        // Inside with(applicationContext), this is the application context, so the request follows
        // the application lifecycle. The bitmap is decoded at 50 x 50 px.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(AppResources.ResourceIdsBlockB.placeholderAvatar)
            .error(AppResources.ResourceIdsBlockB.placeholderAvatar)
            .override(50, 50)
            .into(object : CustomViewTarget<ImageView, Bitmap>(this@loadAvatar) {
                // When Glide clears the request, the placeholder goes back on the view.
                override fun onResourceCleared(placeholder: Drawable?) {
                    setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                }
            })
    }
}

/**
 * Measures from the device clock, while setDeadlineColor uses server time. A null result from
 * formatTimeSpan leaves the text unchanged.
 */
fun AppCompatTextView.setRelativeDate(date: Date?, isToKhmerNumber: Boolean?) {
    val today = Calendar
        .getInstance()
        .time

    val formatted = DateFormatter
        .formatTimeSpan(context, date, today, isToKhmerNumber)
        ?: return

    text = formatted
}

/**
 * The low-coin colour appears only when the balance is below requiredAmount and useNumberSpacing
 * is true. Nulls count as 0, so a missing required amount is always covered.
 */
fun TextView.setCoinBalanceColor(
    useNumberSpacing: Boolean?,
    requiredAmount: Int?,
    coinBalance: CoinBalance?
) {
    val hasEnoughCoins =
        (coinBalance?.totalCoins ?: 0) >= (requiredAmount ?: 0)

    val colorRes =
        if (hasEnoughCoins || useNumberSpacing != true)
            AppResources.ColorRes.colorCoinNormal
        else
            AppResources.ColorRes.colorCoinLow

    text = coinBalance?.totalCoinsString()

    setTextColor(ContextCompat.getColor(context, colorRes))
}

// Returns 4 inside the ratio band of the chosen mode, 1 otherwise
private fun scaleFactor(ratio: Float, isGift: Boolean): Float {
    // Both bands include their ends. For gifts the band is 0.02 to 0.2, otherwise 0.82 to 1.0, so
    // 0.1 gives 4 for a gift and 1 for anything else.
    if (isGift) {
        if (ratio.toDouble() !in 0.02..0.2) return 1.0f
    } else {
        if (ratio.toDouble() !in 0.82..1.0) return 1.0f
    }
    return 4.0f
}

/**
 * With maxLength 10, a 15-character text keeps its first 10 characters plus "...", 13 in all. Text
 * at or below the limit is untouched.
 */
fun AppCompatTextView.truncateWithEllipsis(maxLength: Int) {
    if (text.length <= maxLength) return

    val originalText = text.toString()
    val truncatedText = originalText.substring(0, maxLength)
    text = "$truncatedText..."
}

/**
 * Pads the formatted count with one space on each side.
 */
fun setFormattedCount(textView: TextView, count: Int?) {
    val formatted = count?.formatThousands()
    textView.text = " $formatted "
}

// Ignores clicks arriving within the throttle delay of the previous accepted click
private fun View.setThrottledClick(
    onClick: View.OnClickListener?,
    throttleDelay: Long? = null
) {
    // With no delay given the window is 500 ms. The time of the last accepted click is kept in the
    // view's tag, which replaces any other tag on the view.
    val delay = throttleDelay ?: 500L

    onClick?.let { listener ->
        setOnClickListener { v ->
            val lastClick = this.getTag() as? Long ?: 0L
            val now = SystemClock.elapsedRealtime()
            // With 500 ms, a click at 10,000 is accepted and stored, one at 10,300 is dropped and
            // one at 10,600 is accepted. The first click reads 0 from an empty tag and passes once
            // device uptime exceeds the window.
            if (now - lastClick < delay) return@setOnClickListener

            // The time is stored before the listener runs, so the window starts even if the
            // listener throws.
            this.setTag(SystemClock.elapsedRealtime())
            listener.onClick(v)
        }
    }
}

/**
 * Hidden only when both price and coin are missing or empty.
 */
fun AppCompatTextView.setPriceAndCoin(
    price: String?,
    coin: String?
) {
    if (price.isNullOrEmpty() && coin.isNullOrBlank()) {
        this.visibility = View.GONE
        return
    }

    this.visibility = View.VISIBLE

    val builder = SpannableStringBuilder()
    if (!price.isNullOrEmpty()) {
        // A 1.0 relative size keeps the price at the normal text size.
        val priceSpan = SpannableString(price)
        priceSpan.setSpan(
            RelativeSizeSpan(1.0f),
            0,
            priceSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(priceSpan)
        builder.append(" ")
    }

    val coinText = "$coin coin"
    val coinSpan = SpannableString(coinText)

    // The span ends 5 characters early to leave " coin" at normal size. For coin "120" the text is
    // "120 coin" and span 0..3 enlarges only "120" by 1.2x.
    coinSpan.setSpan(
        RelativeSizeSpan(1.2f),
        0,
        coinSpan.length - 5,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    builder.append(coinSpan)

    this.setText(builder, TextView.BufferType.SPANNABLE)
}

/**
 * A null type leaves visibility. Only the premier gift type shows the badge, and every other type
 * hides it.
 */
fun AppCompatImageView.setGiftBadgeVisibility(productType: String?) {
    if (productType == null) return

    val isGiftPremier =
        (productType == ShopProduct.ProductType.GIFT_PREMIER.value)

    this.visibility = if (isGiftPremier) View.VISIBLE else View.GONE
}

/**
 * Applies the ratio first, then posts the load so it runs on a later main-thread pass, after the
 * new layout params are in place. A null image still gets the default ratio, and its null url
 * makes the load a no-op.
 */
fun AppCompatImageView.setThumbnailHeightRatio(
    image: Timeline.TimelinePost.TimelinePostImage?,
    isAdultOnly: Boolean?
) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.applyThumbnailRatio(image, "")
    this.layoutParams = layoutParams

    this.post {
        this.loadScaledImage(
            image?.attachmentUrl,
            isAdultOnly ?: false,
            image?.width,
            image?.height
        )
    }
}

/**
 * Shown only when free-customer display is exactly false, the post has text only and the content
 * exceeds 39 characters, i.e. 40 or more.
 */
fun AppCompatTextView.setLongTextVisibility(post: Timeline.TimelinePost?) {
    if (post == null) return

    val shouldShow =
        post.isDisplayForFreeCustomer == false &&
                post.isPostContainTextOnly() &&
                (post.content?.length ?: 0) > 39

    visibility = if (shouldShow) View.VISIBLE else View.GONE
}

fun ImageSlider.setSliderRatio(image: Timeline.TimelinePost.TimelinePostImage?) {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.applyThumbnailRatio(image, "")
    this.layoutParams = layoutParams
}

// Maps 0..1 onto 0.1..0.9
private fun Float.toGuidelinePercent(): Float = this * 0.79999995f + 0.1f

/**
 * Decodes HTML entities, then rewrites every "#" as the &num; entity because loadData puts the
 * content in a data URL where a raw "#" would start a fragment. Returns null only for null input.
 */
fun WebView.loadHtmlContent(html: String?): Unit? {
    if (html == null) return null

    val unescapedHtml = StringEscapeUtils.unescapeHtml4(html)
    val formattedHtml = unescapedHtml.replace("#", "&num;")
    this.loadData(formattedHtml, "text/html", "UTF-8")
    return Unit
}

/**
 * Null, zero or negative counts show a single space. The formatted string is highlighted through
 * highlightSubstring with 37, the badge colour and true.
 */
fun AppCompatTextView.setCountBadge(count: Int?) {
    val displayCount = when {
        count == null -> " "
        count <= 0 -> " "
        else -> count.toString()
    }

    val formatted = context
        .getString(AppResources.ResourceIdTable.countBadgeFormat)
        .format(displayCount)

    text = SpannableString(formatted).highlightSubstring(
        displayCount,
        37,
        context.getColor(AppResources.ColorRes.colorCountBadge),
        true
    )
}

/**
 * setInitialScale takes a percentage, so the page starts at 185%. An empty or null html hides the
 * WebView.
 */
fun WebView.loadHtmlIfNotEmpty(html: String?) {
    if (!html.isNullOrEmpty()) {
        visibility = View.VISIBLE

        setInitialScale(185)

        loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    } else {
        visibility = View.GONE
    }
}

/**
 * Does nothing unless preventWhitespace is exactly true, so maxLength only takes effect alongside
 * it. Assigning filters replaces the whole array, including any length limit set from XML.
 */
fun EditText.applyInputFilters(
    preventWhitespace: Boolean?,
    maxLength: Int?
) {
    if (preventWhitespace != true) return

    val filters = mutableListOf(
        InputFilter { source, _, _, _, _, _ ->
            if (!Regex("").matches(source)) {
                source
                    .toString()
                    .replace("", "")
                    .replace(" ", "")
            } else {
                null
            }
        }
    )

    // The length filter comes after the first filter in the array, so it limits what that filter
    // lets through.
    if (maxLength != null) {
        filters.add(InputFilter.LengthFilter(maxLength))
    }

    this.filters = filters.toTypedArray()
}

/**
 * Legacy mode separates block elements with blank lines. Empty or null html hides the view.
 */
fun TextView.setHtmlText(html: String?) {
    if (!html.isNullOrEmpty()) {
        visibility = View.VISIBLE
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
    } else {
        visibility = View.GONE
    }
}

/**
 * When the row is selected it uses QrType's icon, otherwise its selectedIcon, with the matching
 * background and text colour. A position that fromPosition can't map gives no icon, and a null
 * rank changes nothing.
 */
fun AppCompatTextView.setRankIcon(
    rank: Int?,
    selectedRank: Int?
) {
    if (rank == null) return

    val icon =
        (
                if (selectedRank == rank)
                    QrType.fromPosition(rank)?.icon
                else
                    QrType.fromPosition(rank)?.selectedIcon
                )

    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, icon, null, null, null)

    val selectedBg =
        if (selectedRank == rank)
            AppResources.DrawableRes.bgRankSelected
        else
            AppResources.DrawableRes.bgRankDefault

    this.setBackgroundResource(selectedBg)

    val textColor =
        if (selectedRank == rank)
            this.resources.getColor(AppResources.ColorRes.colorSelectedText)
        else
            this.resources.getColor(AppResources.ColorRes.colorDefaultText)

    this.setTextColor(textColor)
}


/**
 * Both parts use the configured font. The patterns come from the application's context, not the
 * view's. The text becomes the first part, and applyTextStyles gets both parts with thinStart and
 * thinEnd converted from dp to px. A null date changes nothing.
 */
fun TextView.setDateWithTypeface(
    date: Date?,
    thinStart: Int,
    thinEnd: Int
) {
    val typeface =
        ResourcesCompat.getFont(context, AppDisplayConfig.fontRes())

    if (date != null) {
        val partOne = date.formatDateEnglish(
            MOOOSApplication
                .applicationContext
                .getString(AppResources.ResourceIdTable.datePatternFirst)
        )

        this.text = partOne

        val partTwo = date.formatDateEnglish(
            MOOOSApplication
                .applicationContext
                .getString(AppResources.ResourceIdTable.datePatternSecond)
        )

        val textStyles = arrayOf(
            Pair(partOne, typeface),
            Pair(partTwo, typeface)
        )

        this.applyTextStyles(
            textStyles,
            systemDpToPx(thinStart),
            systemDpToPx(thinEnd)
        )
    }
}

fun AppCompatImageView.setToggleImage(isOn: Boolean) {
    if (isOn) {
        this.setImageResource(AppResources.ResourceIdsBlockB.toggleOn)
    } else {
        this.setImageResource(AppResources.ResourceIdsBlockB.toggleOff)
    }
}

/**
 * Shows the option only when answers has an entry at index: with 3 answers, indexes 0 to 2 are
 * bound and shown and index 3 is hidden.
 */
fun QuestionnaireOptionView.bindAnswerOption(
    anket: Timeline.TimelinePost.Anket?,
    index: Int
) {
    if (anket == null) return

    if (!anket.answers.isNullOrEmpty()) {
        val totalAnswers = anket.answers.size

        if (totalAnswers >= index + 1) {
            bindOption(index, anket)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * INVISIBLE keeps the view's space, unlike setVisibleIf.
 */
fun View.setVisibleOrInvisible(condition: Boolean?) {
    visibility = if (condition == true) View.VISIBLE else View.INVISIBLE
}

/**
 * The elvis return exits before loading when html is null, so the result is null; otherwise it is
 * Unit.
 */
fun WebView.loadHtml(html: String?) : Unit? {
    this.loadDataWithBaseURL(
        null,
        html ?: return null,
        "text/html",
        "UTF-8", null
    )
    return Unit
}

fun setSelectedState(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

/**
 * Builds "width:height" from the scratch image, so 750 and 1000 give "750:1000". A null scratch
 * leaves the ratio.
 */
fun ConstraintLayout.setScratchAspectRatio(scratch: ImageUrlScratch?) {
    scratch ?: return

    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.dimensionRatio = "${scratch.width}:${scratch.height}"
    this.layoutParams = layoutParams
}

/**
 * Same status mapping as setProductStatusLabel but with drawables. Null or NA gets the default
 * drawable while hidden, and an unknown status removes the background.
 */
fun AppCompatTextView.setStatusBackground(status: String?) {
    val bgRes: Int?

    if (status != null && status != ShopProduct.Status.NA.value) {
        visibility = View.VISIBLE

        when (status) {
            ShopProduct.Status.COMING_SOON.value -> {
                bgRes = AppResources.DrawableRes.bgComingSoon
                text = context.getString(AppResources.ResourceIdTable.statusComingSoon)
            }

            ShopProduct.Status.IN_FREE_VIEW_PERIOD.value -> {
                bgRes = AppResources.DrawableRes.bgFreeView
                text = context.getString(AppResources.ResourceIdTable.statusFreeView)
            }

            ShopProduct.Status.PURCHASED.value -> {
                bgRes = AppResources.DrawableRes.bgPurchased
                text = context.getString(AppResources.ResourceIdTable.statusPurchased)
            }

            ShopProduct.Status.RENTING.value -> {
                bgRes = AppResources.DrawableRes.bgRenting
                text = context.getString(AppResources.ResourceIdTable.statusRenting)
            }

            else -> {
                bgRes = null
            }
        }
    } else {
        // Default / NA
        text = ""
        bgRes = AppResources.DrawableRes.bgDefault
        visibility = View.INVISIBLE
    }

    if (bgRes != null) {
        setBackgroundResource(bgRes)
    } else {
        background = null
    }
}

/**
 * A uri loads circle-cropped with the avatar placeholder as error image. A null uri loads the
 * placeholder itself with the same crop.
 */
fun ImageView.loadUriImage(uri: Uri?) {
    val exists = uri?.let {
        Glide.with(context)
            .load(it)
            .error(AppResources.ResourceIdsBlockB.placeholderAvatar)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    } != null

    if (!exists) {
        Glide.with(context)
            .load(AppResources.ResourceIdsBlockB.placeholderAvatar)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

/**
 * Splits on "/" and fills the format with the first two pieces, so "A/B/C" uses A and B. A title
 * without "/" throws IndexOutOfBounds, which is caught and leaves the text unchanged.
 */
fun AppCompatTextView.setSplitTitle(title: String?) {

    title?.let {
        try {
            val parts = it.split("/")

            val formattedText = context.getString(AppResources.ResourceIdTable.splitTitleFormat)
                .format(parts[0], parts[1])

            text = formattedText

        } catch (_: Exception) {
        }
    }
}

/**
 * A null url loads the placeholder directly. Otherwise the url is loaded with the placeholder as
 * its error image.
 */
fun ImageView.loadImageOrPlaceholder(url: String?) {
    val shouldLoadPlaceholder =
        url == null ||
                Glide.with(context)
                    .load(url)
                    .error(AppResources.ResourceIdsBlockB.placeholderAvatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(this) == null

    if (shouldLoadPlaceholder) {
        Glide.with(context)
            .load(AppResources.ResourceIdsBlockB.placeholderAvatar)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    }
}

/**
 * Visible for an expired normal free customer allowed to view free. It is also visible for a
 * non-expired customer who isn't that, when isProduct is true, or false with scheduledAt equal to
 * the purchased value. A null isProduct never passes the second rule.
 */
fun View.setPurchaseButtonVisibility(
    customerType: String?,
    isExpired: Boolean,
    canViewFree: Boolean?,
    scheduledAt: String?,
    isProduct: Boolean?
) {
    val shouldShowForFreeCustomer =
        isExpired &&
                customerType == CustomerSelf.CustomerType.NORMAL_FREE.type &&
                canViewFree == true

    val hasMovieStreamingStarted =
        isProduct == true || (isProduct == false &&
                scheduledAt == ShopProduct.Status.PURCHASED.value)

    val shouldShowForOthers =
        !isExpired &&
                !(customerType == CustomerSelf.CustomerType.NORMAL_FREE.type &&
                        canViewFree == true) &&
                hasMovieStreamingStarted

    val shouldShowThisProduct =
        shouldShowForFreeCustomer || shouldShowForOthers

    visibility = if (shouldShowThisProduct) View.VISIBLE else View.GONE
}

/**
 * Same pattern as loadUriImage but with the small placeholder.
 */
fun ImageView.loadUriSmallPlaceholder(uri: Uri?) {
    if (uri == null) {
        Glide.with(context)
            .load(AppResources.ResourceIdsBlockB.placeholderSmall)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    } else {
        val result = Glide.with(context)
            .load(uri)
            .error(AppResources.ResourceIdsBlockB.placeholderSmall)
            .apply(RequestOptions.circleCropTransform())
            .into(this)

        if (result == null) {
            Glide.with(context)
                .load(AppResources.ResourceIdsBlockB.placeholderSmall)
                .apply(RequestOptions.circleCropTransform())
                .into(this)
        }
    }
}

/**
 * Let C be a normal free customer with canViewFree true and scheduledAt not the purchased value.
 * The view is visible only when isExpired differs from C: expired with C hides it, and not expired
 * without C hides it.
 */
fun View.setVisibilityByAccess(
    customerType: String?,
    isExpired: Boolean,
    canViewFree: Boolean?,
    scheduledAt: String?
) {
    // Expired users
    val shouldHideForExpired =
        isExpired &&
                customerType == CustomerSelf.CustomerType.NORMAL_FREE.type &&
                canViewFree == true &&
                scheduledAt != ShopProduct.Status.PURCHASED.value

    // Non-expired users
    val shouldHideForActive =
        !isExpired &&
                !(customerType == CustomerSelf.CustomerType.NORMAL_FREE.type &&
                        canViewFree == true &&
                        scheduledAt != ShopProduct.Status.PURCHASED.value)

    // Final visibility
    visibility =
        if (shouldHideForExpired || shouldHideForActive)
            View.GONE
        else
            View.VISIBLE
}

/**
 * Glide returns a target whenever url is non-null, so the direct placeholder path runs only for a
 * null url. Loaded images are decoded at 50 x 50 px.
 */
fun ImageView.loadImageWithDefault(url: String?) {
    val glideRequest =
        url?.let {
            Glide.with(this.context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(AppResources.ResourceIdsBlockB.placeholderAvatar)
                .error(AppResources.ResourceIdsBlockB.placeholderAvatar)
                .override(50, 50)
                .into(this)
        }

    // Default image when there is no url
    if (glideRequest == null) {
        this.setImageResource(AppResources.ResourceIdsBlockB.placeholderAvatar)
    }
}

/**
 * The layout params must be MarginLayoutParams or the cast throws. Only "special" picks the
 * special margin, and start and end get the same size.
 */
fun View.setMarginByType(type: String?) {

    // Select margin size (special / default)
    val sizeRes =
        if (type == "special") AppResources.DimenRes.dimenMarginSpecial
        else AppResources.DimenRes.dimenMarginDefault

    val size = resources.getDimensionPixelSize(sizeRes)

    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

    marginLayoutParams.apply {
        marginStart = size
        marginEnd = size
    }

    layoutParams = marginLayoutParams
}

fun ImageView.loadUriPlain(uri: Uri?) {
    uri?.let {
        Glide.with(context)
            .load(it)
            .into(this)
    }
}

/**
 * A true condition uses the regular padding size as start margin. The cast needs
 * MarginLayoutParams.
 */
fun View.setStartMargin(condition: Boolean) {
    val sizeRes =
        if (condition) AppResources.DimenRes.dimenPaddingRegular
        else AppResources.DimenRes.dimenMarginStartSmall

    val size = resources.getDimensionPixelSize(sizeRes)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = size

    layoutParams = params
}

/**
 * Shared by setScratchEventImage. A null url leaves the image.
 */
fun ImageView.loadImagePlain(url: String?) {
    url?.let {
        Glide.with(context)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

/**
 * A true condition picks the large top margin. The cast needs MarginLayoutParams.
 */
fun View.setTopMargin(condition: Boolean) {
    val sizeRes =
        if (condition) AppResources.DimenRes.dimenMarginTopLarge
        else AppResources.DimenRes.dimenMarginTopSmall

    val size = resources.getDimensionPixelSize(sizeRes)

    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = size
    layoutParams = params
}

// Binding adapters the binding classes call under these names: each hands on to the adapter above
// that does the same work for the same arguments.
fun setVisible(view: View, visible: Boolean?) = view.setVisibleIf(visible)

fun visibleIf(view: View, visible: Boolean?) = view.setVisibleIf(visible)

fun setPinned(view: View, pinned: Boolean?) = view.setVisibleIf(pinned)

/**
 * A null listener removes any click listener, while setDebouncedClick ignores null.
 */
fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

fun loadImage(view: ImageView, url: String?) = view.setImageFromUrl(url)

fun loadAvatarUrl(view: ImageView, url: String?) = view.loadAvatar(url)

fun loadAvatarUri(view: ImageView, uri: Uri?) = view.loadUriImage(uri)

fun setSourcePlain(view: ImageView, uri: Uri?) = view.loadUriPlain(uri)

fun setCategoryBackground(view: View, type: String?) = view.setProductTypeBackground(type)

fun setInfoBackground(view: View, type: String?) = view.setProductTypeBackground(type)

fun applyProductType(view: View, type: String?) = view.setProductTypeBackground(type)

fun setProductType(view: View, type: String?) = view.setProductTypeBackground(type)

fun setProductTypeStyle(view: View, type: String?) = view.setProductTypeBackground(type)

fun setText(view: TextView, count: Int?) = view.setCountText(count)

/**
 * quantity is the dividend and the gift's purchase price the divisor.
 */
fun setTextValue(view: TextView, gift: ShopProduct.Gift?, quantity: Int?) = setGiftPriceText(view, gift, quantity)

fun setRelativeTime(view: AppCompatTextView, date: Date?, isToKhmerNumber: Boolean?) =
    view.setRelativeDate(date, isToKhmerNumber)

fun setReplyText(
    view: AppCompatTextView,
    replies: List<BbsCommentItemReply>?,
    deletedBy: String?,
    status: Boolean?,
    loggedInUserId: String?,
    isLatestUseAutoTranslate: Boolean?
) = view.setLatestReplyText(replies, deletedBy, status, loggedInUserId, isLatestUseAutoTranslate)

fun setReplyIndicator(view: View, replies: List<*>?, deletedBy: String?, isLatestUseAutoTranslate: Boolean?) =
    view.setVisibleIfReplies(replies, deletedBy, isLatestUseAutoTranslate)

fun loadPostImage(view: AppCompatImageView, image: Timeline.TimelinePost.TimelinePostImage?, isAdultOnly: Boolean?) =
    view.setThumbnailHeightRatio(image, isAdultOnly)

/**
 * A null post or content shows empty text.
 */
fun setPostText(view: TextView, post: Timeline.TimelinePost?) {
    view.text = post?.content ?: ""
}

fun bindAnketOption(view: QuestionnaireOptionView, anket: Timeline.TimelinePost.Anket?, index: Int) =
    view.bindAnswerOption(anket, index)

fun setSliderThumbnail(view: ImageSlider, image: Timeline.TimelinePost.TimelinePostImage?) = view.setSliderRatio(image)

fun setPostLabel(view: TextView, post: Timeline.TimelinePost?) = view.setAnswerStatusText(post)

/** The time since publishing where elapsed time is asked for, else the publishing date. */
fun setPublicTime(view: AppCompatTextView, date: Date?, displayElapsed: Boolean?) {
    if (displayElapsed == true) view.setRelativeDate(date, null) else view.setLongDate(date)
}

/**
 * Only a true poolOff selects the large top margin. false and null give the small one.
 */
fun setPoolOffScratch(view: View, poolOff: Boolean?) = view.setTopMargin(poolOff == true)

/** A scroll view that is not scrollable swallows the touches that would scroll it. */
fun setScrollable(view: View, scrollable: Boolean?) {
    view.setOnTouchListener(if (scrollable == true) null else View.OnTouchListener { _, _ -> true })
}

/** The free-customer note shows while the scratch can't be drawn and the pool is still on. */
fun setScratchState(view: View, disabled: Boolean?, poolOff: Boolean?) =
    view.setVisibleIf(disabled == true && poolOff != true)

/**
 * Hands off to setRankLabel with null as its last argument.
 */
fun setRank(view: TextView, order: Int?, isSpecial: Boolean) = app.imageutil.setRankLabel(view, order, isSpecial, null)

fun setProductTypeText(view: AppCompatTextView, type: String?) = view.setProductTypeLabel(type)
