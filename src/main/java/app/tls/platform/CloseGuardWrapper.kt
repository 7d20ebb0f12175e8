/*
 * Reaches CloseGuard through reflection to mark a resource as opened and later ask for a leak
 * warning, doing nothing when the class or its methods cannot be found. open must run first, and
 * its returned handle is what warnIfOpen needs.
 */
package app.tls.platform

import java.lang.reflect.Method

/** Uses dalvik.system.CloseGuard through reflection to warn on leaked resources. */
class CloseGuardWrapper(
        private val getMethod: Method?,
        private val openMethod: Method?,
        private val warnIfOpenMethod: Method?
) {
    fun open(closer: String): Any? {
        if (getMethod == null) return null

        return try {
            val closeGuardInstance = getMethod.invoke(null)
            openMethod!!.invoke(closeGuardInstance, closer)
            closeGuardInstance
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * True means the warning call ran, not that the resource was still open; a null handle or an
     * exception gives false.
     */
    fun warnIfOpen(closeGuardInstance: Any?): Boolean {
        if (closeGuardInstance == null) return false

        return try {
            warnIfOpenMethod!!.invoke(closeGuardInstance)
            true
        } catch (ignored: Exception) {
            false
        }
    }

    companion object {
        fun create(): CloseGuardWrapper {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null

            try {
                val closeGuardFqcn = "dalvik.system.CloseGuard"
                val closeGuardClass = Class.forName(closeGuardFqcn)
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }

            return CloseGuardWrapper(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
