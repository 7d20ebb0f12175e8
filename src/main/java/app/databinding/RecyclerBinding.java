/*
 * Abstract data binding base that exposes a layout's RecyclerView and holds a MyPageViewModel in
 * the field named items. The concrete subclass implements setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.MyPageViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected MyPageViewModel items;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(@Nullable MyPageViewModel myPageViewModel);
}
