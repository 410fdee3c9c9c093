// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common, the Firebase
// object that the products' extensions such as Firebase.auth hang on).
package com.google.firebase

object Firebase
