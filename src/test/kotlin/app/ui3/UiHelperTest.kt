/*
 * Checks UiHelper's number and price formatting against fixed examples, and checks that
 * resetStates emits on a RequestSignal. The plain formatter doubles the amount and groups digits
 * with commas. The compact formatter doubles and then truncates to K or M. Prices take cents and
 * drop .00 on whole dollars.
 */
package app.ui3

import app.events.RequestSignal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The formatting rules of the shared reward texts, and the screens' event signal. */
class UiHelperTest {
    @Test
    fun pointsAreDoubledWithUsGrouping() {
        assertEquals("0", UiHelper.formatPoints(0))
        // Points are doubled before formatting: 499 gives 998, and 1234 gives 2468 shown as 2,468.
        assertEquals("998", UiHelper.formatPoints(499))
        assertEquals("2,468", UiHelper.formatPoints(1234))
        assertEquals("2,000,000", UiHelper.formatPoints(1_000_000))
    }

    @Test
    fun compactPointsTruncateToThousandsAndMillions() {
        assertEquals("998", UiHelper.formatCompactPoints(499))
        // 500 doubles to 1000, which is 1K. 999 doubles to 1998, which truncates to 1K rather than
        // rounding to 2K.
        assertEquals("1K", UiHelper.formatCompactPoints(500))
        assertEquals("1K", UiHelper.formatCompactPoints(999))
        // 499_999 doubles to 999,998, which truncates to 999K. 500_000 doubles to one million,
        // which is 1M.
        assertEquals("999K", UiHelper.formatCompactPoints(499_999))
        assertEquals("1M", UiHelper.formatCompactPoints(500_000))
        // 6_400_000 doubles to 12.8 million, which truncates to 12M.
        assertEquals("12M", UiHelper.formatCompactPoints(6_400_000))
    }

    @Test
    fun pricesDropTheCentsOfWholeDollars() {
        assertEquals("$0", UiHelper.formatPrice(0))
        // Amounts are cents: 500 is $5 with no decimals, while 5 and 250 keep two decimals.
        assertEquals("$5", UiHelper.formatPrice(500))
        assertEquals("$0.05", UiHelper.formatPrice(5))
        assertEquals("$2.50", UiHelper.formatPrice(250))
        assertEquals("$19.99", UiHelper.formatPrice(1999))
        // formatCents always keeps two decimals, even on whole dollars.
        assertEquals("$5.00", UiHelper.formatCents(500))
    }

    @Test
    fun resetStatesFiresTheSignal() {
        val signal = RequestSignal<Unit>(1)
        UiHelper.resetStates(signal)
        // After resetStates, the signal's replay cache holds the single Unit it fired.
        assertEquals(listOf(Unit), signal.replayCache)
    }
}
