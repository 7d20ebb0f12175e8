/*
 * Holds the title and cells for the category event sheet. showEvents replaces both: it cuts the
 * title to 20 characters and wraps each event in a cell. Each cell is never selected, has a click
 * that does nothing, and shows an empty name when the name is null.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.entity.BelveTixEventItem
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel.EventItemCell
import com.talsania.mooos.core.base.BaseViewModel
import app.ui.ellipsize

class BelveTixEventListViewModel : BaseViewModel() {

    private val categoryName = MutableLiveData("")
    private val items = MutableLiveData<List<EventItemCell>>(emptyList())

    fun showEvents(categoryName: String, events: List<BelveTixEventItem>) {
        this.categoryName.value = categoryName.ellipsize(20)
        items.value = events.map { item ->
            EventItemCell(item, item.name ?: "", selected = false) { _ -> }
        }
    }

    fun getCategoryName(): LiveData<String> = categoryName
    fun getItems(): LiveData<List<EventItemCell>> = items
}
