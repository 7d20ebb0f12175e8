/*
 * Shows a ticket schedule and a meeting countdown, and tracks camera and microphone permission for
 * the meeting. onCreate obtains LiveTalkViewModel and attaches it to the fragment lifecycle.
 * onViewCreated binds the layout and list, then starts the permission check generated by
 * PermissionsDispatcher; every outcome writes the current grant state into the view model. The
 * user may change permissions in system settings, so each pause marks the state stale and the next
 * resume reads it again. onStart styles the toolbar and subscribes to navigation events; onStop
 * restores the toolbar colour for one theme.
 */
package com.talsania.mooos.live_talk.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil

import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.base.ToolbarFragment
import com.talsania.mooos.core.control.CountDownImageViewLiveStatus
import app.binding.FragmentLiveTalkBinding
import app.databinding.TicketBindingBase
import com.talsania.mooos.live_talk.Constants

import viewbinding.viewBinding

import dialog.ConfirmDialog
import app.dialog2.MessageDialog

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import app.animation.BindingAdapter

import app.model.ThemeHelper

/**
 * The annotation generates checkPermissionStatusWithPermissionCheck and a two-argument
 * onRequestPermissionsResult, which this class calls; the annotated methods below must stay
 * non-private so that generated code can reach them.
 */
@RuntimePermissions
class LiveTalkFragment : ToolbarFragment(), CountDownImageViewLiveStatus.BackToHomeListener {
    override val headerImageResource: Int?
        get() = R.mipmap.headerImage
    override val showBackgroundImage: Boolean
        get() = !AppDisplayConfig.isBackgroundHidden()
    override lateinit var viewModel: LiveTalkViewModel
    private val binding: FragmentLiveTalkBinding by viewBinding()
    /**
     * Created in onViewCreated and dismissed in onDestroyView, so it belongs to a single view
     * instance.
     */
    private lateinit var meetPostponedDialog: MessageDialog
    private var permissionDeniedMessageDialog: ConfirmDialog? = null

    /**
     * A getter because viewModel is set in onCreate and viewLifecycleOwner exists only once a view
     * does; it is read in onViewCreated, once for each view.
     */
    private val ticketScheduleAdapter get() = run {
        // Each read builds a new adapter that inflates one TicketBindingBase row per item and
        // compares items with TicketScheduleListItem.diff.
        BindingAdapter(
            viewModel as BaseViewModel,
            viewLifecycleOwner,
            { parent, _ ->
                TicketBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            LiveTalkViewModel.TicketScheduleListItem.diff as DiffUtil.ItemCallback<Any>
        )
    }

    /**
     * Called by the countdown view; it pops only when the meeting is available and the fragment is
     * still attached, so findNavController is not reached after detach.
     */
    override fun onBackToHome() {
        if (viewModel.meetStatus.value == Constants.MeetWaitingStatus.MEET_AVAILABLE && isAdded) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveTalkViewModel::class.java]
        // The view model observes this fragment's lifecycle (not the view's), so it receives
        // events from creation to destruction.
        this.lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_live_talk, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing here stops a postponed dialog from outliving the view it was shown over.
        if (meetPostponedDialog.isShowing) meetPostponedDialog.dismiss()
    }

    /**
     * Set on every pause, including the one caused by the system permission prompt or the settings
     * screen, so the following resume re-reads both grants.
     */
    private var permissionsRequested = false

    override fun onPause() {
        super.onPause()
        permissionsRequested = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Requests made with code 2 by LiveTalkFragmentCheckPermissionStatusPermissionRequest
        // arrive here and are routed to the generated handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        if (this.permissionsRequested) {
            // The flag is cleared before refreshing, so each pause leads to exactly one refresh.
            this.permissionsRequested = false
            this.updatePermissionStatusIfNecessary()
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty title with a transparent background and a white icon leaves only the back and
        // info buttons over the header image.
        showToolBar()
        showToolBarTitle("")
        // The bottom navigation is hidden only when hosted by MainActivity; other hosts are left
        // unchanged.
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }
        setBackgroundColorToolbar(Color.TRANSPARENT)
        setNavigationIconTint(Color.WHITE)
        setRightToolbarButton(
            AppCompatResources.getDrawable(requireContext(), R.drawable.infoIcon)!!,
            ContextCompat.getColor(requireContext(), R.color.toolbarRightIconColor)
        ) {
            findNavController().navigate(LiveTalkFragmentDirections.actionLiveTalkToInfo())
        }
        setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        viewModel.apply {
            // The meeting screen receives the emitted stream info together with the ticket, block,
            // anchor and end-time values that the view model holds at emission time.
            onMeetStreamInfo.subscribe {
                findNavController().navigate(
                    LiveTalkFragmentDirections.actionLiveTalkToMeeting(
                        meetingStreamInfo = it,
                        ticketId = viewModel.ticketId,
                        blockId = viewModel.blockId,
                        anchorId = viewModel.anchorId,
                        displayEndAt = viewModel.displayEndAt
                    )
                )
            }.disposedBySelf()

            onClickOpenSetting.subscribe { openAppSettings() }.disposedBySelf()
        }
    }

    override fun onStop() {
        super.onStop()
        // The colour is restored only under the "artist_a" theme, and only when getToolbarColor
        // returns a non-null colour.
        if (ThemeHelper.currentTheme() == "artist_a") AppDisplayConfig.getToolbarColor(
            requireContext()
        )?.let {
            setBackgroundColorToolbar(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // A fresh adapter per view keeps it tied to the current viewLifecycleOwner.
        binding.itemsList.adapter = ticketScheduleAdapter
        meetPostponedDialog = MessageDialog(requireContext(), R.style.dialogStyle)
        // If both grants are already held, the generated call runs checkPermissionStatus directly;
        // if a rationale is due, it calls showRationaleForCameraAndMicro; otherwise it asks the
        // system.
        this.checkPermissionStatusWithPermissionCheck()
        with(viewModel) {
            onClickScratch.subscribe {
                findNavController().navigate(LiveTalkFragmentDirections.actionLiveTalkToScratch())
            }.disposedBySelf()
        }

        // The listener is set before each set(date), so the countdown view can call onBackToHome.
        viewModel.countDownTime.observe(viewLifecycleOwner) { date ->
            binding.liveStatus.apply {
                setListener(this@LiveTalkFragment)
                set(date)
            }
        }

        viewModel.meetStatus.observe(viewLifecycleOwner) { status ->
            if (status != Constants.MeetWaitingStatus.MEET_POSTPONED) return@observe
            // Repeated POSTPONED emissions while the dialog is open do not show it again;
            // confirming closes it and leaves the screen.
            if (meetPostponedDialog.isShowing) return@observe
            meetPostponedDialog.update(
                getString(R.string.meetPostponedTitle),
                getString(R.string.meetPostponedMessage),
                object : MessageDialog.MessageListener {
                    override fun onConfirm() {
                        meetPostponedDialog.dismiss()
                        findNavController().popBackStack()
                    }
                },
                false,
                false
            )
            meetPostponedDialog.show()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // This builds a "package:" URI with this app's package name, so the settings page opens on
        // this app's details.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    /**
     * Each permission is checked on its own, so a camera grant with a microphone denial yields
     * true and false.
     */
    private fun updatePermissionStatusIfNecessary() {
        // NOTE: get current permission status
        viewModel.setPermissionCamera(ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
        viewModel.setPermissionMicro(ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * This runs once both permissions are granted; it only records that state in the view model.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun checkPermissionStatus() {
        this.updatePermissionStatusIfNecessary()
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun showRationaleForCameraAndMicro(request: PermissionRequest) {
        this.updatePermissionStatusIfNecessary()
        val alertDialog = ConfirmDialog(requireContext(), R.style.dialogStyle)
        permissionDeniedMessageDialog = alertDialog
        alertDialog.setContent(
            title = getString(R.string.permissionDeniedTitle),
            message = getString(R.string.permissionDeniedMessage),
            showIcon = AppDisplayConfig.isCheckboxEnabled(),
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    this@LiveTalkFragment.openAppSettings()
                    alertDialog.dismiss()
                }
            }
        )
        alertDialog.show()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun showDeniedForCameraAndMicro() {
        this.updatePermissionStatusIfNecessary()
    }
}
