/*
 * Abstract binding for a notice list screen that exposes the RecyclerView and holds a bindable
 * NoticeListViewModel, which a concrete subclass sets through setNoticeAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.main.notice.NoticeListViewModel;

public abstract class NoticeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NoticeListViewModel noticeAdapter;

  protected NoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The annotation allows null to clear the model.
   */
  public abstract void setNoticeAdapter(@Nullable NoticeListViewModel noticeAdapter);
}
