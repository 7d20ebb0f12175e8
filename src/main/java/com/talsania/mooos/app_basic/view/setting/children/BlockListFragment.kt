/*
 * Shows the customers the user has blocked and lets the user unblock one. onCreate builds the view
 * model and registers it as a lifecycle observer, and onViewCreated binds it to the layout and
 * builds a list adapter whose rows all use one cell binding. In onStart the fragment subscribes to
 * two streams. unblockRequests opens a confirm dialog for the chosen customer, and accepting that
 * dialog calls unblockCustomer. unblockedEvents then shows a completion message.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.binding.list.ItemListAdapter
import viewbinding.viewBinding
import app.dialog2.ImageDialog
import app.dialog2.MessageDialog
import app.resources.AppStyles
import resources.R
import resources.StringIds
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentBlockListBinding
import app.binding.FragmentBlockListRecyclerViewItemCellBinding

internal class BlockListFragment : BaseFragment() {
    private val binding by viewBinding<FragmentBlockListBinding>()

    /**
     * Set by showBlockDialog to the last unblock dialog it opened.
     */
    private var blockDialog: ImageDialog? = null

    override lateinit var viewModel: BlockedCustomersViewModel

    override var headerStringResource: Int? = StringIds.block_list_title

    override val headerImageResource: Int? get() = null

    override val customBackgroundImage: Int? get() = AppDisplayConfig.blockListBackgroundImage

    override val showBackgroundImage: Boolean get() {
        return AppDisplayConfig.showBlockListBackgroundImage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scopes the view model to this fragment, so it survives configuration
        // changes; as a lifecycle observer it receives the fragment's lifecycle events.
        viewModel = ViewModelProvider(this)[BlockedCustomersViewModel::class.java].also { viewModel ->
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.setting_children, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is set again for this screen after returning from
        // another one.
        setupToolbar(false, true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // Each request carries the Customer to unblock and opens its confirm dialog; because
            // this runs in onStart, a new subscription is made on each start.
            unblockRequests.subscribe(::showBlockDialog)
                .disposedBySelf()

            // A successful unblock is confirmed to the user.
            unblockedEvents.subscribe {
                MessageDialog(requireContext(), AppStyles.dialog).apply {
                    update(getString(com.talsania.mooos.R.string.unblock_completed), getString(com.talsania.mooos.R.string.unblockCompletedMessage))
                    show()
                }
            }
                .disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Lets binding expressions observe LiveData against the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BlockListFragment.viewModel
            // The view model is passed as a BaseViewModel, and the item diffCallback lets the
            // adapter update only the rows that changed.
            recyclerView.adapter = ItemListAdapter(
                viewModel = viewModel as BaseViewModel,
                lifecycleOwner = viewLifecycleOwner,
                binding = ::createItemBinding,
                diffCallback = BlockedCustomersViewModel.BlockedCustomerItem.diffCallback()
            )
        }
    }

    /**
     * viewType is ignored: every row uses the same FragmentBlockListRecyclerViewItemCellBinding layout.
     */
    private fun createItemBinding(parent: ViewGroup, viewType: Int) =
        FragmentBlockListRecyclerViewItemCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    /**
     * Cancel only closes the dialog; accept passes the customer's id to unblockCustomer, and the
     * outcome comes back through unblockedEvents.
     */
    private fun showBlockDialog(customer: Customer) {
        blockDialog = ImageDialog(requireContext(), AppStyles.dialog).apply {
            update(
                title = getString(StringIds.unblock_message),
                closeVisible = true,
                primaryText = getString(StringIds.unblock_cancel),
                secondaryText = getString(StringIds.unblock_accept),
                listener = object : ImageDialog.ImageDialogListener {
                    override fun onPrimaryClicked() = dismiss()
                    override fun onSecondaryClicked() {
                        viewModel.unblockCustomer(customer.id)
                        dismiss()
                    }
                }
            )
            show()
        }
    }
}
