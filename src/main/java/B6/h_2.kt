package B6

import com.google.firebase.FirebaseApp

typealias h_2 = FirebaseApp

fun FirebaseApp.Companion.d(): FirebaseApp = getInstance()

fun <T> FirebaseApp.b(type: Class<T>): T = get(type)

fun FirebaseApp.j(): Boolean = isDataCollectionDefaultEnabled()
