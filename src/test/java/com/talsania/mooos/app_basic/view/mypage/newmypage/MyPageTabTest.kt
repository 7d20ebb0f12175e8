package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.MyPageBindingBase
import app.binding.ProfileFormBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.mypage.CollectionMovieFragment
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.wallet.CreateWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPageTabTest {
    private fun tapMyPage(main: MainActivity) = tap(main.findViewById<View>(R.id.navigation_mypage))

    /** The next activity the app starts by class (other intents, such as the browser's, pass by). */
    private fun started(main: MainActivity, what: Class<*>): Intent {
        val seen = mutableListOf<Intent>()
        waitUntil("${what.simpleName} among $seen") {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { seen += it }
            seen.any { it.component?.className == what.name }
        }
        return seen.first { it.component?.className == what.name }
    }

    /** J08: the my-page tab of a fan whose wallet is missing opens wallet creation instead. */
    @Test
    fun myPageWithoutAWalletOpensWalletCreation() {
        signIn()
        val main = openMain()
        tapMyPage(main)
        started(main, CreateWalletActivity::class.java)
    }

    /**
     * J27: the profile card of the my-page tab opens the edit screen; an emptied nickname is refused
     * there, and the new nickname and bio are saved on the server and the bio shows on my page.
     */
    @Test
    fun profileIsEditedFromMyPage() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        val main = openMain()
        tapMyPage(main)
        val page = waitFor<NewMyPageFragment>(main)
        val card = DataBindingUtil.getBinding<MyPageBindingBase>(page.requireView())!!
        waitUntil("my page") { card.viewModel!!.myPageFlow.value != null }
        tap(card.coinCard.root)

        val edit = waitFor<NewMyPageEditFragment>(main)
        val form = DataBindingUtil.getBinding<ProfileFormBinding>(edit.requireView())!!
        assertEquals("Fan One", form.validatedField.text)
        form.validatedField.setText("")
        tap(form.titleText)
        assertTrue(form.validatedField.hasError)
        assertEquals("Fan One", fan.profile["nickname"])

        form.validatedField.setText("Fan Renamed")
        form.inputField.setText("Front row again")
        tap(form.titleText)
        val back = waitFor<NewMyPageFragment>(main)
        assertEquals("Fan Renamed", fan.profile["nickname"])
        assertEquals("Front row again", fan.profile["comment"])
        waitUntil("the new bio") { views<TextView>(back.requireView()).any { it.text.toString() == "Front row again" } }
    }

    /** J28: the my-page tab lists the fan's owned movies from the server; a tap plays the movie. */
    @Test
    fun ownedMovieIsListedAndPlays() {
        val fan = signIn()
        fan.profile["wallet_creation_status"] = "completed"
        api.store.grantItem(fan, "movies", mapOf("name" to "Tour movie", "title" to "Tour movie", "category" to "movie_video",
            "playback_url" to mapOf("hls" to null, "dash" to "https://media.example/tour.mpd")))
        val main = openMain()
        tapMyPage(main)
        waitFor<NewMyPageFragment>(main)
        val movies = waitFor<CollectionMovieFragment>(main)
        val rows = views<RecyclerView>(movies.requireView()).single()
        waitUntil("the owned movie") { rows.adapter?.itemCount == 1 }
        waitUntil("the movie row") { rows.childCount == 1 }
        val row = rows.getChildAt(0)
        waitUntil("the movie's title") { views<TextView>(row).any { it.text.toString() == "Tour movie" } }
        tap(row)
        val player = started(main, PlayVideoActivity::class.java)
        assertEquals("https://media.example/tour.mpd", player.getStringExtra("videoUrl"))
    }
}
