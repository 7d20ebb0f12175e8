/*
 * Shows a list of questionnaires on a toolbar screen, lets the user remove entries, and opens a
 * detail screen when an entry is tapped. onCreate builds the view model, loads the customer and
 * copies the subscription plan from the navigation arguments into it. onViewCreated builds the
 * adapter and binds it together with the view model. onStart requests the questionnaires and
 * pushes each emitted list into the adapter. The adapter reports taps and selections back through
 * the listener methods, which either call the view model or navigate.
 */
package com.talsania.mooos.app_basic.view.main.home.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentFormBinding
import app.form.FormFragmentArgs
import app.form.QuestionnaireListener
import app.form.QuestionnaireAdapter
import app.form.QuestionnaireListViewModel
import viewbinding.viewBinding

class FormFragment : BaseToolbarFragment(), QuestionnaireListener {

    /**
     * Navigation arguments for this screen. Only subscriptionPlan is read from them, and it is
     * copied into the view model in onCreate.
     */
    private val viewModelDelegate by navArgs<FormFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel is lateinit and is assigned here, so every later lifecycle callback and
        // listener method depends on onCreate having run first.
        viewModel = ViewModelProvider(this)[QuestionnaireListViewModel::class.java].also {
            it.loadCustomer()
            lifecycle.addObserver(it)
            it.selectedPlan = viewModelDelegate.subscriptionPlan
        }
    }

    override val headerImageResource: Int?
        get() {
        return R.mipmap.bg_header_z
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_form,
            container, false
        )
    }

    private lateinit var adapterForm: QuestionnaireAdapter
    private val binding: FragmentFormBinding by viewBinding()
    override lateinit var viewModel: QuestionnaireListViewModel

    override val showBackgroundImage: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        showToolBar()
        isBottomNavigationView(false)
        hideRightToolbarButton()
        // Accessed only for the delegate's side effect of resolving the binding.
        binding
        viewModel.run {
            loadQuestionnaires()
            // adapterForm is assigned in onViewCreated, which runs before onStart, so it is
            // initialised by the time this runs. Each emitted list is copied into a
            // MutableList<Any> before it is submitted.
            questionnaires.observe(viewLifecycleOwner) { adapterForm.submitList(it.toMutableList<Any>()) }
        }
    }

    override fun onItemSelected(id: Int?) {
        // Removal is delegated by id, and a null id is passed to the view model unchanged.
        viewModel.removeQuestionnaire(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The subscription flag is read once, when the view is built. The fragment itself
            // receives the adapter's click and selection callbacks.
            adapterForm = QuestionnaireAdapter(R.layout.item_form, viewModel.isUserSubscription(), this@FormFragment)
            setSecondaryModel(adapterForm)
            setPrimaryModel(viewModel)
        }
    }

    override fun onQuestionnaireClick(item: Questionnaire) {
        // The detail screen receives the item id formatted through a string resource, together
        // with the customer the view model loaded in onCreate.
        val action = FormFragmentDirections.actionFormToDetail(getString(R.string.word_lower_s_id, item.id), viewModel.customerSelf)
        findNavController().navigate(action)
    }
}
