/*
 * Checks that createUnintercepted on a suspend lambda with a receiver runs nothing, and that the
 * interceptor is consulted exactly once, through intercepted. The interceptor only counts calls
 * and returns the continuation unchanged.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CoroutineIntrinsicsTest {

    @Test
    fun suspendLambdaStartsUninterceptedAndResumesThroughTheInterceptor() {
        var intercepts = 0
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
                intercepts++
                return continuation
            }
        }
        var result: Result<Int>? = null
        val block: suspend String.() -> Int = { length }

        val started = block.createUnintercepted("abcd", Continuation(interceptor) { result = it })
        // Nothing has run yet, so the completion has not received a result.
        assertNull(result)
        // intercepted calls the interceptor once; resume then runs the block with "abcd" as the
        // receiver.
        started.intercepted().resume(Unit)

        assertEquals(1, intercepts)
        // The block returns the receiver's length, 4, to the completion.
        assertEquals(4, result!!.getOrThrow())
    }
}
