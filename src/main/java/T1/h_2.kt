package T1

typealias h_2 = androidx.credentials.exceptions.NoCredentialException
