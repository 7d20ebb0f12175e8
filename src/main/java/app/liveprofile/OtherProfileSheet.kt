/*
 * Shows another customer's profile in a tall bottom sheet and lets the user report, block or
 * unblock that customer, or open their friends list and social links. onCreate reads the customer
 * id from the arguments into ProfileViewModel, starts the load and registers the sheet on
 * EventBus. onStart turns the view model's signals into result dialogs, listener callbacks,
 * MainActivity callbacks and an EventProfile broadcast. onViewCreated binds the layout and wires
 * the buttons to the dialog helpers below. EventBus registration ends in dismiss(), or in
 * onDestroy() when dismiss() did not run.
 */
package app.liveprofile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.billing.ThreadUtils
import viewbinding.dataBinding
import app.dialog.ChoiceDialog
import app.dialog.ResultDialog
import app.dialog.ReportDialog
import app.ids.DrawableRes
import app.ids.ResourceIdSubset
import app.ids.ResourceIdTable
import app.ids.ResourceIds
import app.ids.ResourceIdsBlockA
import app.ids.ResourceIdsBlockB
import app.section.FragmentFactory
import app.util.setOnSingleClickListener
import app.util.systemDpToPx
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.EventProfile
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendCustomerBottomSheet
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsFragment
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailFragment
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogOtherProfileBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherProfileSheet : BaseBottomSheetFragment() {

    // ViewModel
    override lateinit var viewModel: ProfileViewModel

    companion object {
        /**
         * Argument key for the profile owner's id. onCreate reads it, and openFriendsDialog writes
         * it for the nested friends sheet.
         */
        val customerIdKey: String = "customerId"
        /**
         * Action sent with EventProfile after a block or unblock. onMessageEvent does not check
         * the action, so any EventProfile causes a reload.
         */
        val updateProfileAction: String = "update_profile"
    }

    // View Binding
    private val binding: UiBottomSheetDialogOtherProfileBinding by dataBinding(this)

    // Dialogs
    private var blockDialog: ChoiceDialog? = null
    private var reportDialog: ReportDialog? = null
    /**
     * Each block, unblock or report result assigns a new dialog here before showing it. Only the
     * most recent one is held.
     */
    private lateinit var resultBlockDialog: ResultDialog
    private var friendDialog: ChoiceDialog? = null

    /**
     * Set by the opener. It gets onResult(true) after a block, onResult(false) after an unblock,
     * and onDismiss() only when dismiss() runs.
     */
    var dismissListener: DismissListener? = null
    /**
     * Holds the latest block result: true after blockSignal and false after unblockSignal.
     */
    var isFollowing: Boolean = false

    /**
     * Resource id picked in onViewCreated from the parent fragment's type and passed to
     * FragmentFactory. It is null for any other parent.
     */
    private var parentFragmentId: Int? = null

    /**
     * Lets the opener learn the block outcome and when the sheet closes through dismiss().
     */
    interface DismissListener {
        fun onResult(isFollowing: Boolean)
        fun onDismiss()
    }

    override val showBackgroundImage: Boolean get() = true

    /**
     * Uses the full system display height in pixels, not the window's, minus systemDpToPx(45). For
     * example, on a 2400 px screen where that call yields 135, the sheet is 2265 px tall.
     */
    override val customHeight: Int get() = Resources.getSystem().displayMetrics.heightPixels - systemDpToPx(45)

    override fun setupToolbar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is undone in dismiss(), or in onDestroy() when the sheet closes by another
        // path.
        EventBus.getDefault().register(this)

        // The custom sheet style is applied only when the display config enables it. Otherwise the
        // base class style stays.
        if (AppDisplayConfig.useCustomSheetStyle) {
            setStyle(0, ResourceIdSubset.bottomSheetStyle)
        }
        // The view model is held in a local until the field is set at the end of onCreate.
        // Lifecycle observation is attached first.
        val viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        lifecycle.addObserver(viewModel)

        // If the argument is missing, the id becomes an empty string rather than null, and the
        // profile load still runs with it.
        val customerId = arguments?.getString(customerIdKey, "") ?: ""
        viewModel.setCustomerId(customerId)

        viewModel.loadProfile((viewModel.getCustomerId() ?: ""))

        val mainActivity = activity as? MainActivity
        // This is true only when the host is MainActivity and its customer id equals the argument
        // id. With another host, the left side is null, and null == "abc" is false.
        viewModel.flag = mainActivity?.customer?.id == (arguments?.getString(customerIdKey, "") ?: "")

        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIdsBlockA.otherProfileSheetLayout, container, false)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread. This sheet also receives its own EventProfile
     * posts, so it reloads after every block or unblock it triggers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventProfile) {
        ThreadUtils.runOnMain {
            viewModel.loadProfile(viewModel.getCustomerId() ?: "")
        }
    }

    override fun onStart() {
        super.onStart()

        // The view model can close the sheet. Closing goes through the overridden dismiss(), so
        // unregistering and onDismiss() still happen.
        viewModel.disposedBySelf(viewModel.dismissSignal.subscribe { dismiss() })

        // The report outcome arrives here after reportCustomer. It shows a confirmation dialog
        // with a single message.
        viewModel.disposedBySelf(viewModel.reportResultSignal.subscribe {
            resultBlockDialog = ResultDialog(requireContext(), ResourceIdSubset.dialogTheme)
            resultBlockDialog.configure(
                getString(ResourceIdTable.reportCompletedMessage),
                confirmVisible = AppDisplayConfig.useAltDialogStyle
            )
            resultBlockDialog.show()
        })

        // Block and unblock results notify the listener, the host activity and other profile screens
        viewModel.disposedBySelf(viewModel.blockSignal.subscribe {
            resultBlockDialog = ResultDialog(requireContext(), ResourceIdSubset.dialogTheme)
            resultBlockDialog.configure(
                getString(ResourceIdTable.blockCompletedMessage),
                getString(ResourceIdTable.blockResultNote),
                showCancelButton = AppDisplayConfig.resultDialogOption,
                confirmVisible = AppDisplayConfig.useAltDialogStyle
            )
            resultBlockDialog.show()

            // The listener gets the result as a parameter, before the isFollowing field is updated
            // below.
            dismissListener?.onResult(true)

            (activity as? MainActivity)?.reloadCallback?.invoke()
            (activity as? MainActivity)?.onNfcTagCallback?.invoke(true, viewModel.getCustomerId() ?: "")
            isFollowing = true
            // Posts to every registered EventBus subscriber, this sheet included, so open profile
            // screens reload.
            EventBus.getDefault().post(EventProfile(updateProfileAction))
        })

        // Mirrors the block handler with false, for the outcome of toggleBlock when the customer
        // was already blocked.
        viewModel.disposedBySelf(viewModel.unblockSignal.subscribe {
            resultBlockDialog = ResultDialog(requireContext(), ResourceIdSubset.dialogTheme)
            resultBlockDialog.configure(
                getString(ResourceIdTable.unblockCompletedMessage),
                getString(ResourceIdTable.blockResultNote),
                showCancelButton = AppDisplayConfig.resultDialogOption,
                confirmVisible = AppDisplayConfig.useAltDialogStyle
            )
            resultBlockDialog.show()

            dismissListener?.onResult(false)

            (activity as? MainActivity)?.reloadCallback?.invoke()
            (activity as? MainActivity)?.onNfcTagCallback?.invoke(false, viewModel.getCustomerId() ?: "")
            isFollowing = false
            EventBus.getDefault().post(EventProfile(updateProfileAction))
        })

        // Forwards a view model reload request to the host activity when it is MainActivity.
        viewModel.disposedBySelf(viewModel.reloadSignal.subscribe {
            (activity as? MainActivity)?.activityEventCallback?.invoke()
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet do not close it, so it closes only through explicit dismiss
        // paths.
        dialog?.setCanceledOnTouchOutside(false)

        if (AppDisplayConfig.applySheetBackground) {
            // The root view is cast to FrameLayout, so a different root type in the inflated
            // layout would throw ClassCastException here.
            applyBackground(requireContext(), view as FrameLayout)
        }

        // Setting the view lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        val currentParentFragment = parentFragment
        parentFragmentId = when (currentParentFragment) {
            is PostDetailFragment -> ResourceIdsBlockB.postDetailResId
            is FriendsFragment -> DrawableRes.friendsResId
            else -> null
        }

        // The profile body is placed as a child fragment only when the config flag is set. It is
        // built from parentFragmentId.
        if (AppDisplayConfig.isChildSectionEnabled) {
            childFragmentManager.beginTransaction()
                .replace(ResourceIds.profileContentContainer, FragmentFactory.newInstance(parentFragmentId))
                .commit()
        }

        // The share icon opens the report/block choice menu. It uses a plain click listener,
        // unlike the single-click listeners below.
        binding.iconShare.setOnClickListener { onFriendsClick(it) }
        binding.priceSection.btnFriends.setOnSingleClickListener { openFriendsDialog() }
        binding.priceSection.imgSeeMore.setOnSingleClickListener { openFriendsDialog() }

        binding.statusSection.imgIconInstagram.setOnSingleClickListener {
            // A null LiveData value becomes an empty username, so the link opens with no user
            // path.
            openInstagramProfile((viewModel.instagramLiveData.value as String?) ?: "")
        }
        binding.statusSection.imgIconX.setOnSingleClickListener {
            openXProfile((viewModel.xAccountLiveData.value as String?) ?: "")
        }
        // The translate text toggles bio editing in the view model. The layout reflects the change
        // through binding.
        binding.statusSection.textTranslate.setOnSingleClickListener { viewModel.toggleBioEditing() }
    }

    /**
     * Tries the Instagram app first by restricting the intent to its package. If that app is
     * missing, ActivityNotFoundException falls back to the same profile on the web.
     */
    private fun openInstagramProfile(username: String) {
        try {
            val uri: Uri = Uri.parse("http://instagram.com/_u/$username")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.instagram.android")
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$username")))
        }
    }
    private fun openXProfile(username: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$username")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$username")))
        }
    }

    /**
     * The first option (report) is routed through onCancel and the second (block or unblock)
     * through onConfirm. The second label depends on blockedFlag when the menu opens.
     */
    private fun onFriendsClick(view: View?) {
        val dialog = ChoiceDialog(requireContext(), ResourceIdSubset.dialogTheme)
        friendDialog = dialog
        dialog.setupOptions(
            null,
            firstOption = getString(ResourceIdTable.reportLabel),
            secondOption = if (viewModel.blockedFlag.value == true) getString(ResourceIdTable.unblockLabel) else getString(ResourceIdTable.blockLabel),
            listener = object : ChoiceDialog.ChoiceDialogCallback {
                override fun onCancel() {
                    openReportDialog()
                    dialog.dismiss()
                }

                override fun onConfirm() {
                    // An already blocked customer is unblocked at once. Blocking first needs the
                    // confirmation dialog.
                    if (viewModel.blockedFlag.value == true) viewModel.toggleBlock()
                    else openBlockDialog()
                    dialog.dismiss()
                }

            }
        )
        dialog.show()
    }

    /**
     * Confirm dialog for blocking. Only the confirm button calls toggleBlock, and the outcome
     * returns via blockSignal.
     */
    private fun openBlockDialog() {
        val dialog = ChoiceDialog(requireContext(), ResourceIdSubset.dialogTheme)
        blockDialog = dialog
        dialog.setupConfirm(
            getString(ResourceIdTable.blockConfirmTitle),
            AppDisplayConfig.useAltDialogStyle,
            getString(ResourceIdTable.cancelLabel),
            getString(ResourceIdTable.blockLabel),
            object : ChoiceDialog.ChoiceDialogCallback {
                override fun onCancel() {
                    dialog.dismiss()
                }

                override fun onConfirm() {
                    viewModel.toggleBlock()
                    dialog.dismiss()
                }
            }
        )
        dialog.show()
    }

    /**
     * Collects a reason and an optional free-text reason, then hands both to reportCustomer. The
     * outcome returns via reportResultSignal.
     */
    private fun openReportDialog() {
        val dialog = ReportDialog(requireContext(), ResourceIdSubset.dialogTheme)
        reportDialog = dialog
        dialog.configure(
            getString(ResourceIdTable.reportTitle),
            getString(ResourceIdTable.reportMessage),
            getString(ResourceIdTable.reportHint),
            getString(ResourceIdTable.reportSubmitLabel),
            object : ReportDialog.OnSubmitListener {
                override fun onSubmit(reason: String, otherReason: String?) {
                    viewModel.reportCustomer(reason, otherReason)
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /**
     * Opens the friends list for the same customer id. It uses childFragmentManager, so that sheet
     * is nested in this one.
     */
    private fun openFriendsDialog() {
        val bundle = Bundle().apply { putString(customerIdKey, viewModel.getCustomerId()) }
        val friendsBottomSheet = FriendCustomerBottomSheet().apply { arguments = bundle }
        friendsBottomSheet.show(childFragmentManager, null)
    }

    /**
     * Unregisters after the base dismiss. After that, onDestroy skips the unregister because
     * isRegistered is false.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        dismissListener?.onDismiss()
    }

    override fun onDestroy() {
        // This guard covers closes that bypass dismiss(), and avoids a second unregister when
        // dismiss() already ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
