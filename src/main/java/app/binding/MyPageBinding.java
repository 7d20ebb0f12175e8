/*
 * Binds a page to a ShopViewModel. The page holds a floating action button, three included
 * sub-layouts (a coin card, a friend card and tabs), a TabLayout and a ViewPager2. Five LiveData
 * values from the view model (two SNS ids, the page data, a QR code state and a QR event flag) are
 * observed through updateLiveDataRegistration, and each change sets its own dirty bit.
 * executeBindings rereads only the values whose own bit, or the view-model or full-rebind bit, is
 * set. The included bindings share the lifecycle owner, are invalidated with the parent, and run
 * their own bindings at the end of each parent pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

import app.viewmodel.ShopViewModel;

public class MyPageBinding extends MyPageBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The coin card, friend card and tabs layouts are included inside the view at slot 1
        // (rootLayout) at slots 3, 4 and 5. The array size 8 matches the slot count passed to
        // mapBindings.
        sIncludes.setIncludes(1
                , new String[]{"layout_card_coin", "layout_friend", "layout_tabs_mypage"}
                , new int[]{3, 4, 5}
                , new int[]{app.ids.LayoutIds.layout_card_coin, app.ids.LayoutIds.layout_friend, app.ids.LayoutIds.layout_tabs_mypage});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ResourceIds.tabLayoutId, 6);
        sViewsWithIds.put(app.ids.ResourceIds.viewPagerId, 7);
    }

    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    private MyPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Eight local fields are reserved: 0 friend card, 1 instagramSnsId, 2 page data, 3 QR
        // state, 4 QR event flag, 5 coin card, 6 xSnsIdFlow, 7 tabs. onFieldChange uses the same
        // numbering.
        super(bindingComponent, root, 8
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (ItemBindingBase) bindings[4]
                , (TextFieldsBinding) bindings[3]
                , (ShopTabsBinding) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.fab.setTag(null);
        // Each included binding is registered as contained in this one, so a rebind it requests is
        // forwarded to this parent.
        setContainedBinding(this.friendCard);
        setContainedBinding(this.coinCard);
        setContainedBinding(this.myPageTabs);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MyPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 alone marks a full rebind, and every block in
            // executeBindings tests a mask that includes it. The included bindings are invalidated
            // too, because they keep their own flags.
            mDirtyFlags = 0x200L;
        }
        coinCard.invalidateAll();
        friendCard.invalidateAll();
        myPageTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included binding also counts, because executeBindings drives their
        // passes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coinCard.hasPendingBindings()) {
            return true;
        }
        if (friendCard.hasPendingBindings()) {
            return true;
        }
        if (myPageTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 95 is the page view model; any other id returns false.
        if (95 == variableId) {
            setPageViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable ShopViewModel PageViewModel) {
        this.viewModel = PageViewModel;
        synchronized (this) {
            // Bit 0x100 is in every value mask below, so a new view model rereads all five
            // LiveData values and re-registers their observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler. Each handler reacts only to fieldId 0 and returns
        // false for any other id, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeFriendCard((ItemBindingBase) object, fieldId);
            case 1:
                return onChangeInstagramSnsId((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMyPageFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeQrCodeState((SingleLiveData) object, fieldId);
            case 4:
                return onChangeQrEventActiveFlow((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeCoinCard((TextFieldsBinding) object, fieldId);
            case 6:
                return onChangeXSnsIdFlow((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeMyPageTabs((ShopTabsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bits from included-binding changes (0x1, 0x20, 0x80) reread no value in executeBindings;
     * those bindings refresh through executeBindingsOn.
     */
    private boolean onChangeFriendCard(ItemBindingBase FriendCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new value in instagramSnsId sets 0x2, so only the 0x302 block rereads it and only
     * the coin card subtitle is updated.
     */
    private boolean onChangeInstagramSnsId(androidx.lifecycle.MutableLiveData InstagramSnsId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyPageFlow(androidx.lifecycle.LiveData MyPageFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQrCodeState(SingleLiveData QrCodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQrEventActiveFlow(androidx.lifecycle.LiveData QrEventActiveFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoinCard(TextFieldsBinding CoinCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeXSnsIdFlow(androidx.lifecycle.MutableLiveData XSnsIdFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyPageTabs(ShopTabsBinding MyPageTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        coinCard.setLifecycleOwner(lifecycleOwner);
        friendCard.setLifecycleOwner(lifecycleOwner);
        myPageTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel pageViewModel = this.viewModel;
        java.lang.String xSnsIdValue = null;
        boolean qrCodeStateValue = false;
        java.lang.String instagramSnsIdValue = null;
        java.lang.String comment = null;
        java.lang.Boolean qrEventActiveFlowValue = null;

        // Mask 0x35e is the union of the five LiveData bits with 0x100 and 0x200. Each inner block
        // adds one LiveData bit to 0x300.
        if ((dirtyFlags & 0x35eL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                // read pageViewModel.getInstagramSnsId().getValue()
                androidx.lifecycle.LiveData instagramSnsId = null;
                if (pageViewModel != null) {
                    instagramSnsId = pageViewModel.getInstagramSnsId();
                }
                // Registering even when the view model is null drops the observer on any previous
                // LiveData in slot 1.
                updateLiveDataRegistration(1, instagramSnsId);
                if (instagramSnsId != null) {
                    instagramSnsIdValue = (java.lang.String) instagramSnsId.getValue();
                }
            }
            // The comment is reached through the page data, then the customer; a null at any step
            // leaves it null.
            if ((dirtyFlags & 0x304L) != 0) {
                // read pageViewModel.getMyPageFlow().getValue().getCustomer().getComment()
                androidx.lifecycle.LiveData myPageFlow = null;
                if (pageViewModel != null) {
                    myPageFlow = pageViewModel.getMyPageFlow();
                }
                // Slot 2 holds the page-data observer. A change to the page value sets 0x4 and
                // refreshes the coin card title.
                updateLiveDataRegistration(2, myPageFlow);
                MyPage myPageFlowValue = null;
                if (myPageFlow != null) {
                    myPageFlowValue = (MyPage) myPageFlow.getValue();
                }
                CustomerSelf customer = null;
                if (myPageFlowValue != null) {
                    customer = myPageFlowValue.getCustomer();
                }
                if (customer != null) {
                    comment = customer.getComment();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read pageViewModel.getQrCodeState().getValue()
                androidx.lifecycle.LiveData qrCodeState = null;
                if (pageViewModel != null) {
                    qrCodeState = pageViewModel.getQrCodeState();
                }
                updateLiveDataRegistration(3, qrCodeState);
                // safeUnbox maps a missing or null QR state to false, which disables the button
                // below.
                qrCodeStateValue = androidx.databinding.ViewDataBinding.safeUnbox(qrCodeState != null ? (java.lang.Boolean) qrCodeState.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read pageViewModel.getQrEventActiveFlow().getValue()
                androidx.lifecycle.LiveData qrEventActiveFlow = null;
                if (pageViewModel != null) {
                    qrEventActiveFlow = pageViewModel.getQrEventActiveFlow();
                }
                updateLiveDataRegistration(4, qrEventActiveFlow);
                if (qrEventActiveFlow != null) {
                    qrEventActiveFlowValue = (java.lang.Boolean) qrEventActiveFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read pageViewModel.getXSnsIdFlow().getValue()
                androidx.lifecycle.LiveData idFlow = null;
                if (pageViewModel != null) {
                    idFlow = pageViewModel.getXSnsIdFlow();
                }
                updateLiveDataRegistration(6, idFlow);
                if (idFlow != null) {
                    xSnsIdValue = (java.lang.String) idFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Both enabled and clickable follow the QR state, so a false value blocks taps.
            this.fab.setEnabled(qrCodeStateValue);
            this.fab.setClickable(qrCodeStateValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            app.adapter.ViewExtensionsKt.visibleIf(this.fab, qrEventActiveFlowValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The friend card gets the whole view model, null included, whenever the model changes
            // or a full rebind runs.
            this.friendCard.setViewModel(pageViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.coinCard.setTitle(comment);
        }
        // These constant values are applied only on a full rebind, since nothing else changes
        // them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.coinCard.setEnabled(java.lang.Boolean.TRUE);
            this.coinCard.setVisible(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.coinCard.setSubtitle(instagramSnsIdValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.coinCard.setDescription(xSnsIdValue);
        }
        // Runs last so the included bindings rebind with the values just set on them, in this same
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(coinCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(friendCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(myPageTabs);
    }
}
