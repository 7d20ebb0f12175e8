package com.talsania.mooos.app_basic.view.bbs.message

import androidx.navigation.fragment.NavHostFragment
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.BbsActions
import androidx.appcompat.app.AppCompatActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View

/** J15 on the thread screen, opened by the BBS list's action in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class BbsThreadScreenTest {

    private fun openThread(id: Int, creatorId: String?, title: String): BbsThreadMessageFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).commitNow()
        // The graph as the home's BBS tile enters it: the thread list first.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_nvac)
            .apply { setStartDestination(R.id.bbsThreadFragment) }
        host.navController.navigate(BbsActions.createBbsToBbsMessage(bbsThreadId = id, createId = creatorId, bbsTitle = title))
        waitUntil("the thread screen") { host.childFragmentManager.primaryNavigationFragment is BbsThreadMessageFragment }
        return host.childFragmentManager.primaryNavigationFragment as BbsThreadMessageFragment
    }

    /** J15: the comments load; a post waits for the rules, which are shown and accepted, then it reaches the server. */
    @Test
    fun postAfterAcceptingTheRules() {
        signIn()
        val screen = openThread(2, null, "Favourite songs")
        val binding = BbsThreadMessageFragment.getBindingOf(screen)
        waitUntil("the comments on screen") { binding.messageList.adapter!!.itemCount == 2 }
        assertEquals("Favourite songs", binding.titleText.text.toString())

        binding.messageInput.setText("Song C too")
        binding.leftImage.performClick()
        waitUntil("the refusal") { ShadowDialog.getLatestDialog() != null && screen.viewModel.inputText.value == "" }
        assertEquals(3, api.store.list("bbs_comments").size)

        // The rules dialog the screen opened: its button accepts them.
        waitUntil("the rules") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.statusLabel) != null } }
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.statusLabel) != null }.findViewById<View>(R.id.statusLabel).performClick()
        waitUntil("the acceptance") { api.store.customerByEmail("fan@example.com")!!.acceptedPolicies.isNotEmpty() }

        binding.messageInput.setText("Song C too")
        binding.leftImage.performClick()
        waitUntil("the posted comment on screen") { binding.messageList.adapter!!.itemCount == 3 }
        assertEquals("Song C too", api.store.list("bbs_comments").last()["body"])
    }
}
