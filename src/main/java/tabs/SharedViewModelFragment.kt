package tabs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.CollectionTabFragment
import app.viewmodel.ShopViewModel

/**
 * Tab that shares its ViewModel with the parent fragment.
 */
class SharedViewModelFragment : CollectionTabFragment() {
    /**
     * requireParentFragment throws if this tab is not hosted inside a parent fragment, so it must
     * be nested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shares the ViewModel of the parent fragment
        val viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
        this.viewModel = viewModel
    }
}
