package Oa

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** getKoin(). */
fun KoinComponent.a(): Koin = getKoin()
