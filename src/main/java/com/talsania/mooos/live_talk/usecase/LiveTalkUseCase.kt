/*
 * Forwards both live talk requests to LiveTalkRepository, adding no logic.
 */
package com.talsania.mooos.live_talk.usecase

import com.talsania.mooos.live_talk.repository.LiveTalkRepository

object LiveTalkUseCase {
    fun fetchMeetStreamInfo() = LiveTalkRepository.fetchMeetStreamInfo()
    fun fetchMeetTickets() = LiveTalkRepository.fetchMeetTickets()
}
