/*
 * View binding for the view_pager_indicator layout. inflate creates the layout, then bind finds
 * the circle indicator, step text and ViewPager by id and wraps them together with the
 * ConstraintLayout root. bind fails with a NullPointerException naming the first id it cannot
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.resources.R;

import com.talsania.mooos.core.control.TextViewSecondary700;


public final class ViewPagerIndicatorBinding 
{
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final me.relex.circleindicator.CircleIndicator indicator;

    public final TextViewSecondary700 tvStep;

    public final androidx.viewpager.widget.ViewPager viewPager;

    private ViewPagerIndicatorBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, me.relex.circleindicator.CircleIndicator indicator, TextViewSecondary700 tvStep, androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tvStep = tvStep;
        this.viewPager = viewPager;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewPagerIndicatorBinding inflate(LayoutInflater inflater) {
        return ViewPagerIndicatorBinding.inflate(inflater, null, false);
    }

    public static ViewPagerIndicatorBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters, then adds the
        // view when requested. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.view_pager_indicator, parent, false);
        if (attachToParent) 
        {
            parent.addView(root);
        }
        return ViewPagerIndicatorBinding.bind(root);
    }

    public static ViewPagerIndicatorBinding bind(View rootView) 
    {
        int id;
        // Each failed lookup breaks out of this block with id still holding the resource id that
        // failed. The code after the block turns that id into its resource name for the error
        // message.
        missingId: {
            id = R.id.indicator;
            me.relex.circleindicator.CircleIndicator indicator = (me.relex.circleindicator.CircleIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextViewSecondary700 tvStep = (TextViewSecondary700) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = (androidx.viewpager.widget.ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new ViewPagerIndicatorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, indicator, tvStep, viewPager);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
