/*
 * Lists meet tickets from the parent-scoped ShopViewModel in a single RecyclerView and shows an
 * item info dialog for each meet ticket click. The order of steps matches the other collection
 * tabs: the view model is assigned in onCreate, bound and given an adapter in onViewCreated, and
 * its clicks are subscribed in onStart through disposedBySelf.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.animation.BindingAdapter
import app.binding.FragmentCollectionMeetTicketBinding
import app.databinding.InflatedListItemBinding
import app.dialog.ItemInfoDialog
import app.viewmodel.ShopViewModel
import app.resources.R
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment

class CollectionMeetTicketFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same parent-scoped instance as the other collection tabs, so clicks and list data come
        // from one shared view model.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    private val binding by viewBinding<FragmentCollectionMeetTicketBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_collection_meettickets, container, false)

    override fun onStart() {
        super.onStart()
        // Every emitted item builds its own dialog with the app theme and the fragment's context.
        disposedBySelf(viewModel.meetTicketClicks.subscribe { item ->
            ItemInfoDialog(requireContext(), R.style.AppTheme).apply {
                if (isShowing) {
                    dismiss()
                }
                // The item is passed in before show, so the dialog already holds the clicked
                // ticket when it appears.
                update(item, true)
                show()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // One adapter is made per view creation. It inflates cells through createItemBinding and
        // compares entries with the ItemCell diff callback.
        binding.recyclerView.adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            ShopViewModel.ItemCell.createDiffCallback()
        )
    }

    /**
     * Cells are inflated without attaching, since the RecyclerView adds them.
     */
    private fun createItemBinding(parent: ViewGroup): InflatedListItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return InflatedListItemBinding.inflate(inflater, parent, false)
    }
}
