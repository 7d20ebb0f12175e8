/*
 * Declares the binding type for the prize line-up item layout: it holds final references to an
 * empty-state view, a count text, a prize RecyclerView and a title text, plus a nullable adapter
 * and prize-item variable that a concrete subclass fills. Both static factories end in
 * ViewDataBinding.inflateInternal with LayoutIds.prizeLineUp and cast the result, and inflate
 * always hands a null component to inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.PrizeLineUpChildAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class ItemScratchPrizeBinding extends ViewDataBinding {

  @NonNull
  public final View emptyView;
  @NonNull
  public final TextViewSecondary500 countText;
  @NonNull
  public final RecyclerView prizeList;
  @NonNull
  public final TextViewSecondary700 titleText;

  // variables
  @Nullable
  protected PrizeLineUpChildAdapter prizeAdapter;
  @Nullable
  protected ScratchDetailViewModel.PrizeItem prizeItem;

  /**
   * Arguments arrive as emptyView, prizeList, titleText, countText, which differs from the field
   * declaration order, so a subclass must pass its views in this sequence; component and id$$ go
   * unchanged to ViewDataBinding.
   */
  protected ItemScratchPrizeBinding(@NonNull Object component, @NonNull View view, int id$$,
      @NonNull View emptyView, @NonNull RecyclerView prizeList,
      @NonNull TextViewSecondary700 titleText, @NonNull TextViewSecondary500 countText) {
    super(component, view, id$$);
    this.emptyView = emptyView;
    this.prizeList = prizeList;
    this.titleText = titleText;
    this.countText = countText;
  }

  public static ItemScratchPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached) {
    // The default component fetched here is not used; inflate always forwards null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, container, attached, null);
  }

  public static ItemScratchPrizeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attached, @Nullable Object component) {
    // The cast throws if the inflated layout's binding is not a ItemScratchPrizeBinding.
    return (ItemScratchPrizeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.prizeLineUp,
        container, attached, component);
  }
}
