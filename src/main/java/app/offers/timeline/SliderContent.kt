/*
 * A composable that lays out a task slider inside a ConstraintLayoutScope it is given. The layout
 * has a rounded row with an optional badge icon and the task title, a count label, a corner icon
 * and the progress track. Each call writes the controller state and resets the scope before making
 * four new references. Each child then gets its constraints from the shared callback classes.
 */
package app.offers.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.config.BooleanConfig
import app.config.value
import app.offers.common.AnchorConstraint
import app.resources.DrawableResources
import app.resources.StringResources
import app.rewards.Task
import app.ui3.UiHelper
import app.ui.components.IconImage
import app.ui.components.badgeIcon
import app.ui.text.OutlinedText
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * value is the number shown in the label after UiHelper.formatCount, dotOffset is passed straight
 * to SliderTrack, and item supplies only the title.
 */
class SliderContent(
    val controller: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    onSelected: () -> Unit,
    val value: Int,
    val dotOffset: Float,
    val item: Task,
) {

    @Composable
    operator fun invoke() {
        // Marks the layout content as read and clears the previous constraints.
        controller.value = Unit
        // reset runs before createRefs, so this pass starts with no constraints left over from an
        // earlier composition.
        scope.reset()
        with(scope) {
            // createRefs is destructured into exactly four references, and each one is bound to a
            // single child through constrainAs.
            val (rowRef, labelRef, trackRef, iconRef) = createRefs()
            // FILL_HEIGHT_START pins the row to the parent's start edge at full height, and
            // remember keeps the same shared instance across recompositions.
            Row(
                modifier = androidx.compose.foundation.layout.c_2.p(Modifier, 66f, 0.0F, 2)
                    .background(
                        androidx.credentials.playservices.controllers.BeginSignIn.a_2.D(
                            listOf(Color(4292252186L), Color(4294954296L))
                        ),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 12.dp)
                    .constrainAs(rowRef, remember { ConstraintLambda.FILL_HEIGHT_START }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The coin icon appears only when rewards are points (virtual currency).
                if (BooleanConfig.VIRTUAL_CURRENCY.value) {
                    IconImage(
                        painterResource(badgeIcon()),
                        androidx.compose.foundation.layout.c_2.k(Modifier.padding(end = 3.dp), 24f)
                    )
                }
                val title: String = item.title
                // The outline is one dp converted to pixels with the current density.
                val stroke = Stroke(width = with(LocalDensity.current) { 1.dp.toPx() })
                OutlinedText(
                    text = title,
                    color = Color.White,
                    outlineColor = Color(4284502545L),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    stroke = stroke,
                )
            }

            // The kind-0 callback is remembered with rowRef and iconRef as keys, so it is rebuilt
            // only when those change. The label fills the space between the row's end and the
            // icon's start, with 6dp on each side.
            Text(
                stringResource(StringResources.countLabel, UiHelper.formatCount(value)),
                Modifier.constrainAs(labelRef, remember(rowRef, iconRef) { ConstraintCallback(0, rowRef, iconRef) }),
                Color(4283386946L)
            )

            IconImage(
                painterResource(DrawableResources.cornerIcon),
                Modifier.constrainAs(iconRef, remember { ConstraintLambda.TOP_END })
            )

            // The track's AnchorConstraint is keyed on labelRef, so a new label reference rebuilds
            // it.
            SliderTrack(
                dotOffset,
                modifier = Modifier.constrainAs(trackRef, remember(labelRef) { AnchorConstraint(labelRef, 1) })
            )
        }
    }
}
