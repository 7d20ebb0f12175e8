/*
 * Base fragment that inflates a data-binding layout chosen by subclasses. It binds that layout to
 * the fragment itself and to a ShopViewModel taken from the parent fragment. onCreate fetches the
 * view model before onCreateView needs it.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.BR
import com.talsania.mooos.core.base.BaseFragment

abstract class BindingFragment<ViewBinDing : ViewDataBinding> : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    protected lateinit var binding: ViewDataBinding

    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment, so sibling children share one instance. With no parent,
        // requireParentFragment throws.
        viewModel =
            ViewModelProvider(this.parentFragment ?: this.requireParentFragment()).get(
                ShopViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused when the view is created again.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding.setVariable(BR.view, this)
            binding.setVariable(BR.viewModel, viewModel)
            binding.executePendingBindings()
        }
        // Set on every view creation because each new view gets a fresh viewLifecycleOwner.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

}
