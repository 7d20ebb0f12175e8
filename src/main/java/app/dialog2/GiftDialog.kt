/*
 * Shows a gift notice built from values stored by setContent, which must run before initView
 * because initView reads those fields once into a DialogGiftBinding. Tapping imageView dismisses
 * the dialog, and tapping iconImage runs loadAttachment. For premier gift items with an attachment
 * URL, loadAttachment turns the paid-member flag on and loads the URL through Glide into a custom
 * target. An animated GIF result plays a single loop, and a GiftImageCallback then turns the flag
 * off and empties the status image. Any other drawable stays in the status image while the flag is
 * turned off at once.
 */
package app.dialog2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import app.databinding.DialogGiftBinding
import app.resources.ResourceIds0D
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseDialog
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GiftDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    private var title: String? = null

    private var message: String? = null

    private var highlighted = false

    private var item: ItemInfo? = null

    private var cancelable: Boolean = false

    private var flagged = false

    override val layoutId = ResourceIds0D.dialog_gift

    fun setContent(
        title: String? = null,
        message: String? = null,
        highlighted: Boolean = false,
        item: ItemInfo? = null,
        cancelable: Boolean = false,
    ) {
        this.title = title
        // Only message ignores null. The other fields are overwritten every call, so
        // setContent(message = "a") followed by setContent() leaves message "a" but clears title
        // and item.
        message?.let { this.message = it }
        this.highlighted = highlighted
        this.item = item
        this.cancelable = cancelable
    }

    private fun loadAttachment() {
        // A null item or category fails this check, so nothing is loaded and the flag is left
        // unchanged.
        if (item?.category == ShopProduct.ProductType.GIFT_PREMIER.value) {
            item?.attachmentUrl?.let {
                (binding as DialogGiftBinding).setPaidMemberOnly(true)
                // Every tap on iconImage builds a new target and starts a new load, and each
                // animated result registers its own callback.
                val target = object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        (binding as DialogGiftBinding).statusImage.setImageDrawable(resource)
                        // An animated attachment plays once and is cleared when it ends
                        (resource as? GifDrawable)?.let {
                            it.apply {
                                // A running animation is stopped first, so the one-loop count and
                                // the new callback take effect when it is started again below.
                                if (isRunning) {
                                    stop()
                                }
                                setLoopCount(1)
                                val callback = GiftImageCallback(it, this@GiftDialog)
                                registerAnimationCallback(callback)
                                start()
                            }
                        } ?: run {
                            (binding as DialogGiftBinding).setPaidMemberOnly(false)
                        }
                    }

                    // Nothing is done on clear, so statusImage keeps whatever drawable was last
                    // set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
                // The URL is read again from item rather than from the let value, which is the
                // same property.
                Glide.with(context)
                    .load(item?.attachmentUrl)
                    .into(target)

            }
        }
    }

    override fun initView() {
        setCancelable(cancelable)
        // Only when shouldFillScreen returns true is the window stretched to MATCH_PARENT in both
        // directions; otherwise the theme's size stands.
        if (AppDisplayConfig.shouldFillScreen()) {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The cast throws ClassCastException if binding is not a DialogGiftBinding.
        val binding = binding as DialogGiftBinding
        binding.setThumbnailUrl(title)
        message?.let { binding.setTitle(it) }
        binding.setPinned(highlighted)
        binding.setItem(item)
        // The paid flag starts from flagged, which nothing in this class changes; only
        // loadAttachment and the callback move it afterward.
        binding.setPaidMemberOnly(flagged)
        binding.imageView.setOnClickListener {
            this.dismiss()
        }
        binding.iconImage.setOnClickListener {
            loadAttachment()
        }
    }

    /**
     * Its onAnimationEnd body unregisters itself, so each callback acts at most once. It then hides the flag
     * and empties the status image.
     */
    private class GiftImageCallback(
        val animatedDrawable: GifDrawable,
        val dialog: GiftDialog,
    ) :
        Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            animatedDrawable.unregisterAnimationCallback(this)
            (dialog.binding as DialogGiftBinding).setPaidMemberOnly(false)
            (dialog.binding as DialogGiftBinding).statusImage.setImageDrawable(null)
        }
    }
}
