package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel;

/**
 * Base binding for a RecyclerView driven by a SearchArtistCommentViewModel.
 */
public abstract class FragmentSearchMsgArtistBinding extends ViewDataBinding {

    protected SearchArtistCommentViewModel mSearchAdapter;

    public final RecyclerView recyclerView;

    protected FragmentSearchMsgArtistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding, which decides how the view model reaches the list.
     */
    public abstract void setAdapter(SearchArtistCommentViewModel SearchAdapter);

}
