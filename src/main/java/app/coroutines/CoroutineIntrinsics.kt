@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
// The member intercepted() of the internal ContinuationImpl loses to this file's own extension
// (endless recursion); the stdlib's public extension reaches that member.
import kotlin.coroutines.intrinsics.intercepted

/**
 * Creates a coroutine without the initial invocation of [Continuation.resume] and without
 * the interception of [CoroutineContext.interceptContinuation].
 */
public fun <R, T> (suspend R.() -> T).createUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The completion returned by the debug probes replaces the caller's completion from here on.
    val probeCompletion = probeCoroutineCreated(completion)
    // Compiled suspend lambdas build a fresh state machine through create; any other suspend
    // function gets one of the wrappers below.
    return if (this is BaseContinuationImpl) this.create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        // RestrictedContinuationImpl accepts only an empty context, so any other context needs the
        // intercepting wrapper.
        if (context === EmptyCoroutineContext) UninterceptedSuspendLambda(probeCompletion, this, receiver)
        else InterceptedSuspendLambda(probeCompletion, context, this, receiver)
    }

}

/**
 * Intercept continuation with [ContinuationInterceptor].
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
