/*
 * Supplies three composable bodies picked by switchId and shared through the companion: 0 fills a
 * box with a primary message, a 12 spacer and a row of hint text, a 10 spacer and an icon, while 1
 * and every other value draw the common button text. Each body receives its scope, the Composer
 * and a changed-flags number, and skips its work when those flags and the composer allow it. The
 * row is built by hand as a reusable layout node whose start and end must stay paired.
 */
@file:OptIn(InternalComposeApi::class)

package app.billing

import B6.TextUnits
import B6.sp
import C.Arrangements
import C.BoxMeasurePolicies
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import C.Spacing
import C4.Support
import Ea.DrawableResource
import Ea.PainterResources
import org.jetbrains.compose.resources.StringResource
import G0.NodeUpdaters
import O4.Images
import S.CardText
import Sa.CommonStrings
import W.ComposeSupport
import W.Composer
import W.currentLocalMap
import W.end
import W.skipping
import androidx.compose.runtime.InternalComposeApi
import C.SizeKt
import app.resources.DrawableRes
import app.resources.StringRes
import i0.Alignments
import i0.ComposedModifiers
import i0.Modifiers
import p0.ColorUtils
import q8.LayoutHelpers

class DialogButtonContent(@JvmField val switchId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (switchId) {
            0 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips to the end of the group only when the flags masked with 0x11 equal 16 and
                // composer.skipping() agrees; otherwise the whole body is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val message = Support.stringResource(StringRes.dialogPrimaryText.value as StringResource, composer)
                    val messageSize = TextUnits.sp(14)
                    // Primary and hint texts share the same fixed colour and differ only in size,
                    // 14 versus 12 sp.
                    CardText.text(message, null, ColorUtils.color(4288387995L), messageSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058)
                    // Modifiers.empty is the base for both spacers and the row, so none of them
                    // carries outer modifiers.
                    val modifier = Modifiers.empty
                    Spacing.spacer(composer, SizeKt.height(modifier, 12))
                    // Row holding the hint text and the icon
                    val verticalAlignment = Alignments.centerVertically
                    // Children are placed from the start and centred vertically, so the hint text
                    // and the icon share one centre line.
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, modifier)
                    val factory = NodeUpdaters.factory
                    // Node emission order matters: startReusableNode first, then createNode when
                    // inserting or useNode when reusing, then the property setters, and end(true)
                    // closes the node after the children so they attach to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeProperty(NodeUpdaters.setMeasurePolicy, composer, measurePolicy)
                    ComposeSupport.setNodeProperty(NodeUpdaters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged hash is not pushed to the node again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeProperty(NodeUpdaters.setModifier, composer, rowModifier)
                    val hint = Support.stringResource(StringRes.dialogSecondaryText.value as StringResource, composer)
                    val hintSize = TextUnits.sp(12)
                    CardText.text(hint, null, ColorUtils.color(4288387995L), hintSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058)
                    Spacing.spacer(composer, SizeKt.width(modifier, 10))
                    // The icon is drawn with a null content description.
                    Images.image(PainterResources.painterResource(DrawableRes.dialogIcon.value as DrawableResource, composer, 0),
                        null, composer, 48, 124)
                    composer.end(true)
                }
                Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the text is supplied; every styling argument is left at its zero or
                    // null value.
                    CardText.text(Support.stringResource(CommonStrings.buttonText(), composer), null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    CardText.text(Support.stringResource(CommonStrings.buttonText(), composer), null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
        }
    }

    /**
     * One shared instance per body, so callers reuse these rather than building new ones.
     */
    companion object {
        @JvmField
        val actionDialogBody = DialogButtonContent(0)

        @JvmField
        val buttonLabel = DialogButtonContent(1)

        @JvmField
        val secondButtonLabel = DialogButtonContent(2)
    }
}
