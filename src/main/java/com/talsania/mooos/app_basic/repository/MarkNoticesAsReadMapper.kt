package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Discards the response body; success is signalled only by returning Unit.
 */
object MarkNoticesAsReadMapper : e_2<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse) = Unit
}
