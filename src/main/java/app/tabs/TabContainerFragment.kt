/*
 * Reuses CollectionTabFragment and, in onCreate, sets its inherited viewModel to the ShopViewModel
 * scoped to the parent fragment.
 */
package app.tabs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mypage.CollectionTabFragment
import app.mypage.ShopViewModel

class TabContainerFragment : CollectionTabFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireParentFragment().apply {
            // This ShopViewModel comes from app.mypage, not from app.viewmodel.
            ViewModelProvider(this)[ShopViewModel::class.java].also {
                viewModel = it
            }
        }
    }
}
