/*
 * Binds a QR screen that switches between a scanner view and a card offering the user's own code
 * or scanning. The scanning Boolean picks the title resource and decides, through setVisibleIf,
 * between the scanner view and the card with its frame. setRankIcon compares selectedIndex with
 * each QrType position to mark the two option texts. The QrCodeProcessor state is read only in
 * onClick, where tapping an option calls updateSelectedPosition with that option's position. Each
 * setter sets its own dirty bit, and executeBindings uses masks to update only the views tied to
 * the bits that changed.
 */
package app.binding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;

import callback.ClickHandler2;
import faq.QrType;
import qr.QrCodeProcessor;

public class ScanQrBinding extends QrScannerBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private final android.widget.FrameLayout container3;
    private final androidx.appcompat.widget.AppCompatTextView myQrText;
    private final androidx.appcompat.widget.AppCompatTextView scanQrText;
    private final com.talsania.mooos.core.control.TextViewPrimary700 titleText;
    /**
     * Bits: 0x1 scanning, 0x4 selectedIndex, 0x8 state, 0x10 full rebind; 0x20 and 0x40 are set
     * only on a local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.firstGuideline, 7);
        sViewsWithIds.put(ResourceIds.secondGuideline, 8);
        sViewsWithIds.put(ResourceIds.thirdGuideline, 9);
        sViewsWithIds.put(ResourceIds.firstImage, 10);
        sViewsWithIds.put(ResourceIds.secondImage, 11);
    }

    public ScanQrBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Twelve slots: indexes 0 to 6 come from layout tags, while 7 to 11 hold the guidelines
        // and images mapped by id above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScanQrBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 0, 2, 6 and 7 to 11 go to the superclass; slots 1 and 3 to 5 are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[2]
            );
        this.container.setTag(null);
        this.cardView.setTag(null);
        this.container3 = (android.widget.FrameLayout) bindings[1];
        this.container3.setTag(null);
        this.myQrText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.myQrText.setTag(null);
        this.scanQrText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.scanQrText.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewPrimary700) bindings[5];
        this.titleText.setTag(null);
        this.scannerView.setTag(null);
        setRootTag(root);
        // listeners
        scanQrClickListener = new ClickHandler2(this, 2);
        myQrClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted, 41, 50, 16 and 95; any other returns false.
        if (41 == variableId) {
            setScanning((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setCanClose((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setState((QrCodeProcessor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(java.lang.Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x4 only matches the 0x14 mask, so a new index redraws the two option icons but
            // leaves the title and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setScanning(java.lang.Boolean Scanning) {
        this.scanning = Scanning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setState(QrCodeProcessor State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x8 matches none of the masks in executeBindings, so a new state changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setCanClose(java.lang.Boolean CanClose) {
        this.autoFocus = CanClose;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case reads this.state at click time, so a click before setState is ignored.
        switch(sourceId) {
            case 1: {
                QrCodeProcessor state = this.state;
                if (state != null) {
                    QrType qrType = QrType.MyQr;
                    if (qrType != null) {
                        state.updateSelectedPosition(qrType.getPosition());
                    }
                }
                break;
            }
            case 2: {
                QrCodeProcessor state = this.state;
                if (state != null) {
                    QrType qrType = QrType.ScanQr;
                    if (qrType != null) {
                        state.updateSelectedPosition(qrType.getPosition());
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean scanning = this.scanning;
        java.lang.Integer selectedIndex = this.selectedIndex;
        boolean androidxDatabindingViewDataBindingSafeUnboxScanning = false;
        boolean notScanning = false;
        java.lang.String titleTextText = null;
        int qrTypeScanQrPosition = 0;
        int qrTypeMyQrPosition = 0;

        // Mask 0x11 is a new scanning value or a full rebind. safeUnbox turns a null Boolean into
        // false, so a null scanning value shows the idle title and makes notScanning true.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(scanning)
                androidxDatabindingViewDataBindingSafeUnboxScanning = androidx.databinding.ViewDataBinding.safeUnbox(scanning);
            if ((dirtyFlags & 0x11L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxScanning) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // title depends on whether the scanner is active
                titleTextText = titleText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxScanning ? ResourceIdTable.titleScanning : ResourceIdTable.titleIdle);

                // Inverse of the unboxed flag: with scanning true, the card and frame get false
                // while the scanner view gets the Boolean itself.
                notScanning = androidxDatabindingViewDataBindingSafeUnboxScanning == false;
        }

        // Mask 0x14 covers a new index or a full rebind; the QrType positions are read afresh each
        // time.
        if ((dirtyFlags & 0x14L) != 0) {

                // read QrType.MyQr.getPosition()
                qrTypeMyQrPosition = QrType.MyQr.getPosition();
                // read QrType.ScanQr.getPosition()
                qrTypeScanQrPosition = QrType.ScanQr.getPosition();
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.cardView, notScanning);
            ViewExtensionsKt.setVisibleIf(this.container3, notScanning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
            ViewExtensionsKt.setVisibleIf(this.scannerView, scanning);
        }
        // Only the full-rebind bit 0x10 attaches the click listeners, so this happens after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.myQrText.setOnClickListener(myQrClickListener);
            this.scanQrText.setOnClickListener(scanQrClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both texts receive the same boxed selectedIndex, which may be null, and differ only
            // in the QrType position it is compared against.
            ViewExtensionsKt.setRankIcon(this.myQrText, qrTypeMyQrPosition, selectedIndex);
            ViewExtensionsKt.setRankIcon(this.scanQrText, qrTypeScanQrPosition, selectedIndex);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener myQrClickListener;
    private final android.view.View.OnClickListener scanQrClickListener;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): scanning
        flag 2 (0x4L): selectedIndex
        flag 3 (0x8L): state
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(scanning) == false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(scanning)
    flag mapping end*/
}
