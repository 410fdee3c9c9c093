package h1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** parent */
val ConstrainScope.c: ConstrainedLayoutReference
    get() = parent

/** end */
val ConstrainScope.d
    get() = end

/** top */
val ConstrainScope.e
    get() = top

/** The parent's top. */
val ConstrainedLayoutReference.d
    get() = top

/** The parent's end. */
val ConstrainedLayoutReference.c
    get() = end
