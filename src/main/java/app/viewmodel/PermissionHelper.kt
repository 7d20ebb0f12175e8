package app.viewmodel

import permissions.dispatcher.PermissionUtils
import com.talsania.mooos.app_basic.view.mypage.newmypage.NewMyPageFragment

private val cameraPermissions = arrayOf("android.permission.CAMERA")
private val cameraPermissionsAlt = arrayOf("android.permission.CAMERA")

/** The form NewMyPageFragment calls these in: PermissionHelper.requestCameraPermission(this). */
object PermissionHelper {
    fun requestCameraPermission(fragment: NewMyPageFragment) = fragment.requestCameraPermission()

    fun onCameraPermissionResult(fragment: NewMyPageFragment, requestCode: Int, grantResults: IntArray) =
        fragment.onCameraPermissionResult(requestCode, grantResults)
}

fun NewMyPageFragment.requestCameraPermission() {
    val perms = cameraPermissions
    val hasPerms = PermissionUtils.hasSelfPermissions(requireActivity(), *perms)
    if (hasPerms) {
        startCodeScan()
    } else {
        // Request code 7 sends the result to openCamera in onCameraPermissionResult.
        requestPermissions(perms, 7)
    }
}

// Request codes 7 and 8 belong to the two camera permission requests
fun NewMyPageFragment.onCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code is ignored.
    when (requestCode) {
        7 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCodeScan()
            } else {
                showNfcSettingsDialog()
            }
        }
        // Code 8 leads to the empty hook instead of the scan. Nothing in this file requests it.
        8 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraPermissionDenied()
            } else {
                showNfcSettingsDialog()
            }
        }
    }
}
