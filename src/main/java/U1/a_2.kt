package U1

/** Credential Manager's DomError under its shrunk name. */
typealias a_2 = androidx.credentials.exceptions.domerrors.DomError
