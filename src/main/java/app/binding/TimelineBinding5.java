/*
 * Declares the views of a timeline screen, a progress bar and a recycler view, plus nullable
 * Context and TimelineViewModel fields for subclasses. setItem is left to a subclass, and this
 * class itself never assigns timelineItem or context.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class TimelineBinding5 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected Context context;

  @Nullable
  protected TimelineViewModel timelineItem;

  protected TimelineBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable TimelineViewModel item);
}
