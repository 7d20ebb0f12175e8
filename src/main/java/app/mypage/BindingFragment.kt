/*
 * Base class for fragments built on a data-binding layout that a subclass names through
 * getLayoutId. onCreate fetches the ShopViewModel first, because onCreateView then binds both the
 * fragment and that view model into the inflated layout.
 */
package app.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.core.base.BaseFragment

abstract class BindingFragment<B : ViewDataBinding> : BaseFragment() {

    protected lateinit var binding: B

    override lateinit var viewModel: ShopViewModel

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment, so sibling children share one ShopViewModel; with no
        // parent, requireParentFragment throws.
        viewModel =
            ViewModelProvider(this.parentFragment ?: requireParentFragment()).get(
                ShopViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance, so a recreated view reuses the same
        // root and its bound variables.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // data binding variable ids for the fragment and its view model
            binding.setVariable(67, this)
            binding.setVariable(106, viewModel)
            binding.executePendingBindings()
        }

        // Reassigned on every call because each new view has its own view lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
