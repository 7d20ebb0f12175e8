/*
 * Holds the views of a wallpaper preview screen, including a nested binding for the top panel,
 * plus a summary settings object and a detail view model. Subclasses store those two objects
 * through the abstract setters, and the getters read them back without a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import preview.DetailViewModel;
import preview.PreviewSettings;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class FragmentWallpaperPreviewBinding extends ViewDataBinding {
    public final TextViewSecondary500 primaryText;
    public final TextViewSecondary500 secondaryText;
    /**
     * A nested binding for an included layout, so its own views are reached through it and not
     * through this class.
     */
    public final KvTopWallpaperPreviewBinding panel;
    public final FrameLayout frame;
    public final View divider;

    protected PreviewSettings summaryModel;

    protected DetailViewModel detailModel;


    protected FragmentWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewSecondary500 primaryText, TextViewSecondary500 secondaryText, KvTopWallpaperPreviewBinding panel, FrameLayout frame, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.panel = panel;
        this.frame = frame;
        this.divider = divider;
    }
    public abstract void setSummary(@Nullable PreviewSettings summaryModel);

    public abstract void setDetail(@Nullable DetailViewModel detailModel);

    @Nullable
    public PreviewSettings getSummary() {
        return summaryModel;
    }

    @Nullable
    public DetailViewModel getDetail() {
        return detailModel;
    }

}
