/*
 * Shows one wallpaper's detail screen and downloads its image, either to internal storage to open
 * a preview screen or to the public pictures folder to save it. In onViewCreated the view is bound
 * to the view model and loading starts, either from a wallpaper id or from passed item info. The
 * subscriptions made in onStart turn view model events into actions. A wallpaper event starts a
 * preview download, and a completion event runs the storage permission check before a public save.
 * downloadWallpaper raises the view model's loading flag, and both download callbacks lower it
 * before they navigate or show a result dialog.
 */
package com.talsania.mooos.app_basic.view.shop.wallpaper.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.billing.DownloadImageOptions
import app.billing.DownloadResult
import app.billing.StorageMode
import app.billing.WallpaperDownloader
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.ToolbarFragment
import app.databinding.FragmentWallpaperDetailBinding
import viewbinding.viewBinding
import app.dialog2.MessageDialog
import app.resources.AppStyles
import app.resources.ColorIds
import resources.NavIds
import app.resources.ResourceIds
import app.resources.StringIds2
import app.ui.observeSavedState
import app.wallpaper.WallpaperDetailArgs
import app.wallpaper.WallpaperDetailViewModel

class WallpaperDetailFragment : ToolbarFragment() {
    /**
     * Assigned in onCreateView, and read by onStart, onViewCreated and every download path, so
     * nothing may touch it before the view is created.
     */
    override lateinit var viewModel: WallpaperDetailViewModel
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()
    override val headerImageResource: Int?
        get() = headerResId

    private val args: WallpaperDetailArgs by navArgs()
    private val binding: FragmentWallpaperDetailBinding by viewBinding()
    /**
     * Set when the view is destroyed and consumed on the next onViewCreated, so a recreated view
     * calls addViewLoading exactly once.
     */
    private var loadingPending: Boolean = false
    /**
     * Registered as a property initializer, because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED; launching later from a click or dialog is
     * fine.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }
    private val headerResId = ColorIds.wallpaperHeader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, not the view, so the same instance comes back when the view is
        // recreated; re-adding the same observer to the lifecycle has no further effect.
        val wallpaperViewModel = ViewModelProvider(this)[WallpaperDetailViewModel::class.java]
        lifecycle.addObserver(wallpaperViewModel)
        viewModel = wallpaperViewModel
        return inflater.inflate(ResourceIds.fragmentWallpaperDetail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingPending = true
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        hideRightToolbarButton()

        (activity as? MainActivity)?.apply {
            setBottomNavigationVisible(false)
        }

        // A save is attempted only when a wallpaper with an attachment URL is selected; without
        // one there would be nothing to download.
        viewModel.completionSubject.subscribe {
            val wallpaper = viewModel.selectedWallpaper.value
            if (wallpaper != null && wallpaper.attachmentUrl != null) {
                checkStoragePermission()
            }
        }.disposedBySelf()

        // Every emission starts a preview download into internal storage, which ends by navigating
        // to the preview destination.
        viewModel.wallpaperSubject.subscribe {
            downloadWallpaper(isDownloadPreview = true)
        }.disposedBySelf()

        viewModel.errorSubject.subscribe {
            viewModel.clearTopKv()
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModelItem(viewModel)
        }

        // With an id, the wallpaper and the default wallpaper are both loaded; otherwise the item
        // info is used, and if that is also null nothing is loaded.
        val wallpaperId = args.wallpaperId
        if (wallpaperId != null) {
            viewModel.loadWallpaper(wallpaperId.toInt())
            viewModel.loadDefaultWallpaper()
        } else {
            args.itemInfo?.let { viewModel.loadFromItemInfo(it) }
        }

        val navController = findNavController()

        // Receives a result another destination stores under this key. Only a true value marks the
        // top setting; false or a missing value leaves it unchanged.
        navController.observeSavedState(
            lifecycleOwner = viewLifecycleOwner,
            key = "key_set_kv_top"
        ) { result ->
            onSetKvTopResult(navController, result == true)
        }

        if (loadingPending) {
            addViewLoading()
            loadingPending = false
        }
    }

    /**
     * Both early returns happen before the loading flag is raised, so a missing wallpaper or URL
     * never leaves the loading state stuck on.
     */
    private fun downloadWallpaper(isDownloadPreview: Boolean) {
        val wallpaper = viewModel.selectedWallpaper.value ?: return
        val url = wallpaper.attachmentUrl ?: return
        viewModel.isLoadingRelay.accept(true)
        // The two option sets share folder, size cap and retry count and differ only in storage
        // mode: INTERNAL for preview, PUBLIC_PICTURES for saving.
        val downloadOptions = if (isDownloadPreview) {
            DownloadImageOptions(
                storageMode = StorageMode.INTERNAL,
                subFolderName = "wallpapers",
                maxWidthOrHeight = 4096,
                retryCount = 2
            )
        } else {
            DownloadImageOptions(
                storageMode = StorageMode.PUBLIC_PICTURES,
                subFolderName = "wallpapers",
                maxWidthOrHeight = 4096,
                retryCount = 2
            )
        }
        // Each callback clears the loading flag first, so the flag is lowered on either outcome.
        WallpaperDownloader.download(
            context = requireContext(),
            url = url,
            downloadOptions = downloadOptions,
            onSuccess = { onDownloadSuccess(isDownloadPreview, url, it) },
            onError = { onDownloadError(isDownloadPreview, it) }
        )
    }

    // Writing to public storage needs an explicit permission only below Android Q.
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Already granted saves at once. Otherwise the rationale dialog is shown first when
            // the system asks for one, and the request itself is launched from there; the answer
            // arrives in onPermissionResult.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadWallpaper(isDownloadPreview = false)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionRationaleDialog()
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            downloadWallpaper(isDownloadPreview = false)
        }
    }

    /**
     * A denial does nothing further: no download starts and no message is shown.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            downloadWallpaper(isDownloadPreview = false)
        }
    }

    /**
     * Not cancelable, so the only way to close it is confirming, which always launches the
     * permission request.
     */
    private fun showPermissionRationaleDialog() {
        val dialog = MessageDialog(requireContext(), AppStyles.messageDialog)
        dialog.update(
            title = getString(StringIds2.storagePermissionRationale),
            message = getString(StringIds2.confirm),
            listener = object : MessageDialog.MessageListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            },
            cancelable = false
        )
        dialog.show()
    }

    /**
     * Used for save success and for any download failure; it can be dismissed by confirming or by
     * cancelling.
     */
    private fun showResultDialog(isSuccess: Boolean) {
        val messageResId = if (isSuccess) StringIds2.wallpaperSaveSuccess else StringIds2.wallpaperSaveFailure
        val dialog = MessageDialog(requireContext(), AppStyles.messageDialog)
        dialog.update(
            title = getString(messageResId),
            message = getString(StringIds2.confirm),
            listener = object : MessageDialog.MessageListener {
                override fun onConfirm() {
                    dialog.dismiss()
                }
            },
            cancelable = true
        )
        dialog.show()
    }

    private fun onDownloadSuccess(isDownloadPreview: Boolean, url: String, result: DownloadResult) {
        viewModel.isLoadingRelay.accept(false)
        // For the preview, the local file path goes as "imageUrl" alongside the original remote
        // URL and the item id, which may be null when no wallpaper is selected.
        val imageUri = result.absolutePath

        if (!isDownloadPreview) {
            showResultDialog(isSuccess = true)
        } else {
            val wallpaper = viewModel.selectedWallpaper.value
            val wallpaperItemId = wallpaper?.imageItemId
            findNavController().navigate(
                NavIds.wallpaperPreview,
                bundleOf(
                    "imageUrl" to imageUri,
                    "wallpaperUrl" to url,
                    "previewId" to wallpaperItemId
                )
            )
        }
    }

    /**
     * Preview and save failures are handled the same way, and the error details are not shown to
     * the user.
     */
    private fun onDownloadError(isDownloadPreview: Boolean, error: Throwable) {
        viewModel.isLoadingRelay.accept(false)
        showResultDialog(isSuccess = false)
    }

    private fun onSetKvTopResult(navController: NavController, success: Boolean) {
        // A false result leaves the top setting as it is, so only a confirmed change is passed to
        // the view model.
        if (success) {
            viewModel.updateTopKv(true)
        }
        val result = navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("key_set_kv_top")
    }
}
