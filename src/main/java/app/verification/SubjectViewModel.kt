package app.verification

import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2

class SubjectViewModel : BaseViewModel() {
  /**
   * The view model's only member; all other behavior comes from BaseViewModel.
   */
  val subject = a_2.K<Any>()
}
