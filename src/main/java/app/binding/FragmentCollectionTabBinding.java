/*
 * Binds a NewMyPageViewModel to a two-tab header and a pair of empty-state containers. Two
 * LiveData values are observed: the friends list in local field slot 0 and the selected tab in
 * slot 1. onFieldChange() turns their changes into dirty bits 0x1 and 0x2, setViewModel() sets 0x4
 * and invalidateAll() sets 0x8. executeBindings() registers the current LiveData again on each
 * relevant pass, computes visibility, selection state and colours, and writes only the view groups
 * whose bits changed. The listeners built with ids 1 and 2 pair with the cases in
 * _internalCallbackOnClick(), which select tab 0 or tab 1 on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.ids.AppResources;
import com.talsania.mooos.core.control.TextViewSecondary500;
import app.viewmodel.NewMyPageViewModel;

import java.util.List;

public class FragmentCollectionTabBinding extends BaseMovieTabsBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    private final AppCompatImageView iconLeft;

    private final TextViewSecondary500 labelLeft;

    private final AppCompatImageView iconRight;

    private final TextViewSecondary500 labelRight;

    private final LinearLayoutCompat emptyState;

    private final LinearLayoutCompat tabContainer;

    private final LinearLayoutCompat tabRight;

    /**
     * The root layout, slot 0 of the bindings array.
     */
    private final FrameLayout root;

    /**
     * Left-tab listener with source id 1. It is attached to tabContainer on full rebinds.
     */
    private final android.view.View.OnClickListener leftClickListener;

    /**
     * Right-tab listener with source id 2. It is attached to tabRight on full rebinds.
     */
    private final android.view.View.OnClickListener rightClickListener;

    private final LinearLayoutCompat emptyContainer;

    /**
     * Bits: 0x1 friends list, 0x2 selected tab, 0x4 view model, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view pager has no binding expression; it sits in slot 9.
        sViewsWithIds.put(AppResources.ResourceIds.viewPager, 9);
    }

    @SuppressWarnings("unchecked")
    private FragmentCollectionTabBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 local fields are the two LiveData registration slots used in executeBindings().
        super(bindingComponent, root, 2
                , (ViewPager2) bindings[9]
                );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.emptyContainer = (LinearLayoutCompat) bindings[1];
        this.emptyContainer.setTag(null);
        this.tabContainer = (LinearLayoutCompat) bindings[2];
        this.tabContainer.setTag(null);
        this.iconLeft = (AppCompatImageView) bindings[3];
        this.iconLeft.setTag(null);
        this.labelLeft = (TextViewSecondary500) bindings[4];
        this.labelLeft.setTag(null);
        this.tabRight = (LinearLayoutCompat) bindings[5];
        this.tabRight.setTag(null);
        this.iconRight = (AppCompatImageView) bindings[6];
        this.iconRight.setTag(null);
        this.labelRight = (TextViewSecondary500) bindings[7];
        this.labelRight.setTag(null);
        this.emptyState = (LinearLayoutCompat) bindings[8];
        this.emptyState.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll(), because the 0x8 pass attaches them.
        this.leftClickListener = new ClickHandler2(this, 1);
        this.rightClickListener = new ClickHandler2(this, 2);
        invalidateAll();
    }

    public FragmentCollectionTabBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, eight bound views and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies every mask in executeBindings() (0xf, 0xd, 0xe, 0x8), and it replaces the -1
            // start value.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (95 == variableId) {
            setViewModel((NewMyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewMyPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both the 0xd and 0xe masks, so a new view model refreshes both view
            // groups and moves both LiveData registrations onto its objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration(): 0 is the friends list
        // and 1 is the selected tab.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsLive(((androidx.lifecycle.LiveData) object), fieldId);
            case 1 :
                return onChangeViewModelTabLive(((androidx.lifecycle.MutableLiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendsLive(androidx.lifecycle.LiveData ViewModelFriendsLive, int fieldId) {
        // Only fieldId 0 marks the bit; returning true is what asks the base class to schedule a
        // rebind, and false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabLive(androidx.lifecycle.MutableLiveData ViewModelTabLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read into a local at click time; with no view model the click does nothing.
                NewMyPageViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onTabSelected(0);
                }
                break;
            }
            case 2: {
                NewMyPageViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.onTabSelected(1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewMyPageViewModel viewModel = this.viewModel;
        boolean hasFriends = false;
        boolean friendsEmpty = false;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        int labelLeftColor = 0;
        int labelRightColor = 0;
        int iconLeftColor = 0;
        int iconRightColor = 0;

        // 0xf covers every bit that feeds the two computed groups below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd: the friends list, the view model or a full rebind changed.
            if ((dirtyFlags & 0xdL) != 0) {

                androidx.lifecycle.LiveData viewModelFriendsLive = null;
                if (viewModel != null) {
                    viewModelFriendsLive = viewModel.getFriendsLive();
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when there is
                // none.
                updateLiveDataRegistration(0, viewModelFriendsLive);


                List friends = null;
                if (viewModelFriendsLive != null) {
                    friends = (List) viewModelFriendsLive.getValue();
                }
                // Worked cases: an empty list gives friendsEmpty true and hasFriends false; a null
                // list or missing LiveData leaves friendsEmpty false, so hasFriends is true.
                if (friends != null) {
                    friendsEmpty = friends.isEmpty();
                }
                hasFriends = !friendsEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.lifecycle.LiveData viewModelTabLive = null;
                if (viewModel != null) {
                    viewModelTabLive = viewModel.getTabLive();
                }
                updateLiveDataRegistration(1, viewModelTabLive);


                // safeUnbox turns a null value into 0. A missing tab value therefore selects the
                // first tab, and any value other than 0 or 1 selects neither.
                int selectedTab = ViewDataBinding.safeUnbox(viewModelTabLive != null ? (Integer) viewModelTabLive.getValue() : null);
                firstTabSelected = selectedTab == 0;
                secondTabSelected = selectedTab == 1;
                if((dirtyFlags & 0xeL) != 0) {
                        // These bits go only into the local copy, and no later mask in this method
                        // tests them.
                        dirtyFlags |= firstTabSelected ? 0x880L : 0x440L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= secondTabSelected ? 0x220L : 0x110L;
                }


                // Each colour resource is resolved through its own view, once for each of the four
                // views.
                iconLeftColor = ViewDataBinding.getColorFromResource(iconLeft, firstTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
                labelLeftColor = ViewDataBinding.getColorFromResource(labelLeft, firstTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
                labelRightColor = secondTabSelected ? ViewDataBinding.getColorFromResource(labelRight, AppResources.ResourceColors.colorSelected) : ViewDataBinding.getColorFromResource(labelRight, AppResources.ResourceColors.colorUnselected);
                iconRightColor = ViewDataBinding.getColorFromResource(iconRight, secondTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // emptyContainer follows hasFriends, and emptyState follows friendsEmpty, its
            // opposite.
            ViewExtensionsKt.setVisibleIf(this.emptyContainer, hasFriends);
            ViewExtensionsKt.setVisibleIf(this.emptyState, friendsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtensionsKt.setSelectedState(this.tabContainer, firstTabSelected);
            this.labelLeft.setTextColor(labelLeftColor);
            ViewExtensionsKt.setSelectedState(this.tabRight, secondTabSelected);
            this.labelRight.setTextColor(labelRightColor);
            // setImageTintList exists only from API 21; on older builds the icons keep their tint
            // while labels still recolour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.iconLeft.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconLeftColor));
                this.iconRight.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconRightColor));
            }
        }
        // Only full rebinds attach the listeners, so they are set once rather than on every data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tabContainer.setOnClickListener(this.leftClickListener);
            this.tabRight.setOnClickListener(this.rightClickListener);

        }
    }
}
