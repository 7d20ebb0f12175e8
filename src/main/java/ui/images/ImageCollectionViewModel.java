package ui.images;

import androidx.lifecycle.F_2;
import androidx.lifecycle.I_2;

import com.talsania.mooos.app_basic.entity.ImageCollection;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.base.BaseRxViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageCollectionViewModel extends BaseRxViewModel {

    private ImageCollection collection;
    /**
     * Starts as an empty list, so getItems holds a list before any collection is set.
     */
    private final I_2<List<ItemInfo>> items =
            new I_2<List<ItemInfo>>(CollectionsKt.emptyList());

    public final void setCollection(ImageCollection value) {
        // A null value is ignored, leaving the previous collection and items untouched.
        if (value != null) {
            this.collection = value;
            List<ItemInfo> valueItems = value.getItems();
            // A collection whose items are null yields an empty list instead.
            items.p(
                    (valueItems != null)
                            ? valueItems
                            : CollectionsKt.emptyList()
            );
        }
    }

    public final ImageCollection getCollection() {
        return this.collection;
    }

    public final F_2<List<ItemInfo>> getItems() {
        return items;
    }
}
