/*
 * Builds the navigation step from the benefits detail screen to the inquiry screen. It carries a
 * single boolean that the factory's isBenefits parameter stores.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.benefits.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsania.mooos.R

abstract class BenefitsDetailDirections private constructor() {
  private data class ActionBenefitsToInquiry(
    private val isBeneFits: Boolean
  ) : NavDirections {

    override val actionId: Int = R.id.action_benefits_to_inquiry

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is spelled "isBeneFits" with a capital F, unlike the factory parameter.
        result.putBoolean("isBeneFits", this.isBeneFits)
        return result
      }
  }

  companion object {
    fun actionBenefitsToInquiry(isBenefits: Boolean): NavDirections =
        ActionBenefitsToInquiry(isBenefits)
  }
}
