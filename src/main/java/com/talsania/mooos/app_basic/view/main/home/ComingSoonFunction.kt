/*
 * Acts as a bound reference to HomeFragment.showDialogComingSoon: invoke casts the stored receiver
 * back to HomeFragment and calls that method.
 */
package com.talsania.mooos.app_basic.view.main.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComingSoonFunction(receiver: HomeFragment) :
    FunctionReferenceImpl(0, receiver, HomeFragment::class.java, "showDialogComingSoon", "showDialogComingSoon()V",
        0
    ), Function0<Unit> {
    override fun invoke() {
        (this.receiver as HomeFragment).showDialogComingSoon()
    }
}
