package com.talsania.mooos.app_basic.view.shopify

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.CollectionPickerDialog
import com.talsania.mooos.app_basic.view.main.home.HomeFragment
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import home.ComingSoonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.rec

@RunWith(RobolectricTestRunner::class)
class ShopifyScreenTest {
    /**
     * J34: the home's EC tile says "Coming soon" while no collection is published; with two
     * published, it offers them in the picker and the web shop opens the picked collection's page.
     */
    @Test
    fun ecTileOpensThePickedCollectionInTheWebShop() {
        signIn()
        val collections = api.store.list("shopify_collections")
        collections.clear()
        val main = openMain()
        val home = waitFor<HomeFragment>(main)
        val tiles = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!
        tap(tiles.fullscreenButton)
        // Another dialog of the home (its pop-up) may open after it, so look among all shown.
        var comingSoon: ComingSoonDialog? = null
        waitUntil("coming soon") { comingSoon = ShadowDialog.getShownDialogs().filterIsInstance<ComingSoonDialog>().firstOrNull { it.isShowing }; comingSoon != null }
        assertTrue(views<TextView>(comingSoon!!.window!!.decorView).any { it.isShown && it.text.toString() == "Coming soon" })
        comingSoon!!.dismiss()

        collections += rec("collection_url" to "https://shop.example/collections/goods", "banner_url" to null, "publish_end_time" to null)
        collections += rec("collection_url" to "https://shop.example/collections/tour", "banner_url" to null, "publish_end_time" to null)
        tap(tiles.fullscreenButton)
        var picker: CollectionPickerDialog? = null
        waitUntil("the picker") { picker = ShadowDialog.getShownDialogs().filterIsInstance<CollectionPickerDialog>().firstOrNull { it.isShowing }; picker != null }
        val rows = views<RecyclerView>(picker!!.window!!.decorView).single()
        waitUntil("two collections") { rows.childCount == 2 }
        tap(rows.getChildAt(1))

        val shop = waitFor<ShopifyFragment>(main)
        val web = views<WebView>(shop.requireView()).single()
        waitUntil("the collection page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://shop.example/collections/tour", shadowOf(web).lastLoadedUrl)
    }

    /**
     * J34: an ec link while the app runs (the splash hands its extras to the running main screen)
     * opens the shop in the home tab.
     */
    @Test
    fun ecLinkWithTheAppOpenOpensTheShop() {
        signIn()
        val main = openMain()
        waitFor<HomeFragment>(main)
        main.onNewIntent(Intent(main, MainActivity::class.java).putExtra("is_ec", true))
        waitFor<ShopifyFragment>(main)
    }
}
