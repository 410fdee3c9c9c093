package dialogs

import S.a3_2
import W.L
import W.q_2
import W.x

/** A text slot showing [text]: [kind] 1 the error dialog's message, 2 an auth tab's label. */
class TextContent(private val text: String, private val kind: Int) : (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
            return
        }
        a3_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
