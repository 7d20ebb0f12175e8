package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Discards the response content and yields Unit, whatever the response holds.
 */
internal object CustomerRepositorySetUpHomeWallpaper1 : e_2<DefaultResponse, Unit> {

    override fun apply(it: DefaultResponse) = Unit
}
