/*
 * Checks two things Robolectric reaches without any UI. First, that the generated Compose
 * resources resolve to text and to drawable bytes. Second, how DataStore turns Remote Config
 * strings into typed flags. Each flag read parses the remote string by the config's type, giving 0
 * or an empty list here when it does not parse. It then stores the value and reports it as a user
 * property, and later remote changes are ignored until clearDataStore. tearDown calls
 * clearDataStore, so tests never see each other's stored flags.
 */
package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.Analytics
import app.generated.resources.Res
import app.generated.resources.agree
import app.generated.resources.coin
import app.generated.resources.feed_available_offers_count
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The packaged Compose resources, and the flags as DataStore reads them over Remote Config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagsAndResourcesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val analytics = Analytics(context)
    private val flags = DataStore(remoteConfig, analytics, context)

    @After
    fun tearDown() = runBlocking { flags.clearDataStore() }

    @Test
    fun aStringAPluralAndADrawableResolve() = runBlocking {
        // The resource functions read through this context, and Robolectric leaves it unset here,
        // so the test sets it itself.
        AndroidContextProvider.ANDROID_CONTEXT = context
        assertEquals("Agree", getString(Res.string.agree))
        // The count 1 picks the singular form and the argument after it fills the number into the
        // text; 3 on the next line picks the plural form.
        assertEquals("1 offer is available", getPluralString(Res.plurals.feed_available_offers_count, 1, 1))
        assertEquals("3 offers available", getPluralString(Res.plurals.feed_available_offers_count, 3, 3))
        // The drawable's bytes are its vector XML, so decoding them shows the vector tag.
        val vector = getDrawableResourceBytes(getSystemResourceEnvironment(), Res.drawable.coin).decodeToString()
        assertTrue(vector.contains("<vector"))
    }

    @Test
    fun flagsParseByTheirTypeAndKeepTheirFirstValue() {
        remoteConfig.setValue("rate_app", "TRUE")
        remoteConfig.setValue("rate_offer_delay_minutes", "12")
        remoteConfig.setValue("birth_date_picker_min_age", "old")
        remoteConfig.setValue("delayed_attribution_package_names", """["a.b","c.d"]""")
        remoteConfig.setValue("show_details_pre_activation_offer_ids", "not json")
        remoteConfig.setValue("offer_reward_amount_display", "bills")
        // TRUE in capitals still reads as true.
        assertTrue(flags.get(BooleanConfig.RATE_APP))
        assertEquals(12, flags.get(IntConfig.RATE_OFFER_DELAY_MINUTES))
        // "old" is not a number, so the read gives 0.
        assertEquals(0, flags.get(IntConfig.BIRTH_DATE_PICKER_MIN_AGE))
        // A JSON array of strings becomes the list.
        assertEquals(listOf("a.b", "c.d"), flags.get(ListConfig.DELAYED_ATTRIBUTION_PACKAGE_NAMES))
        // Text that is not a JSON array gives an empty list.
        assertEquals(emptyList<String>(), flags.get(ListConfig.SHOW_DETAILS_PRE_ACTIVATION_OFFER_IDS))
        // Lower-case "bills" matches the BILLS mode.
        assertEquals(ContentSizeMode.BILLS, flags.get(RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY))
        // The first read stored the value and reported it; a later remote value waits for clearDataStore.
        assertEquals("12", FirebaseAnalytics.getInstance(context).userProperties["rate_offer_delay_minutes"])
        remoteConfig.setValue("rate_app", "false")
        // Still true, because the stored first value wins over the new remote false.
        assertTrue(flags.get(BooleanConfig.RATE_APP))
        runBlocking { flags.clearDataStore() }
        // After clearing, the read parses the current remote value.
        assertEquals(false, flags.get(BooleanConfig.RATE_APP))
    }
}
