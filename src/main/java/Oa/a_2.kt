package Oa

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Koin's KoinComponent under its shrunk name. */
typealias a_2 = KoinComponent

/** getKoin(). */
fun KoinComponent.a(): Koin = getKoin()
