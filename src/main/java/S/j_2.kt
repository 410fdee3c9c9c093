/*
 * Composes the bonus card inside a ConstraintLayout. The object is the (Composer, Int) content
 * function the layout calls, and each call runs content. content touches the tracker, clears the
 * scope's references and creates a fresh one for a single column. The column holds the title, the
 * formatted bonus amount and a button. contentTracker, scope and state come from the enclosing
 * layout and are read again on every call.
 */
package S

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import W.compiledComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.bonus.ConstraintBlock
import app.common.formatBalance
import app.generated.resources.Res
import app.generated.resources.cashout_remove_minimum_button
import app.generated.resources.sign_up_bonus_title
import app.rewards.Bonus
import org.jetbrains.compose.resources.stringResource

/**
 * The Cashout tab's bonus card (app.bonus.BonusCard) in its ConstraintLayoutScope: the bonus held
 * (the one of [items]) with its amount, and the button that gives it up to remove the withdrawal
 * minimum of [rowIndex] cents, running the action [state] holds. Each call rebuilds the constraints.
 */
internal class j_2(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Any?,
    private val rowIndex: Int,
    private val items: List<Any?>,
    private val state: MutableState<() -> Unit>,
) : (Composer, Int) -> Unit {
    // The content runs as a composable lambda: one compiled as a class of its own has no
    // invoke(Object, Object) for the ConstraintLayout's ComposableLambda to call.
    override fun invoke(composer: Composer, changed: Int) = compiledComposable<(Composer, Int) -> Unit>(content)(composer, changed)

    /**
     * scope.reset() must run before createRef, so that references from an earlier run are not
     * carried into this one.
     */
    private val content: @Composable () -> Unit = {
        // Invalidates the constraint set so the layout is measured again
        contentTracker.value = Unit
        scope.reset()
        with(scope) {
            // One column, at the top end (ConstraintBlock).
            Column(Modifier.constrainAs(createRef(), ConstraintBlock)) {
                Text(stringResource(Res.string.sign_up_bonus_title), fontWeight = FontWeight.Bold)
                // items must hold exactly one element, and it must be a Bonus: single() throws on
                // an empty or longer list, and the cast fails for any other type.
                Text(formatBalance((items.single() as Bonus).amountCents), fontSize = 18.sp)
                // Reading state.value here picks up whatever action it holds at this composition,
                // and assigning a new value recomposes the card.
                TextButton(onClick = state.value) {
                    Text(stringResource(Res.string.cashout_remove_minimum_button, formatBalance(rowIndex)))
                }
            }
        }
    }
}
