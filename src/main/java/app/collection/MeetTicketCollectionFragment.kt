/*
 * Lists meet-ticket items from a ShopViewModel shared with the parent fragment, and opens an
 * item-info dialog for each ticket click. The view model is fetched in onCreate, the layout is
 * inflated in onCreateView, the list adapter is attached in onViewCreated and the click
 * subscription is made in onStart.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.list.ItemListAdapter
import viewbinding.ViewBindings
import app.dialog2.ItemInfoDialog
import app.viewmodel.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentCollectionMeetTicketBinding
import app.binding.ItemCollectionMeetTicketBinding

class MeetTicketCollectionFragment : BaseFragment() {
    private val binding by ViewBindings.viewBinding<FragmentCollectionMeetTicketBinding>(this)
    override lateinit var viewModel: ShopViewModel

    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment gives every sibling fragment under the same parent the
        // same ShopViewModel instance. requireParentFragment throws if this fragment has no
        // parent.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collection_meet_ticket, container, false)
    }

    override fun onStart() {
        super.onStart()
        viewModel.meetTicketClicks.subscribe {
            // Each emitted item opens its own dialog built with the MoosDialog style, passing the
            // clicked value and true to setItemInfo.
            val dialog = ItemInfoDialog(requireContext(), R.style.MoosDialog)
            if (dialog.isShowing) dialog.dismiss()
            dialog.setItemInfo(it, true)
            dialog.show()
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Using the view lifecycle lets the binding observe LiveData only while this
            // fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@MeetTicketCollectionFragment.viewModel
            // The adapter takes a BaseViewModel. Each row is inflated as an ItemCollectionMeetTicketBinding and
            // diffed with the shared item-info callback.
            recyclerView.adapter = ItemListAdapter(this.viewModel as BaseViewModel, viewLifecycleOwner, { parent, _ ->
                ItemCollectionMeetTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, ShopViewModel.ItemCell.createDiffCallback())
        }
    }
}
