/*
 * Extension functions that style views from product status, commenter type, NFC error type, access
 * mode and free-view flags. Each function reads only its arguments, picks a string, color or
 * drawable resource, and applies it to the receiver. setStatusTextAndVisibility is built on top of
 * setStatusText. The JvmName annotation gives Java callers a fixed class name for these static
 * functions.
 */
@file:JvmName("ShopProductViewBindings")

package app.binding.style

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIdTable
import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ShopProduct
import app.dialog2.BottomSheetDialog.AccessMode
import app.dialog2.ErrorNfcDialog

fun AppCompatTextView.setStatusText(status: String?) {
    // A null or NA status clears and hides the label. A known status shows its text over a
    // matching background. An unmatched status stays visible with whatever text it already had and
    // a null background.
    val drawableId: Int? = when {
        status == null || status == ShopProduct.Status.NA.value -> {
            text = ""
            visibility = View.INVISIBLE
            DrawableRes.bg_status_none
        }
        status == ShopProduct.Status.COMING_SOON.value -> {
            visibility = View.VISIBLE
            text = context.getString(ResourceIdTable.status_coming_soon)
            DrawableRes.bg_status_default
        }
        status == ShopProduct.Status.IN_FREE_VIEW_PERIOD.value -> {
            visibility = View.VISIBLE
            text = context.getString(ResourceIdTable.status_free_view_period)
            DrawableRes.bg_status_free_view
        }
        status == ShopProduct.Status.PURCHASED.value -> {
            visibility = View.VISIBLE
            text = context.getString(ResourceIdTable.status_purchased)
            DrawableRes.bg_status_default
        }
        status == ShopProduct.Status.RENTING.value -> {
            visibility = View.VISIBLE
            text = context.getString(ResourceIdTable.status_renting)
            DrawableRes.bg_status_renting
        }
        else -> {
            visibility = View.VISIBLE
            null
        }
    }
    // drawableId is null only in the unmatched-status branch, so that branch alone removes the
    // background.
    drawableId?.run {
        setBackgroundResource(drawableId)
    } ?: run {
        background = null
    }
}

fun LinearLayout.setBackgroundByType(nickname: String?, type: String?, value: Boolean?) {
    // Order matters, because a non-empty nickname wins over type. For example, an empty nickname
    // with type CUSTOMER and a null value yields bg_comment_customer, while a CUSTOMER value of
    // true is highlighted. Any other type, including null, gets bg_comment_other.
    val id: Int = when {
        !nickname.isNullOrEmpty() -> DrawableRes.bg_comment_highlighted
        type == BbsCommentItemCommenter.Type.CUSTOMER.value -> {
            when (value) {
                true -> DrawableRes.bg_comment_highlighted
                else -> DrawableRes.bg_comment_customer
            }
        }
        else -> DrawableRes.bg_comment_other
    }
    setBackgroundResource(id)
}

fun AppCompatImageView.setImageByType(nickname: String?, type: String?, value: Boolean?) {
    // Uses the same decision order as setBackgroundByType, so a commenter's icon always matches
    // its bubble background.
    val id: Int = when {
        !nickname.isNullOrEmpty() -> DrawableRes.ic_commenter_highlighted
        type == BbsCommentItemCommenter.Type.CUSTOMER.value -> {
            when (value) {
                true -> DrawableRes.ic_commenter_highlighted
                else -> DrawableRes.ic_commenter_customer
            }
        }
        else -> DrawableRes.ic_commenter_other
    }
    setImageResource(id)
}

fun AppCompatTextView.setStatusTextAndVisibility(status: String?) {
    setStatusText(status)
    // Null and NA statuses end INVISIBLE; every other status keeps the VISIBLE state that
    // setStatusText set.
    if (status == null || status == ShopProduct.Status.NA.value) {
        visibility = View.INVISIBLE
    }
}

/**
 * Set button's text for add friend dialog
 *
 * @param errorType the error type
 */
fun AppCompatButton.setButtonText(errorType: ErrorNfcDialog.ErrorType?) {
    // isInit records whether errorType was non-null; a null type falls back to the default label.
    // Only NOT_ENABLED gets a distinct label.
    var isInit = false
    errorType?.let {
        isInit = true
        when (it) {
            ErrorNfcDialog.ErrorType.ERROR_ADD_FRIEND, ErrorNfcDialog.ErrorType.NOT_EXIST,
            ErrorNfcDialog.ErrorType.NOT_SUPPORTED ->
                text = resources.getString(ResourceIdTable.add_friend_button_default)
            ErrorNfcDialog.ErrorType.NOT_ENABLED ->
                text = resources.getString(ResourceIdTable.add_friend_button_not_enabled)
        }
    }

    if (!isInit) {
        text = resources.getString(ResourceIdTable.add_friend_button_default)
    }
}

/**
 * Set error message for add friend dialog
 *
 * @param errorType the error type
 */
fun AppCompatTextView.setErrorText(errorType: ErrorNfcDialog.ErrorType?, errorMessage: String?) {
    // Centering is applied on every call, even when neither argument changes the text.
    gravity = Gravity.CENTER

    // errorType takes precedence, and errorMessage is used only when the type is null. If both are
    // null, the previous text stays.
    if (errorType != null) {
        text = when (errorType) {
            ErrorNfcDialog.ErrorType.ERROR_ADD_FRIEND ->
                context.getString(ResourceIdTable.add_friend_error_failed)
            ErrorNfcDialog.ErrorType.NOT_EXIST ->
                context.getString(ResourceIdTable.add_friend_error_not_exist)
            ErrorNfcDialog.ErrorType.NOT_ENABLED ->
                context.getString(ResourceIdTable.add_friend_error_not_enabled)
            ErrorNfcDialog.ErrorType.NOT_SUPPORTED ->
                context.getString(ResourceIdTable.add_friend_error_not_supported)
        }
    } else if (errorMessage != null) {
        text = errorMessage
    }
}

fun AppCompatTextView.setReadWriteText(accessMode: AccessMode?) {
    // Any value other than READ, including null, shows the write label.
    setText(when (accessMode) {
        AccessMode.WRITE -> ResourceIdTable.access_mode_write
        AccessMode.READ -> ResourceIdTable.access_mode_read
        else -> ResourceIdTable.access_mode_write
    })
}

fun TextView.setTextColorByPurchase(image: ShopProduct.Image?, currentChatNum: Int?) {
    // A null image leaves the current text color unchanged.
    if (image == null) return

    when {
        // Whether the image can be purchased is decided by checkCanPurchaseImage with the current
        // chat number, which may be null. When it cannot, the not-purchasable color is used.
        image.checkCanPurchaseImage(currentChatNum).not() -> {
            setTextColor(ContextCompat.getColor(context, ColorRes.text_not_purchasable))
        }
        else -> {
            setTextColor(ContextCompat.getColor(context, ColorRes.text_purchasable))
        }
    }
}

/**
 * Shows the view only for products in the free view period that this customer may see.
 */
fun View.setVisibilityByFreeView(
    customerType: String?, isFlight: Boolean?, productStatus: String?, isTestFlight: Boolean?
) {
    // Visible in two cases, and both need the free-view status. The first is non-flight. The
    // second is flight plus test flight for a customer type other than NORMAL_FREE. Flags are
    // compared to true or false, so null flags match neither case. For example, isFlight null
    // gives GONE.
    val callSetVisibility = (isFlight == false && productStatus == ShopProduct.Status.IN_FREE_VIEW_PERIOD.value)
            || ((customerType == CustomerSelf.CustomerType.NORMAL_FREE.type).not()
            && isFlight == true && isTestFlight == true
            && productStatus == ShopProduct.Status.IN_FREE_VIEW_PERIOD.value)

    val visibility = when (callSetVisibility) {
        true -> View.VISIBLE
        else -> View.GONE
    }

    this.visibility = visibility
}

fun View.setVisibilityForFreePeriod(
    isFlight: Boolean?, productStatus: String?, isTestFlight: Boolean?
) {
    // Covers the flight case that is not a test flight, which is the case setVisibilityByFreeView
    // leaves out. A null isTestFlight gives GONE.
    val callSetVisibility = (isFlight == true && isTestFlight == false
            && productStatus == ShopProduct.Status.IN_FREE_VIEW_PERIOD.value)

    val visibility = when (callSetVisibility) {
        true -> View.VISIBLE
        else -> View.GONE
    }

    this.visibility = visibility
}
