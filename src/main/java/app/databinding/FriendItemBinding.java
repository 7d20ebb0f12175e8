/*
 * Abstract binding for one friend row: it exposes the avatar image and name text views and holds
 * the bindable FriendsViewModel.FriendItem that a subclass binds into them. Either inflate
 * overload inflates the friend_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;

public abstract class FriendItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull

  public final com.google.android.material.imageview.ShapeableImageView avatar;
  @NonNull

  public final androidx.appcompat.widget.AppCompatTextView name;
  @Bindable
  protected FriendsViewModel.FriendItem mFriendViewModel;
  /**
   * Both views are passed in at construction and assigned once to final fields, so callers can
   * read them as soon as inflate returns.
   */
  protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.imageview.ShapeableImageView avatar
      , androidx.appcompat.widget.AppCompatTextView name
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }
  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendItemBinding>inflateInternal(inflater, com.talsania.mooos.app.R.layout.friend_item, root, attachToRoot, component);
  }
}
