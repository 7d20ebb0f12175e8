/*
 * An RxJava Function that discards any DefaultResponse and yields Unit, so callers keep only
 * completion.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositorySetUpHomeWallpaper1 : Function<DefaultResponse, Unit> {

    override fun apply(it: DefaultResponse) = Unit
}
