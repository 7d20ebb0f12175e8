/*
 * Abstract binding for the activity_code_scan layout. It exposes a CodeScannerView, back and torch
 * buttons, a card, a container and three Guidelines. It also holds four bindable values: a
 * selected index, a scanning flag, a QrCodeProcessor and an auto-focus flag. Setters for the first
 * three are abstract, and inflation runs through the framework without a parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ids.LayoutIds;
import qr.QrCodeProcessor;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.card.MaterialCardView;

public abstract class QrScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline sideGuideline;

  @NonNull
  public final AppCompatImageView torchButton;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * These are boxed types, so each value can be null until set; unboxing a null would throw.
   */
  @Bindable
  protected Integer selectedIndex;

  @Bindable
  protected Boolean scanning;

  @Bindable
  protected QrCodeProcessor state;

  @Bindable
  protected Boolean autoFocus;

  protected QrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout container, MaterialCardView cardView,
      Guideline topGuideline, Guideline bottomGuideline, Guideline sideGuideline,
      AppCompatImageView torchButton, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.cardView = cardView;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.sideGuideline = sideGuideline;
    this.torchButton = torchButton;
    this.scannerView = scannerView;
  }

  public abstract void setSelectedIndex(@Nullable Integer SelectedIndex);

  public abstract void setScanning(@Nullable Boolean Scanning);

  public abstract void setState(@Nullable QrCodeProcessor State);

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null when no default has been set, and the overload below
    // accepts a null component.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<QrScannerBinding>inflateInternal(inflater, LayoutIds.activity_code_scan, null, false, component);
  }
}
