/*
 * Abstract base for the sound screen binding. It exposes five views as public final fields and
 * holds a ShopSoundsViewModel that subclasses set through setSoundItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class FragmentSoundBinding extends ViewDataBinding {

    protected ShopSoundsViewModel mSoundItem;

    public final TextViewSecondary500 emptyText;
    public final FrameLayout frameContainer;
    public final RecyclerView soundList;
    public final AppCompatSpinner soundSpinner;
    public final ConstraintLayout rootLayout;

    /**
     * Views are passed as frame container, root layout, list, spinner, then empty text. This
     * differs from the field order above, so subclasses must follow the parameter order.
     */
    protected FragmentSoundBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ConstraintLayout rootLayout, RecyclerView soundList, AppCompatSpinner soundSpinner, TextViewSecondary500 emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.soundList = soundList;
        this.soundSpinner = soundSpinner;
        this.emptyText = emptyText;
    }

    public abstract void setSoundItem(ShopSoundsViewModel soundItem);

}
