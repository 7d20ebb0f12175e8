/*
 * Lists the user's collected sounds from the parent-scoped ShopViewModel and starts the sound
 * player activity for each audio click. The view model is assigned in onCreate, bound as the
 * layout's list view model and given an adapter in onViewCreated, and its audio clicks are
 * subscribed in onStart through disposedBySelf.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.binding.FragmentCollectionSoundBinding
import app.databinding.SimpleItemBinding2
import app.viewmodel.ShopViewModel
import app.resources.R
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.playsound.PlaySoundActivity
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import com.talsania.mooos.core.base.BaseFragment

class CollectionSoundFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    private val binding by viewBinding<FragmentCollectionSoundBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_collection_sound, container, false)

    override fun onStart() {
        super.onStart()
        // The player receives the clicked item's attachment URL, title and shop product id, plus
        // the collection place value, so it is told the playback came from the collection.
        disposedBySelf(viewModel.audioClicks.subscribe { item ->
            PlaySoundActivity.start(
                requireContext(),
                item.attachmentUrl,
                item.title,
                item.shopProductId,
                MovieDetailFragment.Companion.Place.COLLECTION.place
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // This layout exposes its variable as listViewModel, unlike the viewModel setter used by
        // the image and meet ticket tabs.
        binding.setListViewModel(viewModel)
        // The adapter builds cells via createItemBinding and uses the ItemCell diff callback to
        // update the list in place.
        binding.recyclerView.adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            ShopViewModel.ItemCell.createDiffCallback()
        )
        // The pool is set after the adapter is attached, and it is a new one, so no recycled
        // holders are shared with other lists.
        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
    }

    /**
     * Inflated with attachToParent false; the RecyclerView handles attaching.
     */
    private fun createItemBinding(parent: ViewGroup): SimpleItemBinding2 {
        val inflater = LayoutInflater.from(parent.context)
        return SimpleItemBinding2.inflate(inflater, parent, false)
    }
}
