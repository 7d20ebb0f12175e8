/*
 * Binds a QR screen that switches between a card and a CodeScannerView depending on zoomed. Of its
 * five variables, flashOn, zoomed and count change views, expanded is stored in scanning, and the
 * QrCodeProcessor receives the selected mode when one of the two mode buttons is clicked. Each
 * setter ORs its bit into mDirtyFlags (0x1 flash, 0x2 zoomed, 0x8 count, 0x10 processor, 0x20 full
 * rebind) and requests a rebind. executeBindings then updates only the views tied to the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.TextBindingAdapters;
import app.imageutil.ViewBindingsKt;
import listener.ClickListenerImpl;
import app.model.QrMode;
import qr.QrCodeProcessor;
import app.resources.ResourceIds;
import resources.StringIds;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;
import com.talsania.mooos.core.control.TextViewPrimary700;

public class QrCodeBinding extends ScannerBinding implements ClickListenerImpl.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  // View ids mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.firstGuideline, 8);
    sViewsWithIds.put(ResourceIds.secondGuideline, 9);
    sViewsWithIds.put(ResourceIds.thirdGuideline, 10);
    sViewsWithIds.put(ResourceIds.firstImage, 11);
    sViewsWithIds.put(ResourceIds.secondImage, 12);
  }

  private final FrameLayout mboundView1;
  private final LinearLayoutCompat mboundView3;
  private final AppCompatTextView myQrButton;
  private final AppCompatTextView scanQrButton;
  private final TextViewPrimary700 titleView;
  private final View.OnClickListener myQrListener;
  private final View.OnClickListener scanQrListener;
  private long mDirtyFlags = -1L;

  public QrCodeBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            13, sIncludes, sViewsWithIds));
  }

  private QrCodeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the base constructor, not slot order. For example, slot 12 (second
    // image) comes first and the scanner in slot 2 comes last.
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[12],
        (ConstraintLayout) bindings[0],
        (MaterialCardView) bindings[7],
        (Guideline) bindings[10],
        (Guideline) bindings[9],
        (Guideline) bindings[8],
        (AppCompatImageView) bindings[11],
        (CodeScannerView) bindings[2]);
    this.container.setTag(null);
    this.cardView.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    this.myQrButton = (AppCompatTextView) bindings[4];
    this.myQrButton.setTag(null);
    this.scanQrButton = (AppCompatTextView) bindings[5];
    this.scanQrButton.setTag(null);
    this.titleView = (TextViewPrimary700) bindings[6];
    this.titleView.setTag(null);
    this.scannerView.setTag(null);
    setRootTag(root);
    // Two listeners share this handler, and their source ids 1 and 2 tell onClick which button
    // fired.
    this.myQrListener = new ClickListenerImpl(this, 1);
    this.scanQrListener = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies inside each mask tested in executeBindings (0x21, 0x22, 0x28 and 0x20), so a
      // full rebind refreshes every view and attaches the click listeners.
      this.mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (29 == variableId) {
      // Each id maps to one setter. A value of another type throws ClassCastException at the cast,
      // while null passes through to the setter.
      setFlashOn((Boolean) variable);
    } else if (49 == variableId) {
      setZoomed((Boolean) variable);
    } else if (59 == variableId) {
      setExpanded((Boolean) variable);
    } else if (17 == variableId) {
      setCount((Integer) variable);
    } else if (106 == variableId) {
      setScanResult((QrCodeProcessor) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(final Integer count) {
    this.mCount = count;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setFlashOn(final Boolean flashOn) {
    this.mFlashOn = flashOn;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setZoomed(final Boolean zoomed) {
    this.mZoomed = zoomed;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setScanResult(final QrCodeProcessor scanResult) {
    this.mScanResult = scanResult;
    synchronized (this) {
      // No branch of executeBindings tests 0x10; the processor is read only when a mode button is
      // clicked.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  public void setExpanded(final Boolean expanded) {
    // Only stores the value in scanning; no flag is set and no rebind is requested.
    this.scanning = expanded;
  }

  // Source 1 is the "my QR" button, source 2 the "scan QR" button.
  @Override
  public final void onClick(final int sourceId, final View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // With no processor bound, the click is ignored. Otherwise the processor is given the
        // position of the MyQr mode; case 2 does the same with ScanQr.
        QrCodeProcessor scanResult = this.mScanResult;
        if (scanResult != null) {
          QrMode mode = QrMode.MyQr;
          if (mode != null) {
            scanResult.updateSelectedPosition(mode.getPosition());
          }
        }
        break;
      }
      case 2: {
        QrCodeProcessor scanResult = this.mScanResult;
        if (scanResult != null) {
          QrMode mode = QrMode.ScanQr;
          if (mode != null) {
            scanResult.updateSelectedPosition(mode.getPosition());
          }
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    int androidxDatabindingViewDataBindingSafeUnboxMMy_qrPosition = 0;
    int androidxDatabindingViewDataBindingSafeUnboxMScanQr = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final Boolean mflashOn = this.mFlashOn;
    final Boolean mzoomed = this.mZoomed;
    final Integer mcount = this.mCount;

    // safeUnbox turns a null Boolean into false. So with flashOn unset the result is true and the
    // layout in slot 3 is shown, while flashOn true hides it.
    final boolean androidxDatabindingViewDataBindingSafeUnboxMflashOn =
        (dirtyFlags & 0x21L) != 0 ? !ViewDataBinding.safeUnbox(mflashOn) : false;

    final String androidxDatabindingViewDataBindingSafeUnboxMzoomedTitleViewAndroidStringStringsS2 =
        (dirtyFlags & 0x22L) != 0 ? this.titleView.getResources().getString(ViewDataBinding.safeUnbox(mzoomed) ? StringIds.scanQrTitle : StringIds.myQrTitle)
            : null;

    // The inverse of zoomed, used to show the card and the frame in slot 1 while not zoomed.
    final boolean androidxDatabindingViewDataBindingSafeUnboxMzoomed2 =
        (dirtyFlags & 0x22L) != 0 ? !ViewDataBinding.safeUnbox(mzoomed) : false;

    if ((dirtyFlags & 0x28L) != 0) {
      // Positions are read whenever count changes or a full rebind runs, so each button's badge
      // receives the position of its own mode.
      androidxDatabindingViewDataBindingSafeUnboxMMy_qrPosition = QrMode.MyQr.getPosition();
      androidxDatabindingViewDataBindingSafeUnboxMScanQr = QrMode.ScanQr.getPosition();
    }

    if ((dirtyFlags & 0x22L) != 0) {
      ViewBindingsKt
          .setVisibleIf(this.cardView, androidxDatabindingViewDataBindingSafeUnboxMzoomed2);

      ViewBindingsKt
          .setVisibleIf(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMzoomed2);

      TextBindingAdapters
          .setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxMzoomedTitleViewAndroidStringStringsS2);

      // The scanner receives the boxed zoomed value itself, while the card and frame receive its
      // unboxed negation.
      ViewBindingsKt
          .setVisibleIf(this.scannerView, mzoomed);
    }

    if ((dirtyFlags & 0x21L) != 0) {
      ViewBindingsKt
          .setVisibleIf(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMflashOn);
    }

    if ((dirtyFlags & 0x20L) != 0) {
      // Attached only on a full rebind, because the listener objects are created once and never
      // replaced.
      this.myQrButton.setOnClickListener(this.myQrListener);
      this.scanQrButton.setOnClickListener(this.scanQrListener);
    }

    if ((dirtyFlags & 0x28L) != 0) {
      // Both buttons get the same count, each with its own mode position. count is passed without
      // unboxing, so it may be null here.
      ViewBindingsKt
          .setBadge(this.myQrButton, androidxDatabindingViewDataBindingSafeUnboxMMy_qrPosition,
              mcount);

      ViewBindingsKt
          .setBadge(this.scanQrButton, androidxDatabindingViewDataBindingSafeUnboxMScanQr,
              mcount);
    }
  }
}
