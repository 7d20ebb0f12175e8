package com.talsania.mooos.core.base

import app.ids.AppResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talsania.mooos.core.domain.ApiError
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import maintenance.MaintenanceDialog

/**
 * Base class for fragments that are displayed inside a bottom sheet container.
 * Handles the initial loading overlay, progress indicator and common error/loading handling
 * triggered by the associated ViewModel.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), ErrorDialogHost {
    private var disposables = CompositeDisposable()

    /**
     * Desired custom height in pixels for the bottom sheet, or null to keep the default height.
     */
    open val customHeight: Int? get() = peekHeight

    /**
     * The sheet's height in pixels under the name most sheets give it; customHeight reads it.
     */
    open val peekHeight: Int? get() = null

    /**
     * Whether the activity toolbar is set up for the bottom sheet when it stops.
     * Defaults to true.
     */
    open var shouldSetupToolbar: Boolean = true

    /**
     * In-layout loading overlay. Lazily created on first access and added to the root view when it is a FrameLayout.
     */
    private val loadingLayout by lazy {
        // The overlay is attached only when the fragment's root view is a FrameLayout; otherwise
        // it is created but never shown.
        createContentLayout(requireContext()).also { (view as? FrameLayout)?.addView(it) }
    }

    /**
     * Creating the indicator forces loadingLayout first, so the indicator always sits inside the
     * overlay, centered.
     */
    private val progressIndicator by lazy {
        createIndicator(requireContext()).also { indicator ->
            loadingLayout.addView(indicator)
            (indicator.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER
                indicator.layoutParams = it
            }
        }
    }

    /**
     * Counts outstanding loading signals from the ViewModel; the overlay and indicator show only
     * while it is above zero. Any assignment touches both lazy views, so it needs an attached
     * context and view.
     */
    private var loadingCount: Int = 0
        set(value) {
            field = value
            progressIndicator.isIndeterminate = field > 0
            loadingLayout.isVisible = field > 0
        }
    override val dialogMessageList: java.util.ArrayList<String> = ArrayList()

    override fun handleApiError(
        context: Context, message: String, callback: (() -> Unit)?
    ) = super.handleApiError(context, message, callback)

    /** Invoked when a dialog is dismissed because the product expired. Override if needed. */
    override fun onHandleDismissDialogProductExpired() {
        super.onHandleDismissDialogProductExpired()
    }

    /**
     * Apply default background image and gradient.
     */
    override fun setupBackground(context: Context, container: FrameLayout) =
        super.setupBackground(context, container)

    /** Whether error messages should be shown using dialogs. */
    override val needShowErrorDialog: Boolean get() = super.needShowErrorDialog

    /** Custom background image resource, if any. */
    override val customBackgroundImage: Int? get() = super.customBackgroundImage

    /** Whether to show the application's main background image. */
    override val showBackgroundImage: Boolean get() = super.showBackgroundImage

    /** Whether to show background on top of background image. */
    override val showBackgroundOnBackgroundImage: Boolean get() = super.showBackgroundOnBackgroundImage

    /**
     * Create loading layout for bottom sheet.
     */
    override fun createContentLayout(context: Context): FrameLayout =
        super.createContentLayout(context)

    /**
     * Create progress indicator for bottom sheet.
     */
    override fun createIndicator(context: Context): CircularProgressIndicator =
        super.createIndicator(context)

    /**
     * Attaches this disposable to the fragment lifecycle so that it can be cleared automatically
     */
    protected fun Disposable.disposedBySelf(): Disposable {
        // Returns the same object so the call can end a chain.
        disposables.add(this)
        return this
    }

    /**
     * Setup toolbar for the bottom sheet fragment.
     * Uses BaseActivity's toolbar setup.
     */
    protected open fun setupToolbar() {
        (activity as BaseActivity).setupToolbarBottomSheet()
    }

    /**
     * What onStop runs when shouldSetupToolbar is on; sheets that keep the toolbar as it is
     * override it with an empty body.
     */
    protected open fun setupBottomSheetToolbar() = setupToolbar()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Only with customHeight set is the behavior given a height and the expanded state;
        // otherwise its defaults stay.
        customHeight?.let { height ->
            bottomSheetDialog.behavior.peekHeight = height
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDialog.behavior.skipCollapsed = true

        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // A disposed container is replaced before the subscriptions below are added to it.
        if (disposables.isDisposed) disposables = CompositeDisposable()
        // Reset on every start so loading signals from an earlier start cannot leave the overlay
        // showing.
        loadingCount = 0

        viewModel.requestGoBackRelay.subscribe { requireActivity().onBackPressed() }.disposedBySelf()

        // true adds one and false removes one, never going below zero. For example, two true and
        // one false leave 1, so the overlay stays; an extra false at 0 is ignored.
        viewModel.isLoadingRelay.subscribe { isLoading ->
            if (isLoading) {
                loadingCount += 1
            } else if (loadingCount > 0) {
                loadingCount -= 1
            }
        }.disposedBySelf()

        viewModel.onErrorMessageRelay.subscribe { error: Throwable ->
            val errorMessage = error.localizedMessage ?: error.message ?: error.toString()
            // Stays false for errors that are not ApiError, and for logout or update errors when
            // the activity is not a BaseActivity; those cases get the generic message below.
            var handled = false

            // Handle specific ApiError types
            if (error is ApiError) {
                // Branches are checked in order, so token errors take precedence over the
                // maintenance and update flags.
                when {
                    // Force logout errors
                    error.isInvalidToken() || error.isTokenExpired() -> {
                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showForceLogoutDialog(requireContext(), errorMessage)
                            handled = true
                        }
                    }

                    // Maintenance errors
                    error.isInMaintenance() -> {
                        val mnDialog = MaintenanceDialog()
                        mnDialog.show(childFragmentManager, null)
                        handled = true
                    }

                    // App update errors
                    error.appUpdateError -> {
                        // Only the first error that carries meta supplies the store link; when
                        // there is none, an empty link is passed.
                        val updateError = error.errors.firstOrNull { it.meta != null }
                        val storeUrl = updateError?.meta?.storeUrl

                        if (activity is BaseActivity) {
                            (activity as BaseActivity).showUpdateAppDialog(
                                requireContext(), false, storeUrl ?: ""
                            )
                            handled = true
                        }
                    }

                    else -> {
                        // Uses the first error's message, or the whole error's text when the list
                        // is empty or that message is null.
                        val displayMessage = error.errors.firstOrNull()?.message ?: error.toString()
                        handleApiError(requireContext(), displayMessage)
                        handled = true
                    }
                }
            }

            if (!handled) {
                handleApiError(
                    requireContext(),
                    getString(AppResources.ResourceIdTable.genericErrorMessage)
                )
            }
        }.disposedBySelf()
        // Resizes the sheet's parent container, not the fragment view; requireView throws if there
        // is no view yet.
        customHeight?.let { height ->
            // Override dialog height if customHeight is specified
            (requireView().parent as? ViewGroup)?.layoutParams?.height = height
        }
    }

    override fun onStop() {
        super.onStop()
        // end loading when bottom sheet dialog is closed
        loadingCount = 0
        // Pairs with the subscriptions made in onStart.
        disposables.clear()

        // Set up the activity toolbar again if enabled
        if (shouldSetupToolbar) {
            setupBottomSheetToolbar()
        }
    }

    override fun showCloseAlert(
        context: Context,
        title: String?,
        message: String,
        listener: DialogInterface.OnClickListener?,
        closeButtonText: String?,
        isCancelable: Boolean,
        callback: (() -> Unit)?
    ) = super.showCloseAlert(
        context,
        title,
        message,
        listener,
        closeButtonText,
        isCancelable,
        callback
    )
}
