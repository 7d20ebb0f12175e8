/*
 * Drives a three-panel wallet creation screen: an animated first panel, a second panel after 8 s,
 * and a third panel on success that leads to MainActivity. When the view is created, it asks the
 * view model to create the wallet, arms the timed panel change and observes the view model's
 * success, error and timeout events. Success fades in the third panel and schedules navigation 5 s
 * later, while error or timeout shows a dialog whose action navigates away. Both delayed tasks run
 * on one main-looper handler and are removed in onDestroyView, so neither touches a destroyed
 * view.
 */
package com.talsania.mooos.app_basic.view.wallet

import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.billing.ThreadUtils
import app.binding.FragmentCreateWalletBinding
import viewbinding.viewBinding
import app.ids.AnimationIds
import app.ids.ColorRes
import app.ids.ResourceIdSubset
import app.ids.ResourceIdTable
import app.ids.ResourceIdsBlockA
import app.ids.ResourceIdsBlockD
import app.prompt.PromptDialog
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseFragment
import com.github.penfeizhou.animation.apng.APNGDrawable

class CreateWalletFragment : BaseFragment() {
    override lateinit var viewModel: CreateWalletViewModel
    /**
     * Built lazily, so it needs a context only when an error or timeout first shows it; error and
     * timeout reuse the same instance and change only its title.
     */
    private val loadingDialog: PromptDialog by lazy { PromptDialog(requireContext(), ResourceIdSubset.resIdSubsetA) }
    private val binding: FragmentCreateWalletBinding by viewBinding()
    /**
     * Keeping the two Runnables as fields lets onDestroyView remove exactly these callbacks from
     * this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val firstStepTask = Runnable { showFirstStep() }
    private val navigateTask = Runnable { navigateToMain() }

    /**
     * Run by firstStepTask 8 s after setupViews; it swaps the first panel for the second and gives
     * the second panel its own animated icon.
     */
    private fun showFirstStep() {
        val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimationIds.fadeOut)
        binding.layoutOne.startAnimation(fadeOut)
        binding.layoutOne.visibility = View.INVISIBLE
        binding.layoutTwo.visibility = View.VISIBLE
        binding.iconTwo.setImageDrawable(APNGDrawable(ResourceStreamLoader(context, ResourceIdsBlockD.idSmallH)).apply { setLoopLimit(0) })
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimationIds.fadeIn)
        binding.layoutTwo.startAnimation(fadeIn)
    }

    /**
     * Reached only from the success observer; it swaps the second panel for the third, and
     * navigation then follows after 5 s or earlier on a tap of the third panel.
     */
    private fun showSuccessStep() {
        val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimationIds.fadeOut)
        binding.layoutTwo.startAnimation(fadeOut)
        binding.layoutTwo.visibility = View.INVISIBLE
        binding.layoutThree.visibility = View.VISIBLE
        binding.iconThree.setImageDrawable(APNGDrawable(ResourceStreamLoader(context, ResourceIdsBlockD.idSmallI)).apply { setLoopLimit(1) })
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimationIds.fadeIn)
        binding.layoutThree.startAnimation(fadeIn)
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // The binding flag flips only once the fade-in has finished, so anything bound to it
            // changes after the third panel is fully shown.
            override fun onAnimationEnd(animation: Animation) {
                binding.setOldMember(true)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // navigateTask is removed in onDestroyView, so leaving the screen within these 5 s cancels
        // the automatic navigation.
        handler.postDelayed(navigateTask, 5000L)
    }

    /**
     * Finishing the host activity after starting MainActivity keeps back from returning here;
     * nothing happens while the fragment has no activity.
     */
    private fun navigateToMain() {
        activity?.let {
            val intent = Intent(it.applicationContext, MainActivity::class.java)
            startActivity(intent)
            it.finish()
        }
    }

    override val headerImageResource: Int?
        get() = null
    override val customBackgroundImage: Int?
        get() = ColorRes.backgroundImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, and registering it as a lifecycle observer
        // lets it receive the fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(CreateWalletViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ResourceIdsBlockA.idI, container, false)

    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            ThreadUtils.runOnMain {
                showSuccessStep()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            ThreadUtils.runOnMain {
                loadingDialog.setTitle(loadingDialog.context.getString(ResourceIdTable.resIdX6))
                loadingDialog.show()
                // Error and timeout end the same way: the dialog action dismisses it and leaves
                // for MainActivity.
                loadingDialog.setAction {
                    loadingDialog.dismiss()
                    navigateToMain()
                }
            }
        }
        viewModel.timeoutLiveData.observe(viewLifecycleOwner) {
            ThreadUtils.runOnMain {
                loadingDialog.setTitle(loadingDialog.context.getString(ResourceIdTable.resIdY6))
                loadingDialog.show()
                loadingDialog.setAction {
                    loadingDialog.dismiss()
                    navigateToMain()
                }
            }
        }
    }

    private fun setupViews() {
        // Starts false and becomes true only when the success fade-in ends in showSuccessStep.
        binding.setOldMember(false)
        binding.iconOne.setImageDrawable(APNGDrawable(
            ResourceStreamLoader(
                context,
                ResourceIdsBlockD.idSmallG
            )
        ).apply {
            setLoopLimit(0)
        })
        // The view model's success path waits at least 9 s plus 40 s, roughly 49 s, so the first
        // panel normally gives way to the second well before success arrives.
        handler.postDelayed(firstStepTask, 8000L)
        binding.layoutThree.setOnClickListener {
            navigateToMain()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observers are registered, and its results arrive later
        // from delayed callbacks.
        viewModel.loadWalletStatus()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(firstStepTask)
        handler.removeCallbacks(navigateTask)
    }

    companion object {
        /**
         * Lives in the companion, so it outlives any single fragment; the view model sets it true
         * when polling starts and false on COMPLETED or FAILED.
         */
        var animationDisplayed: Boolean = false

        /** True while a creation request is being polled (set by CreateWalletViewModel). */
        fun isInProgress() = animationDisplayed
    }
}
