/*
 * Abstract binding for a post-detail comment cell that keeps thirteen views as public final fields
 * and three nullable variables for subclasses: a CommentItem, a position and an ItemModel. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the itemPostDetailComment layout.
 * The three-argument form delegates with a null binding component, and the four-argument form
 * casts the returned binding to this type. The constructor forwards its first three arguments to
 * ViewDataBinding and stores each view in the field of the matching name.
 */
package app.binding;

import android.view.View;

public abstract class FragmentPostDetailCommentRecyclerViewItemCellBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Many parameters share a type: four AppCompatImageView and four TextViewSecondary400, the
     * fourth of which (Text4) comes last, after the three titles. A change in argument order still
     * compiles but binds the wrong views.
     */
    protected FragmentPostDetailCommentRecyclerViewItemCellBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView Icon1, androidx.appcompat.widget.AppCompatImageView Icon2, androidx.appcompat.widget.AppCompatImageView Icon3, androidx.appcompat.widget.AppCompatImageView Icon4, android.widget.FrameLayout Container, androidx.recyclerview.widget.RecyclerView List, com.talsania.mooos.core.control.TextViewSecondary400 Text1, com.talsania.mooos.core.control.TextViewSecondary400 Text2, com.talsania.mooos.core.control.TextViewSecondary400 Text3, com.talsania.mooos.core.control.TextViewSecondary500 Title1, com.talsania.mooos.core.control.TextViewSecondary500 Title2, com.talsania.mooos.core.control.TextViewSecondary700 Title3, com.talsania.mooos.core.control.TextViewSecondary400 Text4) {
        super(bindingComponent, root, localFieldCount);
        this.mIconOne = Icon1;
        this.mIconTwo = Icon2;
        this.mIconThree = Icon3;
        this.mIconFour = Icon4;
        this.mContainer = Container;
        this.mList = List;
        this.mTextOne = Text1;
        this.mTextTwo = Text2;
        this.mTextThree = Text3;
        this.mTitleOne = Title1;
        this.mTitleTwo = Title2;
        this.mTitleThree = Title3;
        this.mTextFour = Text4;
    }
    public final androidx.appcompat.widget.AppCompatImageView mIconOne;
    public final androidx.appcompat.widget.AppCompatImageView mIconTwo;
    public final androidx.appcompat.widget.AppCompatImageView mIconThree;
    public final androidx.appcompat.widget.AppCompatImageView mIconFour;
    public final android.widget.FrameLayout mContainer;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final com.talsania.mooos.core.control.TextViewSecondary400 mTextOne;
    public final com.talsania.mooos.core.control.TextViewSecondary400 mTextTwo;
    public final com.talsania.mooos.core.control.TextViewSecondary400 mTextThree;
    public final com.talsania.mooos.core.control.TextViewSecondary500 mTitleOne;
    public final com.talsania.mooos.core.control.TextViewSecondary500 mTitleTwo;
    public final com.talsania.mooos.core.control.TextViewSecondary700 mTitleThree;
    public final com.talsania.mooos.core.control.TextViewSecondary400 mTextFour;
    // variables
    @androidx.annotation.Nullable
    protected com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel.CommentItem mPostDetail;
    /**
     * The position is a boxed Integer, so it can be null until it is set.
     */
    @androidx.annotation.Nullable
    protected java.lang.Integer mPosition;
    @androidx.annotation.Nullable
    protected app.thread.ItemModel mThread;

    @androidx.annotation.NonNull
    public static FragmentPostDetailCommentRecyclerViewItemCellBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // The return value is not used, and the delegate receives a null binding component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static FragmentPostDetailCommentRecyclerViewItemCellBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root. If
        // the layout's binding is not this type or a subclass, the cast throws ClassCastException.
        return (FragmentPostDetailCommentRecyclerViewItemCellBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.LayoutRes.itemPostDetailComment, root, attachToRoot, bindingComponent);
    }
}
