/*
 * Shows the shop's sound list grouped by date, with a spinner that filters by type or purchase
 * status and endless scrolling for more pages. ShopSoundsViewModel holds the list and the filter
 * fields. The spinner writes those filters and triggers reloads, and the scroll listener asks the
 * view model for the next page. The fragment subscribes to the view model's relays, which trigger
 * a single-row redraw or a scroll back to the top. A Sound written to the back stack entry's saved
 * state is read on each start and folded into the list.
 */
package com.talsania.mooos.app_basic.view.shop.sound

import adapter.SpinnerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct.Sound
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentSoundBinding
import viewbinding.viewBinding
import app.adapter.SoundViewModel
import app.binding.list.EndlessScrollListener

class ShopSoundsFragment : BaseToolbarFragment() {
    override lateinit var viewModel: ShopSoundsViewModel
    private val binding: FragmentSoundBinding by viewBinding()
    override val headerImageResource: Int = R.drawable.header_shop_sounds
    override val customBackgroundImage: Int
        get() = R.mipmap.big

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment and added as an observer of the fragment's own
        // lifecycle, not the view's. It therefore outlives view recreation.
        viewModel = ViewModelProvider(this).get(ShopSoundsViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sound, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This resets the flag so that the first selection callback from the next view's spinner
        // is skipped again.
        needsReload = false
    }

    /**
     * The adapter is created lazily once per fragment and reused by every later view. It is null
     * if no context exists at first access.
     */
    private val spinnerAdapter by lazy { context?.let { SpinnerAdapter(it) } }

    /**
     * Built in onViewCreated for each new view, where viewLifecycleOwner is already available.
     */
    private lateinit var soundsAdapter: SoundGroupAdapter

    /**
     * The adapter is tied to the current viewLifecycleOwner, so it must be rebuilt for each new
     * view and never kept across views.
     */
    private fun newSoundsAdapter() =
        SoundGroupAdapter(
            viewModel,
            viewLifecycleOwner,
            ShopSoundsViewModel.SoundDateGroupItem.createDiffCallback(),
            layoutInflater,
            object : SoundViewModel<Sound> {
                override fun onItemClick(item: Sound) {
                    navigateToWelneRia(item)
                }
            }
    )

    private lateinit var loadMoreListener: EndlessScrollListener

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton(ShopSoundDirections.actionBack())
        // Both relay subscriptions are made again on every start and handed to disposedBySelf.
        disposedBySelf(viewModel.itemChangedSubject
            .subscribe {
            soundsAdapter.notifyItemChanged(it)
        })

        disposedBySelf(viewModel.scrollToTopSubject.subscribe {
            loadMoreListener.reset()
            // The listener is reset first so paging starts over for the fresh first page. The
            // scroll is posted 50 ms later on the main looper instead of running at once.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    (binding.soundList.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                },
                50
            )

        })

        // On every start this reads any Sound stored under this key in the current entry's saved
        // state and copies its status into the list. This code never clears the value, so the same
        // update is applied again on later starts.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Sound>("com.talsania.mooos.app_basic.view.shop.sound.detail.KEY_SOUND_ITEM_UPDATE")?.value?.let {soundItem ->
            viewModel.updateSound(soundItem)
        }
    }

    // False until the spinner has reported its first selection
    private var needsReload = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setupSpinner and the list binding run, because both use it
        // through this view.
        soundsAdapter = newSoundsAdapter()
        setupSpinner()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSoundItem(viewModel)
        binding.soundList.adapter = soundsAdapter
        (binding.soundList.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            loadMoreListener = EndlessScrollListener(layoutManager) { _, _, _ ->
                if (viewModel.hasMore) viewModel.loadSounds(true)
            }
            binding.soundList.addOnScrollListener(loadMoreListener)
        }
    }

    private fun setupSpinner() {
        val list = listOf(
            SpinnerModel(
                getString(R.string.sound_filter_default),
            ),
            SpinnerModel(
                getString(R.string.sound_filter_music),
            ),
            SpinnerModel(
                getString(R.string.sound_filter_voice),
            ),
            SpinnerModel(
                getString(R.string.sound_filter_purchased),
                isSelected = false,
            )
        )

        spinnerAdapter?.replaceItems(list)
        binding.soundSpinner.adapter = spinnerAdapter
        binding.soundSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Filters are matched by their localized label text. Music and voice each set
                    // soundType and clear statusFilter, purchased does the reverse, and the
                    // default label clears both. For example, picking voice after purchased leaves
                    // soundType "voice" and statusFilter null.
                    when ((list[position] as? SpinnerModel)?.label) {
                        getString(R.string.sound_filter_default), getString(R.string.sound_filter_all) -> {
                            viewModel.soundType = null
                            viewModel.statusFilter = null
                        }

                        getString(R.string.sound_filter_music) -> {
                            viewModel.soundType = "music"
                            viewModel.statusFilter = null

                        }

                        getString(R.string.sound_filter_voice) -> {
                            viewModel.soundType = "voice"
                            viewModel.statusFilter = null
                        }

                        getString(R.string.sound_filter_purchased) -> {
                            viewModel.statusFilter = "purchased"
                            viewModel.soundType = null
                        }
                    }
                    // The spinner reports a selection as soon as it gets its adapter. That first
                    // callback only sets the filters, because the view model already loads in
                    // onFirstStart. Every later choice reloads the first page.
                    if (needsReload) {
                        viewModel.loadSounds()
                    } else {
                        needsReload = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    /**
     * The tapped Sound goes along as the navigation argument for the detail destination.
     */
    private fun navigateToWelneRia(item: Sound) {
        val directions = ShopSoundDirections.actionToWelneRia(item)
        findNavController().navigate(directions)
    }
}
