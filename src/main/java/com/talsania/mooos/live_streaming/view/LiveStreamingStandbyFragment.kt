/*
 * Shows a waiting screen before a live stream and reacts to events from its view model. onCreate
 * gets the view model, sets its autoStart flag and registers the activity-result launcher. Each
 * onStart styles the toolbar, binds the countdown to the schedule and subscribes to four streams:
 * a standby alert, launching LiveStreamingActivity, showing the policy dialog and dismissing it
 * once the policy is accepted. Submitting the policy dialog hands the policy back to the view
 * model. A live activity that returns OK with the BACK_TO_HOME flag makes this fragment pop itself
 * off the back stack.
 */
package com.talsania.mooos.live_streaming.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.domain.entity.Policy
import app.binding.FragmentLiveStreamingStandbyBinding
import app.dialog.ResultDialog
import app.livestream.LiveStreamingStandbyFragmentArgs
import app.live.LiveStreamingStandbyViewModel
import policy.PolicyDialogFragment
import user.UserModel
import res.Colors
import res.Drawables
import res.Images
import res.Layouts
import res.Styles
import res.TextTable
import viewbinding.ViewBindings

class LiveStreamingStandbyFragment : BaseToolbarFragment() {
    override val headerImageResource: Int
        get() = Images.liveStreamingHeader

    /**
     * Assigned in onCreate, so any use before then throws.
     */
    override lateinit var viewModel: LiveStreamingStandbyViewModel

    private val binding by ViewBindings.bindingOf<FragmentLiveStreamingStandbyBinding>(this)
    private val args: LiveStreamingStandbyFragmentArgs by navArgs()

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Held so onDestroyView can dismiss an alert that is still showing.
     */
    private var alertDialog: ResultDialog? = null


    /**
     * A single dialog instance is reused for every policy event, and its listener is cleared in
     * onDestroyView.
     */
    private val policyDialog by lazy {
        PolicyDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(LiveStreamingStandbyViewModel::class.java).apply {
            lifecycle.addObserver(this)
            // autoStart ends up as isTestAccount OR isTestCustomer(); for example, a false
            // argument with a test customer still gives true, and the second check runs only when
            // the argument is false.
            autoStart = args.isTestAccount
            // fall back to the view model's own value when the argument does not enable it
            if (!autoStart) {
                autoStart = isTestCustomer()
            }
        }

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            handleActivityResult(res)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(Layouts.fragmentLiveStreamingStandby, container, false)

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Undoes the white tint that onStart may apply; any exception is only printed, so
            // destruction carries on.
            setNavigationIconTint(null)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener, whose callbacks reach this fragment's navigation and view model,
        // before the view goes away.
        policyDialog.setListener(null)
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onStart() {
        super.onStart()

        showToolBar()
        showToolBarTitle("")
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }
        // The toolbar is transparent while started; onStop sets it back to a colour from
        // AppDisplayConfig when one is returned.
        setBackgroundColorToolbar(Color.TRANSPARENT)
        if (AppDisplayConfig.tintToolbarIcons) {
            setNavigationIconTint(Color.WHITE)
        }
        // The !! throws if the drawable cannot be loaded; the tint is null when toolbar icons are
        // not tinted.
        setRightToolbarButton(
            AppCompatResources.getDrawable(requireContext(), Drawables.toolbarActionIcon)!!,
            if (AppDisplayConfig.tintToolbarIcons) ContextCompat.getColor(requireContext(), Colors.toolbarActionTint) else null,
            ::onRightButtonClick
        )
        setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.navigation_home))
        viewModel.apply {
            // Observation is tied to the view's lifecycle; a null schedule passes null to the
            // countdown.
            scheduleLiveData.observe(viewLifecycleOwner) {
                binding.countDownView.set(it?.scheduleStartAt)
            }

            disposedBySelf(standbyNavigation.subscribe {
                // The confirm button only dismisses the dialog, and the dialog is kept in
                // alertDialog for onDestroyView.
                ResultDialog(requireContext(), Styles.confirmDialog).apply {
                    configure(
                        getString(TextTable.standbyAlertTitle),
                        getString(TextTable.standbyAlertMessage),
                        object : ResultDialog.ConfirmListener {
                            override fun onConfirm() {
                                // this@apply is the ResultDialog, not the listener object.
                                this@apply.dismiss()
                            }
                        },
                        false
                    )
                    show()
                    alertDialog = this
                }
            })

            disposedBySelf(liveNavigation.subscribe {
                // Going through the launcher routes the live activity's result to
                // handleActivityResult.
                launcher.launch(
                    Intent(
                        requireActivity().applicationContext,
                        LiveStreamingActivity::class.java
                    )
                )
            })

            disposedBySelf(policySubject.subscribe(::showPolicyRequireDialog))
            disposedBySelf(policyAcceptedSubject.subscribe {
                dismissPolicyDialog()
            })
        }
    }

    override fun onStop() {
        super.onStop()
        requireContext().let { context ->
            AppDisplayConfig.getTextColor(context)?.let {
                setBackgroundColorToolbar(it)
            }
        }
    }

    private fun dismissPolicyDialog() {
        policyDialog.dismiss()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun showPolicyRequireDialog(policy: Policy) {
        // On each show, the checkbox is reset and the submit control stays disabled until the box
        // is ticked.
        policyDialog.showDialog(activity?.supportFragmentManager, PolicyDialogFragment::class.java.name) {
            policyDialog.dialog?.setCanceledOnTouchOutside(false)
            it.description = policy.title
            // The dialog's title field gets the policy body with the style tag in front, and its
            // description field gets the policy title.
            it.title = "${AppDisplayConfig.htmlStyleTag}${policy.body}"
            it.isEnabled = false
            it.checkBox.isChecked = false
            it.checkBox.setOnCheckedChangeListener { _, isChecked ->
                it.isEnabled = isChecked
            }

        }
        // Back press leaves the screen; submit first dismisses the dialog, then passes the same
        // policy to acceptPolicy.
        policyDialog.setListener(object : UserModel {
            override fun onBackPressClicked() {
                backToHome()
            }

            override fun onSubmitClicked() {
                dismissPolicyDialog()
                viewModel.acceptPolicy(policy)
            }
        })
    }


    private fun backToHome() {
        findNavController().popBackStack()
    }

    private fun handleActivityResult(result: ActivityResult) {
        // This is null when the result carries no intent, so only an explicit true passes the
        // check below.
        val shouldGoToHome = result.data?.getBooleanExtra("BACK_TO_HOME", false)
        // For example, RESULT_OK with the flag false stays here, and RESULT_CANCELED with the flag
        // true also stays.
        if (result.resultCode != RESULT_OK || shouldGoToHome != true) return
        backToHome()
    }

    private fun onRightButtonClick(view: View?) {
        // Unlike backToHome, this navigates forward through actionStandbyToHome instead of popping
        // the back stack.
        LiveStreamingNavigation
            .createHomeAction()
            .let { findNavController().navigate(it) }
    }
}
