/*
 * Wraps a suspend lambda that is not a BaseContinuationImpl as a continuation that carries a
 * non-empty coroutine context. createUnintercepted chooses it when the completion's context is not
 * EmptyCoroutineContext, so intercepted() can apply that context's interceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InterceptedSuspendLambda<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext, private val block: suspend R.() -> T, private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The first resume starts the block, the second returns its resumed value, and any resume
        // after that throws.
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
