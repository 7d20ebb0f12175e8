/*
 * Stores each CustomerSelf it accepts by assigning it whole to AuthRepository.userInfo, as a side
 * effect with no return value.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import io.reactivex.rxjava3.functions.Consumer

internal object CustomerRepositoryFetchProfileConsumer : Consumer<CustomerSelf> {
    override fun accept(t: CustomerSelf) {
        AuthRepository.userInfo = t
    }
}
