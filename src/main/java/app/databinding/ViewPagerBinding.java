/*
 * View binding for the view-pager layout. It inflates the layout, or wraps a root that is already
 * inflated, then looks up four required child views by id and keeps them in final fields. Unlike
 * the data-binding classes beside it, it holds no variables and never rebinds, and bind fails at
 * once when any required view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsania.mooos.core.control.MaxWidthHorizontalScrollView;
import com.talsania.mooos.core.control.WrapContentAdjustingViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import res.Layouts;
import res.ViewIds;

public final class ViewPagerBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final DotsIndicator indicatorContainer;

    @NonNull
    public final MaxWidthHorizontalScrollView scrollView;

    @NonNull
    public final WrapContentAdjustingViewPager viewerContainer;

    private ViewPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headerLayout, @NonNull DotsIndicator indicatorContainer,
            @NonNull MaxWidthHorizontalScrollView scrollView,
            @NonNull WrapContentAdjustingViewPager viewerContainer) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.indicatorContainer = indicatorContainer;
        this.scrollView = scrollView;
        this.viewerContainer = viewerContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so a true attachToParent
        // needs a non-null parent for addView. When a parent is given, inflate still uses it to
        // build the root's layout params.
        View root = inflater.inflate(Layouts.layout_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labelled block when it finds nothing; the method returns
        // only when all four views are found.
        missingId: {
            id = ViewIds.header_layout;
            LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.indicator_container;
            DotsIndicator indicatorContainer = (DotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            MaxWidthHorizontalScrollView scrollView = (MaxWidthHorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.viewer_container;
            WrapContentAdjustingViewPager viewerContainer = (WrapContentAdjustingViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewerContainer == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of any other type fails here
            // with ClassCastException.
            return new ViewPagerBinding((ConstraintLayout) rootView, headerLayout,
                    indicatorContainer, scrollView, viewerContainer);
        }
        // Turns the failed id into its resource name for the message and throws a
        // NullPointerException that carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
