/*
 * Emits one of three composable bodies, chosen by kind, from a single captured value. Kind 0 shows
 * a button tied to the view model's onAuthErrorDismiss. Kind 1 builds a box with a route's icon
 * and optional badge. Any other kind builds a column holding a row (an offer's logo and title)
 * followed by the offer's cover image. Each branch may skip its work, based on the changed mask
 * and composer.x(), before emitting anything.
 */
package account.signin.ui

import S.U0_2
import S.a
import S.a3_2
import S.h2_2
import androidx.compose.material3.Shapes
import S.s2_2
import B6.x
import S.b
import S.c
import W.G
import W.L
import W.O
import W.P
import W.R
import W.V
import W.a
import W.b0
import W.e0
import W.h
import W.k
import W.l
import W.m
import W.p
import androidx.compose.runtime.Composer
import W.x
import androidx.compose.foundation.layout.a
import i0.b
import app.home.HomeRoute
import app.rewards.Offer

/**
 * captured must be a SignInViewModel for kind 0, a HomeRoute for kind 1, and an Offer or null
 * otherwise; a mismatched pair throws ClassCastException at the cast.
 */
class SignInScreenContent(val captured: Any?, val kind: Int) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // For example, changed = 6 gives 6 and 3 = 2; if composer.x() is also true,
                // composer.L() runs and nothing else in this branch does.
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                    return
                }
                composer.R(1066331128)
                val viewModel = captured as SignInViewModel
                val viewModelChanged = composer.h(viewModel)
                var fn = composer.G()
                // A new reference is built only when composer.h(viewModel) returns true or
                // composer.G() yields Composer.Empty; otherwise the stored value is reused.
                if (viewModelChanged || fn === Composer.Empty) {
                    // The descriptor ()V names a no-argument method returning void, which matches
                    // the () -> Unit cast passed to h2_2.b.
                    val reference = app.focus.DispatchingFunction(0, viewModel, SignInViewModel::class.java, "onAuthErrorDismiss", "onAuthErrorDismiss()V", 0, 14)
                    composer.b0(reference)
                    fn = reference
                }
                composer.p(false)
                h2_2.b(fn as () -> Unit, null, false, null, null, null, null, null, ButtonLabelContent, composer, 0x30000000, 510)
            }
            1 -> {
                // The test is inverted compared with the other branches: the layout runs unless
                // the low two bits equal 2 and composer.x() is true, so composer.L() is reached
                // only in that case.
                if ((changed and 3) != 2 || !composer.x()) {
                    val modifier = i0.l_2.b
                    val boxPolicy = C.q_2.e(i0.b_2.a, false)
                    val localMap = composer.P
                    val localState = composer.m()
                    val mergedModifier = i0.a_2.d(composer, modifier)
                    val createFn = G0.i.b
                    composer.V()
                    if (composer.O) {
                        composer.l(createFn)
                    } else {
                        composer.e0()
                    }
                    W.d_2.V(G0.i.e, composer, boxPolicy)
                    W.d_2.V(G0.i.d, composer, localState)
                    val setCompoundKey = G0.i.f
                    // The compound-key step runs on the composer.O path, or when composer.G()
                    // differs from localMap; otherwise it is not re-applied.
                    if (composer.O || composer.G() != localMap) {
                        q8.b_2.p(localMap, composer, localMap, setCompoundKey)
                    }
                    W.d_2.V(G0.i.c, composer, mergedModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val homeItem = captured as HomeRoute
                    val icon = homeItem.icon
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(modifier, 6f, 0f, 2),
                        0f, 4f, 0f, 0f, 13
                    )
                    U0_2.a(icon, homeItem.label, paddedModifier, 0L, composer, 384, 8)
                    composer.R(-907092453)
                    val badge = homeItem.badge
                    // A null badge skips the Sa.c_2.a call, leaving only the icon in the box.
                    if (badge != null) {
                        Sa.c_2.a(badge, 0, composer, boxScope.a(modifier, i0.b_2.c))
                    }
                    composer.p(false)
                    composer.p(true)
                    // Returning here keeps the layout path from also reaching composer.L() below.
                    return
                }
                composer.L()
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                    return
                }
                // A null offer returns before any node is started, so nothing is emitted for it.
                val item = captured as Offer?
                if (item == null) {
                    return
                }
                val modifier = i0.l_2.b
                // margin (10f) is used for the horizontal inset, for the value passed to a_2.l,
                // and again as the cover image's top offset.
                val margin = 10f
                val horizontalMarginModifier = androidx.compose.foundation.layout.a_2.n(modifier, margin, 0f, 2)
                val windowColor = p0.K_2.e(4294243572L)
                val shapes = s2_2.a
                val maxWidthModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        horizontalMarginModifier,
                        windowColor,
                        (composer.k(shapes) as Shapes).c
                    ),
                    margin
                )
                val columnPolicy = C.y_2.a(C.j_2.c, i0.b_2.q, composer, 0)
                val localMap = composer.P
                val localState = composer.m()
                val mergedModifier = i0.a_2.d(composer, maxWidthModifier)
                val createFn = G0.i.b
                // This first composer.V() pairs with the final composer.p(true). The column stays
                // open while the row is built inside it.
                composer.V()
                if (composer.O) {
                    composer.l(createFn)
                } else {
                    composer.e0()
                }
                val setMeasurePolicy = G0.i.e
                W.d_2.V(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = G0.i.d
                W.d_2.V(setLocalMap, composer, localState)
                val setCompoundKey = G0.i.f
                if (composer.O || composer.G() != localMap) {
                    q8.b_2.p(localMap, composer, localMap, setCompoundKey)
                }
                val setModifier = G0.i.c
                W.d_2.V(setModifier, composer, mergedModifier)
                // The row reuses createFn and the setter values taken for the column; only its
                // policy, local state and modifier differ.
                val rowPolicy = C.d0_2.a(C.j_2.a, i0.b_2.o, composer, 48)
                val localMap2 = composer.P
                val localState2 = composer.m()
                val rowModifier = i0.a_2.d(composer, modifier)
                composer.V()
                if (composer.O) {
                    composer.l(createFn)
                } else {
                    composer.e0()
                }
                W.d_2.V(setMeasurePolicy, composer, rowPolicy)
                W.d_2.V(setLocalMap, composer, localState2)
                if (composer.O || composer.G() != localMap2) {
                    q8.b_2.p(localMap2, composer, localMap2, setCompoundKey)
                }
                W.d_2.V(setModifier, composer, rowModifier)
                // The safe call passes null as the image URL when the offer has no logo, rather
                // than skipping the image call.
                t4.i.b(
                    item.logo?.thumbnailUrl,
                    t4.i.o(
                        androidx.compose.foundation.layout.c_2.k(modifier, 40f),
                        (composer.k(shapes) as Shapes).b
                    ),
                    null, composer, 48, 2040
                )
                a3_2.b(
                    item.title,
                    androidx.compose.foundation.layout.a_2.p(modifier, 12f, 0f, 0f, 0f, 14),
                    p0.K_2.e(4278332172L),
                    B6.b_2.x(14),
                    U0.x_2.c,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200112, 0, 131024
                )
                // Pairs with the row's composer.V(), so the cover image below is placed in the
                // column under the logo and title.
                composer.p(true)
                // A missing cover also yields a null URL. The modifier reuses margin as the top
                // offset and reads the same shapes value b as the logo.
                t4.i.b(
                    item.cover?.imageUrl,
                    C4.f_2.h(
                        t4.i.o(
                            androidx.compose.foundation.layout.a_2.p(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.a_2.d(modifier, 2.16f),
                                    1f
                                ),
                                0f, margin, 0f, 0f, 13
                            ),
                            (composer.k(shapes) as Shapes).b
                        ),
                        1.5f,
                        p0.K_2.e(4292467161L),
                        (composer.k(shapes) as Shapes).b
                    ),
                    E0.i.a,
                    composer, 1572912, 1976
                )
                // Pairs with the column's composer.V(), ending this branch's layout.
                composer.p(true)
            }
        }
    }
}
