/*
 * Shows a splash video with ExoPlayer while gathering startup state, then opens the language,
 * login or main screen. onCreate may first hand a tray notification to MainActivity, then reads
 * deep-link parameters into fields and starts playback. onStart subscribes to the logged-in and
 * language-set flags from StartupState. Once playback runs, a 500 ms poll through hideRunnable
 * watches the position, and navigateNext is reached from that poll, a skip tap, the end of the
 * video or a player error.
 */
package com.talsania.mooos.app_basic.view.splash

import app.billing.MediaSources
import app.facade.StartupState
import resources.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.talsania.mooos.app_basic.view.main.action.parseIntent
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.language.LanguageActivity
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseActivity
import kotlin.jvm.internal.Ref

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    companion object

    // declare ExoPlayer instance
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Stays null until fetchLoggedIn emits, and navigateNext does nothing while it is null.
     */
    private var loggedIn: Boolean? = null
    /**
     * Unlike the string fields below, this stays null when the receive-nft link has no code
     * parameter.
     */
    private var codeNft: String? = null
    private var isEc = false
    private var membership = false
    private var timelinePostId: String? = null
    private var eventScratchId: String? = null

    private val frameLayout by lazy { findViewById<FrameLayout>(R.id.skip_area) }
    private val playerView by lazy { findViewById<PlayerView>(R.id.player_view) }
    private val placeholderView by lazy { findViewById<View>(R.id.placeholder_view) }

    /**
     * Starts as false, so if navigation happens before fetchLanguageSet emits and multi-language
     * is enabled, the target is LanguageActivity.
     */
    private var languageSet: Boolean? = false
    /**
     * These default to empty strings and are still sent as extras to a logged-in user when no deep
     * link supplied them.
     */
    private var qrScannerId = ""
    private var qrScannerCode = ""
    private var receiveNftId = ""
    private var exchangeFriendCustomerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A redirect here calls finish, but onCreate still goes on to inflate the layout and start
        // the player, so exoPlayer is set before onDestroy releases it.
        checkNotificationRedirect()
        handleDeepLink(intent)

        setContentView(R.layout.activity_splash)

        startPlayback(
            MediaSources.createRawResourceSource(
                this,
                R.raw.splash_video,
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // release the ExoPlayer instance
        exoPlayer.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The parsed values add to what earlier intents set: flags such as membership and isEc
            // are never reset to false.
            handleDeepLink(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // The skip area only does something after the player exists, and startPlayback has already
        // run in onCreate.
        frameLayout.setOnClickListener { onSkipClick() }

        StartupState.apply {
            // Each onStart opens new subscriptions, handed to the base activity through
            // disposedBySelf.
            disposedBySelf(fetchLoggedIn().subscribeBy { loggedIn = it })
            disposedBySelf(fetchLanguageSet().subscribeBy { languageSet = it })
        }
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the pending poll.
     */
    private val hideRunnable = Runnable { checkPlaybackProgress() }

    private fun handleDeepLink(intent: Intent) {
        // For a link whose path is receive-nft with query id=7&code=abc, paths is the single
        // segment receive-nft, so receiveNftId becomes 7 and codeNft becomes abc. Only the first
        // segment picks the branch.
        val paths = intent.data?.pathSegments ?: ArrayList()
        if (paths.isEmpty()) return
        // Copies the URI onto the activity's own intent, so parseIntent in navigateNext sees the
        // latest link, including one from onNewIntent.
        this.intent.data = intent.data
        val uri = intent.data

        when (paths.first()) {
            "receive-nft" -> {
                receiveNftId = uri?.getQueryParameters("id")?.firstOrNull() ?: ""
                codeNft = uri?.getQueryParameters("code")?.firstOrNull()
            }
            "timeline-post" -> {
                timelinePostId = uri?.getQueryParameters("id")?.firstOrNull() ?: ""
            }
            "membership" -> {
                membership = true
            }
            "ec" -> isEc = true
            "qr_scanner_events" -> {
                qrScannerId = uri?.getQueryParameters("id")?.firstOrNull() ?: ""
                qrScannerCode = uri?.getQueryParameters("code")?.firstOrNull() ?: ""
            }
            "exchange_friend" -> {
                exchangeFriendCustomerId =
                    uri?.getQueryParameters("customer_id")?.firstOrNull() ?: ""
            }
            "event-scratch" -> eventScratchId = uri?.getQueryParameters("id")?.firstOrNull() ?: ""
        }
    }

    // Notifications opened from the tray go straight to MainActivity, except when relaunched from history
    private fun checkNotificationRedirect() {
        // A relaunch from recent tasks carries the old extras, so skipping here keeps the same
        // notification from redirecting again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return
        intent?.extras?.let { bundle ->
            val notificationType =
                NotificationType.getNotificationTypeByString(
                    bundle.getString("notification_type")
                )
            // Only these types jump straight to MainActivity. Any other or unknown type continues
            // with the normal splash flow.
            when (notificationType) {
                NotificationType.STANDBY_LIVESTREAM,
                NotificationType.STARTED_LIVESTREAM,
                NotificationType.REPLIED_ON_BBS_COMMENT,
                NotificationType.LIKED_BBS_COMMENT,
                NotificationType.SCRATCH_PUBLISHED_EVENT,
                NotificationType.BBS_THREAD_COMMENTED_BY_ARTIST,
                NotificationType.LIKED_BBS_COMMENT_BY_ARTIST,
                NotificationType.NEW_TIMELINE_POST,
                NotificationType.LIKED_TIMELINE_POST_COMMENT,
                NotificationType.APP_NOTICE,
                NotificationType.READY_MEET,
                NotificationType.REPLIED_ON_TIMELINE_COMMENT,
                NotificationType.REPLIED_ON_BBS_COMMENT_BY_ARTIST -> {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.putExtras(bundle)
                    // Clearing the task makes MainActivity the new root, with the notification
                    // bundle as its extras.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                else -> return
            }
        }
    }

    private fun startPlayback(mediaSource: MediaSource) {
        val context = this
        // A mutable holder the listener can change, so the STATE_READY setup runs only once even
        // if the player turns ready again after a seek or buffering.
        val firstFrameRendered = Ref.BooleanRef()
        exoPlayer = SimpleExoPlayer.Builder(context).build().also { localPlayer ->
            playerView.player = localPlayer
            localPlayer.playWhenReady = true
            localPlayer.setMediaSource(mediaSource)
            // Playback starts half a second into the video, and the seek is issued before prepare.
            localPlayer.seekTo(500L)
            localPlayer.prepare()

            localPlayer.addListener(
                object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        // Each change to playing posts the first progress poll.
                        if (isPlaying) postHideDelayed()
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> {
                                if (firstFrameRendered.element) return
                                firstFrameRendered.element = true
                                exoPlayer.play()
                                // The placeholder hides the player until the first ready state, so
                                // the video is only shown once it can render.
                                placeholderView.visibility = View.INVISIBLE
                                playerView.postDelayed(
                                    {
                                        // If the position is still under 500 ms half a second
                                        // after ready, the player seeks back to 500 ms and plays
                                        // again.
                                        if (exoPlayer.currentPosition < 500L) {
                                            exoPlayer.seekTo(500L)
                                            exoPlayer.play()
                                        }
                                    },
                                    500L,
                                )
                            }
                            // The end of the video and any playback error both lead straight to
                            // navigation.
                            Player.STATE_ENDED -> navigateNext()
                            else -> Unit
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        navigateNext()
                    }
                }
            )
        }
    }

    private fun postHideDelayed() {
        playerView.postDelayed(hideRunnable, 500L)
    }

    private fun checkPlaybackProgress() {
        // Reposts itself every 500 ms until the position reaches timeoutShort. It then seeks to
        // timeoutMedium, pauses and navigates.
        if (exoPlayer.currentPosition >= AppDisplayConfig.timeoutShort) {
            exoPlayer.seekTo(AppDisplayConfig.timeoutMedium)
            exoPlayer.pause()
            navigateNext()
            return
        }
        postHideDelayed()
    }

    private fun onSkipClick() {
        // A tap before timeoutBrief only jumps the video forward to timeoutBrief. A tap at or
        // after that point cancels the poll and leaves the splash.
        if (exoPlayer.currentPosition < AppDisplayConfig.timeoutBrief) {
            exoPlayer.seekTo(AppDisplayConfig.timeoutBrief)
            return
        }
        playerView.removeCallbacks(hideRunnable)
        exoPlayer.seekTo(AppDisplayConfig.timeoutMedium)
        exoPlayer.pause()
        navigateNext()
    }

    private fun navigateNext() {
        // Cancelling the poll keeps a later progress check from calling navigateNext a second
        // time.
        playerView.removeCallbacks(hideRunnable)
        // check whether MainActivity is already at the top of the task
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks only at the top task. A null result or any other exception leaves the flag false.
        val runningTasks = activityManager.getRunningTasks(1)
        val isAppicationRunning =
            try {
                runningTasks!!.firstOrNull()?.topActivity?.className ==
                    MainActivity::class.java.name
            } catch (e: Exception) {
                false
            }
        loggedIn?.let { isLoggedIn ->
            val targetClass =
                when {
                    // For example, with multi-language enabled and the language flag false, even a
                    // logged-in user goes to LanguageActivity.
                    languageSet == false && AppDisplayConfig.isMultiLanguageEnabled -> LanguageActivity::class.java
                    else -> {
                        if (!AppDisplayConfig.isMultiLanguageEnabled)
                            // With multi-language disabled, Japanese is saved as the accept
                            // language before the main or login screen opens.
                            AuthRepository.saveAcceptLanguage(Language.Japanese.value)
                        if (isLoggedIn) MainActivity::class.java else LoginActivity::class.java
                    }
                }
            val intent =
                Intent(applicationContext, targetClass).apply {
                    // Deep-link extras and the task-clearing flags are added only for a logged-in
                    // user, whichever target class was chosen.
                    if (isLoggedIn) {
                        putExtra("customer_id", exchangeFriendCustomerId)
                        putExtra("id", qrScannerId)
                        putExtra("code", qrScannerCode)
                        putExtra("is_ec", isEc)
                        putExtra("membership", membership)
                        putExtra("receive-nft", receiveNftId)
                        putExtra("code-nft", codeNft)
                        putExtra("timeline-post", timelinePostId)
                        putExtra("event-scratch", eventScratchId)
                        putExtra("extra_deep_link_action", parseIntent(this@SplashActivity.intent))
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
            startActivity(intent)
            // When MainActivity was on top of the task, finishAffinity also closes the other
            // activities of this affinity. Otherwise only the splash finishes.
            if (isAppicationRunning) finishAffinity() else finish()
        }
    }
}
