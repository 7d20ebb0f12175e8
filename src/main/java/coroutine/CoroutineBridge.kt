/*
 * Starts suspend lambdas without dispatching them. runSuspendBlock runs a block on the calling
 * thread under its completion's context and then delivers the value or exception to that
 * completion. The invokeSafely variants run a block against a CoroutineJobScope and turn its
 * outcome into the scope's completion state, which is then returned, rethrown or reported as
 * suspended. The file-level Suppress allows access to coroutine members that are not normally
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import jobsupport.ChildJobException
import jobsupport.StateValues
import jobsupport.ThrowableWrapper
import app.undelivered.CoroutineJobScope
import app.undelivered.ThreadContextHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineBridge {

    /**
     * Runs [block] directly in the current thread with the completion's context applied,
     * then resumes [completion] unless the block suspended.
     */
    @JvmStatic
    public fun runSuspendBlock(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>) {
        // All later resumes go to the continuation returned here, so a debug probe can wrap the
        // completion.
        val actualCompletion = probeCoroutineCreated(completion)

        val coroutineResult = try {
            val context = completion.context
            // The previous thread context value must be handed back to restoreContext. The finally
            // block restores it even when the block throws.
            val oldValue = ThreadContextHelper.updateContext(context, null)
            try {
                block.invoke(receiver, actualCompletion)
            } finally {
                ThreadContextHelper.restoreContext(context, oldValue)
            }
        } catch (th: Throwable) {
            // A synchronous throw becomes a failure resume. The return stops the success resume
            // below from running a second time.
            actualCompletion.resumeWith(Result.failure(th))
            return
        }

        // A block that suspended resumes the completion itself later, so resuming here too would
        // resume it twice.
        if (coroutineResult !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(coroutineResult))
        }
    }

    /**
     * Runs [block] with [scope] as continuation and completes the scope with its result.
     */
    @JvmStatic
    public fun invokeSafely(scope: CoroutineJobScope, receiver: Any?, block: Function2<Any?, Any, Any?>): Any? {
        val newState: Any?
        val result = try {
            block.invoke(receiver, scope)
        } catch (th: Throwable) {
            // The exception is wrapped so that it goes through tryComplete like a normal result
            // instead of escaping the call.
            ThrowableWrapper(th)
        }

        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            newState = scope.tryComplete(result)
            // When tryComplete reports ALREADY_COMPLETING, the final result arrives later, so the
            // caller gets COROUTINE_SUSPENDED. A wrapped final throwable is rethrown, and any
            // other state is unwrapped and returned.
            when (newState) {
                StateValues.ALREADY_COMPLETING -> COROUTINE_SUSPENDED
                is ThrowableWrapper -> throw newState.throwable
                else -> StateValues.unwrapState(newState)
            }
        }
    }

    /**
     * Like [invokeSafely], but a [ChildJobException] raised for this very scope
     * does not replace the block's own result.
     */
    @JvmStatic
    fun invokeSafelyWithCancel(scope: CoroutineJobScope, receiver: Any?, block: Function2<Any?, Any, Any?>): Any? {
        val newState: Any?
        val result = try {
            block.invoke(receiver, scope)
        } catch (th: Throwable) {
            ThrowableWrapper(th)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            newState = scope.tryComplete(result)
            when (newState) {
                StateValues.ALREADY_COMPLETING -> COROUTINE_SUSPENDED
                is ThrowableWrapper -> {
                    val e = newState.throwable
                    // A ChildJobException tied to this very scope is not reported. Instead, the
                    // block's own outcome is returned, or its own exception is rethrown.
                    if (e is ChildJobException && e.job === scope) {
                        return if (result is ThrowableWrapper) throw result.throwable else result
                    }
                    throw e
                }
                else -> StateValues.unwrapState(newState)
            }
        }
    }
}
