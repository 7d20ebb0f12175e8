/*
 * Runs the settings screen: a list of setting rows plus navigation for each click stream the view
 * model exposes. onCreate creates the view model and registers it as a lifecycle observer, and
 * onStart and onViewCreated then read it. onStart subscribes to every click stream and maps each
 * one to a navigation action, the logout dialog or a jump to login. onViewCreated binds the list
 * with an adapter whose ViewHolderFactory turns each row's view type ordinal into a binding. A
 * logout confirmation dialog calls viewModel.logout before it dismisses itself.
 */
package com.talsania.mooos.app_basic.view.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.list.ItemListAdapter
import app.binding.FragmentSettingBinding
import app.binding.SettingBinding
import app.binding.FragmentSettingRecyclerViewItemItemBinding
import app.binding.FragmentSettingRecyclerViewItemCellBinding
import app.dialog.ChoiceDialog
import app.dialog.VerticalButtonDialog
import res.Drawables
import res.Layouts
import app.ids.ResourceIds
import res.Strings
import res.Styles
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import viewbinding.ViewBindings

class SettingFragment : BaseFragment() {

    /**
     * The Nothing? type means this always yields null, so no header image is set.
     */
    override val headerImageResource: Nothing?
        get() = null

    override var headerStringResource: Int? = Strings.title_setting

    override val customBackgroundImage: Int?
        get() = Drawables.bg_setting

    /**
     * This is assigned in onCreate; onStart, onViewCreated and both dialog listeners read it, so
     * touching it before onCreate throws.
     */
    override lateinit var viewModel: SettingViewModel

    /**
     * Only one of dialog and bottomDialog is assigned per showLogoutDialog call, chosen by
     * AppDisplayConfig; each call replaces the previous reference.
     */
    private var dialog: ChoiceDialog? = null

    private var bottomDialog: VerticalButtonDialog? = null

    private val binding: FragmentSettingBinding by ViewBindings.viewBinding(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment gives it the view model from the fragment's own
        // ViewModelStore, so the same instance returns while that store is kept.
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(Layouts.fragment_setting, container, false)
    }

    override fun onStart() {
        super.onStart()
        showCustomTitleHeader(getString(Strings.title_setting))
        setupToolbar(true, false)
        // These subscriptions are made in onStart, so each start creates a new set; each
        // Disposable is handed to disposedBySelf.
        this.viewModel.apply {
            this.onClickSubscription.subscribe {
                findNavController().navigate(ResourceIds.action_setting_to_subscription)
            }
                .let { disposedBySelf(it) }

            this.onClickEmail.subscribe { findNavController().navigate(ResourceIds.action_setting_to_email) }.let {
                disposedBySelf(
                    it
                )
            }

            this.onClickPassword.subscribe { findNavController().navigate(ResourceIds.action_setting_to_password) }.let {
                disposedBySelf(
                    it
                )
            }

            // Terms, license and review take their URL from a string resource through webPage and
            // send no title. Delete, privacy and version use AppDisplayConfig URLs through
            // SettingDirections.actionToWeb, which also sends a title.
            this.onClickTerms.subscribe { findNavController().navigate(ResourceIds.action_setting_to_terms, webPage(com.talsania.mooos.R.string.terms_url)) }.let {
                disposedBySelf(
                    it
                )
            }

            this.onClickLicense.subscribe { findNavController().navigate(ResourceIds.action_setting_to_license, webPage(com.talsania.mooos.R.string.license_url)) }.let {
                disposedBySelf(
                    it
                )
            }

            this.onClickContact.subscribe { findNavController().navigate(ResourceIds.action_setting_to_contact) }.let {
                disposedBySelf(
                    it
                )
            }

            // deleteUrl goes straight into the String? url argument, so a null value travels to
            // the destination as null.
            this.onClickDelete.subscribe {
                findNavController().navigate(
                    SettingDirections.actionToWeb(
                        AppDisplayConfig.instance.deleteUrl,
                        Strings.title_delete_account
                    )
                )
            }
                .let {
                    disposedBySelf(it)
                }

            this.onClickPrivacy.subscribe {
                findNavController().navigate(
                    SettingDirections.actionToWeb(
                        AppDisplayConfig.instance.privacyUrl,
                        Strings.title_privacy_policy
                    )
                )
            }
                .let {
                    disposedBySelf(it)
                }

            this.onClickVersion.subscribe {
                findNavController().navigate(
                    SettingDirections.actionToWeb(
                        AppDisplayConfig.instance.versionUrl,
                        Strings.title_version
                    )
                )
            }
                .let {
                    disposedBySelf(it)
                }

            // Cancel only opens the confirmation dialog; the confirm button there is what calls
            // viewModel.logout.
            this.onClickCancel.subscribe { showLogoutDialog() }.let { disposedBySelf(it) }

            this.onClickNotice.subscribe { findNavController().navigate(ResourceIds.action_setting_to_notice) }.let {
                disposedBySelf(
                    it
                )
            }

            this.onClickLogout.subscribe {
                // CLEAR_TASK together with NEW_TASK clears the current task so that LoginActivity
                // starts as its root; the safe call on activity skips finish when the fragment is
                // detached.
                Intent(MOOOSApplication.applicationContext, LoginActivity::class.java).also { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    activity?.finish()
                }
            }.let { disposedBySelf(it) }

            // actionToFirstScreen is the action_setting_to_account action with no arguments.
            this.onClickAccount.subscribe {
                findNavController().navigate(
                    SettingDirections.actionToFirstScreen()
                )
            }.let { disposedBySelf(it) }

            this.onClickReview.subscribe {
                findNavController().navigate(ResourceIds.action_setting_to_review, webPage(com.talsania.mooos.R.string.review_url))
            }.let { disposedBySelf(it) }
        }
    }

    /** The url argument of a web page action (its title is the action's own). */
    private fun webPage(url: Int) = Bundle().apply { putString("url", getString(url)) }

    /**
     * This reverses the showCustomTitleHeader call made in onStart, and it runs before
     * super.onStop.
     */
    override fun onStop() {
        hideCustomTitleHeader()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Tying the binding to viewLifecycleOwner lets bound LiveData update only while the
            // fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SettingFragment.viewModel
            // The adapter receives the view model as a BaseViewModel, the shared factory that
            // builds row bindings and the diff callback for SettingItem.
            listView.adapter = ItemListAdapter(
                this@SettingFragment.viewModel as BaseViewModel,
                viewLifecycleOwner,
                ViewHolderFactory.instance,
                SettingViewModel.SettingItem.diffCallback
            )
        }
    }

    /**
     * Implementing Function2 lets this object be passed wherever a (ViewGroup, Int) ->
     * ViewDataBinding lambda is expected; it holds no state, so one shared instance is enough.
     */
    class ViewHolderFactory private constructor() :
        Function2<ViewGroup, Int, ViewDataBinding> {

        companion object {

            val instance = ViewHolderFactory()
        }

        override fun invoke(parent: ViewGroup, viewType: Int): ViewDataBinding =
            createBinding(
                parent,
                viewType
            )

        private fun createBinding(parent: ViewGroup, viewTypeOrdinal: Int): ViewDataBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The int view type is an enum ordinal; for example, 1 selects whichever ViewType
            // constant is declared second, and an ordinal outside the range throws
            // ArrayIndexOutOfBoundsException.
            val viewType = SettingViewModel.SettingItem.ViewType.values()[viewTypeOrdinal]
            // The when is exhaustive over ViewType, so adding a constant requires a new branch
            // here before this compiles.
            return when (viewType) {
                SettingViewModel.SettingItem.ViewType.Header -> SettingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                SettingViewModel.SettingItem.ViewType.Cell -> FragmentSettingRecyclerViewItemCellBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                SettingViewModel.SettingItem.ViewType.Item -> FragmentSettingRecyclerViewItemItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            }
        }
    }

    private fun showLogoutDialog() {
        // This flag alone decides between the vertical button dialog and the two-button
        // ChoiceDialog.
        if (AppDisplayConfig.instance.useBottomDialog) {
            bottomDialog = VerticalButtonDialog(
                requireContext(),
                Styles.ChoiceDialogTheme
            )
            // The !! cannot fail here because the field was assigned on the line just above.
            with(bottomDialog!!) {
                // Inside with, this is the dialog, so the listener gets both the dialog to dismiss
                // and the fragment whose view model it calls.
                configure(
                    title = getString(Strings.logout_confirm_message),
                    topButtonText = getString(Strings.logout_dialog_cancel),
                    bottomButtonText = getString(Strings.logout_dialog_confirm),
                    showIcon = false,
                    highlighted = true,
                    listener = LogoutDialogListener(this, this@SettingFragment)
                )
                show()
            }
        } else {
            dialog = ChoiceDialog(
                requireContext(),
                Styles.ChoiceDialogTheme
            )
            with(dialog!!) {
                configure(
                    content = getString(Strings.logout_confirm_message),
                    isLeftAction = false,
                    leftButton = getString(Strings.logout_dialog_cancel),
                    rightButton = getString(Strings.logout_dialog_confirm),
                    buttonCallback = ConfirmDialogListener(this, this@SettingFragment)
                )
                show()
            }
        }
    }

    /**
     * Confirm calls logout and then dismisses the dialog, while cancel only dismisses it.
     */
    class ConfirmDialogListener(
        private val dialog: ChoiceDialog,
        private val fragment: SettingFragment
    ) : ChoiceDialog.ChoiceDialogCallback {
        override fun onCancel() {
            dialog.dismiss()
        }

        override fun onConfirm() {
            fragment.viewModel.logout()
            dialog.dismiss()
        }
    }

    /**
     * The bottom button carries the confirm text and triggers logout; the top button carries the
     * cancel text and only dismisses, matching the texts passed to configure.
     */
    class LogoutDialogListener(
        private val dialog: VerticalButtonDialog,
        private val fragment: SettingFragment
    ) : VerticalButtonDialog.ButtonListener {
        override fun onBottomButtonClick() {
            fragment.viewModel.logout()
            dialog.dismiss()
        }

        override fun onTopButtonClick() {
            dialog.dismiss()
        }
    }
}
