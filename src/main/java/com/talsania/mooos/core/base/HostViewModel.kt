package com.talsania.mooos.core.base

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.SubscriptionPlan

/**
 * What a host reads from its view model: BaseViewModel and BaseRxViewModel both give it.
 */
interface HostViewModel {
    val requestGoBackRelay: PublishRelay<Unit>
    val onErrorMessageRelay: PublishRelay<Throwable>
    val isLoadingRelay: PublishRelay<Boolean>
    val onDismissErrorCallBack: PublishRelay<Unit>
    fun isUserRegistered(status: SubscriptionPlan.SubscriptionStatus?, stringCustomerType: String?): Boolean
}

