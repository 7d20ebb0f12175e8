/*
 * Turns a RecyclerView view-type number into an inflated data-binding cell: the number selects a
 * TimelineViewType, and each of the three types maps to one binding class. Every new binding is
 * then stored into itself before it is returned. As a function object, it fits wherever a
 * (ViewGroup, Int) -> ViewDataBinding is expected, such as the ItemListAdapter built in
 * TimelinePostsFragment.
 */
package app.timeline.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.TimelineItemBinding
import app.binding.FragmentTimelineRecyclerViewItemQuestionSelectCellBinding
import app.databinding.ProductDetailBinding
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.TimelineItem.TimelineViewType

object PostCellFactory :
    (ViewGroup, Int) -> ViewDataBinding {
    override fun invoke(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is read as an ordinal of TimelineViewType, so a number outside its range throws
        // ArrayIndexOutOfBoundsException.
        val postType = TimelineViewType.values()[viewType]
        return when (postType) {
            TimelineViewType.NormalCell -> {
                TimelineItemBinding.inflate(layoutInflater, parent, false)
            }
            TimelineViewType.QuestionSelectionCell -> {
                FragmentTimelineRecyclerViewItemQuestionSelectCellBinding.inflate(layoutInflater, parent, false)
            }
            TimelineViewType.QuestionFreeCell -> {
                ProductDetailBinding.inflate(layoutInflater, parent, false)
            }
        }.also {
            // Each cell hands its own binding (variable 94) to the like click, whose answer
            // updates that cell (TimelinePostsFragment.likeChangedEvent).
            it.setVariable(94, it)
        }
    }
}
