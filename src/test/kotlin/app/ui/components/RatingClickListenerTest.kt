/*
 * Checks that the view built by CallbackInvoker(0) is a RiveView on the cat rating animation and
 * that each click passes the state machine's rating input, rounded to an Int, to the callback.
 */
package app.ui.components

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.rive.runtime.kotlin.core.SMINumber
import co.garvidex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingClickListenerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun clickHandsOnTheRatingInputRounded() {
        val ratings = mutableListOf<Any?>()
        // The lambda gathers every value handed back, so both clicks can be checked in order.
        val view = CallbackInvoker(0) { ratings += it }.invoke(context) as RiveView
        assertEquals(R.raw.cat_rating, view.resId)

        // The user picks stars in the animation, which sets its "rating" input.
        (view.stateMachines[0].input("rating") as SMINumber).value = 3.6f
        view.performClick()
        (view.stateMachines[0].input("rating") as SMINumber).value = 5f
        view.performClick()

        // 3.6 rounds to 4 and 5 stays 5, and both arrive as Int values.
        assertEquals(listOf<Any?>(4, 5), ratings)
    }
}
