package app.verification

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel

class SubjectViewModel : BaseViewModel() {
  /**
   * The view model's only member; all other behavior comes from BaseViewModel.
   */
  val subject = PublishRelay.create<Any>()
}
