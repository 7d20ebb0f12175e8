package com.talsania.mooos.app_basic.view.main.home

import faq.ItemType
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.int

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /** J09: on start the home screen's model holds the server's my page, presents badge, unread notices and functions. */
    @Test
    fun homeLoadsItsTilesAndBadgesFromTheServer() {
        val fan = signIn()
        val home = started(HomeViewModel())
        waitUntil("the home data") {
            home.myPage.value != null && home.listItems.value != null && home.hasUnreadNotice.value != null && home.artistMessagesEnabled.value == true
        }
        assertEquals(fan.id, home.myPage.value!!.customer.id)
        assertEquals(fan.presents.size, home.listItems.value!!.size)
        assertEquals(true, home.hasUnreadNotice.value)
    }

    /** J10: a blank message is neither previewed nor sent; a typed one is previewed, then reaches the server trimmed. */
    @Test
    fun messageToTheArtistIsRefusedWhenBlankAndSentOtherwise() {
        val fan = signIn()
        val home = HomeViewModel()
        home.setMessage("   ")
        home.showPreview()
        home.sendMessage()
        assertEquals(false, home.sendEnabled.value)
        assertEquals(HomeViewModel.MessageState.DEFAULT, home.screenState.value)

        home.setMessage("  See you at the live!  ")
        home.showPreview()
        assertEquals(HomeViewModel.MessageState.PREVIEW, home.screenState.value)
        home.sendMessage()
        waitUntil("the sent message") { home.screenState.value == HomeViewModel.MessageState.SENT }
        assertEquals(listOf("See you at the live!"), fan.messages.map { it["body"] })
    }

    /** J11: the present box lists the server's presents; one is received, then all the rest but the NFT. */
    @Test
    fun presentBoxReceivesOneThenAll() {
        val fan = signIn()
        val box = started(PresentBoxViewModel())
        waitUntil("the presents") { box.items.value?.size == 3 }

        box.items.value!!.first { it.presentBox.id == 501 }.receive()
        waitUntil("one received") { box.items.value?.size == 2 }
        assertEquals(listOf(502, 503), fan.presents.map { it.int("id") })

        box.receiveAnyPresent()
        waitUntil("the rest received") { fan.presents.size == 1 && box.items.value?.size == 1 }
        assertEquals(ItemType.ContentErc721, box.items.value!!.single().presentBox.itemType)
    }
}
