/*
 * Shows push notification settings as a RecyclerView of header rows and switch rows supplied by
 * SettingsViewModel. onViewCreated binds the view model as the binding's adapter and builds an
 * ItemListAdapter that inflates a layout for each view type and diffs items with the SettingItem
 * callback. Settings are loaded from onCreateAnimation rather than onViewCreated: at once when the
 * transition has no animation resource, otherwise when the animation ends. The toolbar is
 * configured on every resume when AppDisplayConfig.showPushNotificationToolbar is set.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentPushNotificationSettingBinding
import app.binding.FragmentPushNotificationSettingRecyclerViewItemHeaderBinding
import app.binding.SwitchBinding
import app.binding.list.ItemListAdapter
import viewbinding.viewBinding

class PushNotificationSettingFragment : BaseFragment() {
    override lateinit var viewModel: SettingsViewModel

    override var headerStringResource: Int? = R.string.title_push_notification_setting

    private val binding: FragmentPushNotificationSettingBinding by viewBinding()

    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int?
        get() = R.drawable.background_push_notification_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        lifecycle.addObserver(settingsViewModel)
        viewModel = settingsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_push_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is stored as the binding's adapter and then cast back to BaseViewModel
        // for ItemListAdapter. That cast throws ClassCastException if the bound object is not a
        // BaseViewModel.
        binding.adapter = viewModel
        binding.recycler.adapter = ItemListAdapter(
            binding.adapter as BaseViewModel,
            viewLifecycleOwner,
            { parent, viewType ->
                LayoutInflater.from(parent.context).let {
                    // viewType is used as an index into ViewType.values(), so items must report an
                    // enum ordinal. Any other number throws ArrayIndexOutOfBoundsException.
                    when (
                        SettingsViewModel.SettingItem.ViewType.values()[viewType]
                    ) {
                        SettingsViewModel.SettingItem.ViewType.Header ->
                            FragmentPushNotificationSettingRecyclerViewItemHeaderBinding.inflate(it, parent, false)
                        SettingsViewModel.SettingItem.ViewType.Cell ->
                            SwitchBinding.inflate(it, parent, false)
                    }
                }
            },
            SettingsViewModel.SettingItem.diffCallback()
        )
    }

    override fun onResume() {
        super.onResume()
        if (AppDisplayConfig.showPushNotificationToolbar) {
            setupToolbar(false)
        }
    }

    /**
     * A nextAnim of 0 means no animation resource was given for this transition. The settings are
     * then loaded immediately, and AlphaAnimation(1f, 1f), which keeps the view fully opaque, is
     * returned to satisfy the non-null return type. enter is not checked, so exit transitions also
     * trigger loadSettings.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        if (nextAnim == 0) {
            viewModel.loadSettings()
            return AlphaAnimation(1f, 1f)
        }
        // With an animation resource, loading waits for onAnimationEnd, so the list is filled only
        // after the transition finishes.
        return AnimationUtils.loadAnimation(context, nextAnim).also {
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    viewModel.loadSettings()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }
}
