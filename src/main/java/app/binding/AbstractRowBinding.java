package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sound.SoundItemModel;

/**
 * Base for a row binding whose only bound value is the SoundItemModel presenter.
 */
public abstract class AbstractRowBinding extends ViewDataBinding {
    protected SoundItemModel mPresenter;

    protected AbstractRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(SoundItemModel presenter);
}
