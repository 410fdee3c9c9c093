// Stand-in for the Play Integrity provider of Firebase App Check
// (com.google.firebase:firebase-appcheck-playintegrity), a device attestation service.
package com.google.firebase.appcheck.playintegrity.internal

import com.google.firebase.appcheck.AppCheckProvider

class PlayIntegrityAppCheckProvider : AppCheckProvider
