/*
 * Declares the abstract binding for a layout with a rounded avatar, a title, a description and a
 * RecyclerView item list. All four views are passed in by the concrete subclass and held as final
 * fields, alongside an ImageCollectionViewModel handler set through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.images.ImageCollectionViewModel;

import com.talsania.mooos.core.control.RoundedImageView;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class RoundedListBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextViewSecondary700 titleText;
    @NonNull
    public final TextViewSecondary700 descriptionText;

    protected RoundedListBinding(final Object bindingComponent, final View root, final int fieldCount,
            final RoundedImageView avatarImage, final RecyclerView itemList,
            final TextViewSecondary700 titleText, final TextViewSecondary700 descriptionText
    ) {
        super(bindingComponent, root, fieldCount);
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHandler(@Nullable ImageCollectionViewModel handler);

    protected ImageCollectionViewModel actionHandler;

    @Nullable
    public ImageCollectionViewModel getHandler() {
        // Returns the actionHandler field. This class never writes it, so the value is whatever a
        // subclass stored, or null by default.
        return actionHandler;
    }
}
