package app.facade

import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.domain.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17–J21: the shop's products are bought with coins through ShopFacade, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopFacadeTest {
    private val api = TestApi.server

    @Before
    fun signedOut() {
        api.reset()
        AuthRepository.forceLogout()
    }

    private fun coins() = ShopFacade.getCoinBalance().blockingGet().totalCoins

    @Test
    fun movieIsRentedWithCoinsAndPlayed() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val before = coins()
        val movie = ShopFacade.getMovieProductDetail(101).blockingGet()

        val (rented, balance) = ShopFacade.purchaseMovie(movie, isRent = true).blockingGet()

        assertEquals("renting", rented.status)
        assertNotNull(rented.customerRentEndAt)
        assertEquals(before - 100, balance.totalCoins)
        assertNotNull(ShopFacade.getMoviePlaybackUrl(101).blockingGet())
        ShopFacade.countPlayback(101, "shop").blockingGet()
    }

    @Test
    fun tooFewCoinsForAMovieIsRefusedAndSpendsNothing() {
        AuthRepository.login("free@example.com", "password2").blockingGet()
        val movie = ShopFacade.getMovieProductDetail(101).blockingGet()

        ShopFacade.purchaseMovie(movie, isRent = false).test().await()
            .assertError { it is ApiError && it.errors.any { e -> e.code == "E0200001" } }

        assertEquals(50, coins())
        assertEquals("na", ShopFacade.getMovieProductDetail(101).blockingGet().status)
    }

    @Test
    fun soundIsBoughtWithCoins() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val sound = ShopFacade.getSoundProductDetail(201).blockingGet()

        val (bought, balance) = ShopFacade.purchaseSound(sound).blockingGet()

        assertEquals("purchased", bought.status)
        assertEquals(1300 - 150, balance.totalCoins)
    }

    @Test
    fun imageIsBoughtWithCoins() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val image = ShopFacade.getImageProductDetail(301).blockingGet()

        val (bought, balance) = ShopFacade.purchaseImage(image).blockingGet()

        assertEquals("purchased", bought.status)
        assertEquals(1300 - 100, balance.totalCoins)
    }

    @Test
    fun giftsAreBoughtByQuantity() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val gift = ShopFacade.getGiftProductDetail(401).blockingGet()

        val (bought, balance) = ShopFacade.purchaseGift(gift, 3, 0).blockingGet()

        assertEquals(3, bought.ownedAmount)
        assertEquals(1300 - 3 * 50, balance.totalCoins)
    }

    @Test
    fun wallpaperIsBoughtWithCoins() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val wallpaper = ShopFacade.getWallpaperProductDetail(501).blockingGet()

        val (bought, balance) = ShopFacade.purchaseWallPaper(wallpaper).blockingGet()

        assertEquals("purchased", bought.status)
        assertEquals(1300 - 80, balance.totalCoins)
    }
}
