package com.talsania.mooos.app_basic.view.bbs.message.temp_base

/**
 * A row click handed from a list adapter to its screen.
 */
interface MessageTemplate<T> {
    fun onItemClicked(item: T)
}
