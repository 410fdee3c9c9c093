package T1

/** Credential Manager's GetPublicKeyCredentialDomException under its shrunk name. */
typealias d_2 = androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
