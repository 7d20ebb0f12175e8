/*
 * Discards the DefaultResponse from a wallpaper reset and emits Unit in its place.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

object ResetHomeWallpaperMapper : Function<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) = Unit
}
