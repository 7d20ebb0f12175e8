/*
 * Abstract data binding base that only adds a LiveTalkInfoViewModel field for subclasses; the
 * constructor passes its arguments straight through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_talk.info.LiveTalkInfoViewModel;

public abstract class LiveTalkInfoBinding extends ViewDataBinding {
    protected LiveTalkInfoViewModel viewModel;

    protected LiveTalkInfoBinding(Object localFieldId, View root, int imageName) {
        super(localFieldId, root, imageName);
    }
}
