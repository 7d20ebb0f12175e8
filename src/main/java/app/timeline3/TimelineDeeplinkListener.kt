package app.timeline3

import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction

/** Handles an app link tapped in a post's text. */
interface TimelineDeeplinkListener {
    fun handleDeeplink(deeplinkAction: DeeplinkAction)
}
