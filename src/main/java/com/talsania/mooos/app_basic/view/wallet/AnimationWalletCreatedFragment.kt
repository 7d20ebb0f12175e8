/*
 * Plays a one-off wallet-created video from a raw resource, then opens MainActivity. setupPlayer
 * builds the player once the view exists and keeps it in exoPlayer. The player's listener releases
 * it and navigates when playback ends or fails, clearing exoPlayer first so onDestroyView does not
 * release it a second time. AuthRepository.walletAnimationDisplayed is set to true as soon as the
 * view is created, before playback finishes.
 */
package com.talsania.mooos.app_basic.view.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentAnimationWalletCreatedBinding
import app.billing.MediaSources
import viewbinding.viewBinding

class AnimationWalletCreatedFragment : BaseFragment() {

    private val binding: FragmentAnimationWalletCreatedBinding by viewBinding()

    override lateinit var viewModel: CreateWalletViewModel

    private var exoPlayer: ExoPlayer? = null

    override val customBackgroundImage: Int?
        get() = R.color.wallet_created_background

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CreateWalletViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_animation_wallet_created, container, false)

    override val headerImageResource: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
        AuthRepository.walletAnimationDisplayed = true
    }

    override fun onDestroyView() {
        // Releases a player that is still running when the view goes away; after an end or error
        // exoPlayer is already null, so this does nothing.
        exoPlayer?.releasePlayer()
        exoPlayer = null
        super.onDestroyView()
    }

    private fun navigateToMain() {
        // If the fragment is no longer attached, activity is null and no navigation happens.
        activity?.let {
            startActivity(Intent(it.applicationContext, MainActivity::class.java))
            it.finish()
        }
    }

    private fun setupPlayer() {
        val uri = MediaSources.createRawResourceSource(requireContext(), R.raw.wallet_created_animation)
        AuthRepository.walletAnimationDisplayed = true

        // With playWhenReady set, playback starts on its own once prepare completes; seekTo(500)
        // begins the clip 500 ms in.
        val player = SimpleExoPlayer.Builder(requireContext()).build().apply {
            playWhenReady = true
            setMediaSource(uri)
            seekTo(500)
            prepare()
        }

        binding.playerView.player = player
        exoPlayer = player

        // Leave for the main screen once the animation ends or fails to play
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // The field is cleared before release because finishing the activity later
                    // triggers onDestroyView, which would otherwise stop and release this same
                    // player again.
                    exoPlayer = null
                    player.releasePlayer()
                    navigateToMain()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                exoPlayer = null
                player.releasePlayer()
                navigateToMain()
            }
        })
    }

    /**
     * Stops playback and then frees the player; the instance cannot be used after this.
     */
    private fun ExoPlayer.releasePlayer() {
        stop()
        release()
    }
}
