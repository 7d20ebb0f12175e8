/*
 * Lists sound items from the parent fragment's ShopViewModel. On each audio click it starts
 * PlaySoundActivity with that item's attachment URL, title and product id, tagged with the
 * collection place value. Setup follows the fragment lifecycle: view model in onCreate, layout in
 * onCreateView, adapter in onViewCreated and click subscription in onStart.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.list.ItemListAdapter
import viewbinding.ViewBindings
import app.viewmodel.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.playsound.PlaySoundActivity
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentCollectionSoundBinding
import app.binding.ScreenBinding

class SoundCollectionFragment : BaseFragment() {
    private val binding by ViewBindings.viewBinding<FragmentCollectionSoundBinding>(this)
    override lateinit var viewModel: app.viewmodel.ShopViewModel

    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the parent fragment as the owner shares one ShopViewModel with the other child
        // fragments of the same parent, so their clicks and lists come from the same source.
        viewModel = ViewModelProvider(requireParentFragment()).get(app.viewmodel.ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collection_sound, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Each audio click value supplies every argument the player needs, so no lookup happens
        // here.
        viewModel.audioClicks.subscribe {
            PlaySoundActivity.start(requireContext(), it.attachmentUrl, it.title, it.shopProductId,
                MovieDetailFragment.Companion.Place.COLLECTION.place)

        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.listViewModel = viewModel
            // Rows are inflated as ScreenBinding and diffed with the ItemCell callback that other
            // item lists also use. The view model is passed upcast to BaseViewModel, which is the
            // type the adapter takes.
            recyclerView.adapter = ItemListAdapter(listViewModel as BaseViewModel, viewLifecycleOwner, { parent, _ ->
                ScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, ShopViewModel.ItemCell.createDiffCallback())
        }
    }
}
