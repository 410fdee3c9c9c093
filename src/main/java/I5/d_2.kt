/*
 * Each property reads and writes one field of a module version selection result, so a version
 * policy can record both versions it weighed and its choice.
 */
package I5

import com.google.android.gms.dynamite.DynamiteModule

/** The local version considered. */
var DynamiteModule.VersionPolicy.SelectionResult.a: Int
    get() = localVersion
    set(value) {
        localVersion = value
    }

/** The remote version considered. */
var DynamiteModule.VersionPolicy.SelectionResult.b: Int
    get() = remoteVersion
    set(value) {
        remoteVersion = value
    }

/** The choice: 0 none, -1 local, 1 remote. */
var DynamiteModule.VersionPolicy.SelectionResult.c: Int
    get() = selection
    set(value) {
        selection = value
    }
