/*
 * Shows another customer's profile in a bottom sheet, driven by a ProfileViewModel that onCreate
 * builds from the customer id in the arguments. onViewCreated binds that model to the layout and
 * wires taps to a menu dialog, which leads to report or block dialogs, and to a friends list and
 * social links. onStart subscribes to the model's signals; block and unblock results show a
 * message, notify the ResultListener and MainActivity callbacks, and post an EventProfile. Because
 * this sheet is registered on the EventBus, that event comes back to it and reloads the profile.
 * dismiss unregisters from the bus and tells the listener.
 */
package app.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.liveprofile.ProfileViewModel
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.EventProfile
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendListBottomSheet
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsFragment
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailFragment
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetDialogOtherProfileBinding
import app.billing.MainThreadDispatcher
import app.dialog2.ImageDialog
import app.dialog2.MessageDialog
import app.dialog2.ReportDialog
import app.section.FragmentFactory
import app.resources.AppStyles
import app.resources.ColorIds
import app.resources.ImageIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import app.ui.setOnSingleClickListener
import viewbinding.FragmentViewBindingDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherProfileBottomSheet : BaseBottomSheetFragment() {

    private val binding: UiBottomSheetDialogOtherProfileBinding by FragmentViewBindingDelegate.create(this)

    /**
     * Assigned in onCreate and also read by the nested listener classes through owner.viewModel,
     * so nothing may touch it before onCreate runs.
     */
    override lateinit var viewModel: ProfileViewModel

    /**
     * Optional; when null, block, unblock and dismiss happen without notifying anyone.
     */
    private var listener: ResultListener? = null

    private var confirmDialog: ImageDialog? = null
    private var reportDialog: ReportDialog? = null
    private var blockDialog: ImageDialog? = null
    /**
     * Reassigned each time a report, block or unblock result arrives, so it holds only the most
     * recent result dialog.
     */
    private lateinit var resultBlockDialog: MessageDialog

    private var containerId: Int? = null

    /**
     * The wording is read from blockedFlag when the dialog opens: true gives unblock texts, while
     * false or null gives block texts. The primary button only cancels, and the secondary one asks
     * the model to toggle the block state.
     */
    private fun showBlockDialog() {
        blockDialog = ImageDialog(requireContext(), AppStyles.dialog).also {
            it.update(
                title = getString(if (viewModel.blockedFlag.value == true) StringIds.unblock_confirm_title else StringIds.block_confirm_title),
                closeVisible = AppDisplayConfig.isDialogImageEnabled(),
                primaryText = getString(StringIds.cancel),
                secondaryText = getString(if (viewModel.blockedFlag.value == true) StringIds.unblock else StringIds.block),
                listener = BlockDialogListener(it, this)
            )
            it.show()
        }
    }

    /**
     * Submitting passes the reason and the optional extra text to reportCustomer and closes the
     * dialog. The completion message comes later from reportResultSignal in onStart.
     */
    private fun showReportDialog() {
        reportDialog = ReportDialog(requireContext(), AppStyles.dialog).also {
            it.update(
                title = getString(StringIds.report_title),
                message = getString(StringIds.report_message),
                hint = getString(StringIds.report_primary),
                secondaryText = getString(StringIds.report_secondary),
                listener = object : ReportDialog.ReportListener {
                    override fun onSubmit(reason: String, other: String?) {
                        viewModel.reportCustomer(reason, other)
                        it.dismiss()
                    }
                }
            )
            it.show()
        }
    }

    /**
     * The friends sheet gets this profile's customer id under the same argument key. It is shown
     * through childFragmentManager, so it is nested inside this sheet.
     */
    private fun showFriendsList() {
        val dialog = FriendListBottomSheet()
        val bundle = Bundle()
        bundle.putString(CUSTOMER_ID_KEY, viewModel.getCustomerId())
        dialog.arguments = bundle
        dialog.show(childFragmentManager, null)
    }

    /**
     * Any EventProfile reloads the profile whatever its action, including the events this sheet
     * posts itself after a block or unblock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventProfile) {
        MainThreadDispatcher.runOnMain {
            reloadProfile()
        }
    }

    /**
     * A null customer id is sent to loadProfile as an empty string.
     */
    private fun reloadProfile() { viewModel.loadProfile(viewModel.getCustomerId().orEmpty()) }

    fun getListener(): ResultListener? = listener

    fun setListener(listener: ResultListener?) {
        this.listener = listener
    }

    /**
     * Registers on the EventBus before building the model, so profile events are received from
     * creation until dismiss or onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setStyle(STYLE_NORMAL, AppStyles.bottom_sheet)

        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java).apply {
            this@OtherProfileBottomSheet.lifecycle.addObserver(this@apply)
            // setCustomerId must come before loadProfile, which reads the id back through
            // getCustomerId; a missing argument gives "".
            setCustomerId(this@OtherProfileBottomSheet.arguments?.getString(CUSTOMER_ID_KEY, "") ?: "")
            loadProfile(getCustomerId().orEmpty())
            val id = (this@OtherProfileBottomSheet.activity as? MainActivity)?.customer?.id
            // A null id (no MainActivity or no customer) never equals the argument string, so
            // the profile counts as another customer's; a missing argument compares as "".
            this.flag = (id == (this@OtherProfileBottomSheet.arguments?.getString(CUSTOMER_ID_KEY, "") ?: ""))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.ui_bottom_sheet_dialog_other_profile, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Goes through the overridden dismiss, so the bus is unregistered and the listener gets
        // onDismiss.
        viewModel.disposedBySelf(viewModel.dismissSignal.subscribe { dismiss() })

        // A report result only shows a confirmation; no listener or activity callback is told.
        viewModel.disposedBySelf(viewModel.reportResultSignal.subscribe {
            resultBlockDialog = MessageDialog(this.requireContext(), AppStyles.dialog).apply {
                update(
                    title = getString(StringIds.report_completed),
                    showClose = AppDisplayConfig.isDialogImageEnabled()
                )
            }.also {
                it.show()
            }
        })

        // After a block, the listener and MainActivity's nfc callback both receive true, and
        // following is set to true. The posted event reloads this profile through onMessageEvent
        // and reaches any other EventProfile subscribers.
        viewModel.disposedBySelf(viewModel.blockSignal.subscribe {
            resultBlockDialog = MessageDialog(this.requireContext(), AppStyles.dialog).apply {
                update(
                    title = getString(StringIds.block_completed),
                    message = getString(StringIds.result_subtitle),
                    showClose = AppDisplayConfig.isDialogImageEnabled(),
                    showMessage = AppDisplayConfig.isSingleButtonDialog()
                )
            }.also {
                it.show()
            }
            listener?.onFollowingChanged(true)
            (this.activity as? MainActivity)?.reloadCallback?.invoke()
            (getActivity() as? MainActivity)?.onNfcTagCallback?.invoke(true, viewModel.getCustomerId().orEmpty())
            following = true
            EventBus.getDefault().post(EventProfile(UPDATE_PROFILE_ACTION))
        })

        // Mirrors the block handler with false; here show() runs inside apply rather than also,
        // which has the same effect.
        viewModel.disposedBySelf(viewModel.unblockSignal.subscribe {
            resultBlockDialog = MessageDialog(this.requireContext(), AppStyles.dialog).apply {
                update(
                    title = getString(StringIds.unblock_completed),
                    message = getString(StringIds.result_subtitle),
                    showClose = AppDisplayConfig.isDialogImageEnabled(),
                    showMessage = AppDisplayConfig.isSingleButtonDialog()
                )
                show()
            }

            listener?.onFollowingChanged(false)
            (this.activity as? MainActivity)?.reloadCallback?.invoke()
            (this.activity as? MainActivity)?.onNfcTagCallback?.invoke(false, viewModel.getCustomerId().orEmpty())
            following = false
            EventBus.getDefault().post(EventProfile(UPDATE_PROFILE_ACTION))
        })

        // The reload request is forwarded only when the host activity is a MainActivity with
        // activityEventCallback set.
        viewModel.disposedBySelf(viewModel.reloadSignal.subscribe {
            (this.activity as? MainActivity)?.activityEventCallback?.invoke()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps outside the sheet do not close it; it closes through dismiss, for example when
        // dismissSignal fires.
        dialog?.setCanceledOnTouchOutside(false)

        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@OtherProfileBottomSheet.viewModel)

            // Only these two parents get a container id; any other parent passes null to
            // FragmentFactory.
            containerId = when (parentFragment) {
                is PostDetailFragment -> ImageIds.post_detail
                is FriendsFragment -> ColorIds.friends
                else -> null
            }

            // The child fragment is added only when titled dialogs are enabled, and it receives
            // containerId, which may be null.
            if (AppDisplayConfig.isTitledDialogEnabled()) {
                childFragmentManager.run {
                    beginTransaction().replace(
                        ViewIds.fragment_container, FragmentFactory.newInstance(containerId)
                    ).commit()
                }
            }

            // Tapping the menu icon (shown on others' profiles) opens a menu dialog: the primary button leads to reporting, and
            // the secondary to block or unblock per the current state.
            iconShare.setOnClickListener {
                confirmDialog = ImageDialog(requireContext(), AppStyles.dialog).also { v ->
                    v.update(
                        title = null,
                        primaryText = getString(StringIds.report),
                        secondaryText = if (this@OtherProfileBottomSheet.viewModel.blockedFlag.value == true) getString(StringIds.unblock) else getString(StringIds.block),
                        listener = ReportDialogListener(this@OtherProfileBottomSheet, v)
                    )
                    v.show()
                }
            }

            // The friends button and the see-more image open the same list.
            priceSection.btnFriends.setOnSingleClickListener {
                showFriendsList()
            }

            priceSection.imgSeeMore.setOnSingleClickListener {
                showFriendsList()
            }

            statusSection.imgIconInstagram.setOnSingleClickListener {
                // With no Instagram name known, an empty name is put into the link.
                openInstagramProfile(this@OtherProfileBottomSheet.viewModel.instagramLiveData.value.orEmpty())
            }

            statusSection.imgIconX.setOnSingleClickListener {
                openXProfile(this@OtherProfileBottomSheet.viewModel.xAccountLiveData.value ?: "")
            }

            statusSection.textTranslate.setOnSingleClickListener {
                this@OtherProfileBottomSheet.viewModel.toggleBioEditing()
            }
        }
    }

    private fun openInstagramProfile(username: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/$username")).apply {
                setPackage("com.instagram.android")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Instagram app is not installed, open the profile in a browser
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$username"))
            startActivity(webIntent)
        }
    }

    private fun openXProfile(username: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$username"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // X app is not installed, open the profile in a browser
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$username"))
            startActivity(webIntent)
        }
    }

    override val showBackgroundImage: Boolean
        get() = true

    /**
     * Left empty, so this sheet sets up no toolbar.
     */
    override fun setupBottomSheetToolbar() {
        // empty
    }

    /**
     * Window height minus 45dp in pixels: with a 2000px window and density 3, 45dp is 135px,
     * giving 1865px.
     */
    override val peekHeight: Int? get() = (requireActivity().getWindowHeight() - 45.dpToPxUsingSystem())

    /**
     * Handles the block confirmation dialog. The outcome arrives later through blockSignal or
     * unblockSignal, not from toggleBlock directly.
     */
    class BlockDialogListener(private val dialog: ImageDialog, private val owner: OtherProfileBottomSheet) : ImageDialog.ImageDialogListener {

        override fun onPrimaryClicked() {
            dialog.dismiss()
        }

        override fun onSecondaryClicked() {
            owner.viewModel.toggleBlock()
            dialog.dismiss()
        }
    }

    /**
     * Handles the menu dialog: the primary button leads to reporting and the secondary one to the
     * block confirmation. Each opens the next dialog before closing the menu.
     */
    class ReportDialogListener(private val owner: OtherProfileBottomSheet, private val dialog: ImageDialog) : ImageDialog.ImageDialogListener {

        override fun onPrimaryClicked() {
            owner.showReportDialog()

            dialog.dismiss()
        }

        override fun onSecondaryClicked() {
            owner.showBlockDialog()
            dialog.dismiss()
        }
    }

    /**
     * Set to true after a block and to false after an unblock, or from outside through
     * setFollowing; inside this class it is only read by isFollowing.
     */
    private var following = false
    fun isFollowing(): Boolean = following

    fun setFollowing(following: Boolean) {
        this.following = following
    }

    /**
     * The isRegistered check is needed because dismiss may already have unregistered this sheet.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Calls super first, then leaves the bus, then notifies the listener, so the listener runs
     * after the bus registration is gone.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        listener?.onDismiss()
    }

    /**
     * Receives true after a block, false after an unblock, and a call each time dismiss runs.
     */
    interface ResultListener {
        fun onFollowingChanged(following: Boolean)
        fun onDismiss()
    }

    /**
     * Exposes the argument key and the event action so callers can build this sheet's arguments
     * and recognise its profile events; onCreate reads the id under "customerId".
     */
    companion object Factory {
        private const val CUSTOMER_ID_KEY = "customerId"
        private const val UPDATE_PROFILE_ACTION = "update_profile"

        fun getCustomerIdKey(): String {
            return CUSTOMER_ID_KEY
        }

        fun getUpdateProfileAction(): String {
            return UPDATE_PROFILE_ACTION
        }
    }

}
