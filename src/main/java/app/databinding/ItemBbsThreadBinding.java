package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

/**
 * Base of SearchBbsBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ItemBbsThreadBinding extends ViewDataBinding {
    public final FrameLayout removeButton;
    public final AppCompatImageView removeIcon;
    public final AppCompatImageView keywordIcon;
    public final AppCompatTextView keywordText;
    protected BbsSearchViewModel.KeyWorkItem search;

    protected ItemBbsThreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout removeButton
        , AppCompatImageView removeIcon
        , AppCompatImageView keywordIcon
        , AppCompatTextView keywordText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.removeIcon = removeIcon;
        this.keywordIcon = keywordIcon;
        this.keywordText = keywordText;
    }
}
