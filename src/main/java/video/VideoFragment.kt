package video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.animation.BindingAdapter
import app.databinding.ListPanelBinding
import app.databinding.ShipInfoBinding2
import app.mypage.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.mypage.newmypage.MypageDirections
import com.talsania.mooos.core.base.BaseFragment
import viewbinding.viewBinding

/**
 * My page's benefits tab: the shipments of the goods the fan has bought (ShopViewModel.shipList,
 * bound by ListPanelBinding); a row opens its shipment info (BenefitsDetailFragment). It is page 0
 * of FilteredPagerAdapter's list, the place ServiceCategory gives Benefits, shown while hasVideo
 * (AppDisplayConfig.pages) is on.
 */
class VideoFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val headerImageResource: Int?
        get() = null

    private val binding by viewBinding<ListPanelBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the sibling tabs through the parent fragment's ViewModel store.
        viewModel = ViewModelProvider(requireParentFragment())[ShopViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_benefits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = BindingAdapter(viewModel, viewLifecycleOwner, { parent, _ ->
            ShipInfoBinding2(null, LayoutInflater.from(parent.context).inflate(R.layout.item_benefits, parent, false))
        }, ShopViewModel.ShipCell.createDiffCallback())
    }

    override fun onStart() {
        super.onStart()
        disposedBySelf(viewModel.shipSelectSubject.subscribe { ship ->
            ship.id?.let { findNavController().navigate(MypageDirections.benefitsDetailAction(it)) }
        })
        // The shipments are fetched for a signed-in fan only.
        disposedBySelf(AuthRepository.fetchIsLoggedIn().subscribe { loggedIn ->
            viewModel.loggedIn = loggedIn
            viewModel.loadCoinProductsIfLoggedIn()
        })
    }
}
