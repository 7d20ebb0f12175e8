package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.AppVersion
import e6.e_2

internal object CustomerRepositoryFetchAppVersionMapper : e_2<CustomerRepository.Api.AppVersionResponse, AppVersion> {
    override fun apply(response: CustomerRepository.Api.AppVersionResponse): AppVersion {
        // Null data becomes an all-null AppVersion, so callers never receive null.
        return response.data ?: AppVersion(null, null, null, null, null)
    }
}
