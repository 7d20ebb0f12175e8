/*
 * Declares the wallpaper detail binding's single variable, a WallpaperDetailViewModel kept in
 * mViewModelItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.WallpaperDetailViewModel;

/**
 * Has no view fields, only the WallpaperDetailViewModel variable set through setViewModelItem.
 */
public abstract class FragmentWallpaperDetailBinding extends ViewDataBinding {

    protected WallpaperDetailViewModel mViewModelItem;

    protected FragmentWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides how the model reaches the views. A null model is accepted.
     */
    public abstract void setViewModelItem(@Nullable WallpaperDetailViewModel viewModelItem);

}
