/*
 * A ConstrainScope callback that passes scope.e with scope.c.d, then scope.d with scope.c.c, to
 * c_2.
 */
package app.bonus

import androidx.constraintlayout.compose.ConstrainScope
import h1.c_2
import h1.c
import h1.d
import h1.e

internal object ConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val positions = scope.c
        val startAnchor = positions.d
        c_2.a(scope.e, startAnchor, 10, 4)
        val endAnchor = positions.c
        c_2.b(scope.d, endAnchor, 0f, 6)
    }
}
