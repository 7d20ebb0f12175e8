/*
 * View model that keeps the last ImageCollection it was given and publishes that collection's
 * items through LiveData, which starts as an empty list.
 */
package ui.images;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talsania.mooos.app_basic.entity.ImageCollection;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.base.BaseRxViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageCollectionViewModel extends BaseRxViewModel {

    private ImageCollection collection;
    private final MutableLiveData<List<ItemInfo>> items =
            new MutableLiveData<List<ItemInfo>>(CollectionsKt.emptyList());

    public final void setCollection(ImageCollection value) {
        // A null argument is ignored, so the previous collection and its published items stay in
        // place.
        if (value != null) {
            this.collection = value;
            List<ItemInfo> valueItems = value.getItems();
            // postValue hands the list to the main thread later, so observers may still see the
            // old list just after this call; a null item list is published as empty.
            items.postValue(
                    (valueItems != null)
                            ? valueItems
                            : CollectionsKt.emptyList()
            );
        }
    }

    public final ImageCollection getCollection() {
        return this.collection;
    }

    public final LiveData<List<ItemInfo>> getItems() {
        return items;
    }
}
