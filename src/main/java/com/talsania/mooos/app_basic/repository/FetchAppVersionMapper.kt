/*
 * Maps an app-version response to its AppVersion for an RxJava mapping step; a null payload
 * becomes an AppVersion with all five fields null, so the result is never null.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.AppVersion

internal object FetchAppVersionMapper :
    Function<CustomerRepository.Api.AppVersionResponse, AppVersion> {

    override fun apply(
        input: CustomerRepository.Api.AppVersionResponse
    ): AppVersion =
        input.data ?: AppVersion(null, null, null, null, null)
}
