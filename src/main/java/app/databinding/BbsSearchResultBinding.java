/*
 * Binds the search result screen to a BbsSearchViewModel. setSearchViewModel stores the model and
 * marks a dirty bit, each observed LiveData change reaches onFieldChange and marks its own bit,
 * and the framework later calls executeBindings. That method reads every flagged value and pushes
 * it into the four lists, the counters, the empty views and the show-more views. Thirteen LiveData
 * getters are observed through numbered slots 0–12, and each slot owns bit 1 << slot in
 * dirtyFlags. Bit 0x2000 means the model was replaced and bit 0x4000 means a full rebind; the
 * artist comment is read by a plain getter and is refreshed only on those two events. After
 * construction, every access to dirtyFlags happens inside synchronized(this), because the LiveData
 * callbacks and the binding pass share it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringIds;

import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment;
import com.talsania.mooos.app_basic.entity.StatusSearch;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

import java.util.List;

public class BbsSearchResultBinding extends FragmentBbsSearchBinding {

    /**
     * No included layouts and no id-to-slot table are declared, so mapBindings receives only the
     * root and the slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout flFrame;
    @NonNull
    private final NestedScrollView scrollContainer;
    @NonNull
    private final LinearLayout loadingContainer;
    /**
     * These are the pending-work bits: 0x1–0x1000 mark the observed LiveData slots 0–12, 0x2000
     * marks a new view model and 0x4000 a full invalidation. Starting at -1, with all bits set,
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value with
     * 0x4000.
     */
    private long dirtyFlags = -1;

    public BbsSearchResultBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 18-element array indexed by binding
        // slot. The private constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private BbsSearchResultBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The 13 is the number of observable slots, matching cases 0–12 in onFieldChange and the
        // 13 registrations in executeBindings. Slots 8, 14, 17 and 3 become the four
        // RecyclerViews, and the remaining slots become the scroll view and text views, in the
        // order the base constructor takes them.
        super(bindingComponent, root, 13
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                );
        this.flFrame = (FrameLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings read to locate this view. The same is
        // done for every bound view below.
        this.flFrame.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[10];
        this.scrollContainer.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[11];
        this.loadingContainer.setTag(null);
        this.keyWordSearchList.setTag(null);
        this.artistCommentList.setTag(null);
        this.keyWorkList.setTag(null);
        this.threadSearchList.setTag(null);
        this.searchingView.setTag(null);
        this.keyWordTotalText.setTag(null);
        this.threadTotalText.setTag(null);
        this.artistNameText.setTag(null);
        this.keyWordEmpty.setTag(null);
        this.threadSearchEmpty.setTag(null);
        this.keyWordSearchEmpty.setTag(null);
        this.keyWordShowMore.setTag(null);
        this.threadShowMore.setTag(null);
        this.artistSubNameText.setTag(null);
        this.artistShowMore.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Schedules the first binding pass. Until setSearchViewModel runs, the views reflect a
        // null model: both status views are hidden and the loading container is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x4000 alone is enough because
                // every group in executeBindings tests a mask that contains 0x4000, so every value
                // is recomputed and any single-slot bits would be redundant.
                dirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the only variable id this layout accepts, and it is the same id announced by
        // notifyPropertyChanged in setSearchViewModel.
        if (106 == variableId) {
            setSearchViewModel((BbsSearchViewModel) variable);
        }
        else {
            // Returning false tells the caller the id does not belong to this layout, and the
            // value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable BbsSearchViewModel SearchViewModel) {
        // The field is written before the dirty bit is raised, so the pass triggered below reads
        // the new model.
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every mask of executeBindings. A new model, or null, therefore
            // re-reads all thirteen LiveData getters, moves the observers onto the new model's
            // LiveData and rebuilds the artist texts.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called when the LiveData in slot localFieldId emits. Each case n delegates to a
        // handler that sets bit 1 << n, which is the bit whose masks re-read the LiveData
        // registered under slot n. For example, slot 4 sets 0x10, and the 0x6010 group reads
        // getSearchStatus. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageCount((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeThreadShowMore((SingleLiveData) object, fieldId);
            case 2 :
                return onChangeArtistListLong((SingleLiveData) object, fieldId);
            case 3 :
                return onChangeArtistShowMore((SingleLiveData) object, fieldId);
            case 4 :
                return onChangeSearchStatus((LiveData) object, fieldId);
            case 5 :
                return onChangeThreadCount((LiveData) object, fieldId);
            case 6 :
                return onChangeArtistCommentItems((LiveData) object, fieldId);
            case 7 :
                return onChangeArtistNicknameHidden((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeMessageUnread((SingleLiveData) object, fieldId);
            case 9 :
                return onChangeThreadSearchItems((LiveData) object, fieldId);
            case 10 :
                return onChangeKeyWordSearchEmpty((SingleLiveData) object, fieldId);
            case 11 :
                return onChangeKeyWordSearchItems((LiveData) object, fieldId);
            case 12 :
                return onChangeKeyWordListShowMore((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageCount(SingleLiveData MessageCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot, and returning true lets the
        // framework schedule a rebind. Any other field id returns false, and the same rule holds
        // in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreadShowMore(SingleLiveData ThreadShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistListLong(SingleLiveData ArtistListLong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistShowMore(SingleLiveData ArtistShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchStatus(LiveData SearchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreadCount(LiveData ThreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistCommentItems(LiveData ArtistCommentItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArtistNicknameHidden(androidx.lifecycle.MutableLiveData ArtistNicknameHidden, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageUnread(SingleLiveData MessageUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyWordSearchEmpty(SingleLiveData KeyWordSearchEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyWordListShowMore(SingleLiveData KeyWordListShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyWordSearchItems(LiveData KeyWordSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreadSearchItems(LiveData ThreadSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A LiveData change that arrives
        // while this method runs therefore sets a fresh bit and triggers another pass instead of
        // being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BbsSearchViewModel searchViewModel = this.searchViewModel;
        // These defaults stand when a group is skipped or its source is null. A skipped group's
        // defaults are never applied, because each apply block below tests the same mask as the
        // group that computed its values.
        boolean keyWordTotalVisible = false;
        java.lang.String artistNameString = null;
        java.lang.String artistSubNameString = null;
        List keyWorkItems = null;
        List artistCommentItems = null;
        boolean loadingVisible = false;
        boolean threadTotalVisible = false;
        List threadSearchItems = null;
        java.lang.Boolean keyWordListShowMore = null;
        java.lang.String keyWordTotalString = null;
        java.lang.Boolean threadShowMore = null;
        java.lang.Boolean threadSearchEmpty = null;
        List keyWordSearchItems = null;
        boolean searchStatusEmpty = false;
        boolean searchStatusDoing = false;
        java.lang.String threadTotalString = null;
        java.lang.Boolean artistShowMore = null;
        java.lang.Boolean keyWordSearchEmpty = null;
        boolean keyWorkItemsEmpty = false;
        boolean artistCommentItemsEmpty = false;

        // 0x7fff covers all fifteen bits, so this outer test skips the compute phase only when
        // nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each group tests its own slot bit plus 0x6000, so it runs when its LiveData emitted,
            // when the model was replaced, or after invalidateAll. For example, flags equal to
            // 0x20 run only the 0x6020 group here and in the apply phase, and leave the other
            // views untouched.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData searchViewModelKeyWordTotal = null;
                if (searchViewModel != null) {
                    searchViewModelKeyWordTotal = searchViewModel.getKeyWordTotal();
                }
                // Moves the observer for slot 0 onto this LiveData and drops the one on any
                // previous model's LiveData. Passing null, as happens with a null model, only
                // unregisters the slot.
                updateLiveDataRegistration(0, searchViewModelKeyWordTotal);
                java.lang.Integer keyWordTotal = null;
                if (searchViewModelKeyWordTotal != null) {
                    keyWordTotal = (java.lang.Integer) searchViewModelKeyWordTotal.getValue();
                }
                // A null total, meaning no model or no value yet, hides the counter text below;
                // the text is still set.
                keyWordTotalVisible = keyWordTotal != null;
                keyWordTotalString = this.keyWordTotalText.getResources().getString(StringIds.keyword_search_total, keyWordTotal);
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                // The artist comment is a plain value rather than LiveData, so no slot observes
                // it. It is re-read only when bit 0x2000 or 0x4000 is set.
                BbsSearchArtistComment searchViewModelArtistComment = null;
                if (searchViewModel != null) {
                    searchViewModelArtistComment = searchViewModel.getArtistComment();
                }
                java.lang.String searchViewModelArtistCommentArtistNickname = null;
                if (searchViewModelArtistComment != null) {
                    searchViewModelArtistCommentArtistNickname = searchViewModelArtistComment.getArtistNickname();
                }
                // Both texts are formatted from the same nickname, which is null when the model or
                // its artist comment is null.
                artistNameString = this.artistNameText.getResources().getString(StringIds.artist_name_format, searchViewModelArtistCommentArtistNickname);
                artistSubNameString = this.artistSubNameText.getResources().getString(StringIds.artist_sub_name_format, searchViewModelArtistCommentArtistNickname);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData searchViewModelThreadShowMore = null;
                if (searchViewModel != null) {
                    searchViewModelThreadShowMore = searchViewModel.getThreadShowMore();
                }
                updateLiveDataRegistration(1, searchViewModelThreadShowMore);
                if (searchViewModelThreadShowMore != null) {
                    threadShowMore = (java.lang.Boolean) searchViewModelThreadShowMore.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData searchViewModelArtistShowMore = null;
                if (searchViewModel != null) {
                    searchViewModelArtistShowMore = searchViewModel.getArtistShowMore();
                }
                updateLiveDataRegistration(2, searchViewModelArtistShowMore);
                if (searchViewModelArtistShowMore != null) {
                    artistShowMore = (java.lang.Boolean) searchViewModelArtistShowMore.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData searchViewModelThreadSearchEmpty = null;
                if (searchViewModel != null) {
                    searchViewModelThreadSearchEmpty = searchViewModel.getThreadSearchEmpty();
                }
                updateLiveDataRegistration(3, searchViewModelThreadSearchEmpty);
                if (searchViewModelThreadSearchEmpty != null) {
                    threadSearchEmpty = (java.lang.Boolean) searchViewModelThreadSearchEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData searchViewModelSearchStatus = null;
                if (searchViewModel != null) {
                    searchViewModelSearchStatus = searchViewModel.getSearchStatus();
                }
                updateLiveDataRegistration(4, searchViewModelSearchStatus);
                StatusSearch searchStatus = null;
                if (searchViewModelSearchStatus != null) {
                    searchStatus = (StatusSearch) searchViewModelSearchStatus.getValue();
                }
                // A null status makes both flags false, which hides the result container and the
                // searching view together.
                searchStatusEmpty = searchStatus == StatusSearch.EMPTY;
                searchStatusDoing = searchStatus == StatusSearch.DOING;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData searchViewModelKeyWorkItems = null;
                if (searchViewModel != null) {
                    searchViewModelKeyWorkItems = searchViewModel.getKeyWorkItems();
                }
                updateLiveDataRegistration(5, searchViewModelKeyWorkItems);
                if (searchViewModelKeyWorkItems != null) {
                    keyWorkItems = (List) searchViewModelKeyWorkItems.getValue();
                }
                // The empty flag stays false when the list itself is null, so the matching empty
                // view is shown only for a non-null list with no items. The artist list below
                // follows the same rule.
                if (keyWorkItems != null) {
                    keyWorkItemsEmpty = keyWorkItems.isEmpty();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData searchViewModelArtistCommentItems = null;
                if (searchViewModel != null) {
                    searchViewModelArtistCommentItems = searchViewModel.getArtistCommentItems();
                }
                updateLiveDataRegistration(6, searchViewModelArtistCommentItems);
                if (searchViewModelArtistCommentItems != null) {
                    artistCommentItems = (List) searchViewModelArtistCommentItems.getValue();
                }
                if (artistCommentItems != null) {
                    artistCommentItemsEmpty = artistCommentItems.isEmpty();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData searchViewModelLoadingDone = null;
                if (searchViewModel != null) {
                    searchViewModelLoadingDone = searchViewModel.getLoadingDone();
                }
                updateLiveDataRegistration(7, searchViewModelLoadingDone);
                // the loading view stays visible until the value turns true
                loadingVisible = !ViewDataBinding.safeUnbox(searchViewModelLoadingDone != null ? (java.lang.Boolean) searchViewModelLoadingDone.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData searchViewModelThreadTotal = null;
                if (searchViewModel != null) {
                    searchViewModelThreadTotal = searchViewModel.getThreadTotal();
                }
                updateLiveDataRegistration(8, searchViewModelThreadTotal);
                // As with the keyword total, a null thread total hides threadTotalText while its
                // text is still set.
                java.lang.Integer threadTotal = searchViewModelThreadTotal != null ? (java.lang.Integer) searchViewModelThreadTotal.getValue() : null;
                threadTotalString = this.threadTotalText.getResources().getString(StringIds.thread_search_total, threadTotal);
                threadTotalVisible = threadTotal != null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData searchViewModelThreadSearchItems = null;
                if (searchViewModel != null) {
                    searchViewModelThreadSearchItems = searchViewModel.getThreadSearchItems();
                }
                updateLiveDataRegistration(9, searchViewModelThreadSearchItems);
                if (searchViewModelThreadSearchItems != null) {
                    threadSearchItems = (List) searchViewModelThreadSearchItems.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData searchViewModelKeyWordSearchEmpty = null;
                if (searchViewModel != null) {
                    searchViewModelKeyWordSearchEmpty = searchViewModel.getKeyWordSearchEmpty();
                }
                updateLiveDataRegistration(10, searchViewModelKeyWordSearchEmpty);
                if (searchViewModelKeyWordSearchEmpty != null) {
                    keyWordSearchEmpty = (java.lang.Boolean) searchViewModelKeyWordSearchEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData searchViewModelKeyWordSearchItems = null;
                if (searchViewModel != null) {
                    searchViewModelKeyWordSearchItems = searchViewModel.getKeyWordSearchItems();
                }
                updateLiveDataRegistration(11, searchViewModelKeyWordSearchItems);
                if (searchViewModelKeyWordSearchItems != null) {
                    keyWordSearchItems = (List) searchViewModelKeyWordSearchItems.getValue();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData searchViewModelKeyWordListShowMore = null;
                if (searchViewModel != null) {
                    searchViewModelKeyWordListShowMore = searchViewModel.getKeyWordListShowMore();
                }
                updateLiveDataRegistration(12, searchViewModelKeyWordListShowMore);
                if (searchViewModelKeyWordListShowMore != null) {
                    keyWordListShowMore = (java.lang.Boolean) searchViewModelKeyWordListShowMore.getValue();
                }
            }
        }
        // Apply phase: each block reuses the mask of the group that computed its values, so a view
        // is written only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x6010L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.scrollContainer, searchStatusEmpty);
            app.imageutil.ViewBindingsKt.setVisible(this.searchingView, searchStatusDoing);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.loadingContainer, loadingVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Each list receives the current List value, or null when the model or its value is
            // absent.
            app.animation.RecyclerViewListKt.submitList(this.keyWordSearchList, keyWordSearchItems);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.artistCommentList, artistCommentItems);
            // artistNameText is shown only when the artist comment list is non-null and empty. It
            // is hidden while the list is null or has items.
            app.imageutil.ViewBindingsKt.setVisible(this.artistNameText, artistCommentItemsEmpty);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.keyWorkList, keyWorkItems);
            // keyWordEmpty likewise needs a non-null, empty keyWorkItems list to become visible.
            app.imageutil.ViewBindingsKt.setVisible(this.keyWordEmpty, keyWorkItemsEmpty);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            app.animation.RecyclerViewListKt.submitList(this.threadSearchList, threadSearchItems);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyWordTotalText, keyWordTotalString);
            app.imageutil.ViewBindingsKt.setVisible(this.keyWordTotalText, keyWordTotalVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threadTotalText, threadTotalString);
            app.imageutil.ViewBindingsKt.setVisible(this.threadTotalText, threadTotalVisible);
        }
        // These texts are rebuilt only on a new model or a full invalidation, since their nickname
        // source is not observed.
        if ((dirtyFlags & 0x6000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistNameText, artistNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistSubNameText, artistSubNameString);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.threadSearchEmpty, threadSearchEmpty);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.keyWordSearchEmpty, keyWordSearchEmpty);
        }
        // 0x7000 is slot 12's bit 0x1000 plus 0x6000, the same pattern as every other mask.
        if ((dirtyFlags & 0x7000L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.keyWordShowMore, keyWordListShowMore);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.threadShowMore, threadShowMore);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            app.imageutil.ViewBindingsKt.setVisible(this.artistShowMore, artistShowMore);
        }
    }
}
