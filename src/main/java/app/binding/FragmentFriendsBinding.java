/*
 * Exposes the friends RecyclerView and the AppCompatEditText that the subclass passes in, both
 * fixed for the binding's life, and holds a FriendsViewModel that the subclass sets through
 * setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
    public final RecyclerView mList;
    public final AppCompatEditText mInput;
    protected FriendsViewModel mViewModel;

    protected FragmentFriendsBinding(Object component, View root, int localFieldCount,
                                  RecyclerView list, AppCompatEditText input) {
        super(component, root, localFieldCount);
        mList = list;
        mInput = input;
    }

    public abstract void setViewModel(FriendsViewModel item);
}
