package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;
import androidx.databinding.p_2;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.ids.AppResources;
import com.talsania.mooos.core.control.TextViewSecondary500;
import app.viewmodel.NewMyPageViewModel;

import java.util.List;

/**
 * Binds two tabs over a view pager and a friends-dependent empty state. Dirty bits: 0x1 friends
 * live value, 0x2 tab live value, 0x4 view model, 0x8 full rebind.
 */
public class MovieTabsBinding extends BaseMovieTabsBinding implements ClickHandler2.ClickHandler {

    private static final p_2.i_2 includes = null;

    private static final SparseIntArray sViewsWithIds;

    private final AppCompatImageView iconLeft;

    private final TextViewSecondary500 labelLeft;

    private final AppCompatImageView iconRight;

    private final TextViewSecondary500 labelRight;

    private final LinearLayoutCompat emptyState;

    private final LinearLayoutCompat tabContainer;

    private final LinearLayoutCompat tabRight;

    private final FrameLayout root;

    private final android.view.View.OnClickListener leftClickListener;

    private final android.view.View.OnClickListener rightClickListener;

    private final LinearLayoutCompat emptyContainer;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager has an id without a binding expression; index 9 is the last of the 10
        // slots passed to E.
        sViewsWithIds.put(AppResources.ResourceIds.viewPager, 9);
    }

    @SuppressWarnings("unchecked")
    private MovieTabsBinding(f_2 bindingComponent,
            View root, Object[] bindings) {
        // Local field count 2 matches the two ids handled in F: 0 for friends, 1 for the tab.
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
        O(root);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick, so changing one here
        // means changing it there.
        this.leftClickListener = new ClickHandler2(this, 1);
        this.rightClickListener = new ClickHandler2(this, 2);
        B();
    }

    public MovieTabsBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, E(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    @Override
    public void B() {
        synchronized(this) {
            // 0x8 alone satisfies every mask in o() (0xf, 0xd, 0xe, 0x8), and it replaces the -1
            // start value.
            dirtyFlags = 0x8L;
        }
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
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
            // A new model sets 0x4, which both 0xd and 0xe include, so both live values are
            // fetched again from the new model.
            dirtyFlags |= 0x4L;
        }
        h(95);
        super.J();
    }

    @Override
    protected boolean F(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFriendsLive(((androidx.lifecycle.C_2) object), fieldId);
            case 1 :
                return onChangeViewModelTabLive(((androidx.lifecycle.E_2) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFriendsLive(androidx.lifecycle.C_2 ViewModelFriendsLive, int fieldId) {
        // Only field id 0 marks the view dirty; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabLive(androidx.lifecycle.E_2 ViewModelTabLive, int fieldId) {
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
        // Source 1 is the left tab and asks for tab 0; source 2 is the right tab and asks for tab
        // 1. With no view model the click is ignored.
        switch(sourceId) {
            case 1: {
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
    protected void o() {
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

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                androidx.lifecycle.C_2 viewModelFriendsLive = null;
                if (viewModel != null) {
                    viewModelFriendsLive = viewModel.getFriendsLive();
                }
                // Uses local field id 0, the id that F routes to onChangeViewModelFriendsLive.
                R(0, viewModelFriendsLive);


                List friends = null;
                if (viewModelFriendsLive != null) {
                    friends = (List) viewModelFriendsLive.f();
                }
                // A null list, or no view model, leaves friendsEmpty false and hasFriends true;
                // only an empty list flips both.
                if (friends != null) {
                    friendsEmpty = friends.isEmpty();
                }
                hasFriends = !friendsEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.lifecycle.C_2 viewModelTabLive = null;
                if (viewModel != null) {
                    viewModelTabLive = viewModel.getTabLive();
                }
                // Uses local field id 1, the id that F routes to onChangeViewModelTabLive.
                R(1, viewModelTabLive);


                int selectedTab = p_2.K(viewModelTabLive != null ? (Integer) viewModelTabLive.f() : null);
                // Only 0 and 1 select a tab; any other value leaves both unselected. Example: a
                // value of 1 gives the left tab colorUnselected and the right tab colorSelected.
                firstTabSelected = selectedTab == 0;
                secondTabSelected = selectedTab == 1;
                if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= firstTabSelected ? 0x880L : 0x440L;
                }
                if((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= secondTabSelected ? 0x220L : 0x110L;
                }


                iconLeftColor = p_2.w(iconLeft, firstTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
                labelLeftColor = p_2.w(labelLeft, firstTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
                labelRightColor = secondTabSelected ? p_2.w(labelRight, AppResources.ResourceColors.colorSelected) : p_2.w(labelRight, AppResources.ResourceColors.colorUnselected);
                iconRightColor = p_2.w(iconRight, secondTabSelected ? AppResources.ResourceColors.colorSelected : AppResources.ResourceColors.colorUnselected);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // hasFriends is the negation of friendsEmpty, so these two containers always take
            // opposite visibility.
            ViewExtensionsKt.setVisibleIf(this.emptyContainer, hasFriends);
            ViewExtensionsKt.setVisibleIf(this.emptyState, friendsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtensionsKt.setSelectedState(this.tabContainer, firstTabSelected);
            this.labelLeft.setTextColor(labelLeftColor);
            ViewExtensionsKt.setSelectedState(this.tabRight, secondTabSelected);
            this.labelRight.setTextColor(labelRightColor);
            if (p_2.v() >= 21) {

                this.iconLeft.setImageTintList(L.b_2.a(iconLeftColor));
                this.iconRight.setImageTintList(L.b_2.a(iconRightColor));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind. They read viewModel at click time, so
            // a later model swap needs no reattach.
            this.tabContainer.setOnClickListener(this.leftClickListener);
            this.tabRight.setOnClickListener(this.rightClickListener);

        }
    }
}
