/*
 * Runs startJoinMeeting on a MeetingFragment only once camera and audio recording permissions are
 * granted, and requests them first when they are missing.
 */
@file:JvmName("MeetingFragmentPermissionsDispatcher")

package com.talsania.mooos.live_talk.view

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTJOINMEETING = 4

private val PERMISSION_STARTJOINMEETING = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

fun MeetingFragment.startJoinMeetingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTJOINMEETING)) {
        startJoinMeeting()
    } else {
        // The result comes back through onRequestPermissionsResult, which acts only on this
        // request code.
        requestPermissions(PERMISSION_STARTJOINMEETING, REQUEST_STARTJOINMEETING)
    }
}

fun MeetingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTJOINMEETING -> {
            // If any permission is denied, nothing is called.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startJoinMeeting()
            }
        }
    }
}
