/*
 * Abstract binding for a scratch-detail layout. It exposes seven views, two of them as bindings of
 * included layouts, and holds a ScratchDetailViewModel and a ScratchDetailListener for subclasses
 * to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class ScratchDetailBinding4 extends ViewDataBinding {
  /**
   * Both variables are protected, have no getters in this class and start null.
   */
  @Bindable
  protected ScratchDetailViewModel viewModel;

  @Bindable
  protected ScratchDetailListener listener;

  @NonNull
  public final AppCompatImageView pictureView;

  /**
   * This is the binding of an included layout, not a View, so variables of that layout are set
   * through it rather than through this binding.
   */
  @NonNull
  public final LayoutRealTimeBoxBinding headerLayout;

  @NonNull
  public final LayoutBtnScratchMultiBinding footerLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final TextViewSecondary500 titleText;

  @NonNull
  public final TextViewSecondary400 subtitleText;

  /**
   * Stores the given references only; the included bindings and views arrive already constructed
   * from the subclass.
   */
  protected ScratchDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView pictureView, LayoutRealTimeBoxBinding headerLayout,
      LayoutBtnScratchMultiBinding footerLayout, LinearLayoutCompat infoLayout, RecyclerView prizeList,
      TextViewSecondary500 titleText, TextViewSecondary400 subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.infoLayout = infoLayout;
    this.prizeList = prizeList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setListener(ScratchDetailListener listener);

  public abstract void setViewModel(ScratchDetailViewModel viewModel);
}
