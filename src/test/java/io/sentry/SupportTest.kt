/*
 * Checks the search over laid-out children, the start and take-while flow chain, and delivery of
 * font results through a main-looper handler. collect starts a flow in an empty coroutine context
 * and returns what it gathered once the start returns, rethrowing any failure.
 */
package io.sentry

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @Test
    fun findChildViewReadsBoundsMarginsAndInsets() {
        val parent = object : ViewGroup(RuntimeEnvironment.getApplication()) { override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {} }
        parent.setPadding(0, 10, 0, 10)
        val children = List(3) { View(parent.context) }
        children.forEach { child -> parent.addView(child, V.w_2(100, 30)) }
        parent.layout(0, 0, 100, 100)
        children[0].layout(-10, 0, 50, 30)
        children[1].layout(0, 30, 100, 60)
        children[2].layout(0, 60, 100, 85)
        (children[1].layoutParams as V.w_2).leftMargin = 5
        (children[2].layoutParams as V.w_2).a.bottom = 10
        // A margin and the a rect widen a child's bounds: child 1 spans -5..100 horizontally, and
        // child 2 reaches 95 vertically, past the padded edge at 90.
        val vertical = m1(V.u_2(1, V.F_2(parent)))
        val horizontal = m1(V.u_2(0, V.F_2(parent)))
        val fullyVisible = 0x6003
        val partlyVisible = 0x0140
        // A forward search from index 0 returns child 1, at 30..60, which lies fully inside the
        // padded band 10..90.
        assertSame(children[1], vertical.findChildView(0, 3, fullyVisible, partlyVisible))
        // A backward search from index 2 also lands on child 1, because child 2 extends to 95.
        assertSame(children[1], vertical.findChildView(2, -1, fullyVisible, partlyVisible))
        // With no full-visibility flags, the expected answers are child 2 going forward and child
        // 0 going backward.
        assertSame(children[2], vertical.findChildView(0, 3, 0, partlyVisible))
        assertSame(children[0], vertical.findChildView(2, -1, 0, partlyVisible))
        assertSame(children[2], horizontal.findChildView(0, 3, fullyVisible, partlyVisible))
        // Only index 0 is searched and the partial flags are 0; child 0 starts above the padding
        // at 10, so nothing matches.
        assertNull(vertical.findChildView(0, 1, fullyVisible, 0))
    }

    private fun collect(flow: b2.d_2): List<Any?> {
        val values = ArrayList<Any?>()
        var failure: Throwable? = null
        suspend { flow.c(object : b2.e_2 { override suspend fun a(value: Any?) { values.add(value) } }) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { result -> failure = result.exceptionOrNull() })
        failure?.let { throw it }
        return values
    }

    private fun start(action: suspend (b2.e_2) -> Unit) = object : L.o_2 { override suspend fun e(collector: b2.e_2) = action(collector) }

    @Test
    fun flowsStartThenTakeWhile() {
        val upstream = m1(6, start { collector -> collector.a(0) }, b2.r_2(1, 2, 3, 1))
        assertEquals(listOf(0, 1, 2, 3, 1), collect(upstream))
        assertEquals(listOf(0, 1), collect(m1(7, upstream, L.p_2 { value -> (value as Int) < 2 })))
        val foreign = c2.a_2(Any())
        // An exception thrown in the start block comes out of collect as the same instance.
        val thrown = assertThrows(c2.a_2::class.java) { collect(m1(7, m1(6, start { throw foreign }, b2.r_2()), L.p_2 { true })) }
        assertSame(foreign, thrown)
    }

    @Test
    fun fontResultsReachTheCallbackOnTheHandler() {
        val got = ArrayList<Any?>()
        val callback = object : w1.j_2 {
            override fun a(typeface: Typeface?) { got.add(typeface) }
            override fun b(code: Int) { got.add(code) }
        }
        val executor = B.b_2(Handler(Looper.getMainLooper()))
        // Two results are queued: a typeface, and then the failure code -3.
        m1(17, callback, executor).scheduleTask(C.j_2(Typeface.DEFAULT_BOLD, 0))
        m1(17, callback, executor).scheduleTask(C.j_2(null, -3))
        // Nothing arrives until the main looper is idled, which shows that delivery is posted
        // rather than direct.
        assertTrue(got.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Typeface.DEFAULT_BOLD, -3), got)
    }
}
