/*
 * A function object that takes a BbsThreadItem and does nothing.
 */
package com.talsania.mooos.core.base

import com.talsania.mooos.app_basic.entity.BbsThreadItem

private object EmptyBbsThreadItemCallback : (BbsThreadItem) -> Unit {

    // Intentionally ignores the item.
    override fun invoke(it: BbsThreadItem) {
    }

}
