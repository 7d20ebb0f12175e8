package app.facade

import com.talsania.mooos.app_basic.entity.CustomerSelf
import e6.e_2

/**
 * Extracts the email from [CustomerSelf].
 */
class EmailExtractor : e_2<CustomerSelf, String> {
    /**
     * A missing email becomes an empty string, so callers never receive null.
     */
    override fun apply(profile: CustomerSelf): String = profile.email ?: ""
}
