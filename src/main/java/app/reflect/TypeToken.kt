package app.reflect

/** Ktor's type description of a body (TypeInfo). */
typealias TypeToken = io.ktor.util.reflect.TypeInfo
