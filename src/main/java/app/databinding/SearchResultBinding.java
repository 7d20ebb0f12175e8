/*
 * Holds a result RecyclerView and an empty-state text view for a search screen, plus one
 * BbsSearchMessageViewModel variable. The abstract setSearchItem lets a subclass decide how that
 * variable reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

public abstract class SearchResultBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected BbsSearchMessageViewModel mSearchItem;

    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView resultList;

    /**
     * The order is resultList then emptyText; the types differ, so swapping them fails to compile.
     */
    protected SearchResultBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , RecyclerView resultList
        , AppCompatTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
        this.emptyText = emptyText;
    }
    /**
     * The backing field is mSearchItem, and null is allowed.
     */
    public abstract void setSearchItem(@Nullable BbsSearchMessageViewModel SearchItem);
}
