/*
 * Directions out of the FAQ screen. Five actions carry no arguments and are built from
 * ActionOnlyNavDirections. One action goes to the FAQ detail screen and carries a nullable faqUrl
 * in its Bundle.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ids.ResourceIds

abstract class FaqDirections private constructor() {
    private data class ActionFaqToDetailFaq(val faqUrl: String?) : NavDirections {
        override val actionId: Int = ResourceIds.actionFaqToDetailFaq

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a missing URL reaches the destination as a null under
                // faqUrl.
                result.putString("faqUrl", faqUrl)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFaqToDetailFaq) return false

            if (faqUrl != other.faqUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // A null URL hashes to 0. Equal URLs give equal hashes, which matches equals.
            var result = faqUrl?.hashCode() ?: 0
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections holds only the action id and returns an empty argument Bundle.
         */
        fun actionFaqOne(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionFaqOne)

        fun actionFaqToDetailFaq(faqUrl: String?): NavDirections = ActionFaqToDetailFaq(faqUrl)

        fun actionFaqTwo(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionFaqTwo)

        fun actionFaqThree(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionFaqThree)

        fun actionFaqFour(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionFaqFour)

        fun actionFaqFive(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.actionFaqFive)
    }
}
