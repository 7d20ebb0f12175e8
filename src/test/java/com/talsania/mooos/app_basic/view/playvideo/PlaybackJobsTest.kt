package com.talsania.mooos.app_basic.view.playvideo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ActivityPlaysoundBinding
import app.binding.ActivityPlayvideoBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.playsound.PlaySoundActivity
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.int
import server.product
import java.time.Duration

/**
 * J51: each player started by the intent the app builds, on the media the server serves. Robolectric
 * has no decoder for them, so the player runs on its own clock, which follows the main looper's time.
 * Ten seconds of playback post the product's playback count to the server stand-in, once.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A seeded media file that the server stand-in serves. */
    private fun media(name: String) = "${api.baseUrl}files/$name"

    private fun counted(id: Int) = api.store.product(id).int("playback_count") ?: 0

    /** The activity the app's start call asked for, created from that intent. */
    private fun <T : Activity> started(type: Class<T>, start: () -> Unit): T {
        start()
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun <B : ViewDataBinding> binding(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun play(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(50)
    }

    private fun countAfter(id: Int, seconds: Int): Int {
        play(seconds)
        val end = System.currentTimeMillis() + 20_000
        while (counted(id) == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
        return counted(id)
    }

    /** J51: a shop movie in the video player: not counted at nine seconds, counted once past ten. */
    @Test
    fun videoPlayedTenSecondsPostsItsCount() {
        signIn()
        val player = started(PlayVideoActivity::class.java) {
            PlayVideoActivity.start(app, videoUrlString = media("shop_movie.mpd"), checkingVideoId = 101, placeCounter = MovieDetailFragment.Companion.Place.SHOP.place)
        }
        val screen = binding<ActivityPlayvideoBinding>(player)
        assertEquals(View.VISIBLE, screen.playerView.visibility)
        assertEquals(View.GONE, screen.youtubeView.visibility)
        play(9)
        assertEquals(0, counted(101))
        assertEquals(1, countAfter(101, 5))
    }

    /** J51: a YouTube id goes to the YouTube player, and no video player is built. */
    @Test
    fun youtubeIdOpensTheYoutubePlayer() {
        val player = started(PlayVideoActivity::class.java) { PlayVideoActivity.start(app, videoUrlString = null, youtubeId = "dQw4w9WgXcQ") }
        val screen = binding<ActivityPlayvideoBinding>(player)
        assertEquals(View.VISIBLE, screen.youtubeView.visibility)
        assertEquals(View.GONE, screen.playerView.visibility)
        assertEquals(null, screen.playerView.player)
    }

    /** J51: a shop sound in the sound player shows its title and, past ten seconds, posts its count. */
    @Test
    fun soundPlayedTenSecondsPostsItsCount() {
        signIn()
        val player = started(PlaySoundActivity::class.java) {
            PlaySoundActivity.start(app, media("shop_sound.mp3"), "New single", 201, MovieDetailFragment.Companion.Place.SHOP.place)
        }
        val screen = binding<ActivityPlaysoundBinding>(player)
        assertEquals("New single", screen.playerView.findViewById<TextView>(R.id.sound_title).text.toString())
        assertEquals(1, countAfter(201, 12))
    }
}
