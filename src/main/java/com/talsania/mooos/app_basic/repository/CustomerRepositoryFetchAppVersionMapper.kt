/*
 * Turns an AppVersionResponse into an AppVersion and never passes null on.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.AppVersion
import io.reactivex.rxjava3.functions.Function

internal object CustomerRepositoryFetchAppVersionMapper : Function<CustomerRepository.Api.AppVersionResponse, AppVersion> {
    override fun apply(response: CustomerRepository.Api.AppVersionResponse): AppVersion {
        // Null data becomes an AppVersion with all five fields null.
        return response.data ?: AppVersion(null, null, null, null, null)
    }
}
