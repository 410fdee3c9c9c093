/*
 * Builds or fetches one of thirty kinds of value, chosen by the integer given at construction,
 * through a single Function0 whose invoke switches on that integer. The values include compose
 * string resources, a lazily backed provider, a Compose mutable boolean state, Ktor auth configs,
 * empty maps, lists of service-style entries, an image preview handler, a container, navigation
 * argument types and serializers for Screen routes. The id is final and read only in invoke, so
 * one instance always answers with the same kind of value. Many branches build a new object on
 * each call.
 */
package app.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import app.ui.UiHelpers;

import lazy.LazyResource;

import providers.DefaultProvider;
import providers.LazyProvider;

import coil3.util.DecoderServiceLoaderTarget;

import coil3.compose.AsyncImagePreviewHandler;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.sequences.SequencesKt;

import state.ValueContainer;

import suppliers.ValueSupplier;

import co.garvidex.app.navigation.Screen;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import coil3.util.Collections_jvmCommonKt;
import collections.CommonSourceSet;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavType;

public final class AppInitializer implements Function0 {
    /**
     * Selects the branch taken by invoke; set once in the constructor and never changed, so a
     * given instance keeps returning the same kind of value.
     */
    public final int id;

    /**
     * No range check happens here; an id outside 0 to 28 is accepted and later falls through to
     * the default branch in invoke.
     */
    public AppInitializer(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 each have their own case, and every other value, including negatives,
        // reaches default. For example, new AppInitializer(3).invoke() gives the
        // welcome_bonus_page_title resource, while new AppInitializer(42).invoke() gives the
        // MyOffers serializer.
        switch (this.id) {
            case 0:
                // The first argument is the key prefixed with "string:" and the second is the bare
                // key; when adding or editing an entry, keep the two in step.
                return new StringResource("string:view_profile_withdrawals_title", "view_profile_withdrawals_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14145L, 54L)));
            case 1:
                return new StringResource("string:vpn_blocker_vpn_detected_description", "vpn_blocker_vpn_detected_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14200L, 164L)));
            case 2:
                return new StringResource("string:vpn_blocker_vpn_detected_title", "vpn_blocker_vpn_detected_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14365L, 54L)));
            case 3:
                return new StringResource("string:welcome_bonus_page_title", "welcome_bonus_page_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14420L, 56L)));
            case 4:
                return new StringResource("string:welcome_earn_page_title", "welcome_earn_page_title", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14477L, 47L)));
            case 5:
                return new StringResource("string:welcome_force_update_dialog_button", "welcome_force_update_dialog_button", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14525L, 50L)));
            case 6:
                return new StringResource("string:welcome_force_update_dialog_description", "welcome_force_update_dialog_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 14576L, 155L)));
            case 7:
                return new StringResource("string:cashout_description", "cashout_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 1786L, 195L)));
            case 8:
                return new StringResource("string:offer_details_instruction_description", "offer_details_instruction_description", UiHelpers.singletonSet(new ResourceItem(CommonSourceSet.INSTANCE, "composeResources/vybs.composeapp.generated.resources/values/strings.commonMain.cvr", 7643L, 269L)));
            // The provider wraps a lazy value built from a ValueSupplier with its own id of 8, so
            // the inner value is produced through UiHelpers.lazy rather than at this call.
            case 9: {
                LazyResource lazyValue = UiHelpers.lazy(new ValueSupplier(8));
                return new LazyProvider(lazyValue);
            }
            case 10:
                // Uses structural equality, so writing an equal Boolean back into this state is
                // treated as no change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // Cases 11 and 13 build identical new AuthConfig objects, and cases 12 and 14
                // build new empty LinkedHashMaps, so two instances with these ids never share
                // their result.
                return new io.ktor.client.plugins.auth.AuthConfig();
            case 12:
                return new LinkedHashMap<>();
            case 13:
                return new io.ktor.client.plugins.auth.AuthConfig();
            case 14:
                return new LinkedHashMap<>();
            case 15: {
                // Statically resolved service lookup
                Iterator iterator;
                try {
                    // The iterator comes from a fixed one-element array instead of a runtime
                    // service search, so the list built below always holds exactly one new
                    // DefaultProvider.
                    iterator = Arrays.asList(new DefaultProvider[]{new DefaultProvider()}).iterator();
                } catch (Throwable e) {
                    // Any failure while building the iterator is rethrown as a
                    // ServiceConfigurationError that keeps the original message and cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator is drained once into a list and then turned into an immutable list,
                // so later changes cannot reach the returned collection.
                return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 16: {
                Iterator iterator;
                try {
                    // The array has length zero, so this branch always yields an empty immutable
                    // list.
                    iterator = Arrays.asList(new DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 17: {
                // Returns the shared Default handler rather than a new instance.
                return AsyncImagePreviewHandler.Default;
            }
            case 18:
                return new ValueContainer();
            case 19:
                // Cases 19 to 23 return the shared NavType constants for string, int, boolean,
                // long and float arguments.
                return NavType.StringType;
            case 20:
                return NavType.IntType;
            case 21:
                return NavType.BoolType;
            case 22:
                return NavType.LongType;
            case 23:
                return NavType.FloatType;
            case 24:
                // Case 24 uses the Companion serializer for Screen itself, while cases 25 to 28
                // and default use the serializer of one specific Screen object.
                return Screen.Companion.serializer();
            case 25:
                return Screen.Cashout.INSTANCE.serializer();
            case 26:
                return Screen.FaceVerification.INSTANCE.serializer();
            case 27:
                return Screen.Feed.INSTANCE.serializer();
            case 28:
                return Screen.GenderScreen.INSTANCE.serializer();
            default:
                return Screen.MyOffers.INSTANCE.serializer();
        }
    }
}
