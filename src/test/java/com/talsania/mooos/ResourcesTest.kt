/*
 * Checks that the navigation graphs and layouts hold the ids the app's code refers to, using one
 * Robolectric activity per test instance for resources, inflation and a fragment manager. The
 * first test inflates each listed graph through a navigator provider and checks its start
 * destination, the targets of the listed actions and the listed destinations. The second sets
 * three layouts into the same activity in turn and looks up the views each must contain. Both
 * tests only inflate and look up; nothing is navigated or shown.
 */
package com.talsania.mooos

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Only created, not started or resumed: enough for resources, setContentView and a fragment
     * manager. JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    private val res = activity.resources

    /** The actions and destinations the code navigates by are in the graph its activity or host loads. */
    @Test
    fun navigationGraphsHoldWhatTheCodeNavigatesTo() {
        // A graph can only be inflated when a navigator is registered for each element kind it
        // uses (nested graph, activity, fragment, dialog); a missing one makes inflate throw.
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(activity))
        // The container id is only needed to construct the navigator, since no fragment
        // transaction runs here.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val inflater = NavInflater(activity, provider)
        // Action ids expected in each graph; graphs not named here skip the action check.
        val actions = mapOf(
            R.navigation.nvac to listOf(R.id.HOME_TO_SCRATCH, R.id.actionHomeToTimeline, R.id.action_shop_to_gift_detail,
                R.id.actionBbsToBbsMessage, R.id.to_buy_coin_success, R.id.nav_action),
            R.navigation.navigation_setting to listOf(R.id.action_setting_to_web, R.id.actionFaqToDetailFaq, R.id.actionDeleteAccountToConfirm),
            R.navigation.login_graph to listOf(R.id.action_to_reset_password_completed),
            R.navigation.nav_signup_input to listOf(R.id.action_input_confirm),
            R.navigation.live_streaming to listOf(R.id.actionStandbyToHome))
        // Destination ids expected directly among each graph's nodes.
        val destinations = mapOf(
            R.navigation.nvac to listOf(R.id.idSmallB, R.id.questionnaireDestination, R.id.friends_screen, R.id.liveTalkFragment),
            R.navigation.login_graph to listOf(R.id.forgotPasswordFragment, R.id.resetPasswordFragment),
            R.navigation.nav_create_wallet to listOf(R.id.animationWalletCreatedFragment),
            R.navigation.nav_home_event to listOf(R.id.homeDestination),
            R.navigation.collection_tab to listOf(R.id.coinProductListDestination))
        // Graphs absent from both maps, such as nav_signup or nav_update_email, are checked only
        // for their start destination, via orEmpty below.
        for (graphId in listOf(R.navigation.nvac, R.navigation.navigation_setting, R.navigation.login_graph, R.navigation.nav_signup,
                R.navigation.nav_signup_email, R.navigation.nav_signup_input, R.navigation.nav_create_wallet,
                R.navigation.nav_update_email, R.navigation.nav_home_event, R.navigation.live_streaming, R.navigation.collection_tab)) {
            val graph: NavGraph = inflater.inflate(graphId)
            assertNotNull(graph.findNode(graph.startDestinationId))
            for (action in actions[graphId].orEmpty()) {
                // An action missing from the graph makes the !! throw before the assertion runs;
                // otherwise the action's target must be a node. The message is the action's entry
                // name, so a failure names it.
                assertNotNull(res.getResourceEntryName(action), graph.findNode(graph.getAction(action)!!.destinationId))
            }
            for (destination in destinations[graphId].orEmpty()) {
                assertNotNull(res.getResourceEntryName(destination), graph.findNode(destination))
            }
        }
    }

    /** The views MainActivity, SplashActivity and the fragments of the setting graph look up are in their layouts. */
    @Test
    fun screenLayoutsHoldTheViewsTheirCodeFinds() {
        // The app's theme is set before any layout is inflated, so the views inflate with it
        // rather than with the activity's default.
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_main)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        for (item in listOf(R.id.navigation_home, R.id.navigation_notice, R.id.navigation_mypage, R.id.navigation_nfc)) {
            assertNotNull(menu.findItem(item))
        }
        assertNotNull(activity.findViewById<FrameLayout>(R.id.fragment_container))

        // Each setContentView replaces the previous layout, so lookups from here on see only the
        // splash layout.
        activity.setContentView(R.layout.activity_splash)
        // A view that is not found is null, which makes this false.
        assertTrue(activity.findViewById<PlayerView>(R.id.player_view) is PlayerView)
        assertNotNull(activity.findViewById<FrameLayout>(R.id.skip_area))

        activity.setContentView(R.layout.activity_setting)  // DeleteAccountConfirmFragment shows the activity's logo
        assertNotNull(activity.findViewById<AppCompatImageButton>(R.id.imageViewLogo))
    }
}
