/*
 * Rx mapping function that unwraps a RemoveXInfoResponse to its data field, returned as a
 * RemoveXInfo.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.RemoveXInfo

private object RemoveXInfoMapper :
    Function<CustomerRepository.Api.RemoveXInfoResponse, RemoveXInfo> {
    override fun apply(it: CustomerRepository.Api.RemoveXInfoResponse) = it.data
}
