/*
 * Drives the gender and birth-date screen through taps and direct view-model calls, then checks
 * what reached the user record held by device.cashout and what was logged to analytics. Each test
 * builds the screen with show(), acts on it, and waits with screen.until for the onDone callback
 * (counted in done) before reading the saved values. The picker test pauses the frame clock so
 * that popups only get frames as the test drives time. The last test starts home and collects its
 * navigation events to see when the profile screen is requested.
 */
package app.profile

import app.AppDevice
import app.OnScreen
import app.generated.resources.Res
import app.generated.resources.gender_apply_button
import app.generated.resources.gender_date_button_no_date
import app.generated.resources.gender_select_gender_option_female
import app.generated.resources.gender_select_get_started_button
import co.garvidex.app.navigation.Screen
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Completing the profile (gender and birth date) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GenderScreenTest {
    private val device = AppDevice()
    private val user = device.cashout.user
    /**
     * The analytics lists are cleared at construction, so the single-match lookup in event() sees
     * only this test's entries.
     */
    private val analytics = FirebaseAnalytics.getInstance(device.context).apply {
        events.clear()
        userProperties.clear()
    }
    /**
     * The view model saves through device.cashout.profiles, so a submission lands on the same user
     * object the assertions read.
     */
    private val viewModel = device.keep(ProfileViewModel(device.cashout.profiles))
    private val screen = OnScreen()
    /**
     * Incremented by each onDone call; the tests wait for it to reach 1, meaning the submission
     * has finished.
     */
    private var done = 0

    @After
    fun stop() = device.stop()

    private fun show() = screen.show { GenderScreen(onDone = { done++ }, viewModel = viewModel) }

    /**
     * single throws if the event was logged zero times or more than once, and !! fails on a
     * missing bundle, so every lookup also asserts exactly one event with parameters.
     */
    private fun event(name: String) = analytics.events.single { it.first == name }.second!!

    @Test
    fun theGenderAndBirthDateAreSavedAndReported() {
        show()
        screen.tap(screen.text(Res.string.gender_select_gender_option_female))
        // The date is set on the view model directly, skipping the picker; idle lets the screen
        // recompose and show it in ISO form, e.g. 1990-05-17.
        viewModel.onBirthDateSelected(LocalDate(1990, 5, 17))
        screen.idle()
        assertTrue("1990-05-17" in screen.labels())

        screen.tap(screen.text(Res.string.gender_select_get_started_button))
        // The user record is read only after onDone, because the save finishes asynchronously.
        screen.until { done == 1 }
        assertEquals("female", user.gender)
        assertEquals("1990-05-17", user.birthdate)
        assertEquals("female", event("gender_submitted").getString("gender"))
        assertEquals("1990-05-17", event("birth_date_submitted").getString("birth_date"))
        assertEquals("female", analytics.userProperties["gender"])
        assertEquals("1990-05-17", analytics.userProperties["birth_date"])
    }

    @Test
    fun withAMinimumAgeThePickerOpensOnTheLatestDateAndTakesNoLaterOne() {
        device.flag("birth_date_picker_min_age", 18)
        // The picker's popups ask for one frame after another: frames come as the clock runs.
        ShadowChoreographer.setPaused(true)
        show()
        screen.tap(screen.text(Res.string.gender_date_button_no_date))
        // It opens on the month of the latest date, and a later one can't be picked.
        val latest = java.time.LocalDate.now().minusYears(18)
        // Formats the accessibility label of a day cell, e.g. Thursday, May 17, 1990, in the US
        // locale so the test does not depend on the machine's locale.
        val day = { date: java.time.LocalDate -> DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(date) }
        screen.tap(day(latest.minusDays(1)))
        // The later day's label is only on screen when it falls in the month that is shown. If
        // latest is Jan 31, the next day is Feb 1, dayOfMonth is 1, and the label check is waived.
        assertTrue(day(latest.plusDays(1)) in screen.labels() || latest.plusDays(1).dayOfMonth == 1)
        // runCatching turns the tap's exception into a failure result, so this passes whether the
        // later day is absent or cannot be tapped.
        assertTrue(runCatching { screen.tap(day(latest.plusDays(1))) }.isFailure)
        screen.tap(screen.text(Res.string.gender_apply_button))
        // Both sides print as ISO dates, so the view model's date is compared with java.time's
        // value through toString.
        assertEquals(latest.minusDays(1).toString(), viewModel.startBirthDate.value.toString())
        // The picker is gone: its last frames run before the next test.
        screen.idle()
    }

    @Test
    fun leftOutDetailsAreSentAsOtherAndReportedAsSkipped() {
        show()
        screen.tap(screen.text(Res.string.gender_select_get_started_button))
        screen.until { done == 1 }
        assertEquals("other", user.gender)
        assertNull(user.birthdate)
        // Analytics still sees the gender that was not given.
        assertNull(event("gender_submitted").getString("gender"))
        assertEquals("skipped", event("birth_date_submitted").getString("birth_date"))
        // Skipped values set no user property at all, unlike the filled-in case, which stores
        // both.
        assertFalse("gender" in analytics.userProperties)
        assertFalse("birth_date" in analytics.userProperties)
    }

    @Test
    fun homeAsksForTheProfileOnlyWhenTheFlagIsOnAndNothingIsFilledIn() {
        user.sessions = 1
        user.tosApproved = true
        device.flag("gender_and_birth_date", true)
        val home = device.home()
        val screens = mutableListOf<Screen>()
        // With Dispatchers.Unconfined, every navigation event is added to screens as soon as it is
        // emitted. The collector runs in GlobalScope, so it is cancelled by hand below.
        val collector = GlobalScope.launch(Dispatchers.Unconfined) { home.navigateEvents.collect { screens += it } }
        home.onVerisoulSessionId("verisoul-1")
        home.onLifecycleStateChanged(androidx.lifecycle.Lifecycle.State.RESUMED)
        screen.until { Screen.GenderScreen in screens }

        // With a birth date on the profile, the next start asks nothing. A start loads the
        // profile twice, the second time for this check.
        screens.clear()
        user.birthdate = "1990-05-17"
        var loads = 0
        // Counts every profile load so the test knows when the relaunch has done its check. The
        // count in before excludes any loads that happened earlier.
        val profiles = GlobalScope.launch(Dispatchers.Unconfined) { device.cashout.profiles.getScope().collect { loads++ } }
        val before = loads
        home.relaunchJobs()
        // Waiting for both loads and then idling keeps the absence check below from passing only
        // because it ran too early.
        screen.until { loads >= before + 2 }
        screen.idle()
        collector.cancel()
        profiles.cancel()
        assertFalse(Screen.GenderScreen in screens)
    }
}
