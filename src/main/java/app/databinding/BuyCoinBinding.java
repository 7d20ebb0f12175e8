/*
 * Abstract binding base for a coin-purchase row: it holds the image, title, subtitle and container
 * views that a concrete subclass hands in, plus the BuyCoinViewModel variable that subclass stores
 * through setBuyCoin.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class BuyCoinBinding extends ViewDataBinding {
    public final ImageView mImage;
    protected com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel mBuyCoinItem;
    public final LinearLayout mLayout;
    public final TextViewSecondary500 mSubtitle;
    public final TextViewSecondary500 mTitle;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged and keeps the four views as
     * public finals for callers.
     */
    protected BuyCoinBinding(Object localFieldCount, View root, int dartyFlag, ImageView image, TextViewSecondary500 title, LinearLayout layout, TextViewSecondary500 subtitle) {
        super(localFieldCount, root, dartyFlag);
        mImage = image;
        mTitle = title;
        mLayout = layout;
        mSubtitle = subtitle;
    }

    public abstract void setBuyCoin(com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel buyCoin);
}
