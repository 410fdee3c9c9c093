/*
 * Draws Material 3 Button, OutlinedButton and AlertDialog from Java-style arguments. Each entry
 * point decodes the defaults bits into a private args object, using null or a flag to mean "use
 * the default", then invokes a composable lambda under the caller's composer. The defaults
 * themselves (shapes, colours, elevation) are looked up inside that lambda, because ButtonDefaults
 * and AlertDialogDefaults supply several of them only during composition. The slot lambdas are
 * turned into their composable types at the same point.
 */
package S

import W.compiledComposable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Material 3's buttons and alert dialog (ButtonKt, AlertDialogKt) under their shrunk name, as
 * compiled callers call them: the caller's composer, colours packed into Longs, contents as compiled
 * composable lambdas, and bit i of defaults leaving the function's parameter i at its default.
 */
object h2_2 {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content);
     * the interaction source (parameter 8) is not passed and stays at its default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        onClick: Function0<Any?>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A clear bit marks a given argument. For Button the bits are 1 modifier, 2 enabled, 3
        // shape, 4 colors, 5 elevation, 6 border and 7 contentPadding.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // For example, defaults 0x30 (bits 4 and 5) keeps the caller's shape but takes colors and
        // elevation from ButtonDefaults. useElevation is a separate flag because a given null
        // elevation is a real choice, a button with no elevation, so it cannot share null with
        // "use the default".
        val args = ButtonArgs(
            onClick = onClick,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3)) shape else null,
            colors = if (given(4)) colors else null,
            elevation = if (given(5)) elevation else null,
            useElevation = given(5),
            border = if (given(6)) border else null,
            contentPadding = if (given(7)) contentPadding else null,
            content = content,
        )
        // Passing 0 instead of changed gives the lambda no stability information, whatever the
        // caller's bits were.
        compiledComposable<(ButtonArgs, Composer, Int) -> Unit>(buttonOf)(args, composer, 0)
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties); the icon (parameter 4) is not passed and there is none.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        onDismissRequest: Function0<Any?>,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // For the dialog, bit 4 (the icon) is skipped. Modifier is bit 2, dismissButton 3, title
        // 5, text 6, shape 7, the four colours 8 to 11, tonalElevation 12 and properties 13.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A slot given as null and an absent slot both end as null, which means that part is left
        // out. Properties given as null becomes a fresh DialogProperties(), just like absent
        // properties.
        val args = DialogArgs(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = if (given(2)) modifier ?: Modifier else Modifier,
            dismissButton = if (given(3)) dismissButton else null,
            title = if (given(5)) title else null,
            text = if (given(6)) text else null,
            shape = if (given(7)) shape else null,
            containerColor = if (given(8)) Color(containerColor.toULong()) else null,
            iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else null,
            titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else null,
            textContentColor = if (given(11)) Color(textContentColor.toULong()) else null,
            tonalElevation = if (given(12)) tonalElevation else null,
            properties = if (given(13)) properties ?: DialogProperties() else DialogProperties(),
        )
        compiledComposable<(DialogArgs, Composer, Int) -> Unit>(dialogOf)(args, composer, 0)
    }

    /**
     * OutlinedButton(onClick, modifier, shape, colors, border, content). Enabled, the elevation,
     * the content padding and the interaction source are not passed and stay at their defaults
     * ([enabled] and [unused] hold their places).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(
        onClick: Function0<Any?>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors?,
        border: BorderStroke?,
        unused: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // enabled is fixed to true and the elevation and padding are left null. outlinedButtonOf
        // passes none of these on, so only onClick, modifier, shape, colours, border and content
        // reach OutlinedButton.
        val args = ButtonArgs(onClick, modifier, true, shape, colors, null, false, border, null, content)
        compiledComposable<(ButtonArgs, Composer, Int) -> Unit>(outlinedButtonOf)(args, composer, 0)
    }

    /**
     * Shared by both kinds of button. border is passed through as is, null included, and no
     * default is looked up for it.
     */
    private class ButtonArgs(
        val onClick: Function0<Any?>,
        val modifier: Modifier,
        val enabled: Boolean,
        /** Null: the default shape. */
        val shape: Shape?,
        /** Null: the default colours. */
        val colors: ButtonColors?,
        val elevation: ButtonElevation?,
        /** False: the default elevation. */
        val useElevation: Boolean,
        val border: BorderStroke?,
        /** Null: the default padding. */
        val contentPadding: PaddingValues?,
        val content: Any,
    )

    /**
     * The slot fields stay untyped until dialogOf turns them into composable lambdas;
     * confirmButton is required and is never null here.
     */
    private class DialogArgs(
        val onDismissRequest: Function0<Any?>,
        val confirmButton: Any,
        val modifier: Modifier,
        val dismissButton: Any?,
        val title: Any?,
        val text: Any?,
        // Null: the default.
        val shape: Shape?,
        val containerColor: Color?,
        val iconContentColor: Color?,
        val titleContentColor: Color?,
        val textContentColor: Color?,
        val tonalElevation: Float?,
        val properties: DialogProperties,
    )

    /**
     * Keeps a missing slot missing: null maps to null rather than to an empty lambda, so
     * AlertDialog leaves out that part, for example the title.
     */
    private fun slot(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { compiledComposable(it) }

    /**
     * Runs during composition, so the composable defaults ButtonDefaults.shape, buttonColors() and
     * buttonElevation() can be called here. onClick is wrapped because Button needs a () -> Unit.
     */
    private val buttonOf: @Composable (ButtonArgs) -> Unit = { a ->
        Button(
            onClick = { a.onClick() },
            modifier = a.modifier,
            enabled = a.enabled,
            shape = a.shape ?: ButtonDefaults.shape,
            colors = a.colors ?: ButtonDefaults.buttonColors(),
            elevation = if (a.useElevation) a.elevation else ButtonDefaults.buttonElevation(),
            border = a.border,
            contentPadding = a.contentPadding ?: ButtonDefaults.ContentPadding,
            content = compiledComposable<@Composable RowScope.() -> Unit>(a.content),
        )
    }

    /**
     * When shape or colours are null, this uses the outlined defaults rather than the filled ones.
     */
    private val outlinedButtonOf: @Composable (ButtonArgs) -> Unit = { a ->
        OutlinedButton(
            onClick = { a.onClick() },
            modifier = a.modifier,
            shape = a.shape ?: ButtonDefaults.outlinedShape,
            colors = a.colors ?: ButtonDefaults.outlinedButtonColors(),
            border = a.border,
            content = compiledComposable<@Composable RowScope.() -> Unit>(a.content),
        )
    }

    /**
     * tonalElevation arrives as a plain Float of dp, so 6f becomes 6.dp; only an absent value
     * takes AlertDialogDefaults.TonalElevation.
     */
    private val dialogOf: @Composable (DialogArgs) -> Unit = { a ->
        AlertDialog(
            onDismissRequest = { a.onDismissRequest() },
            confirmButton = compiledComposable<@Composable () -> Unit>(a.confirmButton),
            modifier = a.modifier,
            dismissButton = slot(a.dismissButton),
            title = slot(a.title),
            text = slot(a.text),
            shape = a.shape ?: AlertDialogDefaults.shape,
            containerColor = a.containerColor ?: AlertDialogDefaults.containerColor,
            iconContentColor = a.iconContentColor ?: AlertDialogDefaults.iconContentColor,
            titleContentColor = a.titleContentColor ?: AlertDialogDefaults.titleContentColor,
            textContentColor = a.textContentColor ?: AlertDialogDefaults.textContentColor,
            tonalElevation = a.tonalElevation?.dp ?: AlertDialogDefaults.TonalElevation,
            properties = a.properties,
        )
    }
}
