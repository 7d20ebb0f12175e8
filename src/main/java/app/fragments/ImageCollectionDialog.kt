/*
 * Bottom sheet that lists one ItemInfo's attributes. The item arrives serialized under
 * "image_collection_info". onCreate hands it to an ItemHandler that observes this fragment's
 * lifecycle. onViewCreated binds that handler to the layout and fills the attribute list once. The
 * close icon dismisses the sheet, and the detail text calls MainActivity's skipAction.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.attributes.AttributeAdapter
import app.attributes.ItemHandler
import viewbinding.viewBinding
import app.databinding.UiDialogBottomSheetDetailImageCollectionBinding
import app.resources.AppLayouts
import app.resources.AppStyles
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseBottomSheetFragment

class ImageCollectionDialog : BaseBottomSheetFragment() {

    override val peekHeight: Int
        get() = getWindowHeight(requireActivity()) - 45.dpToPxUsingSystem()

    private val adapter by lazy { createAdapter() }

    private val binding by viewBinding<UiDialogBottomSheetDetailImageCollectionBinding>()

    override lateinit var viewModel: ItemHandler

    override val showBackgroundImage: Boolean
        get() = true

    override fun setupBottomSheetToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.BottomSheetDialogTheme)
        // The handler is scoped to this sheet, so each sheet shown gets its own handler.
        val viewModel = ViewModelProvider(this)[ItemHandler::class.java]
        lifecycle.addObserver(viewModel)
        // A missing bundle or key yields null item info, and onViewCreated then passes null
        // attributes to the adapter.
        viewModel.setItemInfo(arguments?.getSerializable("image_collection_info") as ItemInfo?)
        // viewModel is lateinit and must be assigned here, before onViewCreated binds it.
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(AppLayouts.ui_dialog_bottom_sheet_detail_image_collection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.rcAttribute.adapter = adapter
        // Attributes are read once from the item info stored in onCreate; later changes to it are
        // not pushed to the list.
        adapter.setItems(viewModel.getItemInfo()?.attributes)
        binding.ivClose.setOnClickListener { onCloseClick() }
        binding.tvDetail.setOnClickListener { onDetailClick() }
    }

    private fun createAdapter(): AttributeAdapter {
        return AttributeAdapter()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * This does nothing when the host is not a MainActivity or when skipAction is null.
     */
    private fun onDetailClick() {
        (activity as? MainActivity)?.skipAction?.invoke()
    }
}
