package app.animation

import android.view.ViewGroup
import androidx.databinding.p_2
import androidx.lifecycle.y_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.m_2
import app.ui.attachTouchToHideKeyboard
import com.talsania.mooos.core.base.BaseRxViewModel

open class BindingAdapter (
    private val viewModel: BaseRxViewModel,
    private val lifecycleOwner: y_2,
    private val binding: (ViewGroup, Int) -> p_2,
    diffCallback: h_2.f_2<Any>
) : m_2<
    Any, BindingAdapter.BindingViewHolder
>(diffCallback) {

    inner class BindingViewHolder(val binding: p_2) :
        RecyclerView.G_2(binding.x())

    override fun getItemViewType(position: Int): Int {
        /**
         * Every item must be a ListItem. The enum ordinal becomes the viewType passed to the
         * binding factory.
         */
        return (d(position) as ListItem).viewType.ordinal
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        binding.O(lifecycleOwner)
        // Binding variables: item, view model, position
        binding.R(62, d(position))
        binding.R(106, viewModel)
        binding.R(78, position)
        binding.r()
        // The keyboard-hiding touch handling is attached again on every bind, including for
        // recycled views.
        binding.x().attachTouchToHideKeyboard(binding.x().context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(binding(parent, viewType))
    }
}
