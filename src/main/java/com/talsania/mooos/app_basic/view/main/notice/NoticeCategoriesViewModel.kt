/*
 * Adds a stored category to NoticeViewModel, so onRefresh and the first load on start fetch that
 * category's notices.
 */
package com.talsania.mooos.app_basic.view.main.notice

import androidx.lifecycle.LifecycleOwner
import com.talsania.mooos.app_basic.entity.Categories

class NoticeCategoriesViewModel : NoticeViewModel() {
    private var categories: Categories? = null

    fun getCategories(): Categories? {
        return categories
    }

    fun setCategories(categories: Categories?) {
        this.categories = categories
    }

    fun onRefresh() {
        fetchNotices(categories)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Loads only when the list is empty, so restarts keep loaded pages and the offset.
        if (getItems().value.isNullOrEmpty()) {
            onRefresh()
        }
    }
}
