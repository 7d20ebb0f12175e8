/*
 * Abstract binding for an image-detail layout that exposes twelve views as public final fields and
 * keeps an ImageListViewModel for subclasses to bind. The constructor passes its first three
 * arguments to ViewDataBinding and stores each view in the field of the matching name. Subclasses
 * supply setViewModel, and getViewModel returns whatever they stored in mViewModel.
 */
package app.binding;

import android.view.View;

public abstract class FragmentImageDetailBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Argument order matters because several parameters share a type: three AppCompatImageView,
     * two TextViewSecondary700 and two plain View. Swapping any of them still compiles but binds
     * the wrong view.
     */
    protected FragmentImageDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView LeftIcon, android.widget.ImageView Image, androidx.appcompat.widget.AppCompatImageView BadgeIcon, androidx.appcompat.widget.AppCompatImageView CloseIcon, com.talsania.mooos.core.control.TextViewSecondary500 TitleText, androidx.appcompat.widget.LinearLayoutCompat TabBar, androidx.constraintlayout.widget.ConstraintLayout RootLayout, com.talsania.mooos.core.control.TextViewSecondary700 SubtitleText, com.talsania.mooos.core.control.TextViewSecondary700 CaptionText, android.view.View Divider, android.view.View Separator, androidx.viewpager.widget.ViewPager Pager) {
        super(bindingComponent, root, localFieldCount);
        this.mLeftIcon = LeftIcon;
        this.mImage = Image;
        this.mBadgeIcon = BadgeIcon;
        this.mCloseIcon = CloseIcon;
        this.mTitleText = TitleText;
        this.mTabBar = TabBar;
        this.mRootLayout = RootLayout;
        this.mSubtitleText = SubtitleText;
        this.mCaptionText = CaptionText;
        this.mDivider = Divider;
        this.mSeparator = Separator;
        this.mPager = Pager;
    }
    public final androidx.appcompat.widget.AppCompatImageView mLeftIcon;
    public final android.widget.ImageView mImage;
    public final androidx.appcompat.widget.AppCompatImageView mBadgeIcon;
    public final androidx.appcompat.widget.AppCompatImageView mCloseIcon;
    public final com.talsania.mooos.core.control.TextViewSecondary500 mTitleText;
    public final androidx.appcompat.widget.LinearLayoutCompat mTabBar;
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public final com.talsania.mooos.core.control.TextViewSecondary700 mSubtitleText;
    public final com.talsania.mooos.core.control.TextViewSecondary700 mCaptionText;
    public final android.view.View mDivider;
    public final android.view.View mSeparator;
    public final androidx.viewpager.widget.ViewPager mPager;
    // variables
    @androidx.annotation.Nullable
    protected app.imagedetail.ImageListViewModel mViewModel;

    /**
     * Abstract, so storing the model and scheduling any rebind are up to the implementing class.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.imagedetail.ImageListViewModel ViewModel);
    @androidx.annotation.Nullable
    public app.imagedetail.ImageListViewModel getViewModel() {
        // Null until a model has been set.
        return mViewModel;
    }
}
