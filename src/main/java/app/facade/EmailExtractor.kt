/*
 * Maps a CustomerSelf to its email for Rx map calls, giving an empty string when email is null.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.CustomerSelf
import io.reactivex.rxjava3.functions.Function

/**
 * Extracts the email from [CustomerSelf].
 */
class EmailExtractor : Function<CustomerSelf, String> {
    override fun apply(profile: CustomerSelf): String = profile.email ?: ""
}
