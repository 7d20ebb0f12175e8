package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.AppVersion

internal object FetchAppVersionMapper :
    e_2<CustomerRepository.Api.AppVersionResponse, AppVersion> {

    /**
     * A missing data field yields an AppVersion with all five fields null, never null itself.
     */
    override fun apply(
        input: CustomerRepository.Api.AppVersionResponse
    ): AppVersion =
        input.data ?: AppVersion(null, null, null, null, null)
}
