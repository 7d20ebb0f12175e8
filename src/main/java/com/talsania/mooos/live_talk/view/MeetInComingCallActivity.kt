/*
 * Shows a full-screen incoming meeting call. onCreate puts the notification body in the name
 * field, takes a wake lock, shows the screen over the lock screen, starts vibration and a looping
 * ringtone, and schedules an automatic decline. Accept and decline run the same teardown: release
 * the player, release the wake lock if it is still held, drop the pending timeout, and cancel
 * vibration. Then the activity finishes. Accept also opens MainActivity with the ready-meet
 * notification type. Callers build the launch intent with getInstance.
 */
package com.talsania.mooos.live_talk.view

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.IncomingCallBinding
import res.LayoutIds
import res.RawIds
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseActivity

/**
 * Incoming call screen for a meeting
 */

class MeetInComingCallActivity : BaseActivity(), InComingCallListener {

    private lateinit var binding: IncomingCallBinding
    /**
     * Created in onCreate and stays null until then, so teardown reaches it through safe calls.
     */
    private var wake: PowerManager.WakeLock? = null
    private val vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }
    private val stopHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy and nullable: MediaPlayer.create returns null if the ringtone cannot be prepared, and
     * the safe calls then skip sound without failing.
     */
    private val player: MediaPlayer? by lazy {
        MediaPlayer.create(this, RawIds.idRingTone)?.apply {
            isLooping = true
        }
    }


    companion object {
        fun getInstance(context: Context, body: String?): Intent {
            return Intent(context, MeetInComingCallActivity::class.java).apply {
                // NEW_TASK allows starting from a context that is not an activity; SINGLE_TOP
                // reuses this screen if it is already on top.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("notificationBody", body)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_meet_incoming_call)
        val notificationBody = intent.getStringExtra("notificationBody")
        notificationBody?.let { binding.nameText.text = it }
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        wake = pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "App:wakeuptag"
        )
        // 10 * 60 * 1000 = 600000 ms, so the lock releases itself after ten minutes even if
        // neither button handler runs.
        wake?.acquire(10 * 60 * 1000L)
        // API 27 and above use the activity methods; older versions set the matching window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        // The layout's accept and decline buttons call back into this activity.
        binding.setListener(this)
        //vibrate
        val delays = longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000)
        // vibration/delay/vibration/delay/vibration...
        vibrator.vibrate(VibrationEffect.createWaveform(delays, 8))
        //ring
        player?.start()
        // auto close screen after 10 seconds
        stopHandler.postDelayed({
            // The timeout takes the same path as a user decline, so the ringtone, vibration and
            // wake lock are released the same way.
            onDeclineClicked()
        }, 10000)
    }

    override fun onAcceptClicked() {
        player?.release()
        // The isHeld check avoids releasing a lock that has already timed out, which would throw.
        wake?.takeIf { it.isHeld }?.release()
        // A null token removes every pending callback, including the auto-decline, so it cannot
        // fire after accept.
        stopHandler.removeCallbacksAndMessages(null)
        vibrator.cancel()

        val intent = Intent(this, MainActivity::class.java)
        // Passes the ready-meet type value under "notification_type" for MainActivity to read.
        intent.putExtra(
            "notification_type",
            NotificationType.READY_MEET.value
        )
        startActivity(intent)
        // Finishing keeps the call screen from staying in the back stack behind MainActivity.
        finish()
    }

    override fun onDeclineClicked() {
        player?.release()
        wake?.takeIf { it.isHeld }?.release()
        stopHandler.removeCallbacksAndMessages(null)
        vibrator.cancel()
        finish()
    }
}
