/*
 * Extension functions on MypageFragment that start a code scan once camera permission is held, ask
 * for it under request code 5 when it is not, and dispatch permission results by request code.
 */
package app.collection

import android.Manifest
import com.talsania.mooos.app_basic.view.mypage.MypageFragment
import permissions.dispatcher.PermissionUtils

private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

private val cameraPermissionList = arrayOf(Manifest.permission.CAMERA)

fun MypageFragment.requestCameraPermission(){
    val activity = requireActivity()
    // When permission is already held, the system prompt is skipped. Otherwise the answer arrives
    // later and is acted on only when the fragment passes it to handlePermissionResult.
    if (PermissionUtils.hasSelfPermissions(activity, * cameraPermissions)) {
        startCodeScanPublic()
    } else {
        requestPermissions(cameraPermissions, 5)
    }
}

fun MypageFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    // Any request code other than 5 or 6 is ignored.
    when (requestCode) {
        5
        -> if (PermissionUtils.verifyPermissions(* grantResults)) {
            startCodeScanPublic()
        } else {
            onCameraPermissionDenied()
        }
        // Code 6 is requested outside these functions. Denial under either code calls
        // onCameraPermissionDenied.
        6
        -> if (PermissionUtils.verifyPermissions(* grantResults)) {
            onAttachPlaceholder()
        } else {
            onCameraPermissionDenied()
        }
    }
}
