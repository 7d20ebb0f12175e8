/*
 * Shows FAQ and menu entries in an expandable list built from the MenuData sections and routes
 * taps on child rows. The share entry opens the share URL externally, five named entries map to
 * fixed navigation actions, and any other child opens a detail screen with its own url. A separate
 * button opens the contact form. Every time the fragment starts, onStart resets the title header,
 * shows the toolbar and hides the right toolbar button.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.FaqListAdapter
import app.account.MenuData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentFaqBinding
import viewbinding.viewBinding
import app.util.openUrl

class FaqFragment : BaseToolbarFragment() {

    private val binding: FragmentFaqBinding by viewBinding()
    override lateinit var viewModel: MenuData
    override var headerStringResource: Int? = R.string.title_faq
    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int?
        get() = R.drawable.bg_custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MenuData::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The subscription text is hidden only when the host is MainActivity; under any other host
        // this step is skipped.
        if (activity is MainActivity) {
            val showSubscriptionForText = false
            (activity as MainActivity).setSubscriptionForTextVisible(showSubscriptionForText)
        }

        if (AppDisplayConfig.instance.isNewToolbarEnabled) {
            setupToolbar(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The title is set in onStart, not once in onViewCreated, so it is reapplied each time the
        // fragment becomes visible.
        val titleText = getString(R.string.title_faq)
        showCustomTitleHeader(titleText)
        showToolBar()
        hideRightToolbarButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FaqListAdapter()

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            item = viewModel
            // Groups are given to the adapter before it is attached, so the list renders with its
            // data on first layout.
            adapter.setGroups(viewModel.sections)
            expandableList.setAdapter(adapter)
            val viewModelData = viewModel
            expandableList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                val child = adapter.getChild(groupPosition, childPosition)
                // Children are matched against the view model's item fields by equality, and the
                // first matching branch wins.
                when (child) {
                    viewModelData.shareItem -> {
                        val item = getString(R.string.share_url)
                        requireContext().openUrl(item)
                    }
                    else -> {
                        val action = when (child) {
                            viewModelData.profileItem -> FaqDirections.actionFaqOne()
                            viewModelData.accountItem -> FaqDirections.actionFaqTwo()
                            viewModelData.notificationItem -> FaqDirections.actionFaqThree()
                            viewModelData.versionItem -> FaqDirections.actionFaqFour()
                            viewModelData.themeItem -> FaqDirections.actionFaqFive()
                            else -> FaqDirections.actionFaqToDetailFaq(child.url)
                        }
                        findNavController().navigate(action)
                    }
                }
                // Returning false tells ExpandableListView the click was not handled, even though
                // navigation has already been triggered.
                false
            }
            button.setOnClickListener {
                findNavController().navigate(R.id.action_faq_to_contact_form)
            }
        }
    }
}
