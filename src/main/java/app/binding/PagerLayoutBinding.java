/*
 * Binds the pager layout by looking up its three required child views by id and keeping them in
 * final fields. No variables are bound and no values are watched. Both inflate overloads end in
 * bind, and bind throws with the resource name of the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * View binding for the pager layout.
 */
public final class PagerLayoutBinding {

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final me.relex.circleindicator.CircleIndicator indicator;

  @NonNull
  public final TextViewSecondary700 titleView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  private PagerLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull me.relex.circleindicator.CircleIndicator indicator,
      @NonNull TextViewSecondary700 titleView,
      @NonNull androidx.viewpager.widget.ViewPager pager) {
      this.rootView = rootView;
      this.indicator = indicator;
      this.titleView = titleView;
      this.pager = pager;
  }

  /**
   * This returns the constraint layout that was passed to bind as the root.
   */
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and added afterwards by hand, so that bind runs
      // on the inflated root itself. If attachToParent is true, parent must be non-null, or
      // addView throws.
      View root = inflater.inflate(AppResources.LayoutIds.pagerLayout, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
      // each required view is looked up in turn; the first missing one leaves the block
      int id;
      // The labeled block lets each failed lookup break out with id still holding the id that was
      // not found.
      missingId: {
          id = AppResources.ResourceIds.pagerIndicator;
          me.relex.circleindicator.CircleIndicator indicator = (me.relex.circleindicator.CircleIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (indicator == null) {
              break missingId;
          }

          id = AppResources.ResourceIds.pagerTitle;
          com.talsania.mooos.core.control.TextViewSecondary700 titleView = (com.talsania.mooos.core.control.TextViewSecondary700) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (titleView == null) {
              break missingId;
          }

          id = AppResources.ResourceIds.viewPager;
          androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (pager == null) {
              break missingId;
          }

          // This is reached only when all three views were found. The root is cast to
          // ConstraintLayout, so a root of any other type throws ClassCastException instead.
          return new PagerLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
              indicator, titleView, pager);
      }
      // The numeric id is turned into its resource name so that the message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
