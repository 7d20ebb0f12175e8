/*
 * Plays a bundled video full screen while the view model loads the customer named by the
 * "customer_id" extra. The load and the video finish in either order. The load's finished event
 * and the player's end-of-playback listener each set one flag and then call proceedIfReady. When
 * both flags are set, the screen opens the completion activity with the loaded customer, or
 * finishes and, for an ApiError, returns its first message. Back presses are ignored so the
 * sequence cannot be cut short.
 */
package com.talsania.mooos.app_basic.view.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import app.billing.MediaSources
import app.binding.PlayerBindingBase
import app.customer.CustomerViewModel
import app.ids.RawResources
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import android.util.Log
import com.talsania.mooos.app_basic.entity.CustomerNfc
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseActivity
import com.talsania.mooos.core.domain.ApiError

class FriendExchangeActivity : BaseActivity() {
    private val viewModel by viewModels<CustomerViewModel>()
    private val binding by lazy { PlayerBindingBase.inflate(layoutInflater) }
    private var player: SimpleExoPlayer? = null

    /**
     * Filled by customerSubject; whether it is null when both steps end decides between success
     * and error.
     */
    private var customer: CustomerNfc? = null
    /**
     * Filled by errorSubject; only an ApiError here produces a result intent.
     */
    private var error: Throwable? = null

    /**
     * Each flag is set by exactly one event and cleared together in proceedIfReady.
     */
    private var isDataReady = false
    private var isPlaybackEnded = false

    /**
     * For an ApiError, returns RESULT_OK with the first error's message under KEY_ERROR; an empty
     * errors list gives a null extra. Any other error, or none, finishes without setting a result.
     */
    private fun finishWithError() {
        (error as? ApiError)?.let { error ->
            Intent().apply {
                val firstError = error.errors.firstOrNull()
                putExtra(KEY_ERROR, firstError?.message)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        } ?: finish()
    }

    // Continues only after both the data load and the video playback have finished.
    private fun proceedIfReady() {
        if (isDataReady && isPlaybackEnded) {
            // Both flags are cleared before branching, so a repeated finished or ended event
            // cannot navigate a second time.
            isDataReady = false
            isPlaybackEnded = false
            // A null customer takes the error path even when no error was recorded.
            if (customer != null) {
                startCompletedActivity()
            } else {
                finishWithError()
            }
        }
    }

    private fun setupPlayer(mediaSource: MediaSource) {
        // The player is attached to the view and set to play when ready, so playback starts as
        // soon as prepare completes.
        player = SimpleExoPlayer.Builder(this).build().apply {
            binding.playerView.player = this
            playWhenReady = true
            setMediaSource(mediaSource)
            // Starts playback 500 ms into the video, because ExoPlayer positions are in
            // milliseconds.
            seekTo(500)
            prepare()
            // Only STATE_ENDED matters here; buffering and other state changes are ignored.
            this.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        isPlaybackEnded = true
                        proceedIfReady()
                    }
                }
            })
        }
    }

    private fun startCompletedActivity() {
        startActivity(Intent(this, CompletedFriendExchangeActivity::class.java).apply {
            val bundle = Bundle()
            // Forwards both the caller's own customer from the view model and the loaded customer,
            // under the same keys this screen reads.
            bundle.putParcelable("customerSeft", viewModel.customer)
            bundle.putSerializable("customer", customer)
            putExtras(bundle)
        })
        finish()
    }

    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen flags and the no-title feature are requested before setContentView, since
        // Android rejects requestWindowFeature after content is added.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // When the "customerSeft" extra is absent, neither the binding nor the view model's
        // customer is changed.
        try {
            val customerSelf: CustomerSelf? =
                intent.extras?.getParcelable("customerSeft")
            if (customerSelf != null) {
                binding.setCustomer(customerSelf)
                viewModel.customer = customerSelf
            }

        } catch (e: Exception) {
        }
        // The customer_id extra may be null if the caller omitted it.
        viewModel.loadCustomer(intent.extras?.getString("customer_id"))
        setupPlayer(MediaSources.createRawResourceSource(this, RawResources.friendExchangeVideo))
        Log.d("FriendExchangeActivity", "customerSelf: " + viewModel.customer)
        viewModel.customerSubject.subscribe { customer = it }
        viewModel.errorSubject.subscribe { error = it }
        // The finished event marks the data step done regardless of success; the stored customer
        // and error decide the outcome.
        viewModel.finishedSubject.subscribe {
            isDataReady = true
            proceedIfReady()
        }
    }

    override fun onDestroy() {
        // Releasing the player on destroy frees its decoder resources; nulling it avoids reuse
        // after release.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_ERROR = "key_error"
    }
}
