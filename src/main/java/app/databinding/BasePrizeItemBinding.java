/*
 * Base binding shared by two prize item layouts. The constructor that takes only the three base
 * arguments serves PrizeItemBinding3, whose layout binds no views here, and it sets every view
 * field to null. The longer constructor serves the item_scratch_prize_result layout and stores its
 * five views. data, prizeItem and viewModel hold the layouts' variables, and no setters are
 * declared for them here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.entity.PrizeItemData;

/**
 * Base of PrizeItemBinding3: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BasePrizeItemBinding extends ViewDataBinding {
    protected PrizeItemData data;

    protected BasePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires every final field to be assigned in each constructor, so this one sets all
        // five view fields to null explicitly. Callers must check for null before using them
        // through a PrizeItemBinding3.
        this.dividerLine = null;
        this.itemThumbnail = null;
        this.quantityText = null;
        this.descriptionText = null;
        this.titleText = null;
    }

    // The item_scratch_prize_result views and variables PrizeItemBinding2 binds (null in PrizeItemBinding3)
    public final View dividerLine;
    public final androidx.appcompat.widget.AppCompatImageView itemThumbnail;
    public final com.talsania.mooos.core.control.TextViewSecondary400 quantityText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 descriptionText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 titleText;
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel.PrizeItem prizeItem;
    protected com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel viewModel;

    protected BasePrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerLine, androidx.appcompat.widget.AppCompatImageView itemThumbnail,
        com.talsania.mooos.core.control.TextViewSecondary400 quantityText,
        com.talsania.mooos.core.control.TextViewSecondary400 descriptionText,
        com.talsania.mooos.core.control.TextViewSecondary400 titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.itemThumbnail = itemThumbnail;
        this.quantityText = quantityText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
