package com.talsania.mooos.app_basic.view.mypage

import app.collection.ProfileEditViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.core.domain.ApiError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /**
     * J27: the edit screen saves the nickname and the bio it holds; an empty nickname is refused by
     * the server and the profile stays as it was.
     */
    @Test
    fun nicknameAndBioAreSavedAndAnEmptyNicknameIsRefused() {
        val fan = signIn()
        val edit = started(ProfileEditViewModel())
        val saved = edit.nicknameResult.test()
        val errors = edit.onErrorMessageRelay.test()
        edit.secondary.value = "Hello from the front row"

        edit.saveNickname("Fan Renamed")
        waitUntil("the save") { saved.values().isNotEmpty() }
        assertEquals("Fan Renamed", fan.profile["nickname"])
        assertEquals("Hello from the front row", fan.profile["comment"])

        edit.saveNickname(" ")
        waitUntil("the refusal") { errors.values().isNotEmpty() }
        assertEquals("nickname is required", (errors.values().single() as ApiError).errors.first().message)
        assertEquals("Fan Renamed", fan.profile["nickname"])
        assertEquals(1, saved.values().size)
    }
}
