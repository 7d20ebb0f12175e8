package app.collection

import com.talsania.mooos.app_basic.entity.ImageCollection

/**
 * Hears a tap on an image collection row; ImageCollectionBinding calls it with the row's
 * collection.
 */
interface ImageCollectionListener {
    fun onCollectionClick(item: ImageCollection)
}
