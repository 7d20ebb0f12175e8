package com.talsania.mooos.app_basic.view.shop.movie

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import android.widget.TextView
import app.binding.UiBottomSheetDialogListCoinBinding
import app.binding.FragmentMovieBinding
import app.binding.FragmentMovieDetailBinding
import app.subscription.view.MovieDetailDialogFragment
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogListCoin
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.main.home.HomeFragmentDirections
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.shop.ShopFragment
import com.talsania.mooos.app_basic.view.shop.ShopViewModel
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import com.talsania.mooos.core.control.TextViewSecondary500
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.talsania.mooos.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Rec
import server.int
import server.iso

/**
 * J17 from the home's shop action, as a fan goes: the shop's movie tile, the movie list, a movie's
 * detail, the rent confirmation, then playback.
 */
@RunWith(RobolectricTestRunner::class)
class MovieJobsTest {

    private fun coins(email: String) = api.store.customerByEmail(email)!!.let { it.freeCoins + it.paidCoins }

    /** The movie list as the shop's movie tile opens it, after [serverState] has set up the shop. */
    private fun movieList(email: String, serverState: () -> Unit = {}): Pair<MainActivity, MovieFragment> {
        signIn(email)
        serverState()
        val main = openMain()
        waitFor<HomeFragment>(main).findNavController().navigate(HomeFragmentDirections.toShop())
        waitFor<ShopFragment>(main).viewModel.shopEvents.accept(ShopViewModel.ShopItem.ShopItemType.MOVIE)
        return main to waitFor<MovieFragment>(main)
    }

    /** Copies of movie [id] as new movies [ids], each with [change] applied. */
    private fun copies(id: Int, ids: IntRange, change: Rec.(Int) -> Unit = {}) = api.store.list("shop_products").let { products ->
        products += ids.map { n -> products.single { it.int("id") == id }.toMutableMap().apply { put("id", n); change(n) } }
    }

    private fun freeRows(list: MovieFragment) = views<TextView>(DataBindingUtil.getBinding<FragmentMovieBinding>(list.requireView())!!.genreList)
        .count { it.isShown && it.text.startsWith("Free week") }

    private fun movieDetail(email: String, movieId: Int): Pair<MainActivity, MovieDetailFragment> {
        val (main, list) = movieList(email)
        waitUntil("the movie list") { list.viewModel.movieSelections.hasObservers() && movie(list, movieId) != null }
        val free = DataBindingUtil.getBinding<FragmentMovieBinding>(list.requireView())!!.genreList
        waitUntil("the free movie's row") { views<TextView>(free).any { it.text.startsWith("Free week") } }
        val rows = DataBindingUtil.getBinding<FragmentMovieBinding>(list.requireView())!!.movieList
        // the newest date group's movies, in their group row
        waitUntil("the movie rows") { views<TextView>(rows).any { it.text.toString() == "Last live (archive)" } }
        // its month header, from the newest movie's start ten days ago
        val month = java.text.SimpleDateFormat("yyyy MM").format(java.util.Date(System.currentTimeMillis() - 10 * 86_400_000L)).split(" ")
        assertTrue(views<TextView>(rows).any { it.isShown && it.text.toString() == main.getString(R.string.splitTitleFormat, month[0], month[1]) })
        // the list scrolls to its top 50 ms after it is loaded; the fan picks a movie after that
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        list.viewModel.selectMovie(movie(list, movieId)!!)
        val detail = waitFor<MovieDetailFragment>(main)
        waitUntil("the movie and balance") { detail.viewModel.movieData.value?.id == movieId && detail.viewModel.coinBalance.value != null }
        return main to detail
    }

    private fun movie(list: MovieFragment, id: Int) = list.viewModel.movieGroups.value.orEmpty()
        .flatMap { it.getMovies().allMovies.orEmpty() }.firstOrNull { it.id == id }

    /** J17: a list long enough for a second page of months loads it after the first, and the free movie stays listed once. */
    @Test
    fun freeMovieIsListedOnceWithTheSecondPage() {
        val (_, list) = movieList("fan@example.com") {
            copies(101, 901..903) { put("public_start_at", iso(System.currentTimeMillis() - (it - 900) * 45 * 86_400_000L - 40 * 86_400_000L)) }
        }
        waitUntil("the second page") { list.viewModel.movieGroups.value.orEmpty().size > 3 }
        waitUntil("the free movie's row") { freeRows(list) > 0 }
        assertEquals(1, list.viewModel.freeMovies.value!!.size)
        assertEquals(1, freeRows(list))
    }

    /** J17: with more free movies than the list shows, a filter reloads the list and shows the first six of them. */
    @Test
    fun filterReloadsMoreFreeMoviesThanShown() {
        val (_, list) = movieList("fan@example.com") { copies(102, 921..926) }
        val screen = DataBindingUtil.getBinding<FragmentMovieBinding>(list.requireView())!!
        waitUntil("six free movies") { screen.genreList.adapter!!.itemCount == 6 }
        screen.sortSpinner.setSelection(1)
        waitUntil("the video movies") { views<TextView>(screen.movieList).none { it.text.toString() == "Last live (archive)" } }
        waitUntil("six free movies again") { screen.genreList.adapter!!.itemCount == 6 && freeRows(list) > 0 }
    }

    /** Taps the detail's rent view and the confirmation's submit button. */
    private fun rent(main: MainActivity, detail: MovieDetailFragment) {
        tap(DataBindingUtil.getBinding<FragmentMovieDetailBinding>(detail.requireView())!!.infoLayout)
        val confirm = waitFor<MovieDetailDialogFragment>(main)
        // The submit label is the confirmation's one clickable text; the close button is an image.
        tap(views<TextViewSecondary500>(confirm.requireView()).single { it.hasOnClickListeners() })
    }

    /** J17: a movie is rented with coins, shows as renting, and its play button opens the player on the server's stream. */
    @Test
    fun movieIsRentedWithCoinsAndPlayed() {
        val (main, detail) = movieDetail("fan@example.com", 101)
        val screen = DataBindingUtil.getBinding<FragmentMovieDetailBinding>(detail.requireView())!!
        assertEquals("Studio session", screen.statusText.text.toString())
        val before = coins("fan@example.com")

        rent(main, detail)
        waitUntil("the rental") { detail.viewModel.movieData.value?.status == "renting" }
        assertEquals(before - 100, coins("fan@example.com"))
        assertEquals(before - 100, detail.viewModel.coinBalance.value!!.totalCoins)
        // a rented movie offers no second rental
        waitUntil("the rent offer gone") { !screen.infoLayout.isShown }

        waitUntil("the play button") { screen.titleText.isShown }
        tap(screen.titleText)
        // MainActivity asks for the notification permission first; the player is the next activity started.
        var intent: Intent? = null
        waitUntil("the player") {
            intent = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PlayVideoActivity::class.java.name }
            intent != null
        }
        assertEquals("${api.baseUrl}files/shop_movie.mpd", intent!!.getStringExtra("videoUrl"))
        assertEquals(101, intent!!.getIntExtra("EXTRA_CHECKING_VIDEO_ID", -1))
        assertEquals(MovieDetailFragment.Companion.Place.SHOP.place, intent!!.getStringExtra("PLACE_COUNTER"))
    }

    /** J17: a movie in its free week shows play, which opens the player on the server's file. */
    @Test
    fun freeMovieIsPlayed() {
        val (main, detail) = movieDetail("free@example.com", 102)
        val play = DataBindingUtil.getBinding<FragmentMovieDetailBinding>(detail.requireView())!!.titleText
        waitUntil("the play button") { play.isShown }
        tap(play)
        waitUntil("the player") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PlayVideoActivity::class.java.name }
                ?.getStringExtra("videoUrl") == "${api.baseUrl}files/shop_movie.mpd"
        }
    }

    /** J17/J22: renting with too few coins opens the coin list instead, and no coins are spent. */
    @Test
    fun rentingWithTooFewCoinsOpensTheCoinList() {
        val (main, detail) = movieDetail("free@example.com", 101)
        val before = coins("free@example.com")
        rent(main, detail)
        val sheet = waitFor<BottomSheetDialogListCoin>(main)
        assertEquals(before, coins("free@example.com"))
        assertEquals("na", detail.viewModel.movieData.value!!.status)
        // The coin note carries the policy link that the sheet sets on it.
        val note = DataBindingUtil.getBinding<UiBottomSheetDialogListCoinBinding>(sheet.requireView())!!.txtCoinNote.text as Spanned
        assertEquals(1, note.getSpans(0, note.length, ClickableSpan::class.java).size)
    }
}
