package app.fragments

import B3.a_2
import app.mypage.MyPageViewModel

class CollectionViewModel : MyPageViewModel() {

    /**
     * Both subjects carry Any, so value types are not checked here.
     */
    val resultSubject = a_2.create<Any>()

    val selectionSubject = a_2.create<Any>()
}
