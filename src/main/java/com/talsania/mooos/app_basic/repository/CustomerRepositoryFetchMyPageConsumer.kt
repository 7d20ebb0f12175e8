package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.entity.MyPage
import io.reactivex.rxjava3.functions.Consumer

internal object CustomerRepositoryFetchMyPageConsumer : Consumer<MyPage> {
    override fun accept(t: MyPage) {
        // Stores only the page's customer through AuthRepository.userInfo; the MyPage itself is
        // not kept.
        AuthRepository.userInfo = t.customer
    }
}
