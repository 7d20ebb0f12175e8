/*
 * Runs the viewer screen of a live stream. It wires the stream players, comment list, special
 * chat, gift and menu views of one layout to a LiveStreamViewModel and acts as the listener of
 * each of those views. View model data arrives through LiveData observers and Rx subscriptions, is
 * cached in fields, and is pushed into the child views by the private setters. The bottom input
 * panels swap visibility: the comment input shows by default, is hidden when the menu, gift picker
 * or special chat input opens, and is restored by onInputSwitched. While resumed, a
 * KeyboardAwarePopup reports keyboard height, which resizes spacer views.
 */
package com.talsania.mooos.live_streaming.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coin.CoinBalanceDialog
import coin.CommentInputListener
import coin.CustomerProfileListener
import coin.GiftBuyListener
import coin.GiftItemListener
import coin.LiveMenuListener
import coin.SpecialChatListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.entity.NGWord
import app.binding.FragmentLiveStreamingBinding
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.talsania.mooos.live_streaming.entity.SpecialChat
import viewbinding.viewBinding
import app.dialog.ChoiceDialog
import app.dialog.ResultDialog
import gift.GiftBuyDialogListener
import header.LiveHeaderListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date
import app.download.KeyboardAwarePopup
import app.live.LiveStreamViewModel
import app.live.LiveStreamingNoticeDialog
import app.liveprofile.ProfileBottomSheet
import app.util.fitImageToRoot

/**
 * Each implemented listener interface lets one group of child views report user actions back here;
 * the fragment then picks the visible panel and the view model call.
 */
class LiveStreamingFragment :
    BaseFragment(),
    GiftBuyDialogListener,
    SpecialChatListener,
    LiveHeaderListener,
    CommentInputListener,
    LiveMenuListener,
    GiftItemListener,
    GiftBuyListener,
    CustomerProfileListener {

    private val binding by viewBinding<FragmentLiveStreamingBinding>()

    /**
     * Assigned in onCreate, so it must not be read before then; onViewCreated and onStart both
     * depend on it.
     */
    override lateinit var viewModel: LiveStreamViewModel
    /**
     * Created in onCreate, nulled in onDestroyView, and recreated in onViewCreated when the view
     * is built again for the same fragment.
     */
    private var keyboardPopup: KeyboardAwarePopup? = null
    private var stream: FIRLiveStream? = null
    private var customerSelf: CustomerSelf? = null
    private var coinBalance: CoinBalance? = null
    /**
     * Only their ids are used; they are passed to the comment and special chat views.
     */
    private var blockedCustomers: List<Customer> = emptyList()
    private var specialChats: List<SpecialChat> = emptyList()
    private var giftItems: List<GiftItem> = emptyList()
    /**
     * Empty until the first emission reaches setNgWords; until then the comment input stays
     * disabled.
     */
    private var ngWords: List<NGWord> = emptyList()

    // The edit text of whichever input view is currently shown
    private val commentEditText: EditText?
        get() {
            // isShown is false when the view or any ancestor is not visible, so the edit text of a
            // hidden panel is skipped; if both panels were visible, the comment input would win.
            val commentEditText = binding.commentInput.findViewById<EditText>(R.id.editTextComment)
            if (commentEditText != null && commentEditText.isShown) {
                return commentEditText
            }
            val specialChatEditText = binding.specialChatInput.findViewById<EditText>(R.id.editText)
            if (specialChatEditText != null && specialChatEditText.isShown) {
                return specialChatEditText
            }
            return null
        }

    /**
     * The base fragment gets no header image and no background image; this screen draws its own
     * background in imageViewBackground.
     */
    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment and added as an observer of the fragment lifecycle, not the view
        // lifecycle, so it outlives view recreation.
        val liveStreamViewModel = ViewModelProvider(this)[LiveStreamViewModel::class.java]
        lifecycle.addObserver(liveStreamViewModel)
        viewModel = liveStreamViewModel

        keyboardPopup = KeyboardAwarePopup(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_streaming, container, false)
    }

    override fun onPause() {
        // Cleared before super.onPause so no keyboard height callback touches the views while
        // paused; onResume installs a fresh listener.
        keyboardPopup?.clearListener()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        keyboardPopup?.let {
            // Example: height 0 means the keyboard closed, so focus parks on frameLayout and both
            // spacers collapse to 0; height 300 focuses the visible edit text, gives both spacers
            // a height of 300 and sets keyboardVisible to true.
            it.setListener { height: Int ->
                if (height == 0) {
                    binding.frameLayout.requestFocus()
                } else {
                    commentEditText?.requestFocus()
                }
                binding.keyboardTopSpacer.run {
                    // Reassigning layoutParams makes the view request a new layout; changing only
                    // the height field would not be picked up.
                    val layoutParams = layoutParams
                    layoutParams.height = height
                    this.layoutParams = layoutParams
                }
                binding.dividerBottom.run {
                    val layoutParams = layoutParams
                    layoutParams.height = height
                    this.layoutParams = layoutParams
                }
                binding.commentInput.keyboardVisible = height > 0
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed and the movie view released while the view still exists.
        // keyboardPopup stays null until onViewCreated runs again, so its later ?. calls do nothing.
        keyboardPopup?.dismiss()
        binding.movieView.release()
        keyboardPopup = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Each emission is cached in a field and fanned out to child views by the matching private
        // setter.
        viewModel.customer.observe(viewLifecycleOwner) { setCustomerSelf(it) }
        viewModel.coinBalance.observe(viewLifecycleOwner) { setCoinBalance(it) }
        viewModel.gifts.observe(viewLifecycleOwner) { setBlockedCustomers(it) }
        viewModel.specialChats.observe(viewLifecycleOwner) { setSpecialChats(it) }
        viewModel.sentGifts.observe(viewLifecycleOwner) { setGiftItems(it) }
        viewModel.popularGifts.observe(viewLifecycleOwner) { setNgWords(it) }
        // observeOn moves delivery to the main thread because the handler touches views, and the
        // view/isAdded guard drops emissions that arrive after the view is gone.
        viewModel.joinedListSubjectFlow.observeOn(AndroidSchedulers.mainThread())
            .subscribe { customers ->
                if (view != null && isAdded) {
                    binding.commentsList.addCustomers(customers)
                    binding.specialChatView.addCustomers(customers)
                    for (customer in customers) {
                        // Each pair's second element is a customer; every non-null avatar is shown
                        // in avatarFrame, in list order.
                        customer.second.avatar?.let { avatar ->
                            binding.avatarFrame.showAvatar(avatar)
                        }
                    }
                }
            }.disposedBySelf()
        // Any error from the view model resets the pending sending count in the gift picker.
        viewModel.errorSubjectFlow.subscribe {
            binding.giftItemView.resetSendingCount()
        }.disposedBySelf()
        // The same lifecycle state is forwarded to both the special chat view and the gifts list.
        viewModel.lifecycleSubjectFlow.subscribe { state ->
            binding.specialChatView.state = state
            binding.giftsList.state = state
        }.disposedBySelf()
    }

    override fun onStop() {
        // Leaves the stream before super.onStop, so the player is not kept joined while the screen
        // is not visible.
        binding.trtcView.leave()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardPopup = keyboardPopup ?: KeyboardAwarePopup(requireActivity())
        // With the view lifecycle owner set, bound expressions in the layout stop updating when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.liveStream.observe(viewLifecycleOwner) { firLiveStream ->
            firLiveStream?.let {
                val isStreamEnd =
                    firLiveStream.statusValue == FIRLiveStreamStatus.FINISHED
                        || firLiveStream.statusValue == FIRLiveStreamStatus.CANCEL
                // Only a stopped view model combined with a FINISHED or CANCEL status closes the
                // screen; e.g. status LIVE while stopped clears the flag and applies the stream,
                // and FINISHED while not stopped still applies it.
                if (viewModel.isStopped() && isStreamEnd) {
                    activity?.let { activity ->
                        val intent = Intent().apply { putExtra("BACK_TO_HOME", true) }
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                } else {
                    viewModel.setStopped(false)
                    setStream(firLiveStream)
                }
            }
        }
        // A true value stored under KEY_COIN_BALANCES on this back stack entry triggers a coin
        // balance refresh; false is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("KEY_COIN_BALANCES")
                ?.observe(viewLifecycleOwner) { isShow ->
                    if (isShow) {
                        viewModel.fetchCoinBalance()
                    }
                }
        // Posted so the popup is shown after frameLayout has been attached; focusOnLayout does
        // nothing when the popup is null.
        binding.frameLayout.post { focusOnLayout() }
        // Runs on every layout pass, resizing the dependent views from horizontalScroll's current
        // measured size.
        // Only a changed size is applied: new layout params ask for another layout pass.
        var laidOutSize: List<Int>? = null
        binding.frameLayout.viewTreeObserver
            .addOnGlobalLayoutListener {
                // the listener outlives this view: once the view is gone there is nothing to size
                if (this.view == null) return@addOnGlobalLayoutListener
                // The comment input height is part of the key because it sets horizontalScroll's
                // bottom margin; on the first pass laidOutSize is null, so adjustLayoutParams
                // always runs once.
                val size = listOf(binding.horizontalScroll.measuredWidth, binding.horizontalScroll.measuredHeight, binding.commentInput.measuredHeight)
                if (size != laidOutSize) { laidOutSize = size; adjustLayoutParams(binding) }
            }
        // Hidden until setStream shows it for a LIVE stream.
        binding.imageViewBackground.visibility = View.GONE

        binding.trtcView.listener = this
        binding.movieView.listener = this
        binding.commentsList.also {
            it.listener = this
            // binding.viewModel was set just above to the LiveStreamViewModel, so this cast
            // matches BaseViewModel.
            it.viewModel = binding.viewModel as BaseViewModel
            it.viewLifecycleOwner = viewLifecycleOwner
        }
        binding.commentInput.also {
            it.listener = this
            it.visibility = View.VISIBLE
            // Disabled until setNgWords runs, so no comment can be sent before the word list has
            // arrived.
            it.setEnabled(false)
        }
        binding.specialChatInput.also {
            it.listener = this
            it.visibility = View.GONE
        }
        binding.giftItemView.also {
            it.listener = this
            it.visibility = View.GONE
            it.viewModel = binding.viewModel as BaseViewModel
            it.viewLifecycleOwner = viewLifecycleOwner
        }
        binding.giftBuyView.also {
            it.listener = this
            it.visibility = View.GONE
        }
        binding.menuView.also {
            it.listener = this
            it.visibility = View.GONE
        }
        view.setBackgroundColor(requireContext().getColor(R.color.color_background))
    }

    override fun openCustomerProfile(customerId: String) {
        // The own profile is never opened; if customerSelf is still null, the comparison fails and
        // the sheet opens.
        if (customerId == customerSelf?.id) return
        val bundle = Bundle()
        bundle.putString(ProfileBottomSheet.customerIdKey, customerId)
        val dialog = ProfileBottomSheet()
        dialog.listener = object : ProfileBottomSheet.BlockResultListener {
            override fun onBlockResult(isSuccess: Boolean) {
                // Runs whether or not the block succeeded; the refreshed gifts LiveData is routed
                // to setBlockedCustomers by the onStart observer.
                viewModel.fetchGifts()
            }
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, null)
    }

    override fun showMenu() {
        binding.commentInput.visibility = View.GONE
        binding.menuView.visibility = View.VISIBLE
    }

    override fun showGiftItemView() {
        binding.commentInput.visibility = View.GONE
        binding.giftItemView.visibility = View.VISIBLE
        // Uses the default argument; buyGift passes clearSelected = false instead to keep the
        // current selection.
        binding.giftItemView.reselectItem()
    }

    override fun showSpecialChatInput() {
        binding.commentInput.visibility = View.GONE
        binding.specialChatInput.visibility = View.VISIBLE
        // The comment input is already GONE here, so commentEditText resolves to the special chat
        // edit text and the open keyboard stays attached to it.
        if (binding.commentInput.keyboardVisible) {
            commentEditText?.requestFocus()
        }
    }

    override fun showLeaveDialog() {
        // With AppDisplayConfig enabled, a notice dialog finishes the activity from its callback;
        // otherwise a choice dialog asks first, and cancel only dismisses it.
        if (AppDisplayConfig.isEnabled) {
            LiveStreamingNoticeDialog(requireContext()) {
                requireActivity().finish()
            }.show()
        } else {
            val dialog = ChoiceDialog(requireContext(), R.style.DialogTheme)
            dialog.apply {
                val title = getString(R.string.res_id_leave_title)
                val cancelLabel = getString(R.string.res_id_leave_cancel)
                val confirmLabel = getString(R.string.res_id_leave_confirm)
                setup(
                    title = title,
                    showCancel = true,
                    cancelLabel = cancelLabel,
                    confirmLabel = confirmLabel,
                    object : ChoiceDialog.ChoiceDialogCallback {
                        override fun onCancel() {
                            dismiss()
                        }

                        override fun onConfirm() {
                            dismiss()
                            requireActivity().finish()
                        }
                    }
                )
                show()
            }
        }
    }

    override fun onSpecialChatSend(specialChat: SpecialChat, coinCount: Int?, content: String) {
        // validate Input
        for (ng in ngWords) {
            // Plain case-sensitive substring check; the first match shows an alert and aborts the
            // send.
            if (content.contains(ng.word)) {
                showCloseAlert(
                    requireContext(),
                    null,
                    getString(R.string.special_chat_ng_word_error)
                )
                return
            }
        }
        val lastSpecialChatSendTime = viewModel.lastSpecialChatSendTime
        lastSpecialChatSendTime?.let {
            // Whole seconds via integer division; e.g. 59.9 s gives 59, which is still blocked,
            // while 60 s passes. A null last send time skips the check.
            val dateDiffSeconds = (Date().time - lastSpecialChatSendTime.time) / 1000
            if (dateDiffSeconds < 60) {
                showCloseAlert(
                    requireContext(),
                    null,
                    getString(R.string.special_chat_interval_error)
                )
                return
            }
        }
        // show coin confirmation
        val dialog = CoinBalanceDialog(requireContext(), R.style.DialogTheme)
        // The send runs only after the user confirms the coin cost; on success the text is cleared
        // and onInputSwitched hides this panel and restores the comment input.
        dialog.setData(coinBalance!!, coinCount, object : CoinBalanceDialog.ConfirmListener {
            override fun onConfirm() {
                viewModel.sendSpecialChat(specialChat, coinCount, content) {
                    binding.specialChatInput.clearText()
                    onInputSwitched(binding.specialChatInput, null)
                }
            }
        })
        dialog.show()
        dialog.window?.run {
            // Applied after show: the dialog spans the full width, wraps its height and is
            // centred.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun showGiftBuyView(item: GiftItem) {
        binding.giftItemView.visibility = View.GONE
        binding.giftBuyView.visibility = View.VISIBLE
        binding.giftBuyView.also {
            // The picker view is passed along with the item, and firstSetCoin is set before
            // coinBalance is assigned.
            it.bindItem(item, binding.giftItemView)
            it.firstSetCoin = true
            it.coinBalance = coinBalance
        }
    }

    override fun onInputSwitched(current: View, previous: View?) {
        // Closes the keyboard and moves focus off the edit texts before hiding the current panel;
        // with no previous panel, the comment input is the fallback.
        hideSoftInput()
        binding.frameLayout.requestFocus()
        current.visibility = View.GONE
        if (previous != null) {
            previous.visibility = View.VISIBLE
        } else {
            binding.commentInput.visibility = View.VISIBLE
        }
    }

    override fun sendGift(item: GiftItem) {
        // The cached gift list from setGiftItems goes with the selected item.
        viewModel.sendGift(item, giftItems)
    }

    override fun navigateToCoinShop(previous: View) {
        // Both values are the LiveData's current value and may be null if nothing has been emitted
        // yet; previous is not used.
        val coinInfo = viewModel.coinBalance.value
        val listCoin = viewModel.listCoin.value
        val bundle = bundleOf(
            "BUNDLE_COIN_BALANCES" to coinInfo,
            "BUNDLE_LIST_COIN_PRODUCT" to listCoin
        )
        findNavController().navigate(R.id.coinPurchase, bundle)
    }

    override fun buyGift(item: GiftItem, count: Int) {
        // On success the buy view closes and the picker returns with its selection kept.
        viewModel.sendGiftWithCount(item, count) {
            binding.giftBuyView.visibility = View.GONE
            binding.giftItemView.visibility = View.VISIBLE
            binding.giftItemView.reselectItem(clearSelected = false)
        }
    }

    override fun navigateToCoinPurchase() {
        // Builds the same bundle and destination as navigateToCoinShop.
        val coinInfo = viewModel.coinBalance.value
        val listCoin = viewModel.listCoin.value
        val bundle = bundleOf(
            "BUNDLE_COIN_BALANCES" to coinInfo,
            "BUNDLE_LIST_COIN_PRODUCT" to listCoin
        )
        findNavController().navigate(R.id.coinPurchase, bundle)
    }

    override fun sendComment(comment: String) {
        // comment validation
        for (ng in ngWords) {
            if (comment.contains(ng.word)) {
                // The dialog is not cancelable, and the comment stays in the input because
                // clearComment runs only after a successful send.
                ResultDialog(requireContext(), R.style.DialogTheme).apply {
                    configure(
                        getString(R.string.comment_ng_word_error),
                        cancelable = false,
                        showCancelButton = true
                    )
                    show()
                }
                return
            }
        }
        viewModel.sendComment(comment) {
            binding.commentInput.clearComment()
        }
    }

    override fun onDismiss() {
        // activity may be null once detached, in which case nothing happens.
        activity?.finish()
    }

    private fun focusOnLayout() {
        keyboardPopup?.showIfAttached()
    }

    private fun setBlockedCustomers(customers: List<Customer>) {
        this.blockedCustomers = customers
        // Each view is given its own mapped id list.
        binding.commentsList.blockedCustomerIds = (blockedCustomers.map { customer -> customer.id })
        binding.specialChatView.blockedCustomerIds = (blockedCustomers.map { customer -> customer.id })
    }

    private fun setStream(stream: FIRLiveStream?) {
        this.stream = stream
        // A null stream clears the field and leaves every child view unchanged.
        this.stream?.let {
            binding.imageViewBackground.visibility =
                if (it.statusValue == FIRLiveStreamStatus.LIVE) View.VISIBLE
                else View.GONE
            // The loaded drawable is placed into imageViewBackground and scaled by fitImageToRoot
            // against frameLayout.
            Glide.with(requireContext())
                    .load(it.backgroundImageUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.imageViewBackground.setImageDrawable(resource)
                            binding.imageViewBackground.fitImageToRoot(binding.frameLayout)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            // The players and comment input get the whole stream, while the lists only need its
            // livestreamId.
            binding.trtcView.stream = it
            binding.movieView.stream = it
            binding.giftsList.livestreamId = it.livestreamId
            binding.commentsList.livestreamId = it.livestreamId
            binding.commentInput.stream = it
            binding.specialChatView.livestreamId = it.livestreamId
        }
    }

    private fun setSpecialChats(specialChats: List<SpecialChat>) {
        this.specialChats = specialChats
        // All three views get the same list instance.
        binding.specialChatView.specialChats = this.specialChats
        binding.commentInput.specialChats = this.specialChats
        binding.specialChatInput.specialChats = this.specialChats
    }

    private fun setCustomerSelf(customerSelf: CustomerSelf?) {
        this.customerSelf = customerSelf
        // A null customer leaves the values already set on the child views.
        customerSelf?.let {
            binding.giftsList.selfId = it.id
            binding.commentsList.customerSelf = it
            binding.menuView.customerSelf = it
        }
    }

    private fun setCoinBalance(coinBalance: CoinBalance?) {
        this.coinBalance = coinBalance
        // A null balance leaves the values already set on the child views.
        coinBalance?.run {
            binding.specialChatInput.coinBalance = this
            binding.giftBuyView.coinBalance = this
            binding.menuView.coinBalance = this
        }
    }

    private fun setGiftItems(items: List<GiftItem>) {
        giftItems = items
        binding.giftsList.items = giftItems
        binding.giftItemView.items = giftItems
    }

    private fun setNgWords(words: List<NGWord>) {
        ngWords = words
        // Enabled after the first emission, even if that list is empty.
        binding.commentInput.isEnabled = true
    }

    /**
     * Sizes the overlays from horizontalScroll's measured size. Its bottom margin is set only when
     * its params are FrameLayout.LayoutParams; giftsList, bottomMenuLayout and dividerTop get its
     * width, and topMenuLayout gets 40% of its height.
     */
    private fun adjustLayoutParams(binding: FragmentLiveStreamingBinding) {
        binding.horizontalScroll.run {
            layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                bottomMargin = binding.commentInput.measuredHeight
            }
        }

        binding.giftsList.run {
            val layoutParams = layoutParams
            layoutParams.width = binding.horizontalScroll.measuredWidth
            this.layoutParams = layoutParams
        }
        binding.bottomMenuLayout.run {
            val layoutParams = layoutParams
            layoutParams.width = binding.horizontalScroll.measuredWidth
            this.layoutParams = layoutParams
        }
        binding.topMenuLayout.run {
            val layoutParams = layoutParams
            // The product is truncated: a height of 1000 gives 400, and 999 gives 399.
            layoutParams.height = (binding.horizontalScroll.measuredHeight * 0.4).toInt()
            this.layoutParams = layoutParams
        }
        binding.dividerTop.run {
            val layoutParams = layoutParams
            layoutParams.width = binding.horizontalScroll.measuredWidth
            this.layoutParams = layoutParams
        }
    }

}
