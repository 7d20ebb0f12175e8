/*
 * Passes the DefaultResponse through unchanged, so the mark-all-as-read call keeps its response
 * body downstream.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import io.reactivex.rxjava3.functions.Function

object MarkAllAsReadShopProductMapper : Function<DefaultResponse, DefaultResponse> {
    override fun apply(it: DefaultResponse): DefaultResponse = it
}
