package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Passes the response through unchanged so callers can inspect it themselves.
 */
object MarkAllAsReadShopProductMapper : e_2<DefaultResponse, DefaultResponse> {
    override fun apply(it: DefaultResponse): DefaultResponse = it
}
