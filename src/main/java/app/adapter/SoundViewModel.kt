package app.adapter

import com.talsania.mooos.app_basic.entity.ShopProduct

/**
 * A tap on a sound tile: the sound list screen implements onItemClick, the sound cells' bindings
 * report the tapped sound through onSoundClick (a cell without a sound reports nothing).
 */
interface SoundViewModel<T> {
    fun onItemClick(item: T)

    @Suppress("UNCHECKED_CAST")
    fun onSoundClick(sound: ShopProduct.Sound?) {
        sound?.let { onItemClick(it as T) }
    }
}
