/*
 * Extends the shared BindingAdapter so that each timeline cell gets its image slider and
 * expandable text tied to per-post state in TimelineViewModel before the generic binding runs.
 * Each of the three binding classes names these views differently, so every step is repeated once
 * per class through a safe cast. State is read and written by post id, so a recycled holder shows
 * the state of the post it now holds, not the one it showed before.
 */
package app.timeline3

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.animation.BindingAdapter
import app.animation.BindingAdapter.BindingViewHolder
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.core.control.ExpandableTextView
import com.talsania.mooos.core.control.imageslider.ImageSlider
import app.databinding.ItemDetailBinding
import app.databinding.ItemDetailBinding2
import app.databinding.ProductDetailBinding

class TimelinePostAdapter(
    timelineViewModel: TimelineViewModel,
    lifecycleOwner: LifecycleOwner,
    binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<Any>,
    private val deepLinkListener: TimelineDeeplinkListener) :
    BindingAdapter(timelineViewModel, lifecycleOwner, binding, diffCallback) {

    private val viewModel: TimelineViewModel = timelineViewModel

    override fun bindViewHolder(holder: BindingViewHolder, position: Int) {
        // An item that is not a TimelineItem, or one without a post, gives a null postId. That
        // leaves the views in their default state and clears their listeners.
        val item = getItem(position) as? TimelineViewModel.TimelineItem
        val postId = item?.post?.id

        (holder.binding as? ItemDetailBinding)?.imageSlider?.let { slider ->
            bindSlider(slider, postId)
        }
        (holder.binding as? ItemDetailBinding2)?.imageSlider?.let { slider ->
            bindSlider(slider, postId)
        }
        (holder.binding as? ProductDetailBinding)?.imageSlider?.let { slider ->
            bindSlider(slider, postId)
        }

        // バインディング自身を変数 105 に渡す
        holder.binding.setVariable(105, holder.binding)

        (holder.binding as? ItemDetailBinding)?.expandableText?.let { expandableText ->
            expandableText.setDeepLinkActionListener(deepLinkListener)
            // Each variant also gets the deeplink listener, so links tapped in the text reach the
            // fragment.
            bindExpandState(expandableText, postId)

        }
        (holder.binding as? ItemDetailBinding2)?.textExpandable?.let { textExpandable ->
            textExpandable.setDeepLinkActionListener(deepLinkListener)
            bindExpandState(textExpandable, postId)
        }
        (holder.binding as? ProductDetailBinding)?.expandableDescription?.let { expandableDescription ->
            expandableDescription.setDeepLinkActionListener(deepLinkListener)
            bindExpandState(expandableDescription, postId)
        }

        // The generic binding runs after the per-post state is restored and before the cursor fix
        // below.
        super.bindViewHolder(holder, position)

        (holder.binding as? ProductDetailBinding)?.commentInput?.let { editText ->
            if (editText.hasFocus()) {
                // If the comment field has focus, the cursor is put at the end of any existing
                // text after rebinding; empty text is left alone.
                editText.text?.let {
                    if (it.isNotEmpty()) {
                        editText.setSelection(it.length)
                    }
                }
            }
        }
    }

    private fun bindExpandState(expandableText: ExpandableTextView, postId: Int?) {
        // The text starts collapsed unless there is a post id and isPostLiked returns true for it.
        val collapsed = postId == null || !viewModel.isPostLiked(postId)
        // Each toggle stores the opposite of the expanded flag through setMovieLoadingFlag. With
        // no post id the listener is set to null, so a recycled view drops the previous post's
        // listener.
        expandableText.setCollapsedState(collapsed)
        expandableText.onToggleListener =
            postId?.let { id ->
                { expanded: Boolean -> viewModel.setMovieLoadingFlag(id, !expanded) }
            }
    }

    private fun bindSlider(slider: ImageSlider, postId: Int?) {
        // The position to restore comes from getFilterIndex and is null when there is no post id.
        val pendingRestorePosition = postId?.let { viewModel.getFilterIndex(it) }
        // After this, each slide change is reported to setScrollPosition for the post; with no
        // post id the listener is cleared.
        slider.setPendingRestorePosition(pendingRestorePosition)
        slider.onPositionChangedListener =
            postId?.let { id ->
                { position: Int -> viewModel.setScrollPosition(id, position) }
            }
    }
}
