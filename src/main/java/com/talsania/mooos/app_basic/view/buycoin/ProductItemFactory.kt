/*
 * Inflates the row binding that ItemListAdapter uses for each coin product.
 */
package com.talsania.mooos.app_basic.view.buycoin

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BuyCoinItemBinding

internal object ProductItemFactory :
    Function2<ViewGroup, Int, BuyCoinItemBinding> {
    /**
     * The view type is ignored. attachToRoot false leaves adding the row to the RecyclerView.
     */
    override fun invoke(parent: ViewGroup, type: Int) =
        BuyCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
