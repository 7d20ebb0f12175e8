/*
 * Declares the views of one friend row layout, an avatar image and a name text, and inflates that
 * layout through ViewDataBinding.inflateInternal. The three-argument inflate forwards to the
 * four-argument one with a null component. The FriendItem field is kept protected for the concrete
 * binding that fills it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;

public abstract class ItemFriendBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView nameText;

    protected FriendsViewModel.FriendItem viewModel;

    protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView avatarImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemFriendBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast only holds if the runtime's binding for LayoutRes.friendItem is an
        // ItemFriendBinding; any other type throws ClassCastException here.
        return (ItemFriendBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.friendItem, root, attachToRoot, component);
    }
}
