/*
 * Holds the RecyclerView of a message list together with a protected BbsSearchArtistViewModel
 * slot, which a concrete subclass fills through setViewModel; the constructor only stores the view
 * it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchArtistViewModel;

public abstract class ArtistMessageListBinding extends ViewDataBinding {

    public final RecyclerView messageList;
    protected BbsSearchArtistViewModel mViewModel;
    protected ArtistMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView messageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageList = messageList;
    }
    public abstract void setViewModel(BbsSearchArtistViewModel viewModel);
}
