/*
 * Abstract binding for a friend search screen that exposes its RecyclerView and search EditText
 * and holds a bindable FriendsViewModel, whose setter a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;

public abstract class FriendSearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchText;

  @Bindable
  protected FriendsViewModel friendAdapter;

  protected FriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatEditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchText = searchText;
  }

  public abstract void setFriendAdapter(@Nullable FriendsViewModel friendAdapter);
}
