/*
 * Adds two PublishRelays to MyPageViewModel. Each relay emits only to the subscribers present when
 * a value is accepted.
 */
package app.fragments

import com.jakewharton.rxrelay3.PublishRelay
import app.mypage.MyPageViewModel

class CollectionViewModel : MyPageViewModel() {

    val resultSubject = PublishRelay.create<Any>()

    val selectionSubject = PublishRelay.create<Any>()
}
