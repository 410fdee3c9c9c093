package T1

typealias c_2 = androidx.credentials.exceptions.GetCredentialCancellationException
