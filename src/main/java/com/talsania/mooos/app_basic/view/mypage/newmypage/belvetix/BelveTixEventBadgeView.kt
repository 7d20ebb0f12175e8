/*
 * Renders one event badge as a card whose background, image and number all follow the item's
 * status. Construction reads two optional styled attributes once: a text size, and a flag that
 * picks the full image over the thumbnail. bind can then be called again and again. Each branch
 * sets visibility explicitly, so a reused view keeps no state from an earlier item.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.talsania.mooos.app_basic.entity.BelveTixEventItem
import app.databinding.ItemLayoutBinding
import app.imageutil.loadGif
import app.resources.ColorIds
import app.resources.CustomTextViewStyleable
import resources.DrawableIds

// The layout's text and image under the names this badge gives them.
private val ItemLayoutBinding.tvStampNumber get() = title
private val ItemLayoutBinding.ivStampEventImage get() = icon

class BelveTixEventBadgeView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card itself.
     */
    private val binding: ItemLayoutBinding = ItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // When set, the full image is shown even if a thumbnail is available
    private var useImageUrl = false

    init {
        // obtainStyledAttributes returns a TypedArray that must be recycled, and the finally block
        // does this even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, CustomTextViewStyleable.Q, 0, 0)
        try {
            val textSize = typedArray.getDimension(CustomTextViewStyleable.R, 0f)
            // Zero is the default when the attribute is absent, so only a positive size replaces
            // the layout's own size. It is set in pixels because getDimension has already
            // converted it.
            if (textSize > 0) {
                binding.tvStampNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            useImageUrl = typedArray.getBoolean(CustomTextViewStyleable.S, false)
        } finally {
            typedArray.recycle()
        }
    }

    fun bind(belveTixEventItem: BelveTixEventItem?) {
        // A null item or an unlisted status yields 0, which clears any background left from a
        // previous bind.
        setBackgroundResource(
            when (belveTixEventItem?.statusEnum) {
                BelveTixEventItem.Status.IN_PROGRESS -> DrawableIds.n0
                BelveTixEventItem.Status.CHECKED_POINT -> DrawableIds.l0
                BelveTixEventItem.Status.SCHEDULED -> DrawableIds.o0
                BelveTixEventItem.Status.ENDED -> DrawableIds.m0
                else -> 0
            }
        )

        if (belveTixEventItem?.statusEnum == BelveTixEventItem.Status.OBTAINED ||
            belveTixEventItem?.statusEnum == BelveTixEventItem.Status.CANCEL
        ) {
            binding.ivStampEventImage.visibility = View.VISIBLE
            // By precedence the elvis belongs to the else branch. With the flag off, the thumbnail
            // is used, and the full image only when the thumbnail is null. With the flag on, the
            // full image is used even if it is null.
            loadGif(
                binding.ivStampEventImage,
                if (useImageUrl) belveTixEventItem.imageUrl else belveTixEventItem.thumbnailUrl ?: belveTixEventItem.imageUrl,
                false
            )
        } else {
            binding.ivStampEventImage.visibility = View.GONE
        }

        if (belveTixEventItem?.statusEnum == BelveTixEventItem.Status.IN_PROGRESS ||
            belveTixEventItem?.statusEnum == BelveTixEventItem.Status.CHECKED_POINT ||
            belveTixEventItem?.statusEnum == BelveTixEventItem.Status.SCHEDULED
        ) {
            binding.tvStampNumber.visibility = View.VISIBLE
            // A null event number shows empty text rather than the word null.
            binding.tvStampNumber.text = belveTixEventItem.eventNumber?.toString().orEmpty()
            // IN_PROGRESS and CHECKED_POINT get their own colors. SCHEDULED, the only other status
            // that reaches here, takes the else color.
            binding.tvStampNumber.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (belveTixEventItem.statusEnum) {
                        BelveTixEventItem.Status.IN_PROGRESS -> ColorIds.X
                        BelveTixEventItem.Status.CHECKED_POINT -> ColorIds.W
                        else -> ColorIds.Y
                    }
                )
            )
        } else {
            binding.tvStampNumber.visibility = View.GONE
        }
    }
}
