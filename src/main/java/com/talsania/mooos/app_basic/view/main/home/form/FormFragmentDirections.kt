/*
 * Builds the navigation action from the form list to the detail screen, packing a form URL string
 * and a customer profile into the argument Bundle. The private constructor leaves the companion
 * factory as the only way to create it, and callers see the action only as NavDirections.
 */
package com.talsania.mooos.app_basic.view.main.home.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

class FormFragmentDirections private constructor() {
    private data class ActionFormToDetail(
        val urlForm: String?,
        val proFile: CustomerSelf?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_form_to_detail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("urlForm", this.urlForm)
                // CustomerSelf is stored as a Parcelable if it implements that interface, and as a
                // Serializable otherwise. If it implements neither, the proFile key is left out of
                // the Bundle. A null proFile is still written under whichever key is chosen.
                if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
                    result.putParcelable("proFile", this.proFile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
                    result.putSerializable("proFile", this.proFile as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionFormToDetail(urlForm: String?, proFile: CustomerSelf?): NavDirections =
            ActionFormToDetail(urlForm, proFile)
    }
}
