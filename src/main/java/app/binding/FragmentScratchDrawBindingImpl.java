/*
 * Binds a scratch draw screen to a ScratchDrawViewModel and a ScratchDetailListener. The
 * constructor locates 28 views, and setters and LiveData callbacks record what changed as bits in
 * mDirtyFlags. executeBindings then reads only the affected model values, derives visibility and
 * text from them, and writes the results to the views and to an included multi-draw result
 * binding. Observed slots 0–10 each own one low bit, the listener and model own 0x800 and 0x1000,
 * and 0x2000 means a full refresh that every apply mask includes. mDirtyFlags is only touched
 * inside synchronized(this), and executeBindings takes and clears it in one step, so changes that
 * arrive during a bind are kept for the next pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.DrawableRes;
import app.ids.ResourceIds;
import app.ids.ResourceIdsBlockA;
import app.ids.StringRes;


import com.google.android.exoplayer2.ui.PlayerView;
import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500ScratchCoin;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Color2nd;
import com.talsania.mooos.core.control.TextViewSecondary700ScratchCoin;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.entity.ScratchSingleResult;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;
import com.talsania.mooos.scratch.view.draw.ScratchDrawViewModel;


import java.util.List;

public class FragmentScratchDrawBindingImpl extends FragmentScratchDrawBinding {

    /**
     * Describes the one included layout: the view in slot 2 hosts the multi-draw result layout,
     * whose binding is placed in slot 18 of the 28-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 19–27, so these views are found by id, while slots 0–17 are
     * found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final LinearLayoutCompat mLayoutDrawHeader;
    private final LinearLayoutCompat mLayoutPrizeBadge;
    private final LinearLayoutCompat mLayoutPrizeTitle;
    private final LinearLayoutCompat mLayoutEffect;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2000
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 28 is the total number of view slots, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, new String[]{"layout_btn_scratch_multi_draw_result"}, new int[]{18}, new int[]{ResourceIdsBlockA.layout_btn_scratch_multi_draw_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.image_scratch_header, 19);
        sViewsWithIds.put(ResourceIds.layout_scratch_info, 20);
        sViewsWithIds.put(ResourceIds.recycler_scratch_prizes, 21);
        sViewsWithIds.put(ResourceIds.layout_scratch_prizes, 22);
        sViewsWithIds.put(ResourceIds.layout_scratch_content, 23);
        sViewsWithIds.put(ResourceIds.text_scratch_title, 24);
        sViewsWithIds.put(ResourceIds.text_scratch_description, 25);
        sViewsWithIds.put(ResourceIds.player_scratch_effect, 26);
        sViewsWithIds.put(ResourceIds.image_scratch_footer, 27);
    }

    public FragmentScratchDrawBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the views indexed as set up in the
        // static block, so the private constructor can cast each slot by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private FragmentScratchDrawBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 11 is the number of observable slots, one for each case handled in onFieldChange.
        super(bindingComponent, view, 11
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[27]
                , (LayoutBtnScratchMultiDrawResultBinding) bindings[18]
                , (LinearLayoutCompat) bindings[3]
                , (FrameLayout) bindings[0]
                , (LinearLayoutCompat) bindings[23]
                , (RelativeLayout) bindings[17]
                , (LinearLayoutCompat) bindings[20]
                , (NestedScrollView) bindings[1]
                , (LinearLayoutCompat) bindings[22]
                , (PlayerView) bindings[26]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[21]
                , (TextViewSecondary500ScratchCoin) bindings[12]
                , (TextViewSecondary400) bindings[14]
                , (TextViewSecondary500ScratchCoin) bindings[15]
                , (TextViewSecondary700ScratchCoin) bindings[11]
                , (TextViewSecondary500) bindings[25]
                , (TextViewSecondary700) bindings[6]
                , (TextViewSecondary500) bindings[7]
                , (TextViewSecondary700Color2nd) bindings[24]
        );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again; the views are otherwise unchanged.
        this.layoutMultipleSpecial.setTag(null);
        // Registering the included binding ties it to this binding, so its rebinds are driven from
        // the end of executeBindings.
        this.setContainedBinding(this.multiDrawResultInclude);
        this.viewTopMargin.setTag(null);
        this.layoutSinglePrize.setTag(null);
        this.imageEffect.setTag(null);
        this.layoutEffectHidden.setTag(null);
        this.mLayoutDrawHeader = (LinearLayoutCompat) bindings[13];
        this.mLayoutDrawHeader.setTag(null);
        this.mLayoutPrizeTitle = (LinearLayoutCompat) bindings[16];
        this.mLayoutPrizeTitle.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.mLayoutPrizeBadge = (LinearLayoutCompat) bindings[5];
        this.mLayoutPrizeBadge.setTag(null);
        this.mLayoutEffect = (LinearLayoutCompat) bindings[9];
        this.mLayoutEffect.setTag(null);
        this.imageMultiBackground.setTag(null);
        this.recyclerPrizeDraw.setTag(null);
        this.layoutPrizeSpecial.setTag(null);
        this.textPrizeSpecial.setTag(null);
        this.textRemainCoin.setTag(null);
        this.textFreeCustomer.setTag(null);
        this.textRank.setTag(null);
        this.textPrizeTitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(view);
        // Schedules the first bind with the full-refresh bit, so every view receives its initial
        // value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x2000 is part of every apply mask in
            // executeBindings and so covers any older pending bits.
            mDirtyFlags = 8192L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        multiDrawResultInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending; the included binding is checked only when this binding
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multiDrawResultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 and 95 are the same ids that setListener and setModel pass to notifyPropertyChanged;
        // any other id returns false as not handled.
        if (57 == variableId) {
            setListener((ScratchDetailListener) variable);
        }
        else if (95 == variableId) {
            setModel((ScratchDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ScratchDetailListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Only the listener bit is set, so the next bind pushes the listener to the include
            // (mask 0x2800) without re-reading the model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setModel(ScratchDrawViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // The model bit is part of nearly every mask, so swapping the model re-reads all its
            // values and re-points every LiveData observation.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData of its own and needs the same owner to receive those
        // updates.
        multiDrawResultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot 3 is the included binding. Returning true asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePrizesItemMultipleSpecial((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeCoinBalance((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeMultipleDrawLive((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeMultiDrawResultInclude((LayoutBtnScratchMultiDrawResultBinding) object, fieldId);
            case 4 :
                return onChangeEnableSingleScratch((LiveData<?>) object, fieldId);
            case 5 :
                return onChangePoolOffScratch((LiveData<?>) object, fieldId);
            case 6 :
                return onChangePrizesItemSingle((LiveData<?>) object, fieldId);
            case 7 :
                return onChangePrizesItemDraw((LiveData<?>) object, fieldId);
            case 8 :
                return onChangePrizesItemMultiple((LiveData<?>) object, fieldId);
            case 9 :
                return onChangeVisibleEffect((LiveData<?>) object, fieldId);
            case 10 :
                return onChangeEnableMultiScratch((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrizesItemMultipleSpecial(LiveData<?> PrizesItemMultipleSpecial, int fieldId) {
        // fieldId 0 means the observed value itself changed. This slot is registered only in a
        // bind pass that read multipleDrawLive as true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
        }

    private boolean onChangeCoinBalance(LiveData<?> CoinBalance, int fieldId) {
        // Bit 0x2 feeds only the coin balance handed to the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMultipleDrawLive(LiveData<?> MultipleDrawLive, int fieldId) {
        // Bit 0x4 is part of mask 0x3005, so a change here also re-decides whether the special
        // multiple list is read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMultiDrawResultInclude(LayoutBtnScratchMultiDrawResultBinding MultiDrawResultInclude, int fieldId) {
        // Bit 0x8 makes the pending state non-zero and triggers a rebind; the include's own views
        // are refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableSingleScratch(LiveData<?> EnableSingleScratch, int fieldId) {
        // Single scratch, multi scratch and pool-off all fall under mask 0x3430, so a change to
        // any one of them recomputes the whole scratch-state block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoolOffScratch(LiveData<?> PoolOffScratch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrizesItemSingle(LiveData<?> PrizesItemSingle, int fieldId) {
        // Bit 0x40 drives the rank badge and the prize title text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrizesItemDraw(LiveData<?> PrizesItemDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrizesItemMultiple(LiveData<?> PrizesItemMultiple, int fieldId) {
        // Bit 0x100 drives only the background of the multiple-prize image.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleEffect(LiveData<?> VisibleEffect, int fieldId) {
        // Bit 0x200 drives the effect image's visibility and the hidden-effect layout's scroll
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnableMultiScratch(LiveData<?> EnableMultiScratch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Later writes to dirtyFlags touch only this local copy; they record which branch a
            // derived value took and never reach the field.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so every step of this pass uses the same listener and model even if a setter
        // runs meanwhile.
        ScratchDetailListener listener = this.listener;
        ScratchDrawViewModel model = this.viewModel;
        Drawable multipleBackground;
        String prizeTitle;
        boolean enableScratch;
        boolean multipleDrawLive;
        ScratchEvent event;
        Boolean poolOffScratch32;
        CoinBalance balance2;
        Boolean visibleEffect40;
        boolean enableSingleScratch;
        Boolean multipleDrawLive10;
        boolean notVisibleEffect;
        boolean multipleDrawLive58;
        boolean enableMultiScratchOff;
        boolean poolOffScratch;
        Integer order36;
        boolean specialPrize;
        List prizesItemDraw;
        // 0x37f7 is every source bit except the include (0x8) and the listener (0x800); when none
        // is set, all derived locals take the defaults in the else branch.
        if ((dirtyFlags & 0x37f7L) != 0) {
            if ((dirtyFlags & 0x3000L) != 0 && model != null) {
                // A plain getter, not LiveData, so the event is re-read only when the model
                // changes or on a full refresh.
                event = model.getScratchItems();
            } else {
                event = null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<?> coinBalanceLiveData;
                if (model != null) {
                    coinBalanceLiveData = model.getCoinBalance();
                } else {
                    coinBalanceLiveData = null;
                }
                // Re-points observation slot 1 at the current model's LiveData, or drops it when
                // there is none, so a later change reaches onChangeCoinBalance.
                updateLiveDataRegistration(1, coinBalanceLiveData);
                if (coinBalanceLiveData != null) {
                    balance2 = (CoinBalance) coinBalanceLiveData.getValue();
                } else {
                    balance2 = null;
                }
            } else {
                balance2 = null;
            }
            if ((dirtyFlags & 0x3005L) != 0) {
                LiveData<?> multipleDrawLiveData;
                if (model != null) {
                    multipleDrawLiveData = model.isMultipleDrawLiveData();
                } else {
                    multipleDrawLiveData = null;
                }
                updateLiveDataRegistration(2, multipleDrawLiveData);
                if (multipleDrawLiveData != null) {
                    multipleDrawLive10 = (Boolean) multipleDrawLiveData.getValue();
                } else {
                    multipleDrawLive10 = null;
                }
                // A null or unset LiveData value unboxes to false.
                multipleDrawLive = ViewDataBinding.safeUnbox(multipleDrawLive10);
                if ((dirtyFlags & 0x3005L) != 0) {
                    // The 0x800000 bit chosen here decides, after this block, whether the special
                    // multiple list is read at all.
                    if (multipleDrawLive) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    // Example: multipleDrawLive true gives false here, so the prize badge is
                    // hidden, while the multi background follows the raw Boolean.
                    multipleDrawLive58 = !multipleDrawLive;
                } else {
                    multipleDrawLive58 = false;
                }
            } else {
                multipleDrawLive10 = null;
                multipleDrawLive = false;
                multipleDrawLive58 = false;
            }
            if ((dirtyFlags & 0x3430L) != 0) {
                LiveData<?> enableSingleScratchData;
                LiveData<?> poolOffScratchData;
                LiveData<?> enableMultiScratchData;
                if (model != null) {
                    enableSingleScratchData = model.isEnableSingleScratch();
                    poolOffScratchData = model.isPoolOffScratch();
                    enableMultiScratchData = model.isEnableMultiScratch();
                } else {
                    enableSingleScratchData = null;
                    poolOffScratchData = null;
                    enableMultiScratchData = null;
                }
                // All three flags are registered together because a change to any one of them can
                // alter the combined state computed below.
                updateLiveDataRegistration(4, enableSingleScratchData);
                updateLiveDataRegistration(5, poolOffScratchData);
                updateLiveDataRegistration(10, enableMultiScratchData);
                Boolean enableSingleScratch31 = enableSingleScratchData != null ? (Boolean) enableSingleScratchData.getValue() : null;
                if (poolOffScratchData != null) {
                    poolOffScratch32 = (Boolean) poolOffScratchData.getValue();
                } else {
                    poolOffScratch32 = null;
                }
                Boolean enableMultiScratch33 = enableMultiScratchData != null ? (Boolean) enableMultiScratchData.getValue() : null;
                enableSingleScratch = ViewDataBinding.safeUnbox(enableSingleScratch31);
                enableScratch = ViewDataBinding.safeUnbox(enableMultiScratch33);
                if ((dirtyFlags & 0x3430L) != 0) {
                    dirtyFlags |= enableSingleScratch ? 0x80000L : 0x40000L;
                }
                // Inverted so that the 0x8000 bit marks multi scratch as off; in that case single
                // scratch alone decides scratchDisabled later.
                enableMultiScratchOff = !enableScratch;
                if ((dirtyFlags & 0x3430L) != 0) {
                    if (enableMultiScratchOff) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Pool-off is unboxed here only for the top-margin view; the boxed value is passed
                // on unchanged to setScratchState.
                if ((dirtyFlags & 0x3020L) != 0) {
                    poolOffScratch = ViewDataBinding.safeUnbox(poolOffScratch32);
                } else {
                    poolOffScratch = false;
                }
            } else {
                poolOffScratch32 = null;
                enableSingleScratch = false;
                enableScratch = false;
                enableMultiScratchOff = false;
                poolOffScratch = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<?> prizesItemSingleLiveData;
                ScratchSingleResult scratchSingle;
                if (model != null) {
                    prizesItemSingleLiveData = model.getPrizesItemSingle();
                    // scratchSingle comes from a plain getter: its prizes supply the order for the
                    // rank, while the LiveData item supplies the type and title.
                    scratchSingle = model.getScratchSingle();
                } else {
                    prizesItemSingleLiveData = null;
                    scratchSingle = null;
                }
                updateLiveDataRegistration(6, prizesItemSingleLiveData);
                PrizeResult prizesItemSingle;
                if (prizesItemSingleLiveData != null) {
                    prizesItemSingle = (PrizeResult) prizesItemSingleLiveData.getValue();
                } else {
                    prizesItemSingle = null;
                }
                PrizeResult singlePrizes;
                if (scratchSingle != null) {
                    singlePrizes = scratchSingle.getPrizes();
                } else {
                    singlePrizes = null;
                }
                String prizeType;
                if (prizesItemSingle != null) {
                    prizeType = prizesItemSingle.getPrizeType();
                    prizeTitle = prizesItemSingle.getTitle();
                } else {
                    prizeTitle = null;
                    prizeType = null;
                }
                if (singlePrizes != null) {
                    order36 = singlePrizes.getOrder();
                } else {
                    order36 = null;
                }
                if (prizeType != null) {
                    // Only the exact string "special" marks a special prize; a null type or item
                    // counts as not special.
                    specialPrize = prizeType.equals("special");
                } else {
                    specialPrize = false;
                }
            } else {
                order36 = null;
                prizeTitle = null;
                specialPrize = false;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<?> prizesItemDrawLiveData;
                if (model != null) {
                    prizesItemDrawLiveData = model.getPrizesItemDraw();
                } else {
                    prizesItemDrawLiveData = null;
                }
                updateLiveDataRegistration(7, prizesItemDrawLiveData);
                if (prizesItemDrawLiveData != null) {
                    prizesItemDraw = (List) prizesItemDrawLiveData.getValue();
                } else {
                    prizesItemDraw = null;
                }
            } else {
                prizesItemDraw = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<?> prizesItemMultipleLiveData;
                if (model != null) {
                    prizesItemMultipleLiveData = model.getPrizesItemMultiple();
                } else {
                    prizesItemMultipleLiveData = null;
                }
                updateLiveDataRegistration(8, prizesItemMultipleLiveData);
                List prizesItemMultiple;
                if (prizesItemMultipleLiveData != null) {
                    prizesItemMultiple = (List) prizesItemMultipleLiveData.getValue();
                } else {
                    prizesItemMultiple = null;
                }
                // A null list yields true here, the same as a non-empty list, so the background
                // drawable is loaded in that case too; only an empty list clears it.
                boolean prizesItemMultipleNotEmpty = !(prizesItemMultiple != null ? prizesItemMultiple.isEmpty() : false);
                if ((dirtyFlags & 0x3100L) != 0) {
                    dirtyFlags |= prizesItemMultipleNotEmpty ? 0x20000L : 0x10000L;
                }
                if (prizesItemMultipleNotEmpty) {
                    // The drawable is resolved with the image view's own context.
                    multipleBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageMultiBackground.getContext(), DrawableRes.bg_prizes_multiple);
                } else {
                    multipleBackground = null;
                }
            } else {
                multipleBackground = null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<?> visibleEffectLiveData;
                if (model != null) {
                    visibleEffectLiveData = model.isVisibleEffect();
                } else {
                    visibleEffectLiveData = null;
                }
                updateLiveDataRegistration(9, visibleEffectLiveData);
                if (visibleEffectLiveData != null) {
                    visibleEffect40 = (Boolean) visibleEffectLiveData.getValue();
                } else {
                    visibleEffect40 = null;
                }
                // Example: visibleEffect true gives false, which is passed to setScrollable on the
                // hidden-effect layout; null behaves like false and gives true.
                notVisibleEffect = !ViewDataBinding.safeUnbox(visibleEffect40);
            } else {
                notVisibleEffect = false;
                visibleEffect40 = null;
            }
        } else {
            multipleBackground = null;
            prizesItemDraw = null;
            visibleEffect40 = null;
            order36 = null;
            event = null;
            multipleDrawLive10 = null;
            balance2 = null;
            poolOffScratch32 = null;
            prizeTitle = null;
            specialPrize = false;
            notVisibleEffect = false;
            multipleDrawLive = false;
            multipleDrawLive58 = false;
            enableSingleScratch = false;
            enableScratch = false;
            enableMultiScratchOff = false;
            poolOffScratch = false;
        }
        boolean showMultipleSpecial;
        // This bit is set only when multipleDrawLive was read as true in this pass, so slot 0 is
        // registered and the list is read only in that case.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<?> prizesItemMultipleSpecialLiveData;
            if (model != null) {
                prizesItemMultipleSpecialLiveData = model.getPrizesItemMultipleSpecial();
            } else {
                prizesItemMultipleSpecialLiveData = null;
            }
            updateLiveDataRegistration(0, prizesItemMultipleSpecialLiveData);
            List prizesItemMultipleSpecial;
            if (prizesItemMultipleSpecialLiveData != null) {
                prizesItemMultipleSpecial = (List) prizesItemMultipleSpecialLiveData.getValue();
            } else {
                prizesItemMultipleSpecial = null;
            }
            // As with the multiple list, a null list counts as shown; only an empty list hides the
            // special row.
            showMultipleSpecial = !(prizesItemMultipleSpecial != null ? prizesItemMultipleSpecial.isEmpty() : false);
        } else {
            showMultipleSpecial = false;
        }
        // from here on enableScratch means single or multi scratch is enabled
        if ((dirtyFlags & 0x3430L) != 0) {
            if (enableSingleScratch) {
                enableScratch = true;
            }
            if ((dirtyFlags & 0x3430L) != 0) {
                // 0x8000000 marks that some scratch is enabled, one of the two bits that make the
                // prize title depend on pool-off below.
                dirtyFlags |= enableScratch ? 0x8000000L : 0x4000000L;
            }
        } else {
            enableScratch = false;
        }
        boolean showDrawHeader;
        boolean scratchDisabled;
        // 0x8000 means multi scratch is off, so scratchDisabled becomes true only when single
        // scratch is off as well.
        if ((dirtyFlags & 0x8000L) != 0) {
            showDrawHeader = true;
            scratchDisabled = !enableSingleScratch;
        } else {
            showDrawHeader = true;
            scratchDisabled = false;
        }
        String scratchStateText;
        if ((dirtyFlags & 0x3430L) != 0) {
            // neither single nor multi scratch is enabled
            if (!enableMultiScratchOff) {
                // With multi scratch on, scratch stays available whatever the single flag says.
                scratchDisabled = false;
            }
            if ((dirtyFlags & 0x3410L) != 0) {
                dirtyFlags |= scratchDisabled ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3430L) != 0) {
                dirtyFlags |= scratchDisabled ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3410L) != 0) {
                if (scratchDisabled) {
                    // The label is picked by the same flag that sets the special layout's
                    // visibility below. Example: single and multi both false give the unavailable
                    // label and a visible layout.
                    scratchStateText = textPrizeSpecial.getResources().getString(StringRes.label_scratch_unavailable);
                } else {
                    scratchStateText = textPrizeSpecial.getResources().getString(StringRes.label_scratch_available);
                }
            } else {
                scratchStateText = null;
            }
        } else {
            scratchStateText = null;
            scratchDisabled = false;
        }
        // Keeps the special row hidden unless the multiple-draw flag was read in this pass and is
        // true.
        if ((dirtyFlags & 0x3005L) == 0 || !multipleDrawLive) {
            showMultipleSpecial = false;
        }
        boolean showPrizeTitle;
        // 0x9000000 covers "some scratch enabled" (0x8000000) or "not disabled" (0x1000000). Both
        // are set in the same cases, so the title depends on pool-off exactly when scratch is
        // available.
        if ((dirtyFlags & 0x9000000L) != 0) {
            poolOffScratch = ViewDataBinding.safeUnbox(poolOffScratch32);
            showPrizeTitle = !poolOffScratch;
        } else {
            showPrizeTitle = false;
        }
        if ((dirtyFlags & 0x3430L) != 0) {
            // Example: single true, multi false and pool-off true give scratchDisabled false and
            // showPrizeTitle false, so the header and title are both hidden. With both scratch
            // flags off, the header stays visible and the title is hidden.
            if (!scratchDisabled) {
                showDrawHeader = showPrizeTitle;
            }
            if (!enableScratch) {
                showPrizeTitle = false;
            }
        } else {
            // These false values are never applied, because the views below are updated only when
            // mask 0x3430 is set.
            showDrawHeader = false;
            showPrizeTitle = false;
        }
        if ((dirtyFlags & 0x3005L) != 0) {
            // The special row and the effect layout share one visibility value.
            ViewExtensionsKt.setVisible(this.layoutMultipleSpecial, showMultipleSpecial);
            ViewExtensionsKt.setVisible(this.mLayoutEffect, showMultipleSpecial);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The include's setters only mark it dirty; its views update when executeBindingsOn
            // runs at the end of this method.
            this.multiDrawResultInclude.setCoinBalance(balance2);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.multiDrawResultInclude.setListener(listener);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.multiDrawResultInclude.setEvent(event);
            this.multiDrawResultInclude.setViewModel(model);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Uses the unboxed pool-off value, which is false when the LiveData or its value is
            // null.
            ViewExtensionsKt.setPoolOffScratch(this.viewTopMargin, poolOffScratch);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Passes the raw Boolean, which may be null, to setVisible.
            ViewExtensionsKt.setVisible(this.imageEffect, visibleEffect40);
            ViewExtensionsKt.setScrollable(this.layoutEffectHidden, notVisibleEffect);
        }
        if ((dirtyFlags & 0x3430L) != 0) {
            ViewExtensionsKt.setVisible(this.mLayoutDrawHeader, showDrawHeader);
            ViewExtensionsKt.setVisible(this.mLayoutPrizeTitle, showPrizeTitle);
            // Receives both the derived disabled flag and the boxed pool-off value.
            ViewExtensionsKt.setScratchState(this.textFreeCustomer, scratchDisabled, poolOffScratch32);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewExtensionsKt.setVisible(this.mLayoutPrizeBadge, multipleDrawLive58);
            ViewExtensionsKt.setVisible(this.imageMultiBackground, multipleDrawLive10);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageMultiBackground, multipleBackground);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            RecyclerViewExtensionsKt.setPrizeItems(this.recyclerPrizeDraw, prizesItemDraw);
        }
        // Mask 0x3410 leaves out the pool-off bit (0x20), so a pool-off change alone keeps this
        // text and visibility as they are.
        if ((dirtyFlags & 0x3410L) != 0) {
            ViewExtensionsKt.setVisible(this.layoutPrizeSpecial, scratchDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrizeSpecial, scratchStateText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewSecondary500ScratchCoin coin = this.textRemainCoin;
            // The remaining-coin label is a fixed string resource, so it is written only on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(coin, coin.getResources().getString(StringRes.label_remain_coin));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The rank takes its order from the single result and its special flag from the
            // LiveData item; a missing source gives null or false.
            ViewExtensionsKt.setRank(this.textRank, order36, specialPrize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrizeTitle, prizeTitle);
        }
        // Runs the include's pending bindings after all the setters above, so it binds with the
        // values from this pass.
        ViewDataBinding.executeBindingsOn(this.multiDrawResultInclude);
    }
}
