package app.viewmodel

import D8.PermissionUtils
import com.talsania.mooos.app_basic.view.mypage.newmypage.NewMyPageFragment

private val cameraPermissions = arrayOf("android.permission.CAMERA")
private val cameraPermissionsAlt = arrayOf("android.permission.CAMERA")

fun NewMyPageFragment.requestCameraPermission() {
    val perms = cameraPermissions
    val hasPerms = PermissionUtils.hasSelfPermissions(requireActivity(), *perms)
    if (hasPerms) {
        openCamera()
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
                openCamera()
            } else {
                showPermissionDenied()
            }
        }
        // Code 8 leads to captureImage instead of openCamera. Nothing in this file requests it.
        8 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                captureImage()
            } else {
                showPermissionDenied()
            }
        }
    }
}
