/*
 * Keeps references to the views of a comment list screen: the list, the text input, the post
 * button, the send icon and the composer layout. It also declares setters for a message view model
 * and a thread-list view model, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;

public abstract class BbsCommentsBinding extends ViewDataBinding {
    public final AppCompatImageView sendIcon;
    public final FloatingActionButton postButton;
    public final LinearLayoutCompat composerLayout;
    public final RecyclerView commentList;
    public final AppCompatEditText commentInput;
    protected BbsMessageViewModel bbsViewModel;
    /**
     * This field holds a BbsThreadListViewModel, the same type that setBbsScreen takes, even
     * though the field is named as a handler.
     */
    protected BbsThreadListViewModel bbsHandler;

    protected BbsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView sendIcon, FloatingActionButton postButton,
                                 LinearLayoutCompat composerLayout, RecyclerView commentList,
                                 AppCompatEditText commentInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendIcon = sendIcon;
        this.postButton = postButton;
        this.composerLayout = composerLayout;
        this.commentList = commentList;
        this.commentInput = commentInput;
    }

    public abstract void setBbsViewModel(BbsMessageViewModel viewModel);

    /**
     * The variable name in this setter differs from the field of the same type, bbsHandler.
     */
    public abstract void setBbsScreen(BbsThreadListViewModel bbsThreadViewModel);
}
