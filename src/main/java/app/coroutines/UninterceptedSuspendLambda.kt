/*
 * Runs a suspend lambda as a continuation with no context of its own. createUnintercepted picks it
 * only when the completion's context is EmptyCoroutineContext, so there is nothing to intercept.
 * Its label steps match InterceptedSuspendLambda: start the block, then pass its resumed value
 * through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class UninterceptedSuspendLambda<R, T>(
    completion: Continuation<T>,
    private val block: suspend R.() -> T, private val receiver: R
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                return (this.block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.throwOnFailure()
                return result.getOrNull()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
