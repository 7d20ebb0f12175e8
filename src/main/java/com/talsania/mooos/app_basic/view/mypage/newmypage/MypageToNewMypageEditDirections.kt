/*
 * Builds the navigation action from the my page screen to the edit screen. It carries an optional
 * CustomerSelf in the argument Bundle under the key "customerSelf". Callers obtain it only through
 * newAction.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

public class MypageToNewMypageEditDirections private constructor() {
  private data class ActionMypageToNewMypageEdit(
    public val customerSelf: CustomerSelf?,
  ) : NavDirections {
    public override val actionId: Int =
        com.talsania.mooos.app_basic.R.id.action_mypage_to_new_mypage_edit

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Picks the Bundle put method by whether CustomerSelf implements Parcelable or
        // Serializable. If it implements neither, the Bundle stays empty and the value is dropped.
        if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putParcelable("customerSelf", this.customerSelf as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putSerializable("customerSelf", this.customerSelf as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun newAction(customerSelf: CustomerSelf?): NavDirections =
        ActionMypageToNewMypageEdit(customerSelf)
  }
}
