/*
 * View binding for view_indicator_pager: inflate creates the view tree, and bind looks up the
 * circle indicator and the pager by id. bind returns a binding holding both views and the root. It
 * throws NullPointerException naming the first required view it cannot find.
 */
package app.binding;

public final class IndicatorPagerBinding {
    public final me.relex.circleindicator.CircleIndicator indicator;
    public final com.talsania.mooos.core.control.WrapContentAdjustingViewPager pager;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private IndicatorPagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            me.relex.circleindicator.CircleIndicator indicator,
            com.talsania.mooos.core.control.WrapContentAdjustingViewPager pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.pager = pager;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static IndicatorPagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IndicatorPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; a non-null parent still supplies layout parameters, and
        // attaching is done below.
        android.view.View root = inflater.inflate(app.ids.AppResources.ResourceIdsBlockA.view_indicator_pager, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndicatorPagerBinding bind(android.view.View rootView) {
        int id;
        // Each missing view breaks out of the labeled block, skipping the return, and id then
        // holds the id that failed. Example: if the indicator is found but the pager is missing,
        // id is left set to the pager's id and the message names it.
        missingId: {
            id = app.ids.AppResources.ResourceIds.indicator;
            me.relex.circleindicator.CircleIndicator indicator = (me.relex.circleindicator.CircleIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = app.ids.AppResources.ResourceIds.pager;
            com.talsania.mooos.core.control.WrapContentAdjustingViewPager pager = (com.talsania.mooos.core.control.WrapContentAdjustingViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new IndicatorPagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, indicator,
                    pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
