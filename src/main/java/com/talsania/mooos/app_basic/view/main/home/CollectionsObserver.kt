/*
 * On each Unit signal, asks HomeViewModel to load the service list, passing a ComingSoonFunction
 * bound to the fragment and a callback that shows each delivered collection. The shown collection
 * reaches the fragment through runAction.
 */
package com.talsania.mooos.app_basic.view.main.home

import com.talsania.mooos.app_basic.entity.ShopifyCollection
import common.runAction
import app.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class CollectionsObserver(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        viewModel.loadServiceList(ComingSoonFunction(fragment)) { collection ->
            showCollection(collection)
        }
    }

    fun showCollection(collection: ShopifyCollection) {
        runAction { fragment.showCollection(collection) }
    }
}
