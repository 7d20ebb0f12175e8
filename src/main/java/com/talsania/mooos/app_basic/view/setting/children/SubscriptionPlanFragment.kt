/*
 * Shows the subscription plan screen with two expandable help sections. onCreate creates a
 * fragment-scoped SubscriptionProductsViewModel and observes it with the lifecycle. onViewCreated
 * binds the layout and wires two buttons, each of which flips a flag in the view model and then
 * expands or collapses a layout to match the new value. The toolbar is set up on every resume when
 * AppDisplayConfig.showChildToolbar is set.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.SubscriptionProductsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSubscriptionPlanBinding
import app.util.collapseView
import app.util.expandView
import viewbinding.viewBinding

class SubscriptionPlanFragment : BaseFragment() {
    override lateinit var viewModel: SubscriptionProductsViewModel

    override var headerStringResource: Int? = R.string.title_subscription_plan

    private val binding: FragmentSubscriptionPlanBinding by viewBinding()

    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int?
        get() = R.drawable.background_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val productsViewModel = ViewModelProvider(this).get(SubscriptionProductsViewModel::class.java)
        lifecycle.addObserver(productsViewModel)
        viewModel = productsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_subscription_plan, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (AppDisplayConfig.showChildToolbar) {
            setupToolbar(false, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The toggle must come before the read, because the layout follows the flag's new value.
        // Example: monthlyExpanded false becomes true after toggleMonthlyExpanded, so expandView
        // runs. A null value fails == true and collapses the layout.
        binding.changeButton.setOnClickListener {
            viewModel.toggleMonthlyExpanded()
            if (viewModel.monthlyExpanded.value == true) {
                binding.layoutHowToChangeMonthlyPlan.expandView()
            } else {
                binding.layoutHowToChangeMonthlyPlan.collapseView()
            }
        }

        // Uses the same toggle-then-read pattern, driven by yearlyExpanded and applied to
        // layoutHowToCancelMonthlyPlan.
        binding.cancelButton.setOnClickListener {
            viewModel.toggleYearlyExpanded()
            if (viewModel.yearlyExpanded.value == true) {
                binding.layoutHowToCancelMonthlyPlan.expandView()
            } else {
                binding.layoutHowToCancelMonthlyPlan.collapseView()
            }
        }
    }
}
