package com.google.android.gms.common.api

/** Play services' ApiException (a failed call's Status) under its shrunk name. */
typealias r_2 = ApiException
