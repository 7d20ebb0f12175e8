/*
 * Gives the wallpaper list item binding its four view fields and two variables. A subclass passes
 * the views in through the constructor. inflate builds the item_wallpaper layout through
 * ViewDataBinding and returns its binding typed as this base class. The item and view-model
 * variables start null and are filled by the subclass for its bindings to read.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WallpaperItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class WallpaperBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    public final androidx.appcompat.widget.AppCompatImageView newBadge;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.talsania.mooos.core.control.TextViewPrimary500 paidMemberBadge;
    /**
     * The row's wallpaper item and the shared list view model. Both stay null until they are set.
     */
    protected com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem mWallpaperItem;
    protected com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel mWallpaperViewModel;

    protected WallpaperBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , androidx.appcompat.widget.AppCompatImageView newBadge
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.talsania.mooos.core.control.TextViewPrimary500 paidMemberBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.newBadge = newBadge;
        this.contentLayout = contentLayout;
        this.paidMemberBadge = paidMemberBadge;
    }

    /**
     * attachToRoot behaves as in LayoutInflater: with true the inflated row is added to root at
     * once.
     */
    public static WallpaperBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument selects the default binding component. The cast relies on
        // item_wallpaper's generated binding extending this class.
        return (WallpaperBaseBinding) ViewDataBinding.inflateInternal(inflater, com.talsania.mooos.R.layout.item_wallpaper, root, attachToRoot, null);
    }
}
