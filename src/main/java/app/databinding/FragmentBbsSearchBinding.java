package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

/**
 * Base of BbsSearchResultBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FragmentBbsSearchBinding extends ViewDataBinding {
    public final RecyclerView keyWordSearchList;
    public final RecyclerView artistCommentList;
    public final RecyclerView keyWorkList;
    public final RecyclerView threadSearchList;
    public final NestedScrollView searchingView;
    public final AppCompatTextView keyWordTotalText;
    public final AppCompatTextView threadTotalText;
    public final AppCompatTextView artistNameText;
    public final AppCompatTextView keyWordEmpty;
    public final AppCompatTextView threadSearchEmpty;
    public final AppCompatTextView keyWordSearchEmpty;
    public final AppCompatTextView keyWordShowMore;
    public final AppCompatTextView threadShowMore;
    public final AppCompatTextView artistSubNameText;
    public final AppCompatTextView artistShowMore;
    protected BbsSearchViewModel searchViewModel;

    protected FragmentBbsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView keyWordSearchList
        , RecyclerView artistCommentList
        , RecyclerView keyWorkList
        , RecyclerView threadSearchList
        , NestedScrollView searchingView
        , AppCompatTextView keyWordTotalText
        , AppCompatTextView threadTotalText
        , AppCompatTextView artistNameText
        , AppCompatTextView keyWordEmpty
        , AppCompatTextView threadSearchEmpty
        , AppCompatTextView keyWordSearchEmpty
        , AppCompatTextView keyWordShowMore
        , AppCompatTextView threadShowMore
        , AppCompatTextView artistSubNameText
        , AppCompatTextView artistShowMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyWordSearchList = keyWordSearchList;
        this.artistCommentList = artistCommentList;
        this.keyWorkList = keyWorkList;
        this.threadSearchList = threadSearchList;
        this.searchingView = searchingView;
        this.keyWordTotalText = keyWordTotalText;
        this.threadTotalText = threadTotalText;
        this.artistNameText = artistNameText;
        this.keyWordEmpty = keyWordEmpty;
        this.threadSearchEmpty = threadSearchEmpty;
        this.keyWordSearchEmpty = keyWordSearchEmpty;
        this.keyWordShowMore = keyWordShowMore;
        this.threadShowMore = threadShowMore;
        this.artistSubNameText = artistSubNameText;
        this.artistShowMore = artistShowMore;
    }

    public abstract void setSearchViewModel(BbsSearchViewModel searchViewModel);
}
