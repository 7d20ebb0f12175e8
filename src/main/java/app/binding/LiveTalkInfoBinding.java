/*
 * Base binding holding only a bindable LiveTalkInfoViewModel field, with no views and no setter in
 * this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_talk.info.LiveTalkInfoViewModel;

public abstract class LiveTalkInfoBinding extends ViewDataBinding {

    @Bindable
    protected LiveTalkInfoViewModel viewModel;

    protected LiveTalkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
