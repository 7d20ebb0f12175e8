/*
 * Shows a language picker as a toolbar screen and, once the ViewModel reports a successful change,
 * restarts MainActivity. onCreate obtains the ViewModel and registers it for this fragment's
 * lifecycle events. onViewCreated wires the binding and asks for the language, and onStart
 * attaches observers. Those observers rebind the picker, toggle the action button and trigger the
 * restart. Picks from the layout come back through onLanguageSelected, which feeds the ViewModel
 * and decides whether the button is enabled.
 */
package com.talsania.mooos.app_basic.view.setting.children.language

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import viewbinding.ViewBindings
import viewmodel.LanguageViewModel

import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.view.language.LanguageLayout
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentSettingLanguageBinding

class SettingLanguageFragment : BaseToolbarFragment(),
  LanguageLayout.OnLanguageSelectedListener {
  override var headerStringResource: Int? = R.string.setting_language_title

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
    // Registering it here, right after assignment, lets the ViewModel react to this fragment's
    // lifecycle events from creation on.
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(
      R.layout.fragment_setting_language,
      container,
      false,
    )
  }

  /**
   * The binding is read only from onViewCreated and onStart, after the view exists.
   */
  private val binding by ViewBindings.dataBinding<FragmentSettingLanguageBinding>(this)

  override fun onStart() {
    super.onStart()
    setupToolbar(false, true)
    // Bottom navigation is hidden only when the host is MainActivity; other hosts are left
    // untouched.
    if (activity is MainActivity) {
      (activity as MainActivity).setBottomNavigationVisible(false)
    }
    // These observers use viewLifecycleOwner, so they stop when the view is destroyed even though
    // the ViewModel lives on. A later start with the same view keeps the ones it already has.
    if (viewModel.populate().hasObservers()) return
    viewModel.populate().observe(
      viewLifecycleOwner,
      Observer(LanguageTextObserver(binding, this)),
    )
    viewModel.enabledState.observe(
      viewLifecycleOwner,
      Observer(EnabledStateObserver(binding)),
    )
    // Each emission restarts the app's main screen, whatever value it carries.
    viewModel.onSuccessChange.observe(
      viewLifecycleOwner,
      { launchMainAndFinish() },
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With a lifecycle owner set, LiveData used in the layout's binding expressions updates only
    // while the view lives.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    viewModel.loadLanguage()
  }

  override val customBackgroundImage: Int? get() = AppDisplayConfig.customBackgroundImage()

  override val headerImageResource: Int? get() = null

  override lateinit var viewModel: LanguageViewModel

  override fun onLanguageSelected(
    checkLanguage: Language,
  ) {
    val viewModel = this.viewModel
    // With populate holding "en", picking "en" sets false and "fr" sets true; a null populate
    // value never equals the pick, so any choice enables the button.
    viewModel.bindLanguageToViewModel(checkLanguage.value)
    // Enabled only when the picked language differs from the current one
    viewModel.enabledState.setValue(
      !viewModel.populate().value.equals(
        checkLanguage.value,
      ),
    )
  }

  private class LanguageTextObserver(
    private val binding: FragmentSettingLanguageBinding,
    private val fragment: SettingLanguageFragment,
  ) : Function1<String, Unit> {
    override fun invoke(
      selectedLanguage: String,
    ) {
      // Passing the fragment as listener routes every later pick back to onLanguageSelected.
      binding.languageLayout.bindLanguage(
        selectedLanguage,
        fragment,
      )
    }
  }

  private class EnabledStateObserver(
    private val binding: FragmentSettingLanguageBinding,
  ) : Function1<Boolean?, Unit> {
    override fun invoke(
      enabled: Boolean?,
    ) {
      with(binding.actionButton) {
        // Both flags follow one value, so the button looks and behaves disabled together.
        isActivated = enabled!!
        isClickable = enabled
      }
    }
  }

  private fun launchMainAndFinish() {
    val intent = Intent(activity, MainActivity::class.java)
    // CLEAR_TASK with NEW_TASK drops the existing back stack, leaving MainActivity as the task's
    // only activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    activity?.finish()
  }
}
