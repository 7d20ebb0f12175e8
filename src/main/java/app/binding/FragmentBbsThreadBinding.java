/*
 * Declares a data-binding base for a thread screen: a subclass constructor passes in five views,
 * which are kept as final fields, and the subclass supplies the setters for the post and
 * thread-list variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bbs.thread.PostViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;

public abstract class FragmentBbsThreadBinding extends ViewDataBinding {
    public final ImageView mImage;
    public final FloatingActionButton mWriteButton;
    public final LinearLayoutCompat mFormLayout;
    public final RecyclerView mList;
    public final AppCompatEditText mInput;
    /**
     * Both variables start null, and this class never assigns or reads them, so only a subclass
     * can fill them.
     */
    protected PostViewModel mPost;
    protected BbsThreadListViewModel mBbsViewModel;

    protected FragmentBbsThreadBinding(Object component, View root, int localFieldCount,
                         ImageView image, FloatingActionButton writeButton,
                         LinearLayoutCompat formLayout, RecyclerView list, AppCompatEditText input) {
        // The parent constructor runs before any view field below is assigned.
        super(component, root, localFieldCount);
        mImage = image;
        mWriteButton = writeButton;
        mFormLayout = formLayout;
        mList = list;
        mInput = input;
    }

    /**
     * Abstract, so whether setting a variable stores it or requests a rebind depends on the
     * subclass.
     */
    public abstract void setPost(PostViewModel item);
    public abstract void setBbsViewModel(BbsThreadListViewModel bbsThreadListViewModel);
}
