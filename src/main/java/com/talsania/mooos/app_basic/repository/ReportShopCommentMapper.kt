package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.core.domain.DefaultResponse
import e6.e_2

/**
 * Discards the response body; callers learn only that the report request completed.
 */
object ReportShopCommentMapper :
    e_2<DefaultResponse, Unit> {
    override fun apply(it: DefaultResponse)  = Unit
}
