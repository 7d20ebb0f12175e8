/*
 * Runs a form for editing a delivery address, backed by DeliveryInfoViewModel, with a spinner of
 * prefectures and seven text fields. When the view is created, each non-null part of the address
 * from the navigation arguments is written both to an observable field on the viewModel and to
 * viewModel.param, so param keeps the starting values. Later text and spinner changes update only
 * the observable fields. After each change, applySubmitState compares the observable fields with
 * param to decide whether submit is allowed. The viewModel is created in onCreate, before
 * onViewCreated and onStart use it; subscriptions made in onStart react to viewModel events by
 * opening the spinner, submitting, or closing the screen.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.DeliveryInfoViewModel
import app.account.SpinnerAdapter
import app.account.UpdateDeliveryFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentUpdateDeliveryBinding
import viewbinding.ViewBindings
import ids.ArrayResources
import ids.ColorResources
import ids.DrawableResources
import ids.LayoutResources
import app.ids.ResourceIdTable
import java.util.ArrayList

class UpdateDeliveryFragment : BaseFragment() {
    override lateinit var viewModel: DeliveryInfoViewModel
    private val binding: FragmentUpdateDeliveryBinding by ViewBindings.dataBinding(this)
    override var headerStringResource: Int? = ResourceIdTable.updateDeliveryTitle
    /**
     * Navigation arguments are parsed lazily from the fragment's arguments through
     * ArgumentsProvider, so first access throws if the fragment was opened without arguments;
     * address supplies the prefill.
     */
    private val sharedViewModel: UpdateDeliveryFragmentArgs by NavArgsLazy(
        UpdateDeliveryFragmentArgs::class,
        ArgumentsProvider(
            this
        )
    )
    /**
     * Built on first access in onViewCreated, when a context exists, with one SpinnerModel per
     * entry of the prefectures array. Entry 0 is marked selected and acts as the placeholder that
     * onItemSelected ignores; an empty array would make list[0] throw.
     */
    private val prefectureAdapter by lazy {
        SpinnerAdapter(requireContext()).apply {
            val list = ArrayList<SpinnerModel>()
            val prefectures = resources.getStringArray(ArrayResources.prefectures)
            prefectures.forEach {
                list.add(
                    SpinnerModel(
                        label = it,
                        showBottomLine = AppDisplayConfig.instance.isSpinnerEnabled()
                    )
                )
            }
            list[0].isSelected = true
            setItems(list)
        }
    }

    override val customBackgroundImage: Int?
        get() = DrawableResources.settingBackground

    override val headerImageResource: Int?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that onViewCreated and onStart find it set, and registered to observe
        // this fragment's lifecycle.
        viewModel = ViewModelProvider(this).get(DeliveryInfoViewModel::class.java)
        lifecycle.addObserver(viewModel)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.fragmentUpdateDelivery, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up on every resume, but only when the display config enables it for
        // this screen.
        if (AppDisplayConfig.instance.isDeliveryToolbarEnabled()) {
            setupToolbar(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made on each start and handed to viewModel.disposedBySelf. An address
        // event resets the spinner to the placeholder and opens its dropdown so a prefecture can
        // be picked.
        viewModel.disposedBySelf(viewModel.addressSubject.subscribe {
            binding.genderSpinner.setSelection(0)
            binding.genderSpinner.performClick()
        })
        // A loading event closes the keyboard before asking the viewModel to send the delivery
        // data.
        viewModel.disposedBySelf(viewModel.loadingSubject.subscribe {
            hideSoftInput()
            viewModel.submitDelivery()
        })

        // On completion, submit is switched off so it cannot be sent again; the screen pops back
        // only when back navigation is enabled.
        viewModel.disposedBySelf(viewModel.completeSubject.subscribe {
            binding.submitButton.isEnabled = false
            binding.submitButton.isActivated = false
            if (AppDisplayConfig.instance.isBackNavigationEnabled()) {
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setViewModel(viewModel)

            val spinner = genderSpinner
            spinner.adapter = prefectureAdapter
            // The listener is attached before the prefill calls setSelection, so a prefilled
            // prefecture also passes through onItemSelected.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
                ) {
                    if (position == 0) {
                        // cancel action select
                        return
                    }
                    // Only the observable prefecture changes here while param keeps its starting
                    // value, so picking a different label than the prefill counts as a change in
                    // applySubmitState.
                    val itemSelected = prefectureAdapter.getItem(position) as SpinnerModel
                    prefectureAdapter.selectLabel(itemSelected.label)
                    viewModel.deliveryPrefecture.set(itemSelected.label)
                    hintText.text = itemSelected.label
                    hintText.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.selectedLabel))
                    applySubmitState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Parts of the address that are null leave both the observable field and param unset;
            // the text assignments happen before any change callback is attached below.
            sharedViewModel.address?.let {
                it.deliveryName?.let { info ->
                    viewModel.deliveryName.set(info)
                    viewModel.param.deliveryName = info
                    emailField.text = info
                }

                it.email?.let { info ->
                    viewModel.email.set(info)
                    viewModel.param.email = info
                    phoneField.text = info
                }
                it.postCode?.let { info ->
                    viewModel.postCode.set(info)
                    viewModel.param.postCode = info
                    zipField.text = info
                }
                // The prefecture seeds only param here, and the observable value is set when the
                // selection reaches onItemSelected. If findIndexByLabel returns -1, the index
                // comes from viewModel.indexOfLanguage instead; an index of 0 lands on the
                // placeholder and leaves the observable value unset.
                it.deliveryPrefecture?.let { info ->
                    viewModel.param.deliveryPrefecture = info
                    val selectedPosition = prefectureAdapter.findIndexByLabel(info)
                    binding.genderSpinner.setSelection(
                        if (selectedPosition != -1) {
                            selectedPosition
                        } else {
                            viewModel.indexOfLanguage(info)
                        }
                    )
                }
                it.municipality?.let { info ->
                    viewModel.municipality.set(info)
                    viewModel.param.municipality = info
                    municipalityField.text = info
                }
                it.houseNumber?.let { info ->
                    viewModel.houseNumber.set(info)
                    viewModel.param.houseNumber = info
                    addressField.text = info
                }
                it.buildingName?.let { info ->
                    viewModel.buildingName.set(info)
                    viewModel.param.buildingName = info
                    nameField.text = info
                }
                it.phoneNumber?.let { info ->
                    viewModel.phone.set(info)
                    viewModel.param.phone = info
                    cityField.text = info
                }

            }

            // Each callback updates only its own observable value, pairing the fields as written
            // here, and leaves param as the baseline before rechecking submit.
            emailField.setTextChangeCallback {
                viewModel.deliveryName.set(it)
                applySubmitState()
            }
            phoneField.setTextChangeCallback {
                viewModel.email.set(it)
                applySubmitState()
            }
            zipField.setTextChangeCallback {
                viewModel.postCode.set(it)
                applySubmitState()
            }
            municipalityField.setTextChangeCallback {
                viewModel.municipality.set(it)
                applySubmitState()
            }
            addressField.setTextChangeCallback {
                viewModel.houseNumber.set(it)
                applySubmitState()
            }
            nameField.setTextChangeCallback {
                viewModel.buildingName.set(it)
                applySubmitState()
            }
            cityField.setTextChangeCallback {
                viewModel.phone.set(it)
                applySubmitState()
            }

            // Submit starts off until an edit makes applySubmitState turn it on.
            submitButton.isEnabled = false
            submitButton.isActivated = false
        }
    }

    /**
     * Turns submit on only when at least one observable value differs from its param baseline and
     * the form is valid. Example: if param.email is "a" and the field becomes "ab", isChanged is
     * true; editing it back to "a" makes it false again unless something else differs.
     */
    private fun applySubmitState() {
        val isChanged = viewModel.param.deliveryName != viewModel.deliveryName.get() ||
                viewModel.param.email != viewModel.email.get() ||
                viewModel.param.postCode != viewModel.postCode.get() ||
                viewModel.param.deliveryPrefecture != viewModel.deliveryPrefecture.get() ||
                viewModel.param.municipality != viewModel.municipality.get() ||
                viewModel.param.houseNumber != viewModel.houseNumber.get() ||
                viewModel.param.buildingName != viewModel.buildingName.get() ||
                viewModel.param.phone != viewModel.phone.get()
        // Valid means each listed field reports isValid and a prefecture label has been chosen
        // that is neither null nor blank.
        val fieldValid = binding.run {
            emailField.isValid &&
                    phoneField.isValid &&
                    zipField.isValid &&
                    municipalityField.isValid &&
                    addressField.isValid &&
                    cityField.isValid &&
                    !viewModel.deliveryPrefecture.get().isNullOrBlank()
        }

        binding.submitButton.apply {
            // isEnabled and isActivated are always set together, so the button's look matches
            // whether it can be pressed.
            if (isChanged && fieldValid) {
                isEnabled = true
                isActivated = true
            } else {
                isEnabled = false
                isActivated = false
            }
        }
    }
}
