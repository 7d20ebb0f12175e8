package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.HomePopUp
import app.util.Optional
import app.util.optionalOf

/**
 * Unlike the sibling defaults, whatever data holds is wrapped, including null, instead of being
 * replaced.
 */
internal object FetchHomePopUpMapper :
    Function<CustomerRepository.Api.HomePopUpResponse, Optional> {

    // The pop-up may be absent, so it is wrapped rather than passed on as null.
    override fun apply(
        input: CustomerRepository.Api.HomePopUpResponse
    ): Optional =
        optionalOf(input.data)
}
