/*
 * Abstract data binding base that holds five images, three titles and the root layout of a
 * thumbnail grid, together with a SubjectHolder view model that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

import account.SubjectHolder;

public abstract class ThumbnailGridBinding extends ViewDataBinding {
    public final AppCompatImageView imageFifth;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageFourth;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    protected SubjectHolder mViewModel;
    public final ConstraintLayout rootLayout;
    public final TextViewSecondary500Black titleFirst;
    public final TextViewSecondary700Black titleSecond;
    public final TextViewSecondary500Black titleThird;

    public abstract void setViewModel(SubjectHolder subjectHolder);

    /**
     * The parameter order differs from the field order and interleaves images, titles and the
     * layout, so a subclass must pass views in exactly this order. The three leading arguments go
     * unchanged to ViewDataBinding.
     */
    protected ThumbnailGridBinding(Object localFieldId, View root, int imageName, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ConstraintLayout rootLayout, AppCompatImageView imageThird, TextViewSecondary500Black titleFirst, AppCompatImageView imageFourth, TextViewSecondary700Black titleSecond, AppCompatImageView imageFifth, TextViewSecondary500Black titleThird) {
        super(localFieldId, root, imageName);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.rootLayout = rootLayout;
        this.imageThird = imageThird;
        this.titleFirst = titleFirst;
        this.imageFourth = imageFourth;
        this.titleSecond = titleSecond;
        this.imageFifth = imageFifth;
        this.titleThird = titleThird;
    }
}
