/*
 * Composes a constraint-layout card for rowIndex, items and a state holding a callback. On the
 * composing branch it keeps a Measurer2, a ConstraintLayoutScope, a remeasure flag, a
 * ConstraintSetForInlineDsl and a content tracker across recompositions. It builds the measure
 * policy, a helpers-changed callback and a semantics value from them, and passes all of these with
 * the row content to b0_2.a.
 */
package app.bonus

import C.B_2
import androidx.compose.ui.layout.MeasurePolicy
import E0.b0_2
import H0.v0_2
import N0.m_2
import W.G
import W.L
import W.R
import W.a
import W.b0
import W.d
import W.h
import W.k
import W.p
import W.x
import W.Q
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.m
import i0.b

internal class BonusCard(
    private val rowIndex: Int,
    private val items: List<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val state: MutableState<() -> Unit>,
) : Function3<B_2, Composer, Int, Unit> {
    /**
     * With changed = 0x12, masking with 0x11 leaves 16, so the skip branch runs if composer.x() is
     * also true; with 0x11 the mask gives 17 and the card is composed again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: B_2, composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val modifier = a_2.m(i0.l_2.b, 20, 10)
            composer.R(-1003410150)
            composer.R(212064437)
            composer.p(false)
            val density = composer.k(v0_2.f) as b1.b_2

            // Each value below is created once and kept in the composition
            val empty = Composer.Empty
            // Each block below builds a new value only when composer.G() returns Composer.Empty
            // and stores it with composer.b0; otherwise it casts and reuses the returned value.
            var measurerSlot = composer.G()
            if (measurerSlot === empty) {
                // Built from the density read above only when the slot is empty, so a later
                // density does not replace it.
                measurerSlot = androidx.constraintlayout.compose.Measurer2(density)
                composer.b0(measurerSlot)
            }
            val measurer = measurerSlot as androidx.constraintlayout.compose.Measurer2

            var layoutScopeSlot = composer.G()
            if (layoutScopeSlot === empty) {
                layoutScopeSlot = androidx.constraintlayout.compose.ConstraintLayoutScope()
                composer.b0(layoutScopeSlot)
            }
            val layoutScope = layoutScopeSlot as androidx.constraintlayout.compose.ConstraintLayoutScope

            var remeasureSlot = composer.G()
            if (remeasureSlot === empty) {
                remeasureSlot = W.d_2.M(false, Q.f)
                composer.b0(remeasureSlot)
            }
            val remeasureRequester = remeasureSlot as MutableState<Boolean>

            var constraintSetSlot = composer.G()
            if (constraintSetSlot === empty) {
                // Built over the layoutScope kept above, which the row content also receives.
                constraintSetSlot = androidx.constraintlayout.compose.ConstraintSetForInlineDsl(layoutScope)
                composer.b0(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as androidx.constraintlayout.compose.ConstraintSetForInlineDsl

            var contentTrackerSlot = composer.G()
            if (contentTrackerSlot === empty) {
                contentTrackerSlot = W.d_2.M(Unit, Q.c)
                composer.b0(contentTrackerSlot)
            }
            val contentTracker = contentTrackerSlot as MutableState<Unit>

            // Both checks run every time because or does not short-circuit; the policy is rebuilt
            // when either is true, not only on first composition.
            val invalid = composer.h(measurer) or composer.d(257)
            var measurePolicySlot = composer.G()
            if (invalid || measurePolicySlot === empty) {
                val policy = G3.g(contentTracker, measurer, constraintSet, remeasureRequester, 6)
                composer.b0(policy)
                measurePolicySlot = policy
            }
            val measurePolicy = measurePolicySlot as MeasurePolicy

            var onHelpersChangedSlot = composer.G()
            if (onHelpersChangedSlot === empty) {
                onHelpersChangedSlot = G3.h_2(remeasureRequester, constraintSet, 6)
                composer.b0(onHelpersChangedSlot)
            }
            val onHelpersChanged = onHelpersChangedSlot as Function0<Any?>

            // The semantics value depends on measurer alone, so only that check applies here.
            val measurerChanged = composer.h(measurer)
            var semanticsSlot = composer.G()
            if (measurerChanged || semanticsSlot === empty) {
                semanticsSlot = G3.i(measurer, 6)
                composer.b0(semanticsSlot)
            }

            // S.j_2 gets the same contentTracker, layoutScope and onHelpersChanged the measure
            // policy uses, plus rowIndex, items and state.
            b0_2.a(
                m_2.a(modifier, false, semanticsSlot as Function1<Any?, Any?>),
                e0.b_2.b(
                    1200550679,
                    S.j_2(contentTracker, layoutScope, onHelpersChanged, rowIndex, items, state),
                    composer,
                ),
                measurePolicy,
                composer,
                48,
            )
            composer.p(false)
        }
    }
}
