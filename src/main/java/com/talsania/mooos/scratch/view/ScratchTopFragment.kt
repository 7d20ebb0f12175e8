/*
 * Shows the scratch top list and sends scratch events from the view model to dialogs and
 * navigation. A fragment-scoped ScratchTopViewModel supplies the list items to a RecyclerView
 * through an adapter that is rebuilt for each view. Every onStart subscribes to the view model's
 * streams. One opens a policy dialog and another closes it once the policy is accepted. Two
 * navigate to scratch detail, from a list click or from a notification, and one shows an error
 * dialog. On start, the optional scratch event id argument is also passed to the view model, and
 * the toolbar's info button opens the info screen.
 */
package com.talsania.mooos.scratch.view

import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.domain.entity.Policy
import app.binding.FragmentScratchTopBinding
import app.binding.ScratchTopBinding
import com.talsania.mooos.scratch.view.policy.ScratchPolicyDialog
import com.talsania.mooos.scratch.view.policy.ScratchPolicyListener
import app.dialog.ResultDialog
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableRes
import res.ImageIds
import res.LayoutIds
import app.ids.ResourceIdSubset
import app.ids.ResourceIdTable
import app.ids.ResourceIds
import viewbinding.viewBinding

class ScratchTopFragment : BaseToolbarFragment() {

    companion object {
        /**
         * Argument key; it must equal the key ScratchTopFragmentArgs uses, or the event id is
         * never found.
         */
        const val SCRATCH_EVENT_ID = "scratch_event_id"
    }

    /**
     * Assigned only in showPolicyRequireDialog, so the dismiss calls in onStart and backToHome
     * assume a policy dialog has already been shown.
     */
    private lateinit var scratchPolicyDialog: ScratchPolicyDialog

    private val binding: FragmentScratchTopBinding by viewBinding()

    override lateinit var viewModel: ScratchTopViewModel

    override val headerImageResource: Int = ImageIds.scratchHeader

    /**
     * Looked up in the activity's layout on first access and then cached by lazy for the
     * fragment's lifetime, null included.
     */
    private val imageViewHeader: AppCompatImageView? by lazy {
        activity?.findViewById<AppCompatImageView>(ResourceIds.headerImageView)
    }

    /**
     * Built again in onViewCreated for each new view, once viewModel and viewLifecycleOwner exist.
     */
    private lateinit var scratchAdapter: ItemListAdapter

    /**
     * Uses viewLifecycleOwner, which is only valid once a view exists, so this must run from
     * onViewCreated or later. Each row inflates a ScratchTopBinding, and list updates are diffed
     * with ListItem.diff.
     */
    private fun createScratchAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                ScratchTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            ScratchTopViewModel.ListItem.diff
        )
    }

    override val customBackgroundImage: Int?
        get() {
            return ImageIds.scratchBackground
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ScratchTopViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragmentScratchTop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getDimension gives pixels as a float, and toInt truncates it before it becomes the
        // header's height.
        if (AppDisplayConfig.shouldResizeHeaderImage()) {
            val params = imageViewHeader?.layoutParams
            params?.height = resources.getDimension(DimenRes.imageHeaderHeight).toInt()
            imageViewHeader?.layoutParams = params
        }

        // A fresh adapter is needed because the previous one held the destroyed view's lifecycle
        // owner.
        scratchAdapter = createScratchAdapter()
        binding.apply {
            // The qualified this is needed because, inside apply, plain viewModel would mean the
            // binding's own variable.
            this.viewModel = this@ScratchTopFragment.viewModel
            recyclerView.adapter = scratchAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton()
        // Runs on every start, and the arguments are never cleared, so a bad id shows the error
        // dialog again each time the fragment restarts.
        checkScratchFromArguments()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        viewModel.onScratchPolicyRequired.subscribe { policy ->
            showPolicyRequireDialog(policy)
        }.disposedBySelf()

        viewModel.onAcceptScratchPolicySuccess.subscribe {
            scratchPolicyDialog.dismiss()
        }.disposedBySelf()

        viewModel.onOpenScratchFromNotification.subscribe {
            // Both notification fields are cleared before the skip check, so a skipped box scratch
            // is still used up.
            viewModel.scratchIdFromNotification = null
            viewModel.scratchNeedOpen = null

            // The == true check means a null scratch does not count as a box scratch, so
            // navigation goes ahead.
            if (AppDisplayConfig.shouldSkipBoxScratchDetail() && it.scratch?.isBoxProbabilityOrIndividual() == true) {
                return@subscribe
            }

            findNavController().navigate(
                ScratchTopFragmentDirections.actionScratchToScratchDetail(
                    it
                )
            )
        }.disposedBySelf()

        viewModel.onScratchItemClickRelay.subscribe {
            if (AppDisplayConfig.shouldSkipBoxScratchDetail() && it.scratch?.isBoxProbabilityOrIndividual() == true) {
                return@subscribe
            }

            findNavController().navigate(ScratchTopFragmentDirections.actionScratchToScratchDetail(it))
        }.disposedBySelf()

        viewModel.isErrorScratchEventDetail.subscribe {
            showErrorScratchEventDetail()
        }.disposedBySelf()
    }

    // A scratch event id that is present but not numeric is reported as an error.
    private fun checkScratchFromArguments() {
        // "42" sets scratchIdFromNotification to 42; "abc" shows the error dialog; a missing or
        // null id does nothing.
        arguments?.getString(SCRATCH_EVENT_ID)?.let { scratchEventId ->
            scratchEventId.toIntOrNull()
                ?.also {
                    // also returns the non-null Int, so the elvis branch runs only when parsing
                    // failed.
                    viewModel.scratchIdFromNotification = it
                } ?: showErrorScratchEventDetail()
        }
    }

    private fun setupInfoButton() {
        AppCompatResources.getDrawable(requireContext(), DrawableRes.infoIcon)?.let { drawable ->

            var tintColor: Int? = null
            // When no tint is configured, null is passed and the drawable keeps its own colors.
            if (AppDisplayConfig.shouldTintInfoIcon()) {
                tintColor = ContextCompat.getColor(requireContext(), ColorRes.infoIconTint)
            }

            setRightToolbarButton(drawable, tintColor) {
                findNavController().navigate(ScratchTopFragmentDirections.actionScratchToScratchInfo())
            }
            setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_info))
        }
    }

    private fun showErrorScratchEventDetail() {
        // The dialog's only action is confirm, which just closes it.
        ResultDialog(requireContext(), ResourceIdSubset.dialogTheme).apply {
            configure(
                message = getString(ResourceIdTable.scratchEventDetailError),
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        dismiss()
                    }
                }
            )

            show()
        }
    }

    private fun backToHome() {
        scratchPolicyDialog.dismiss()
        // Passing false keeps the home destination itself on the back stack, and it becomes the
        // visible screen.
        findNavController().popBackStack(ResourceIds.homeDestination, false)
    }

    private fun showPolicyRequireDialog(policy: Policy) {
        scratchPolicyDialog = ScratchPolicyDialog(
            requireContext(),
            ResourceIdSubset.dialogTheme
        ).apply {
            // With outside touches disabled, the user has to press back or submit to leave the
            // dialog.
            setCanceledOnTouchOutside(false)

            setupScratchPolicyDialog(
                policy.title,
                policy.body,
                listener = object : ScratchPolicyListener {
                    override fun onBackPressClicked() {
                        backToHome()
                    }

                    override fun onSubmitClicked() {
                        // The dialog stays open until the view model emits
                        // onAcceptScratchPolicySuccess, whose handler in onStart dismisses it.
                        viewModel.acceptPolicy(policy)
                    }
                }
            )

            show()
        }
    }
}
