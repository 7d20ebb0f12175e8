/*
 * Builds a support inquiry screen with a category spinner and a free-text field, and sends the
 * inquiry as an e-mail through an app chooser. onCreate creates a fragment-scoped
 * DeviceInfoViewModel and observes it with the lifecycle. onViewCreated binds the layout, fills
 * the spinner and, if AppDisplayConfig.useInquiryTemplate is set, fills the text field with a
 * template for the chosen category. onStart subscribes to the view model's loadSubject. Each
 * emission reads the spinner, the text field and the view model's device and customer values at
 * that moment and puts them into an ACTION_SEND intent.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.DeviceInfoViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.control.TypefaceArrayAdapter
import app.binding.FragmentInquiryBinding
import app.util.hideFragmentKeyboard
import viewbinding.viewBinding

class InquiryFragment : BaseFragment() {
    override lateinit var viewModel: DeviceInfoViewModel

    override var headerStringResource: Int? = R.string.title_inquiry

    private val binding: FragmentInquiryBinding by viewBinding()

    override val customBackgroundImage: Int?
        get() = R.drawable.background_setting

    override val headerImageResource: Nothing?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceInfoViewModel = ViewModelProvider(this).get(DeviceInfoViewModel::class.java)
        lifecycle.addObserver(deviceInfoViewModel)
        viewModel = deviceInfoViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inquiry, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (AppDisplayConfig.showChildToolbar) setupToolbar(false, true)
        // Compose the inquiry e-mail each time the view model asks for it
        viewModel.loadSubject.subscribe {
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = Uri.parse("mailto:")
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(AppDisplayConfig.inquiryEmail))
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    requireContext().getString(
                        R.string.inquiry_mail_subject,
                        requireContext().getString(R.string.app_name),
                        binding.categorySpinner.selectedItem.toString()
                    )
                )
                // Body layout: the header line, then one labelled line each for e-mail, nickname,
                // device name, OS version and app version, then a blank line, the content label
                // and the typed text. Each value comes from the LiveData's current value. Customer
                // fields use safe calls, so a missing customer passes null as the format argument.
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.inquiry_mail_header)}\n" +
                        requireContext().getString(
                            R.string.inquiry_mail_email,
                            viewModel.customer.value?.email
                        ) + "\n" +
                        requireContext().getString(
                            R.string.inquiry_mail_nickname,
                            viewModel.customer.value?.nickname
                        ) + "\n" +
                        requireContext().getString(
                            R.string.inquiry_mail_device_name,
                            viewModel.deviceName.value
                        ) + "\n" +
                        requireContext().getString(
                            R.string.inquiry_mail_os_version,
                            viewModel.osVersion.value
                        ) + "\n" +
                        requireContext().getString(
                            R.string.inquiry_mail_app_version,
                            viewModel.appVersion.value
                        ) + "\n\n" +
                        requireContext().getString(R.string.inquiry_mail_content) + "\n" +
                        binding.textInput.text.toString()
                )
                // Limits the chooser to apps that handle mailto:
                selector = selectorIntent
            }
            // Through activity?, nothing is started if the fragment is no longer attached to an
            // activity when the subject emits.
            activity?.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Uses the same inquiry_categories array that the template listener indexes, so spinner
        // positions and array entries line up.
        val categoryAdapter =
            TypefaceArrayAdapter(
                requireContext(),
                R.layout.item_inquiry_spinner,
                resources.getStringArray(R.array.inquiry_categories),
                AppDisplayConfig.fontSpinnerInquiry
            )
        val spinner = binding.categorySpinner
        spinner.adapter = categoryAdapter
        // Without this flag no listener is set, and the text field holds only what the user types.
        if (AppDisplayConfig.useInquiryTemplate) {
            spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Compares the selected text with entry 4 (the fifth) of
                        // inquiry_categories, so the array needs at least five entries. On a match
                        // the fifth-category template is set; any other category gets the default
                        // template. setText replaces whatever the user had typed whenever the
                        // category changes.
                        if (parent?.getItemAtPosition(position).toString() == spinner.resources.getStringArray(
                                R.array.inquiry_categories
                            )[4]
                        ) {
                            binding.textInput.setText(getString(R.string.inquiry_template_fifth_category))
                        } else {
                            binding.textInput.setText(getString(R.string.inquiry_template_default))
                        }
                    }
                }
        }
        // focusListener is a property initialised when the fragment is constructed, so it is
        // already set here even though it is declared below.
        binding.textInput.onFocusChangeListener = focusListener
        // The action button only navigates back; the e-mail is composed solely in the loadSubject
        // subscription.
        binding.actionButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Returns early when the field gains focus, so the keyboard is hidden only when the text input
     * loses focus.
     */
    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) return@OnFocusChangeListener
        hideFragmentKeyboard()
    }
}
