/*
 * Holds the recycler view of a comment list layout and the shop view model bound to it; subclasses
 * store the model through setCommentList and decide how it reaches the list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ShopViewModel;

public abstract class CommentListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    protected ShopViewModel commentList;

    protected CommentListBinding(Object component, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
        super(component, root, localFieldCount);

        this.recyclerView = list;
    }

    public abstract void setCommentList(@Nullable ShopViewModel commentList);
}
