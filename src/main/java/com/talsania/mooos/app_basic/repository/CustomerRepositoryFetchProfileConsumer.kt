package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.CustomerSelf
import e6.d_2

internal object CustomerRepositoryFetchProfileConsumer : d_2<CustomerSelf> {
    override fun accept(t: CustomerSelf) {
        // Stores the whole CustomerSelf, whereas the MyPage consumer passes only its customer
        // field.
        AuthRepository.setUserInfo(t)
    }
}
