/*
 * PermissionsDispatcher passes this request to the fragment's rationale callback. proceed asks for
 * the permissions again with request code 2, and cancel reports a denial. Each method does nothing
 * if the fragment has already been collected.
 */
package com.talsania.mooos.live_talk.view

import permissions.dispatcher.PermissionRequest

import java.lang.ref.WeakReference

class LiveTalkFragmentCheckPermissionStatusPermissionRequest internal constructor(target: LiveTalkFragment
) : PermissionRequest {
    // Held weakly so a pending request does not keep the fragment alive
    private val weakTarget: WeakReference<LiveTalkFragment> = WeakReference(target)

    override fun proceed() {
        val target: LiveTalkFragment = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHECKPERMISSIONSTATUS, 2
        )
    }

    override fun cancel() {
        val target: LiveTalkFragment = weakTarget.get() ?: return
        target.showDeniedForCameraAndMicro()
    }
}
