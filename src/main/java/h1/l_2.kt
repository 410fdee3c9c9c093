package h1

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/** ConstraintLayout's measurer (the one its inline DSL measures with) under its shrunk name. */
internal typealias l_2 = Measurer2

/** ConstraintLayout's ConstraintLayoutScope, the scope of its content, under its shrunk name. */
typealias h_2 = ConstraintLayoutScope

/** ConstraintLayout's constraint set over a ConstraintLayoutScope (ConstraintSetForInlineDsl) under its shrunk name. */
internal typealias j_2 = ConstraintSetForInlineDsl
