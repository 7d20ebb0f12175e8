package app.postdetail

import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17's movie comments, through the view model of the movie's comment sheet, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MovieCommentsTest {

    /** A comment on a movie is stored, counted on the movie and becomes its latest comment. */
    @Test
    fun commentCountsOnTheMovie() {
        signIn()
        val comments = PostDetailCommentViewModel().apply {
            setMovie(ShopProduct.Movie(playbackUrl = null).apply { id = 101; title = "Studio session" })
        }
        started(comments)
        waitUntil("the empty list") { comments.emptyState.value == true }

        comments.replyText.value = "Loved it"
        comments.postComment()
        waitUntil("the comment") { comments.movie.value?.commentCount == 1 }
        assertEquals("Loved it", comments.movie.value!!.latestComment!!.body)
        assertEquals("product:101", api.store.list("shop_comments").single { it["body"] == "Loved it" }["scope"])
        assertEquals(1, comments.items.value!!.size)
    }
}
