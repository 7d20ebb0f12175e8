package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.BaseItemInfoBinding
import com.talsania.mooos.app_basic.entity.ItemInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NftDetailTest {
    /** J28: an owned NFT tapped in the collection opens its detail, which shows it and closes on its icon. */
    @Test
    fun ownedNftOpensItsDetailScreen() {
        val nft = ItemInfo(7, "Tour NFT #1", 1, "Tour NFT", "Backstage pass", null, null, null, null,
            "https://media.example/tour-nft.png", null, null, null, "Tour NFT", tokenId = 1)
        // CollectionGalleryFragment: the tapped item goes under "nft_info"
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailNftActivity::class.java)
            .putExtra("nft_info", nft)
        val screen = Robolectric.buildActivity(DetailNftActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val binding = DataBindingUtil.findBinding<BaseItemInfoBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

        assertEquals("Tour NFT", binding.titleText.text.toString())
        assertEquals("Backstage pass", binding.descriptionText.text.toString())
        binding.iconImage.performClick()
        assertTrue(screen.isFinishing)
    }
}
