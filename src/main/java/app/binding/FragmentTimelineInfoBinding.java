/*
 * A minimal binding base for the timeline info layout: it has no view fields, only a protected
 * TimelineViewModel slot, and passes construction straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class FragmentTimelineInfoBinding extends ViewDataBinding {

  protected TimelineViewModel timelineViewModel;

  protected FragmentTimelineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
