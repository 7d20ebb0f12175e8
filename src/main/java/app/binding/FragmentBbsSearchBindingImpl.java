/*
 * Binds a search screen's view model to eighteen mapped views. Thirteen LiveData sources each own
 * one bit of a dirty mask, and a change in any of them marks its bit and schedules a rebind.
 * executeBindings then takes and clears the mask under the lock, re-reads and re-registers only
 * the sources whose bits are set, and pushes the results into list adapters, label texts and
 * visibility flags. Setting the view model marks bit 0x2000 and invalidateAll marks 0x4000; every
 * block's mask includes both, so either one refreshes every view. setVariable is the generic entry
 * point and routes id 95 to setViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talsania.mooos.app_basic.entity.BbsSearchArtistComment;
import com.talsania.mooos.app_basic.entity.StatusSearch;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentBbsSearchBindingImpl extends FragmentBbsSearchBinding {

    /**
     * No included layouts and no views mapped by id alone, so all eighteen slots come from views
     * the layout itself binds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root and two containers are held here rather than in the base class; the constructor
     * takes them from slots 0, 10 and 11.
     */
    private final android.widget.FrameLayout frameRoot;
    private final androidx.core.widget.NestedScrollView contentScroll;
    private final android.widget.LinearLayout contentLayout;

    /**
     * Holds one bit per source: bits 0x1 to 0x1000 are the thirteen LiveData slots (bit = 1 <<
     * local id), 0x2000 is the view model and 0x4000 is a full invalidation. It starts at -1, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows the mask to 0x4000.
     */
    private long mDirtyFlags = -1L;

    public FragmentBbsSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The binding array has 18 slots, matching the highest index 17 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private FragmentBbsSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 13 is the number of observable local field ids and matches cases 0 to 12 in
        // onFieldChange. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // mapBindings has already located views through their tags, so each mapped view's tag is
        // cleared here; setRootTag then ties the root view to this binding.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentScroll = (androidx.core.widget.NestedScrollView) bindings[10];
        this.contentScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[11];
        this.contentLayout.setTag(null);
        this.listResults.setTag(null);
        this.listRecent.setTag(null);
        this.listSuggest.setTag(null);
        this.listPopular.setTag(null);
        this.scrollView.setTag(null);
        this.labelTitle.setTag(null);
        this.labelCount.setTag(null);
        this.labelEmpty.setTag(null);
        this.labelHint.setTag(null);
        this.labelMore.setTag(null);
        this.labelClear.setTag(null);
        this.labelFooter.setTag(null);
        this.labelSort.setTag(null);
        this.labelFilter.setTag(null);
        this.labelAction.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; until it runs, no view shows bound data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending source bits are dropped. This loses
                // nothing, because 0x4000 alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that every writer uses, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 95 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (95 == variableId) {
            setViewModel((com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel ViewModel) {
        // The model is stored before bit 0x2000 is set, so the rebind reads the new instance.
        // Because 0x2000 is in every mask, the next pass re-reads and re-registers all thirteen
        // sources from this model, which moves the observers off the old one.
        this.mSearchModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that executeBindings passed to updateLiveDataRegistration, so
        // both sides must keep the same numbering. For example, id 8 is registered with
        // threadTotal, and case 8 sets 0x100. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchModelPinnedTotal((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 1 :
                return onChangeSearchModelThreadHasMore((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 2 :
                return onChangeSearchModelCommentHasMore((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 3 :
                return onChangeSearchModelPinnedSearchEmpty((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 4 :
                return onChangeSearchModelStatus((LiveData) object, fieldId);
            case 5 :
                return onChangeSearchModelKeyWorkItems((LiveData) object, fieldId);
            case 6 :
                return onChangeSearchModelCommentPreview((LiveData) object, fieldId);
            case 7 :
                return onChangeSearchModelCommentNoNickname((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeSearchModelThreadTotal((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 9 :
                return onChangeSearchModelThreadList((LiveData) object, fieldId);
            case 10 :
                return onChangeSearchModelThreadSearchEmpty((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
            case 11 :
                return onChangeSearchModelPinnedList((LiveData) object, fieldId);
            case 12 :
                return onChangeSearchModelPinnedHasMore((com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own bit only for fieldId 0, the id used for a whole-value
     * change, and returns true so the base class schedules a rebind. The passed object is not
     * read, because executeBindings fetches the value again from the model.
     */
    private boolean onChangeSearchModelPinnedTotal(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelThreadHasMore(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelCommentHasMore(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelPinnedSearchEmpty(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelStatus(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelKeyWorkItems(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelCommentPreview(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelCommentNoNickname(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelThreadTotal(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelThreadList(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelThreadSearchEmpty(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelPinnedList(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModelPinnedHasMore(com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData TempBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty source first and only then sets views, so each view update uses values
     * read in the same pass.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A source that changes while views are
        // being set re-marks its bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it in the
        // middle of a bind. A null model leaves every value below null or false.
        com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel searchModel = mSearchModel;
        LiveData searchModelPinnedTotal = null;
        java.lang.Integer searchModelPinnedTotalGetValueJavaLangInteger = null;
        boolean searchModelPinnedTotalGetValueJavaLangIntegerNotNull = false;
        java.lang.String searchModelPinnedTotalText = null;
        BbsSearchArtistComment searchModelArtistComment = null;
        java.lang.String searchModelArtistCommentArtistNickname = null;
        java.lang.String searchModelArtistNicknameEmptyText = null;
        java.lang.String searchModelArtistNicknameText = null;
        LiveData searchModelThreadHasMore = null;
        java.lang.Boolean searchModelThreadHasMoreGetValueJavaLangBoolean = null;
        LiveData searchModelCommentHasMore = null;
        java.lang.Boolean searchModelCommentHasMoreGetValueJavaLangBoolean = null;
        LiveData searchModelPinnedSearchEmpty = null;
        java.lang.Boolean searchModelPinnedSearchEmptyGetValueJavaLangBoolean = null;
        LiveData searchModelStatus = null;
        StatusSearch searchModelStatusGetValue = null;
        boolean searchModelStatusEmpty = false;
        boolean searchModelStatusDoing = false;
        LiveData searchModelKeyWorkItems = null;
        List searchModelKeyWorkItemsGetValueJavaUtilList = null;
        boolean searchModelKeyWorkItemsGetValueJavaUtilListIsEmpty = false;
        LiveData searchModelCommentPreview = null;
        List searchModelCommentPreviewGetValueJavaUtilList = null;
        boolean searchModelCommentPreviewGetValueJavaUtilListisEmpty = false;
        LiveData searchModelCommentNoNickname = null;
        java.lang.Boolean searchModelCommentNoNicknameGetValueJavaLangBoolean = null;
        boolean searchModelCommentNoNicknameGetValueJavaLangBooleanNotSafeUnboxBoolean = false;
        LiveData searchModelThreadTotal = null;
        java.lang.Integer searchModelThreadTotalGetValueJavaLangInteger = null;
        java.lang.String searchModelThreadTotalText = null;
        boolean searchModelThreadTotalGetValueJavaLangIntegerNotNull = false;
        LiveData searchModelThreadList = null;
        List searchModelThreadListGetValueJavaUtilList = null;
        LiveData searchModelThreadSearchEmpty = null;
        java.lang.Boolean searchModelThreadSearchEmptyGetValueJavaLangBoolean = null;
        LiveData searchModelPinnedList = null;
        List searchModelPinnedListGetValueJavaUtilList = null;
        LiveData searchModelPinnedHasMore = null;
        java.lang.Boolean searchModelPinnedHasMoreGetValueJavaLangBoolean = null;

        // 0x7fff covers bits 0x1 through 0x4000, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: when only pinnedTotal changes, dirtyFlags is 0x1. Since 0x1 & 0x6001 is
            // non-zero, this block runs, while 0x1 & 0x6002 is zero, so threadHasMore is neither
            // read nor re-registered.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read searchModel.pinnedTotal
                    searchModelPinnedTotal = (searchModel != null) ? searchModel.getPinnedTotal() : null;

                    // Re-registering on every pass moves the observer to whatever LiveData the
                    // current model returns; a null model passes null and drops the registration
                    // for slot 0.
                    updateLiveDataRegistration(0, searchModelPinnedTotal);


                    // A null LiveData or null value leaves the Integer null. The text is still
                    // formatted, but the not-null flag then hides labelTitle.
                    if (searchModelPinnedTotal != null) {
                        // read searchModel.pinnedTotal.getValue()
                        searchModelPinnedTotalGetValueJavaLangInteger = (java.lang.Integer) searchModelPinnedTotal.getValue();
                    }


                    // read searchModel.pinnedTotal.getValue() != null
                    searchModelPinnedTotalGetValueJavaLangIntegerNotNull = (searchModelPinnedTotalGetValueJavaLangInteger) != (null);


                    // read @string/search_pinned_total (searchModel.pinnedTotal.getValue())
                    searchModelPinnedTotalText = labelTitle.getResources().getString(resources.R.string.search_pinned_total, searchModelPinnedTotalGetValueJavaLangInteger);
            }

            // artistComment has no local id and is never registered. Its nickname texts are
            // therefore refreshed only when bit 0x2000 or 0x4000 is set, not when the comment
            // object changes.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // read searchModel.artistComment
                    searchModelArtistComment = (searchModel != null) ? searchModel.getArtistComment() : null;


                    // The same nickname, possibly null, feeds two texts: labelEmpty through
                    // search_artist_comment_empty and labelFilter through search_artist_comment.
                    if (searchModelArtistComment != null) {
                        // read searchModel.artistComment.artistNickname
                        searchModelArtistCommentArtistNickname = searchModelArtistComment.getArtistNickname();
                    }


                    // read @string/search_artist_comment_empty (searchModel.artistComment.artistNickname)
                    searchModelArtistNicknameEmptyText = labelEmpty.getResources().getString(resources.R.string.search_artist_comment_empty, searchModelArtistCommentArtistNickname);


                    // read @string/search_artist_comment (searchModel.artistComment.artistNickname)
                    searchModelArtistNicknameText = labelFilter.getResources().getString(resources.R.string.search_artist_comment, searchModelArtistCommentArtistNickname);
            }

            if ((dirtyFlags & 0x6002L) != 0) {

                    // read searchModel.threadHasMore
                    searchModelThreadHasMore = (searchModel != null) ? searchModel.getThreadHasMore() : null;

                    updateLiveDataRegistration(1, searchModelThreadHasMore);


                    if (searchModelThreadHasMore != null) {
                        // read searchModel.threadHasMore.getValue()
                        searchModelThreadHasMoreGetValueJavaLangBoolean = (java.lang.Boolean) searchModelThreadHasMore.getValue();
                    }
            }

            if ((dirtyFlags & 0x6004L) != 0) {

                    // read searchModel.commentHasMore
                    searchModelCommentHasMore = (searchModel != null) ? searchModel.getCommentHasMore() : null;

                    updateLiveDataRegistration(2, searchModelCommentHasMore);


                    if (searchModelCommentHasMore != null) {
                        // read searchModel.commentHasMore.getValue()
                        searchModelCommentHasMoreGetValueJavaLangBoolean = (java.lang.Boolean) searchModelCommentHasMore.getValue();
                    }
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    // read searchModel.pinnedSearchEmpty
                    searchModelPinnedSearchEmpty = (searchModel != null) ? searchModel.getPinnedSearchEmpty() : null;

                    updateLiveDataRegistration(3, searchModelPinnedSearchEmpty);


                    if (searchModelPinnedSearchEmpty != null) {
                        // read searchModel.pinnedSearchEmpty.getValue()
                        searchModelPinnedSearchEmptyGetValueJavaLangBoolean = (java.lang.Boolean) searchModelPinnedSearchEmpty.getValue();
                    }
            }

            // status drives two views. EMPTY shows contentScroll and DOING shows scrollView; any
            // other value, or null, gives false to both.
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read searchModel.status
                    searchModelStatus = (searchModel != null) ? searchModel.getStatus() : null;

                    updateLiveDataRegistration(4, searchModelStatus);


                    if (searchModelStatus != null) {
                        // read searchModel.status.getValue()
                        searchModelStatusGetValue = (StatusSearch) searchModelStatus.getValue();
                    }


                    // read searchModel.status.getValue() == StatusSearch.EMPTY
                    searchModelStatusEmpty = (searchModelStatusGetValue) == (StatusSearch.EMPTY);


                    // read searchModel.status.getValue() == StatusSearch.DOING
                    searchModelStatusDoing = (searchModelStatusGetValue) == (StatusSearch.DOING);
            }

            if ((dirtyFlags & 0x6020L) != 0) {

                    // read searchModel.keyWorkItems
                    searchModelKeyWorkItems = (searchModel != null) ? searchModel.getKeyWorkItems() : null;

                    updateLiveDataRegistration(5, searchModelKeyWorkItems);


                    if (searchModelKeyWorkItems != null) {
                        // read searchModel.keyWorkItems.getValue()
                        searchModelKeyWorkItemsGetValueJavaUtilList = (List) searchModelKeyWorkItems.getValue();
                    }


                    // isEmpty stays false when the list is null, so labelHint is shown only for a
                    // non-null empty list. For example, value [] gives true and value null gives
                    // false.
                    if (searchModelKeyWorkItemsGetValueJavaUtilList != null) {
                        // read searchModel.keyWorkItems.getValue().isEmpty()
                        searchModelKeyWorkItemsGetValueJavaUtilListIsEmpty = searchModelKeyWorkItemsGetValueJavaUtilList.isEmpty();
                    }
            }

            if ((dirtyFlags & 0x6040L) != 0) {

                    // read searchModel.commentPreview
                    searchModelCommentPreview = (searchModel != null) ? searchModel.getCommentPreview() : null;

                    updateLiveDataRegistration(6, searchModelCommentPreview);


                    if (searchModelCommentPreview != null) {
                        // read searchModel.commentPreview.getValue()
                        searchModelCommentPreviewGetValueJavaUtilList = (List) searchModelCommentPreview.getValue();
                    }


                    // The same rule applies here: labelEmpty is shown only when the preview list
                    // is non-null and empty.
                    if (searchModelCommentPreviewGetValueJavaUtilList != null) {
                        // read searchModel.commentPreview.getValue().isEmpty()
                        searchModelCommentPreviewGetValueJavaUtilListisEmpty = searchModelCommentPreviewGetValueJavaUtilList.isEmpty();
                    }
            }

            // safeUnbox maps a null Boolean to false. contentLayout is therefore visible when
            // commentNoNickname is false or unset, and hidden only when it is true.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read searchModel.commentNoNickname
                    searchModelCommentNoNickname = (searchModel != null) ? searchModel.getCommentNoNickname() : null;

                    updateLiveDataRegistration(7, searchModelCommentNoNickname);


                    if (searchModelCommentNoNickname != null) {
                        // read searchModel.commentNoNickname.getValue()
                        searchModelCommentNoNicknameGetValueJavaLangBoolean = (java.lang.Boolean) searchModelCommentNoNickname.getValue();
                    }


                    // read !searchModel.commentNoNickname.getValue()
                    searchModelCommentNoNicknameGetValueJavaLangBooleanNotSafeUnboxBoolean = !(ViewDataBinding.safeUnbox(searchModelCommentNoNicknameGetValueJavaLangBoolean));
            }

            // Example: a threadTotal value of 12 gives the formatted search_thread_total text and
            // a not-null flag of true. A null value gives false, and labelCount is hidden.
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read searchModel.threadTotal
                    searchModelThreadTotal = (searchModel != null) ? searchModel.getThreadTotal() : null;

                    updateLiveDataRegistration(8, searchModelThreadTotal);


                    if (searchModelThreadTotal != null) {
                        // read searchModel.threadTotal.getValue()
                        searchModelThreadTotalGetValueJavaLangInteger = (java.lang.Integer) searchModelThreadTotal.getValue();
                    }


                    // read @string/search_thread_total (searchModel.threadTotal.getValue())
                    searchModelThreadTotalText = labelCount.getResources().getString(resources.R.string.search_thread_total, searchModelThreadTotalGetValueJavaLangInteger);


                    // read searchModel.threadTotal.getValue() != null
                    searchModelThreadTotalGetValueJavaLangIntegerNotNull = (searchModelThreadTotalGetValueJavaLangInteger) != (null);
            }

            // threadList and pinnedList are handed to their adapters unchanged; null is passed
            // through as is when the model or value is absent.
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read searchModel.threadList
                    searchModelThreadList = (searchModel != null) ? searchModel.getThreadList() : null;

                    updateLiveDataRegistration(9, searchModelThreadList);


                    if (searchModelThreadList != null) {
                        // read searchModel.threadList.getValue()
                        searchModelThreadListGetValueJavaUtilList = (List) searchModelThreadList.getValue();
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {

                    // read searchModel.threadSearchEmpty
                    searchModelThreadSearchEmpty = (searchModel != null) ? searchModel.getThreadSearchEmpty() : null;

                    updateLiveDataRegistration(10, searchModelThreadSearchEmpty);


                    if (searchModelThreadSearchEmpty != null) {
                        // read searchModel.threadSearchEmpty.getValue()
                        searchModelThreadSearchEmptyGetValueJavaLangBoolean = (java.lang.Boolean) searchModelThreadSearchEmpty.getValue();
                    }
            }

            if ((dirtyFlags & 0x6800L) != 0) {

                    // read searchModel.pinnedList
                    searchModelPinnedList = (searchModel != null) ? searchModel.getPinnedList() : null;

                    updateLiveDataRegistration(11, searchModelPinnedList);


                    if (searchModelPinnedList != null) {
                        // read searchModel.pinnedList.getValue()
                        searchModelPinnedListGetValueJavaUtilList = (List) searchModelPinnedList.getValue();
                    }
            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000, the same pattern as the other blocks, here for
            // pinnedHasMore's bit 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read searchModel.pinnedHasMore
                    searchModelPinnedHasMore = (searchModel != null) ? searchModel.getPinnedHasMore() : null;

                    updateLiveDataRegistration(12, searchModelPinnedHasMore);


                    if (searchModelPinnedHasMore != null) {
                        // read searchModel.pinnedHasMore.getValue()
                        searchModelPinnedHasMoreGetValueJavaLangBoolean = (java.lang.Boolean) searchModelPinnedHasMore.getValue();
                    }
            }
        }

        // View updates use the same masks as the reads above, so a view is touched only when the
        // source it shows was re-read. Values from skipped blocks still hold their defaults and
        // must not be applied.
        if ((dirtyFlags & 0x6010L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.contentScroll, searchModelStatusEmpty);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.scrollView, searchModelStatusDoing);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.contentLayout, searchModelCommentNoNicknameGetValueJavaLangBooleanNotSafeUnboxBoolean);
        }
        // The source-to-list pairs are: pinnedList to listResults, commentPreview to listRecent,
        // keyWorkItems to listSuggest, and threadList to listPopular.
        if ((dirtyFlags & 0x6800L) != 0) {

            app.binding.list.RecyclerViewExtensionsKt.submitItems(this.listResults, searchModelPinnedListGetValueJavaUtilList);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            app.binding.list.RecyclerViewExtensionsKt.submitItems(this.listRecent, searchModelCommentPreviewGetValueJavaUtilList);
            // labelEmpty takes its visibility here and its text from the 0x6000 block below, so a
            // change in commentPreview alone never rewrites its text.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelEmpty, searchModelCommentPreviewGetValueJavaUtilListisEmpty);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            app.binding.list.RecyclerViewExtensionsKt.submitItems(this.listSuggest, searchModelKeyWorkItemsGetValueJavaUtilList);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelHint, searchModelKeyWorkItemsGetValueJavaUtilListIsEmpty);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            app.binding.list.RecyclerViewExtensionsKt.submitItems(this.listPopular, searchModelThreadListGetValueJavaUtilList);
        }
        // Text and visibility of labelTitle are set in the same pass. A total that goes from 3 to
        // null therefore hides the label in that same bind.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, searchModelPinnedTotalText);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelTitle, searchModelPinnedTotalGetValueJavaLangIntegerNotNull);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCount, searchModelThreadTotalText);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelCount, searchModelThreadTotalGetValueJavaLangIntegerNotNull);
        }
        // These texts are set only when bit 0x2000 or 0x4000 is present, because the artist
        // comment is not observed.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEmpty, searchModelArtistNicknameEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFilter, searchModelArtistNicknameText);
        }
        // The boxed Boolean values go straight to setVisibleIf, including null when the LiveData
        // or its value is absent.
        if ((dirtyFlags & 0x6008L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelMore, searchModelPinnedSearchEmptyGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelClear, searchModelThreadSearchEmptyGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelFooter, searchModelPinnedHasMoreGetValueJavaLangBoolean);
        }
        // labelSort follows threadHasMore and labelAction follows commentHasMore; each updates
        // only when its own bit or a model-wide bit is set.
        if ((dirtyFlags & 0x6002L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelSort, searchModelThreadHasMoreGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.labelAction, searchModelCommentHasMoreGetValueJavaLangBoolean);
        }
    }
}
