package h1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstraintLayout's ConstrainScope under its shrunk name. */
typealias a_2 = ConstrainScope

/** parent */
val ConstrainScope.c: ConstrainedLayoutReference
    get() = parent

/** start */
val ConstrainScope.d
    get() = start

/** top */
val ConstrainScope.e
    get() = top

/** The parent's top. */
val ConstrainedLayoutReference.d
    get() = top

/** The parent's start. */
val ConstrainedLayoutReference.c
    get() = start
