/*
 * Abstract binding for a QR code scanner screen. It keeps the scanner view, a card, a logo, an
 * image view and three guidelines from the layout. It stores a scan processor, a count and flash,
 * zoom and scanning flags in protected fields. Subclasses implement the four setters, and callers
 * build it through the static inflate pair from LayoutIds.scanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

import qr.QrCodeProcessor;
import resources.LayoutIds;

public abstract class ScannerBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final Guideline guidelineTop;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final AppCompatImageView logoImage;

  @NonNull public final CodeScannerView scannerView;

  protected QrCodeProcessor mScanResult;

  protected Integer mCount;

  protected Boolean mFlashOn;

  protected Boolean mZoomed;

  /**
   * Unlike the other four bound fields, this one has no setter declared here.
   */
  protected Boolean scanning;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout container, MaterialCardView cardView,
      Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView logoImage, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.cardView = cardView;
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.logoImage = logoImage;
    this.scannerView = scannerView;
  }

  public abstract void setScanResult(@Nullable QrCodeProcessor scanResult);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setFlashOn(@Nullable Boolean flashOn);

  public abstract void setZoomed(@Nullable Boolean zoomed);

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params; the cast throws ClassCastException if the layout's binding is of another
    // type.
    return (ScannerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.scanner, null, false, component);
  }
}
