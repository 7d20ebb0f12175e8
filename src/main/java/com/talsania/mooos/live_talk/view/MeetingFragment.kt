/*
 * Hosts a live meeting screen. Once camera and microphone permissions are granted, it feeds stream
 * credentials from the navigation arguments into the meeting view, starts the call and starts its
 * foreground service. Ticket updates observed from the view model pass through
 * handleCurrentTicket, which maps each status to leaving, to starting the countdown and joining,
 * or to ending. The countdown animates a dashed circular progress whose listener publishes the
 * remaining seconds and ends the meeting when it reaches the end. endMeeting tears the meeting
 * view down and, three seconds later, shows a non-cancelable dialog whose confirm button pops back
 * to the live talk screen.
 */
package com.talsania.mooos.live_talk.view

import com.talsania.mooos.live_talk.service.MeetingConnectionService
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentMeetingBinding
import com.talsania.mooos.live_talk.Constants
import com.talsania.mooos.live_talk.entity.MeetingTicket
import com.talsania.mooos.live_talk.view.custom.MeetingViewListener
import app.dialog.ResultDialog
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import app.util.getServerTimeMillis
import app.util.setSystemBarsVisible
import viewbinding.viewBinding

@RuntimePermissions
class MeetingFragment : BaseToolbarFragment(), MeetingViewListener {

    override val headerImageResource: Int? = null

    private val binding: FragmentMeetingBinding by viewBinding()

    private val args: MeetingFragmentArgs by navArgs()

    /**
     * Held in a field so onDestroyView and the listener itself can drop the reference once the
     * countdown is no longer needed.
     */
    private var listenerProgressCountDown: DashedCircularProgress.OnValueChangeListener? = null

    /**
     * Assigned in onViewCreated; onDestroyView and endMeeting read it, so both depend on
     * onViewCreated having run first.
     */
    private lateinit var meetPostponedDialog: ResultDialog

    override lateinit var viewModel: MeetingViewModel

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun startJoinMeeting() {
        viewModel.registerFirebaseDatabase()
        // The argument is in seconds and is converted to milliseconds, so 90 becomes 90000.
        binding.meetingView.updateTimeJoinAble(args.displayEndAt * 1000L)
        val meetingInfo = args.meetingStreamInfo
        binding.meetingView.apply {
            meetingViewListener = this@MeetingFragment
            // Missing credentials fall back to 0 or an empty string instead of stopping the join.
            updateMeetingInfo(
                meetingInfo.sdkAppId?.toInt() ?: 0,
                meetingInfo.userId ?: "",
                meetingInfo.userSig ?: "",
                meetingInfo.roomId ?: 0,
                meetingInfo.privateMapKey ?: ""
            )
            startMeeting()
        }
        // The call's foreground service runs while the meeting is joined; onDestroyView stops it.
        MeetingConnectionService.start(requireContext())
    }

    // region LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MeetingViewModel::class.java)
        // Registering the view model as an observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        // The keep-screen-on flag is also added in onViewCreated and is cleared in onDestroyView.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_meeting, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The meeting takes the full screen: the toolbar and bottom navigation are hidden, and
        // onResume also hides the system bars.
        hideToolBar()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        setBackgroundColorToolbar(Color.TRANSPARENT)
        setNavigationIconTint(Color.WHITE)
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.infoIcon
        )!!
        setRightToolbarButton(
            drawable, tintColor = ContextCompat.getColor(
                requireContext(),
                R.color.toolbarIconColor
            )
        ) {
            val action = LiveTalkFragmentDirections.actionLiveTalkToInfo()
            findNavController().navigate(action)
        }
        setRightToolbarButtonDescription(getString(R.string.toolbar_info))
    }

    override fun onResume() {
        super.onResume()
        activity?.setSystemBarsVisible(false)
        // Runs on every resume, pairing with stopPublishing in onStop, so the call is rejoined
        // after the screen returns to the foreground.
        binding.meetingView.rejoinMeeting()
    }

    override fun onStop() {
        super.onStop()
        binding.meetingView.stopPublishing(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.setSystemBarsVisible(true)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Stops the service that startJoinMeeting started.
        MeetingConnectionService.stop(requireContext())
        try {
            listenerProgressCountDown = null
            binding.progressView.setOnValueChangeListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog may still be open when the view is destroyed, so it is dismissed here rather
        // than left on screen.
        if (meetPostponedDialog.isShowing) {
            meetPostponedDialog.dismiss()
        }
    }

    override fun onRefreshClicked() {
    }

    override fun onEndMeeting() {
        // Pops back to the live talk screen and keeps it on the stack because the second argument
        // is false.
        findNavController().popBackStack(R.id.liveTalkFragment, false)
    }

    // endregion
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The ids are copied into the view model before the observers below start delivering
        // ticket updates.
        viewModel.ticketId = args.ticketId
        viewModel.blockId = args.blockId
        viewModel.anchorId = args.anchorId

        meetPostponedDialog = ResultDialog(requireContext(), R.style.ConfirmDialogTheme)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Null ticket values are ignored.
        viewModel.onCurrentMeetTicket.observe(viewLifecycleOwner) {
            it ?: return@observe
            handleCurrentTicket(it)
        }
        viewModel.numberOrderMeet.observe(viewLifecycleOwner) { number ->
            binding.meetingView.setNumberOrder(number!!)
        }
        // The generated wrapper requests the permissions if needed and calls startJoinMeeting only
        // once both are granted.
        startJoinMeetingWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated dispatcher, which calls startJoinMeeting when the
        // permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun handleCurrentTicket(currentTicket: MeetingTicket) {
        // A canceled ticket pops only the current screen.
        if (currentTicket.status == Constants.MeetTicketStatus.CANCELED.value) {
            findNavController().popBackStack()
            return
        }

        if (currentTicket.status == Constants.MeetTicketStatus.IN_PROGRESS.value
        ) {
            // currentStatus is set at the end of every update, so repeated IN_PROGRESS updates do
            // not restart the countdown or rejoin.
            if (viewModel.currentStatus != currentTicket.status) {
                binding.meetingView.updateCurrentTicketStatus(currentTicket.status)
                // The duration is in seconds and becomes milliseconds, so 600 becomes 600000; a
                // missing start time leaves startAt at 0.
                viewModel.duration = (currentTicket.duration ?: 0) * 1000
                viewModel.startAt = (currentTicket.customerStartAt?.toLong() ?: 0) * 1000L
                viewModel.showCountDownTimeMeet(true)
                runCountDown(viewModel.duration)
                binding.meetingView.apply {
                    updateAnchorId(viewModel.anchorId ?: "")
                    startJoinMeeting()
                }
            }
        } else if (currentTicket.status == Constants.MeetTicketStatus.COMPLETED.value ||
            currentTicket.status == Constants.MeetTicketStatus.FORCED_END.value
        ) {
            // The status is passed on so the end dialog can show the forced-end title.
            endMeeting(currentTicket.status)
        }
        viewModel.currentStatus = currentTicket.status
        binding.meetingView.updateCurrentTicketStatus(currentTicket.status)
        // A LEAVE status makes the meeting view check its connection.
        if (Constants.MeetTicketStatus.LEAVE.value == currentTicket.status) {
            binding.meetingView.checkConnectionStatus()
        }
    }

    private fun runCountDown(duration: Int) {
        val now = getServerTimeMillis()
        // Remaining milliseconds equal duration + startAt - now. For example, 600000 with a start
        // 120000 ms ago gives 480000. With startAt of 0 the full duration is used.
        val endCounterAt = duration +
                (if (viewModel.startAt == 0L) now else viewModel.startAt) - now

        // The meeting time has already run out, so no countdown is shown.
        if (endCounterAt < 0) return

        // The range is 0 to the full duration, and the animation starts at the remaining time and
        // runs for that many milliseconds.
        binding.progressView.apply {
            setMin(0f)
            setMax(duration.toFloat())
            start = endCounterAt.toFloat()
            setDuration(endCounterAt.toInt())
            setValue(endCounterAt.toFloat())
            interpolator = LinearInterpolator()

            // The published seconds are (endCounterAt - count) / 1000, rounded. With endCounterAt
            // 480000 and a reported count of 180000, 300 is published. The meeting ends when the
            // integer count equals endCounterAt.
            listenerProgressCountDown = DashedCircularProgress.OnValueChangeListener { count ->
                val countDown = (endCounterAt - count) / 1000f
                viewModel.setTimeCountDown(countDown.roundToInt())
                if (endCounterAt.toInt() == count.toInt()) {
                    // The listener can fire after the fragment is detached, so it checks isAdded
                    // before ending the meeting.
                    if (isAdded) {
                        endMeeting()
                        listenerProgressCountDown = null
                    }
                }
            }
            setOnValueChangeListener(listenerProgressCountDown)
        }
    }

    private fun endMeeting(endingType: String? = null) {
        if (!this.isAdded)
            return

        // A hidden countdown together with a showing dialog means the meeting has already ended,
        // so a repeated call does nothing. During the three-second delay the dialog is not yet
        // showing, so a call in that window still goes through.
        if (viewModel.showCountDown.value == false && meetPostponedDialog.isShowing) return

        viewModel.showCountDownTimeMeet(false)
        binding?.apply {
            progressView.reset()
            meetingView.onDestroy()
        }

        // The dialog appears 3000 ms after teardown. isAdded is checked again because the fragment
        // may be gone by then.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!this.isAdded)
                return@postDelayed

            // The title depends on whether the status was FORCED_END. Because the dialog is
            // non-cancelable, confirming is the only way to leave it, and confirming pops back to
            // the live talk screen.
            meetPostponedDialog.configure(
                title = if (endingType == Constants.MeetTicketStatus.FORCED_END.value)
                    getString(R.string.meeting_forced_end_message) else getString(R.string.meeting_ended_message),
                message = getString(R.string.meeting_done),
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        meetPostponedDialog.dismiss()
                        findNavController().popBackStack(R.id.liveTalkFragment, false)
                    }
                },
                cancelable = false,
                false
            )
            meetPostponedDialog.show()
        }, 3000)
    }
}
