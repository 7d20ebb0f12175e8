/*
 * Holds the sound shop layout's five views and its one ShopSoundsViewModel variable on an abstract
 * binding. The subclass passes the views to the constructor, which stores them after
 * ViewDataBinding is set up, and it implements setViewModel to fill mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of ShopSoundBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ShopSoundBindingBase extends ViewDataBinding {
    public final FrameLayout shopSoundFrame;
    public final ConstraintLayout shopSoundLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner shopSoundSpinner;
    public final TextViewSecondary500 shopSoundText;
    protected ShopSoundsViewModel mViewModel;

    /**
     * The five views arrive in the order the parameters list them; they are all of different types
     * here, so a misordered call fails to compile instead of binding the wrong view.
     */
    protected ShopSoundBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout shopSoundFrame
        , ConstraintLayout shopSoundLayout
        , RecyclerView recyclerView
        , AppCompatSpinner shopSoundSpinner
        , TextViewSecondary500 shopSoundText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopSoundFrame = shopSoundFrame;
        this.shopSoundLayout = shopSoundLayout;
        this.recyclerView = recyclerView;
        this.shopSoundSpinner = shopSoundSpinner;
        this.shopSoundText = shopSoundText;
    }

    /**
     * Abstract: how a new model reaches the views, and whether null is accepted, is up to the
     * subclass.
     */
    public abstract void setViewModel(ShopSoundsViewModel viewModel);
}
