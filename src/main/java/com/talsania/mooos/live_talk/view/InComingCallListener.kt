/*
 * Callback contract for accepting or declining an incoming call.
 */
package com.talsania.mooos.live_talk.view

interface InComingCallListener {
    fun onAcceptClicked()

    fun onDeclineClicked()
}
