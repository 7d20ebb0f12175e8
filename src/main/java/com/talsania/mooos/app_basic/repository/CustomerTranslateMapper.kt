/*
 * Identity RxJava function that returns the DefaultResponse it is given, unchanged, for use in a
 * mapping step.
 */
package com.talsania.mooos.app_basic.repository

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.core.domain.DefaultResponse

internal object CustomerTranslateMapper : Function<DefaultResponse, DefaultResponse> {

    override fun apply(input: DefaultResponse): DefaultResponse = input
}
