package adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.list.ItemListAdapter
import app.thread.ItemModel
import com.talsania.mooos.core.base.BaseViewModel

/**
 * The comment list of a timeline post: each row binding also gets the sheet's long-press handler
 * (binding variable 57).
 */
class CommentAdapter(
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    private val itemModel: ItemModel,
    bindingFactory: (ViewGroup, Int) -> ViewDataBinding,
    itemCallback: DiffUtil.ItemCallback<*>,
) : ItemListAdapter(viewModel, lifecycleOwner, bindingFactory, itemCallback) {

    /** Runs after the sheet has scrolled the list to a target row. */
    var onScrollCompleted: () -> Unit = {}

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(57, itemModel)
        super.bindItem(holder, position)
    }
}
