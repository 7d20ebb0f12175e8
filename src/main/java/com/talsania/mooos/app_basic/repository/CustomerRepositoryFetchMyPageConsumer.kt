package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.MyPage
import e6.d_2

internal object CustomerRepositoryFetchMyPageConsumer : d_2<MyPage> {
    override fun accept(t: MyPage) {
        // Stores only the page's customer through AuthRepository.setUserInfo; the MyPage itself is
        // not kept.
        AuthRepository.setUserInfo(t.customer)
    }
}
