package app.imageutil

import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapter.highlightMatchForeground
import com.talsania.mooos.app_basic.entity.AnketButtonState
import app.adapter.setCoinBalanceColor
import app.adapter.setCountText
import app.adapter.setCountdownText
import app.adapter.setDeadlineColor
import app.adapter.setElapsedMinutes
import app.adapter.setGiftBadgeVisibility
import app.adapter.setGiftImageResource
import app.adapter.setIconSizeByProduct
import app.adapter.setItemCategory
import app.adapter.setLikeCountText
import app.adapter.setLongDate
import app.adapter.setMediumDate
import app.adapter.setPercentFormatted
import app.adapter.setProductStatusLabel
import app.adapter.setProductTypeBackground
import app.adapter.setProductTypeLabel
import app.adapter.setPurchasableState
import app.adapter.setPurchaseButtonVisibility
import app.adapter.setPurchaseVisibility
import app.adapter.setRelativeDate
import app.adapter.setRemainingCountText
import app.adapter.setShortDate
import app.adapter.setSliderImages
import app.adapter.setSliderRatio
import app.adapter.setSoundPurchaseState
import app.adapter.setSplitTitle
import app.adapter.setStatusBackground
import app.adapter.setTextColorByFlag
import app.adapter.setThumbnailHeightRatio
import app.adapter.setToggleImage
import app.adapter.setTotalCountText
import app.adapter.setVisibilityByAccess
import app.adapter.setVisibleIf
import app.adapter.setWeekdayDate
import app.util.formatThousands
import app.util.getServerTimeMillis
import com.bumptech.glide.Glide
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.ShipInfo
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.core.control.EditText
import com.talsania.mooos.core.control.RoundedLayout
import com.talsania.mooos.core.control.imageslider.ImageSlider
import java.util.Date

/*
 * Binding adapters the binding classes call as ViewBindingsKt: visibility, clicks, pull to
 * refresh and image loading for one view each.
 */

private const val THROTTLE_MILLIS = 500L

fun setVisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)

fun setVisibleOrGone(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun setGoneIf(view: View, gone: Boolean?) {
    view.visibility = if (gone == true) View.GONE else View.VISIBLE
}

fun setInvisibleIf(view: View, invisible: Boolean?) {
    view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

fun setEnabledState(view: View, enabled: Boolean?) {
    view.isEnabled = enabled == true
}

fun requestFocusIfEnabled(view: View, enabled: Boolean) {
    if (enabled) view.requestFocus()
}

fun setClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

fun setOnClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

fun setClickAction(view: View, action: (() -> Any?)?) {
    view.setOnClickListener(action?.let { { _: View -> it() } })
}

fun bindClickAction(view: View, action: (() -> Any?)?) {
    setClickAction(view, action)
}

/** Clicks that follow the last handled one within half a second are dropped. */
fun setThrottledClick(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= THROTTLE_MILLIS) {
            last = now
            listener.onClick(it)
        }
    }
}

fun setRefreshAction(layout: SwipeRefreshLayout, action: (() -> Any?)?) {
    layout.setOnRefreshListener(action?.let { SwipeRefreshLayout.OnRefreshListener { it() } })
}

fun setOnRefresh(layout: SwipeRefreshLayout, action: (() -> Any?)?) {
    setRefreshAction(layout, action)
}

fun setRefreshingState(layout: SwipeRefreshLayout, refreshing: Boolean?) {
    layout.isRefreshing = refreshing == true
}

fun setRefreshing(layout: SwipeRefreshLayout, refreshing: Boolean?) {
    layout.isRefreshing = refreshing == true
}

fun loadUrlImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

fun loadDrawableImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

fun loadGif(view: ImageView, url: String?, allowEnlargement: Boolean) = view.loadGif(url, allowEnlargement)

fun loadFitImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).fitCenter().into(view)
}

fun loadCroppedImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).centerCrop().into(view)
}

fun loadUri(view: ImageView, uri: Uri?) {
    Glide.with(view).load(uri).into(view)
}

/** The image is drawn blurred where the platform can blur a view (API 31 and later). */
fun loadBlurredImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        view.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
    }
}

/** A solid background of the given colour with rounded corners of the given radius (px). */
fun setRoundedBackground(view: View, color: Int, cornerRadius: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius
    }
}

/**
 * Shows an HTML body in the web view in the given text colour and size (px), and in the given
 * font family where one is named. A null body shows an empty page.
 */
fun loadHtmlContent(view: WebView, html: String?, textColor: Int, fontFamily: String?, textSize: Float, baseUrl: String?) {
    val color = String.format("#%06X", textColor and 0xFFFFFF)
    val font = fontFamily?.let { "font-family:$it;" } ?: ""
    val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>" +
        "body{margin:0;color:$color;font-size:${textSize}px;$font}</style></head><body>${html ?: ""}</body></html>"
    view.loadDataWithBaseURL(baseUrl, page, "text/html", "utf-8", null)
}

/** The same page with a second colour for its links (app.databinding.WebContentBinding). */
fun loadHtmlContent(view: WebView, html: String?, textColor: Int, linkColor: Int, textSize: Float, baseUrl: String?) =
    loadHtmlContent(view, html?.let { "<style>a{color:${String.format("#%06X", linkColor and 0xFFFFFF)};}</style>$it" },
        textColor, null, textSize, baseUrl)

// Adapters for the shop, timeline, scratch and date views; most hand on to the app.adapter adapter
// that does the same work for the same arguments.

fun setPaidVisibility(view: View, customerType: String?, isExpired: Boolean, canViewFree: Boolean?, status: String?, isProduct: Boolean?) =
    view.setPurchaseButtonVisibility(customerType, isExpired, canViewFree, status, isProduct)

fun setPlanVisibility(view: View, customerType: String?, isExpired: Boolean, canViewFree: Boolean?, status: String?, isProduct: Boolean?) =
    view.setPurchaseButtonVisibility(customerType, isExpired, canViewFree, status, isProduct)

fun bindPurchaseVisibility(view: View, customerType: String?, isExpired: Boolean, canViewFree: Boolean?, status: String?) =
    view.setVisibilityByAccess(customerType, isExpired, canViewFree, status)

fun setImageClickable(view: View, image: ShopProduct.Image?, selectedPart: Int?) = view.setPurchasableState(image, selectedPart)

fun setCheckIcon(view: AppCompatImageView, checked: Boolean?) = view.setToggleImage(checked == true)

fun setDate(view: AppCompatTextView, date: Date?) = view.setShortDate(date)

fun setDateFormatF(view: AppCompatTextView, date: Date?) = view.setMediumDate(date)

fun setDateFormatE(view: AppCompatTextView, date: Date?) = view.setMediumDate(date)

fun setDateFormatG(view: AppCompatTextView, date: Date?) = view.setWeekdayDate(date)

/** A stamp rally row: an ended rally is dimmed and shadowed; the status reads in words. */
fun setBelveTixBackground(view: android.view.View, status: com.talsania.mooos.app_basic.entity.BelveTix.Status?) {
    view.alpha = if (status == com.talsania.mooos.app_basic.entity.BelveTix.Status.ENDED) 0.5f else 1f
}

fun setBelveTixShadow(view: android.view.View, status: com.talsania.mooos.app_basic.entity.BelveTix.Status?) =
    setVisible(view, status == com.talsania.mooos.app_basic.entity.BelveTix.Status.ENDED)

fun setBelveTixStatusText(view: android.widget.TextView, status: com.talsania.mooos.app_basic.entity.BelveTix.Status?) {
    view.text = when (status) {
        com.talsania.mooos.app_basic.entity.BelveTix.Status.IN_PROGRESS -> view.context.getString(com.talsania.mooos.R.string.stamp_rally_in_progress)
        com.talsania.mooos.app_basic.entity.BelveTix.Status.SCHEDULED -> view.context.getString(com.talsania.mooos.R.string.stamp_rally_scheduled)
        com.talsania.mooos.app_basic.entity.BelveTix.Status.ENDED -> view.context.getString(com.talsania.mooos.R.string.stamp_rally_ended)
        else -> ""
    }
}

fun bindBadge(view: com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView, item: com.talsania.mooos.app_basic.entity.BelveTixEventItem?) = view.bind(item)

/** A stamp rally badge's title: the event's name, enabled only while the event is in its period. */
fun setBelveTixBadge(view: android.widget.TextView, item: com.talsania.mooos.app_basic.entity.BelveTixEventItem?) { view.text = item?.name }

fun setBelveTixPeriod(view: android.widget.TextView, item: com.talsania.mooos.app_basic.entity.BelveTixEventItem?) { view.isEnabled = item?.isInProgress == true }

/** A movie's comment box takes input only once the movie it comments on is known. */
fun bindCommentInput(view: android.widget.EditText, movie: ShopProduct.Movie?) { view.isEnabled = movie != null }

fun setDateFormatL(view: AppCompatTextView, date: Date?) = view.setLongDate(date)

fun setDateText(view: TextView, dateGroup: String?, fallback: String?) {
    view.text = dateGroup ?: fallback ?: ""
}

/** The "a/b" title as the split-title format; the view is hidden only when told it has nothing. */
fun setSplitText(view: AppCompatTextView, title: String?, visible: Boolean?) {
    view.setSplitTitle(title)
    view.visibility = if (visible == false) View.GONE else View.VISIBLE
}

fun setStandbyTime(view: TextView, standbyAt: Date?, startAt: Date?) = view.setElapsedMinutes(standbyAt, startAt)

fun setCoinCount(view: TextView, count: Int?, fallback: String?) {
    if (count == null) view.text = fallback ?: "" else view.setCountText(count)
}

fun setCompactCount(view: TextView, count: Int?) = view.setCountText(count)

fun setQuantityText(view: AppCompatTextView, quantity: Int?) = view.setTotalCountText(1, quantity)

fun setPercentFormat(view: TextView, ratio: Float?) = view.setPercentFormatted(ratio)

fun setRemainingTimeColor(view: TextView, endAt: Date?) = view.setDeadlineColor(endAt)

fun setDeadlineText(view: AppCompatTextView, deadline: Date?) {
    view.setLongDate(deadline)
    view.setDeadlineColor(deadline)
}

fun setStatusLabel(view: AppCompatTextView, status: String?, isFree: Boolean?) = view.setProductStatusLabel(status)

/** The product's status label on a chip with the given corner radius (px). */
fun setStatusChip(view: AppCompatTextView, status: String?, cornerRadius: Float, isFree: Boolean?) {
    view.setProductStatusLabel(status)
    val color = (view.background as? ColorDrawable)?.color ?: return
    view.background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius
    }
}

fun bindStatus(view: AppCompatTextView, status: String?) = view.setStatusBackground(status)

fun bindProductTypeLabel(view: AppCompatTextView, type: String?) = view.setProductTypeLabel(type)

fun bindProductTypeBackground(view: View, type: String?) = view.setProductTypeBackground(type)

fun bindNewBadge(view: View, isNew: Boolean?) = view.setVisibleIf(isNew)

fun bindSound(view: View, sound: ShopProduct.Sound?) = view.setPurchaseVisibility(sound)

fun bindCoinBalance(view: TextView, useNumberSpacing: Boolean?, requiredAmount: Int?, balance: CoinBalance?) =
    view.setCoinBalanceColor(useNumberSpacing, requiredAmount, balance)

fun bindPurchaseButton(view: AppCompatTextView, sound: ShopProduct.Sound?, availableCoins: Int?, price: Int?) =
    view.setSoundPurchaseState(sound, availableCoins, price)

/** The buy (or rent) button takes clicks only while the movie can be bought (rented) with the coins held. */
fun setPurchaseState(view: View, movie: ShopProduct.Movie?, isRent: Boolean, availableCoins: Int?, price: Int?) {
    val allowed = if (isRent) movie?.canRent else movie?.canPurchase
    val canBuy = movie != null && movie.status != ShopProduct.Status.COMING_SOON.value &&
        allowed == true && (availableCoins ?: 0) >= (price ?: 0)
    view.isEnabled = canBuy
    view.isClickable = canBuy
}

/** The time left on the customer's rental, counted down on each tick the binding passes in. */
fun updateRentCountdown(view: AppCompatTextView, movie: ShopProduct.Movie?, isRenting: Boolean?, tick: Long?, statusView: View?, onEnded: (() -> Unit)?) {
    val remaining = movie?.customerRentEndAt?.let { it.time - getServerTimeMillis() }
    view.setCountdownText(remaining, movie?.status)
}

fun setCommentHint(view: TextView, movie: ShopProduct.Movie?) {
    view.text = movie?.description ?: ""
}

/** The rank of a prize: the special prize's label, or the label of ranks one to four. */
fun setRankLabel(view: TextView, order: Int?, isSpecial: Boolean, fallback: String?) {
    val labels = listOf(R.string.rankLabel1, R.string.rankLabel2, R.string.rankLabel3, R.string.rankLabel4)
    view.text = when {
        isSpecial -> view.context.getString(R.string.special_scratch_type)
        order != null && order in 1..labels.size -> view.context.getString(labels[order - 1])
        else -> fallback ?: order?.toString() ?: ""
    }
}

/** The selected mode's tab shows as selected. */
fun setBadge(view: AppCompatTextView, position: Int, selectedPosition: Int?) {
    view.isSelected = position == selectedPosition
    view.setTextColorByFlag(view.isSelected)
}

fun setPriceText(view: TextView, price: Int?, count: Int, isMultiple: Boolean?) {
    view.text = view.context.getString(R.string.draw_price_format, count, (price ?: 0).formatThousands())
}

fun setDecrementCount(view: AppCompatTextView, currentBox: Int?, index: Int) = view.setRemainingCountText(currentBox, index)

fun setShipmentStatus(view: TextView, status: String?) {
    view.text = view.context.getString(
        if (status == ShipInfo.ShipmentStatus.SHIPPED.value) R.string.shipment_shipped else R.string.shipment_unshipped
    )
}

fun setStatusText(view: View, withinClaimPeriod: Boolean?) = view.setVisibleIf(withinClaimPeriod)

fun highlightForeground(view: AppCompatTextView, keyword: String?, text: String?) = view.highlightMatchForeground(keyword, text)

/** The text followed by the link text, underlined. */
fun setLinkText(view: TextView, text: String?, link: String?) {
    val body = text ?: ""
    val full = if (link.isNullOrEmpty()) body else "$body $link"
    view.text = SpannableString(full).apply {
        if (!link.isNullOrEmpty()) setSpan(UnderlineSpan(), full.length - link.length, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Rounds the top corners when asked, and the bottom ones when asked, to the given radius (px). */
fun setRoundedCorners(view: RoundedLayout, radius: Float, roundTop: Boolean?, roundBottom: Boolean?) {
    val top = if (roundTop == true) radius else 0f
    val bottom = if (roundBottom == true) radius else 0f
    view.setCornerRadii(top, top, bottom, bottom)
}

fun setGiftIconVisibility(view: AppCompatImageView, type: String?) = view.setGiftBadgeVisibility(type)

fun setGiftIconSize(view: AppCompatImageView, type: String?) = view.setIconSizeByProduct(type)

fun setItemCategoryLabel(view: AppCompatTextView, item: ItemInfo?) = view.setItemCategory(item)

fun setPostImage(view: AppCompatImageView, image: Timeline.TimelinePost.TimelinePostImage?, isAdultOnly: Boolean?) =
    view.setThumbnailHeightRatio(image, isAdultOnly)

fun setPostThumbnail(view: AppCompatImageView, image: Timeline.TimelinePost.TimelinePostImage?, isLimited: Boolean) =
    view.setThumbnailHeightRatio(image, isLimited)

/** The free-answer send button: selected once an answer is sent (a tap edits it again), off when disabled. */
fun setAnketButtonState(view: View, state: AnketButtonState?) {
    view.isSelected = state == AnketButtonState.SUBMITTED
    if (state == AnketButtonState.DISABLED) view.isEnabled = false
}

/** The limited-content notice shows only on a post limited for the member's plan. */
fun bindLimitedContent(view: TextView, post: Timeline.TimelinePost?) =
    setVisibleOrGone(view, post?.isPostLimitForFreeOrLimitPlan())

fun setSliderImages(view: ImageSlider, images: List<Timeline.TimelinePost.TimelinePostImage>?, isBlurEnabled: Boolean, limitedText: String?) =
    view.setSliderImages(images, isBlurEnabled)

fun setSliderThumbnail(view: ImageSlider, image: Timeline.TimelinePost.TimelinePostImage?) = view.setSliderRatio(image)

/** A free customer sees the limited-content notice in place of a post shown only to members. */
fun setLimitedContent(view: TextView, post: Timeline.TimelinePost?) {
    view.text = if (post?.isDisplayForFreeCustomer == true) {
        view.context.getString(R.string.limited_text_contents_for_free_member)
    } else {
        post?.content ?: ""
    }
}

/** The time since publishing where elapsed time is asked for, else the publishing date. */
fun setPublicTime(view: AppCompatTextView, date: Date?, displayElapsed: Boolean?) {
    if (displayElapsed == true) view.setRelativeDate(date, null) else view.setLongDate(date)
}

fun setHasError(view: EditText, hasError: Boolean?) {
    view.hasError = hasError == true
}

fun setPostInfo(view: TextView, post: Timeline.TimelinePost?) = view.setLikeCountText(post?.likesCount)

fun setCategoryIcon(view: ImageView, category: String?) = view.setGiftImageResource(category)
