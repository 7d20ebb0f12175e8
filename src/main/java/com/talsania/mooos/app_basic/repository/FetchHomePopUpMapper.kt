package com.talsania.mooos.app_basic.repository

import B5.e_2
import com.talsania.mooos.app_basic.entity.HomePopUp
import app.util.OptionalValue
import util.optionalOf

/**
 * Unlike the sibling defaults, whatever data holds is wrapped, including null, instead of being
 * replaced.
 */
internal object FetchHomePopUpMapper :
    e_2<CustomerRepository.Api.HomePopUpResponse, OptionalValue<HomePopUp?>> {

    // The pop-up may be absent, so it is wrapped rather than passed on as null.
    override fun apply(
        input: CustomerRepository.Api.HomePopUpResponse
    ): OptionalValue<HomePopUp?> =
        optionalOf(input.data)
}
