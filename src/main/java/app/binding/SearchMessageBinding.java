/*
 * Binds a message search screen: a RecyclerView and a title text view, with one
 * BbsSearchMessageViewModel variable kept in the protected viewModel field and supplied through
 * the abstract setViewModel. The view references are final and are set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

public abstract class SearchMessageBinding extends ViewDataBinding {

    protected BbsSearchMessageViewModel viewModel;

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    protected SearchMessageBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable BbsSearchMessageViewModel viewModel);
}
