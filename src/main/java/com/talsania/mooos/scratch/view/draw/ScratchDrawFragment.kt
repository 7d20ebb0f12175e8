/*
 * Runs the scratch draw screen: it plays two effect clips in order, then reveals the prizes and
 * counts down before leaving. When the view model's start-effect relay fires, the result layout is
 * hidden and the first clip plays in one shared player. Its end starts a blinking touch prompt,
 * and tapping the prompt plays the second clip; the end of that clip, or any playback error, shows
 * the result. Showing the result starts a countdown that pops the back stack unless a new draw is
 * confirmed first. Skip acts on whichever clip positionEffectRunning records.
 */
package com.talsania.mooos.scratch.view.draw

import app.adapter.setVisibleIf
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.billing.MediaSources
import app.binding.FragmentScratchDrawBinding
import app.binding.ItemScratchPrizeResultBinding
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.scratch.entity.PrizeResult
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.view.BaseScratchFragment
import app.ids.ResourceIdSubset
import app.ids.ResourceIdTable
import app.ids.ResourceIdsBlockA
import app.ids.ResourceIdsBlockB
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.list.ItemListAdapter
import kotlin.math.ceil

/**
 * Single and multiple draw results come from the navigation args in onCreate or later through the
 * base class handlers, and both feed the same view model.
 */
class ScratchDrawFragment :
    BaseScratchFragment<FragmentScratchDrawBinding, ScratchDrawViewModel>(),
    Player.Listener,
    MessageTemplate<PrizeResult> {
    private lateinit var exoPlayer: SimpleExoPlayer
    private var countDownTimer: CountDownTimer? = null
    private var positionEffectRunning: Int = 0 // 1 is effect 1, 2 is effect 2, 0 is not running effect.
    /**
     * Kept so skipEffect can detach the second clip's listener, which is otherwise anonymous and
     * unreachable.
     */
    private var effect2Listener: Player.Listener? = null
    private var prizeItemDialog: PrizeItemDialog? = null
    private val args: ScratchDrawFragmentArgs by navArgs()
    /**
     * Main-thread handler shared by the touch blink and the scroll reset; cancelTouchAnimation
     * removes callbacks from this same handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held so the self-reposting blink can be removed; null means no blink is scheduled.
     */
    private var touchRunnable: Runnable? = null
    /**
     * Lazy, so the same adapter survives view recreation; passing this routes item taps to
     * onItemClicked.
     */
    private val prizeGroupAdapter: PrizeDrawAdapter by lazy {
        PrizeDrawAdapter(this)
    }
    private val prizeGroupSpecialAdapter: PrizeDrawAdapter by lazy {
        PrizeDrawAdapter(this)
    }
    /** Built again in onViewCreated for each new view, since it reads viewLifecycleOwner. */
    private lateinit var prizesAdapter: ItemListAdapter
    /**
     * Rows are inflated without attaching to the parent, and ScratchDrawViewModel.PrizeItem.diff
     * decides which rows change on update.
     */
    private fun createPrizesAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                ItemScratchPrizeResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            ScratchDrawViewModel.PrizeItem.diff
        )
    }

    override val headerImageResource: Int = ResourceIdsBlockB.headerScratchDraw

    override val navigateScratchInfo: NavDirections = ScratchDrawFragmentDirections.actionScratchDrawToScratchInfo()

    /**
     * Switches the view model to single-draw mode before refetching, so the fetched data is read
     * for the right mode.
     */
    override fun handleScratchSingleResult(scratchSingleResult: ScratchSingleResult) = with(viewModel) {
        isMultipleDraw = false
        scratchSingle = scratchSingleResult
        fetchDataScratchDraw()
        fetchCoinBalance()
    }

    /**
     * Same flow as the single handler, with the multiple-draw flag and result set first.
     */
    override fun handleScratchMultipleResult(scratchMultipleResult: ScratchMultipleResult) = with(viewModel) {
        isMultipleDraw = true
        scratchMultiple = scratchMultipleResult
        fetchDataScratchDraw()
        fetchCoinBalance()
    }

    /**
     * Observed on viewLifecycleOwner, so each new view registers again and the background follows
     * every change between single and multiple mode.
     */
    override fun applyBackground(context: Context, container: FrameLayout) = viewModel.isMultipleDrawLiveData.observe(viewLifecycleOwner) { value ->
        binding.viewBackground.setBackgroundResource(
            if (value) ResourceIdsBlockB.bgMultipleDraw else ResourceIdsBlockB.bgSingleDraw
        )
    }
    /**
     * A new dialog is built on each tap and bound to the current view's lifecycle.
     */
    override fun onItemClicked(item: PrizeResult) {
        prizeItemDialog = PrizeItemDialog(requireContext(), ResourceIdSubset.prizeItemDialogStyle)
        if (prizeItemDialog?.isShowing == true)
            prizeItemDialog?.dismiss()
        prizeItemDialog?.setupPrizeItemDialog(viewModel, viewLifecycleOwner, item)
        prizeItemDialog?.show()
    }

    private fun cancelTouchAnimation() {
        // Removing the pending callback stops the loop, because the runnable reposts itself on
        // every run.
        touchRunnable?.let { handler.removeCallbacks(it) }
        touchRunnable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Variable ids of the draw layout's generated binding (BR's are those of the detail's)
        binding.setVariable(57, this)
        binding.setVariable(95, viewModel)
        binding.rvPrizeGroup.adapter = prizeGroupAdapter
        binding.rvPrizeGroupSpecial.adapter = prizeGroupSpecialAdapter
        // The tap ends the prompt and starts the second clip; the double-click guard stops two
        // taps from preparing it twice.
        binding.imvTouch.setOnClickListener {
            if (isPreventingDoubleClick()) return@setOnClickListener
            cancelTouchAnimation()
            binding.imvTouch.visibility = View.GONE
            playEffect2()
        }
        prizesAdapter = createPrizesAdapter()
        binding.rvPrizes.adapter = prizesAdapter
        binding.btnSkip.setOnClickListener {
            if (isPreventingDoubleClick()) return@setOnClickListener
            skipEffect()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        initializeExoPlayer()
        // Multiple-draw prize groups are applied to the adapter one second (DELAY_UPDATE_DATA)
        // after they arrive.
        viewModel.prizesItemMultiple.observe(viewLifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed({
                prizeGroupAdapter.setData(it.toMutableList())
            }, DELAY_UPDATE_DATA)
        }
        viewModel.prizesItemMultipleSpecial.observe(viewLifecycleOwner) {
            prizeGroupSpecialAdapter.setData(it.toMutableList())
            Handler(Looper.getMainLooper()).postDelayed({
                prizeGroupSpecialAdapter.setData(it.toMutableList())
            }, DELAY_UPDATE_DATA)
        }
        // The countdown cancelled with the last view (onDestroyView) starts again on this one.
        if (countDownTimer != null && binding.layoutCountDownBack.visibility == View.VISIBLE) {
            showCountDownBackScreen(true)
        }
    }

    /**
     * Builds a player for the current view: decoder fallback on, video capped to SD size, highest
     * supported bitrate forced, viewport set to the physical display size.
     */
    private fun initializeExoPlayer() {
        val allocator = DefaultAllocator(
            true,
            131072
        )
        val loadControl = DefaultLoadControl.Builder()
            .setPrioritizeTimeOverSizeThresholds(true)
            .setAllocator(allocator)
            .build()
        val renderersFactory = DefaultRenderersFactory(requireContext())
        renderersFactory.setEnableDecoderFallback(true)
        renderersFactory.setMediaCodecSelector(MediaCodecSelector.DEFAULT)

        val trackSelector = DefaultTrackSelector(requireContext())
        // Get max resolution SD.
        val parameters = trackSelector
            .buildUponParameters()
            .setMaxVideoSizeSd()
            .setForceHighestSupportedBitrate(true)
            .setViewportSizeToPhysicalDisplaySize(requireContext(), false)
        trackSelector.setParameters(parameters)

        // When the view is recreated the old player still exists, so it is released before the new
        // one replaces it.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = SimpleExoPlayer
            .Builder(requireContext(), renderersFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .build()
        binding.playerView.player = exoPlayer
        // Nothing plays until playEffect1 or playEffect2 sets a source.
        exoPlayer.playWhenReady = false
    }

    /**
     * Does nothing when effectPair is null; otherwise plays its first file from the start and
     * marks clip 1 as running.
     */
    private fun playEffect1() {
        viewModel.effectPair?.let {
            val mediaSource = MediaSources.createFileSource(requireContext(), it.first)
            exoPlayer.playWhenReady = true
            // Resets to window 0, position 0 before the new source is set and prepared.
            exoPlayer.seekTo(0, 0)
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            positionEffectRunning = 1
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> { /* Do nothing. */ }
                        Player.STATE_ENDED -> {
                            // Detached first, so state changes from the second clip on the same
                            // player do not restart the prompt; positionEffectRunning stays 1
                            // until the tap starts clip 2.
                            exoPlayer.removeListener(this)
                            exoPlayer.playWhenReady = false
                            cancelTouchAnimation()
                            startTouchAnimation()
                        }
                        Player.STATE_BUFFERING -> { /* Do nothing. */ }
                    }
                }

                // A failed first clip skips the prompt and the second clip and goes straight to
                // the result.
                override fun onPlayerError(error: PlaybackException) {
                    exoPlayer.removeListener(this)
                    exoPlayer.playWhenReady = false
                    positionEffectRunning = 0
                    showResultScratch(true)
                    super.onPlayerError(error)
                }
            })
        }
    }

    /**
     * Plays the second file of effectPair, seeking to 500 ms before prepare, and keeps its
     * listener in effect2Listener for skipEffect.
     */
    private fun playEffect2() {
        viewModel.effectPair?.let {
            val mediaSource2 = MediaSources.createFileSource(requireContext(), it.second)
            exoPlayer.playWhenReady = true
            exoPlayer.setMediaSource(mediaSource2)
            exoPlayer.seekTo(500)
            exoPlayer.prepare()
            positionEffectRunning = 2
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> { /* Do nothing. */ }
                        Player.STATE_ENDED -> {
                            exoPlayer.removeListener(this)
                            // Clearing the state first means a later skip press returns at once
                            // instead of seeking again.
                            positionEffectRunning = 0
                            showResultScratch(true)
                        }
                        Player.STATE_BUFFERING -> { /* Do nothing. */ }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    exoPlayer.removeListener(this)
                    exoPlayer.playWhenReady = false
                    positionEffectRunning = 0
                    showResultScratch(true)
                    super.onPlayerError(error)
                }
            }.also { effect2Listener = it })
        }
    }

    /**
     * While the pool is off the countdown screen is never shown or changed. Otherwise any running
     * timer is cancelled first, so at most one countdown runs at a time.
     */
    private fun showCountDownBackScreen(isShow: Boolean) {
        if (viewModel.isPoolOffScratch.value == true) {
            return
        }
        countDownTimer?.cancel()
        binding.layoutCountDownBack.setVisibleIf(isShow)
        if (!isShow) {
            return
        }
        // With TIME_COUNTDOWN_BACK at 15000 ms this shows 15 at once, before the first tick.
        var secondRemaining = (TIME_COUNTDOWN_BACK / 1000).toInt()
        updateTimeCountDown(secondRemaining)
        countDownTimer = object : CountDownTimer(TIME_COUNTDOWN_BACK, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounding up keeps the shown number from dropping early: 14200 ms left shows 15,
                // and 13900 ms shows 14.
                secondRemaining = ceil((millisUntilFinished.toFloat() / 1000)).toInt()
                updateTimeCountDown(secondRemaining)
            }
            // Shows 0, waits 100 ms so it is seen, then pops back; lifecycleScope cancels the
            // coroutine if the fragment is destroyed first.
            override fun onFinish() {
                lifecycleScope.launch {
                    updateTimeCountDown(0)
                    delay(100)
                    findNavController().popBackStack()
                }
            }
        }.start()
    }

    /**
     * true shows the toolbar and the result and starts the countdown; false hides both and stops
     * the countdown, so no countdown runs during the effect.
     */
    private fun showResultScratch(isShowResult: Boolean) {
        if (isShowResult) {
            showToolBar()
            viewModel.setVisibleLayoutEffect(false)
            // Posted 50 ms later so the scroll to the top lands after the layout has switched from
            // effect to result.
            handler.postDelayed({
                binding.scrollView.scrollTo(0, 0)
            }, DELAY_TIME_START_VIDEO_EFFECT)
        } else {
            hideToolBar()
            viewModel.setVisibleLayoutEffect(true)
        }
        showCountDownBackScreen(isShowResult)
    }

    /**
     * Does nothing when no clip is running.
     */
    private fun skipEffect() {
        if (positionEffectRunning == 0) return
        if (positionEffectRunning == -1) {
            exoPlayer.playWhenReady = true
            exoPlayer.play()
        } else {
            if (exoPlayer.currentPosition <= exoPlayer.duration) {
                // Seeking to the end of clip 1 makes the player reach STATE_ENDED, so its listener
                // pauses and starts the touch prompt as usual.
                exoPlayer.seekTo(exoPlayer.duration)
                // For clip 2 the result is shown here and its listener removed, so the ended state
                // from the seek does not show the result a second time.
                if (positionEffectRunning == 2) {
                    exoPlayer.playWhenReady = false
                    exoPlayer.pause()
                    positionEffectRunning = 0
                    showResultScratch(true)
                    effect2Listener?.let { exoPlayer.removeListener(it) }
                }
            }
        }
    }

    /**
     * A new draw is confirmed, so the running countdown is stopped and hidden before the base
     * class handles it.
     */
    override fun onClickOkConfirmDraw() {
        showCountDownBackScreen(false)
        super.onClickOkConfirmDraw()
    }

    /**
     * The view model is created here rather than per view, registered as a lifecycle observer, and
     * filled from the navigation args.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ScratchDrawViewModel::class.java].apply {
            lifecycle.addObserver(this)
            args.scratchItem?.let {
                scratchItems = it
                setScratchEventItem(it)
                updateScratchData(it)
                listenerOnlyStatusPoolOfScratch(it)
            }
            isMultipleDraw = args.isMultipleDraw
            if (isMultipleDraw) {
                scratchMultiple = args.scratchMultipleResult
            } else {
                scratchSingle = args.scratchSingleResult
                // For a single draw the prizes go straight into the live data; a multiple draw
                // only stores the result here.
                _prizesItemSingle.value = scratchSingle?.prizes
            }
        }
    }

    override val layoutId: Int get() = ResourceIdsBlockA.layoutScratchDraw

    /**
     * Blinks the prompt: every 500 ms the alpha flips, so the first run sets 0, the next 1, and so
     * on until cancelTouchAnimation.
     */
    private fun startTouchAnimation() {
        binding.imvTouch.visibility = View.VISIBLE
        touchRunnable = object : Runnable {
            private var isIncreasing = false

            override fun run() {
                val newAlpha = if (isIncreasing) 1f else 0f
                binding.imvTouch.alpha = newAlpha
                isIncreasing = !isIncreasing
                handler.postDelayed(this, 500)
            }
        }.also {
            handler.postDelayed(it, 500)
        }
    }

    /**
     * The player lives until the fragment is destroyed, not just the view, so it is released here
     * together with the blink and the timer.
     */
    override fun onDestroy() {
        cancelTouchAnimation()
        exoPlayer.release()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The timer writes to the binding, so it stops with the view; onViewCreated starts it
        // again if the countdown layout is still visible.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar stays hidden on return only while clip 1 or its touch prompt is on screen.
        if (positionEffectRunning == 1) {
            hideToolBar()
        } else {
            showToolBar()
        }
    }

    override val isNeedBackToTop: Boolean
        get() {
        return true
    }

    /**
     * Subscriptions are made on each start and registered with disposedBySelf.
     */
    override fun onStart() {
        super.onStart()
        hideRightToolbarButton()
        disposedBySelf(viewModel.onStartEffectRelay.subscribe {
            // After a 50 ms delay the result is hidden and clip 1 starts.
            Handler(Looper.getMainLooper()).postDelayed({
                showResultScratch(false)
                playEffect1()
            }, DELAY_TIME_START_VIDEO_EFFECT)
        })
        // If the effect download fails, the result is shown without any clip.
        disposedBySelf(viewModel.onDownloadEffectError.subscribe {
            showResultScratch(true)
        })
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    /**
     * The number is shown according to isEnoughMoney; the message includes the seconds only when
     * isEnoughMoney is false, and the enough-money text is used for true or null.
     */
    private fun updateTimeCountDown(secondRemaining: Int) {
        binding.tvTimeCountdown.text = secondRemaining.toString()
        binding.tvTimeCountdown.setVisibleIf(viewModel.isEnoughMoney.value)
        binding.tvCountDownMessage.text = if (viewModel.isEnoughMoney.value == false) String.format(
            getString(ResourceIdTable.countDownBackNotEnoughMoney),
            secondRemaining
        ) else getString(ResourceIdTable.countDownBackEnoughMoney)
    }

    /**
     * All values are in milliseconds: countdown length, delay before clip 1 and the scroll reset,
     * and the delay before prize groups are applied.
     */
    companion object {
        const val TIME_COUNTDOWN_BACK = 15000L
        const val DELAY_TIME_START_VIDEO_EFFECT = 50L
        const val DELAY_UPDATE_DATA = 1000L
    }
}
