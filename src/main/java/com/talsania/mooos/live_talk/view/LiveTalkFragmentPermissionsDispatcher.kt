/*
 * Routes the fragment's camera and microphone check. When both permissions are already granted, it
 * runs checkPermissionStatus at once. When the system advises a rationale, it shows one with a
 * pending request object. Otherwise it asks for the permissions. The fragment must pass its
 * permission result to onRequestPermissionsResult, so that a grant reaches checkPermissionStatus
 * and a denial reaches showDeniedForCameraAndMicro.
 */
@file:JvmName("LiveTalkFragmentPermissionsDispatcher")

package com.talsania.mooos.live_talk.view

import permissions.dispatcher.PermissionUtils

fun LiveTalkFragment.checkPermissionStatusWithPermissionCheck() {
  when {
    PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKPERMISSIONSTATUS) -> checkPermissionStatus()
    PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKPERMISSIONSTATUS) -> showRationaleForCameraAndMicro(LiveTalkFragmentCheckPermissionStatusPermissionRequest(this))
    else -> requestPermissions(PERMISSION_CHECKPERMISSIONSTATUS, REQUEST_CHECKPERMISSIONSTATUS)
  }
}

/**
 * The result handler matches on this code and ignores results for any other code.
 */
private const val REQUEST_CHECKPERMISSIONSTATUS = 2

internal val PERMISSION_CHECKPERMISSIONSTATUS: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

fun LiveTalkFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CHECKPERMISSIONSTATUS -> {
      when {
        PermissionUtils.verifyPermissions(*grantResults) -> checkPermissionStatus()
        else -> showDeniedForCameraAndMicro()
      }
    }
  }
}
