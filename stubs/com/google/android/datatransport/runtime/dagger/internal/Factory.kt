// Stand-in for the Dagger Factory that Google's transport runtime bundles
// (com.google.android.datatransport, not a served library): makes one kind of object on request.
package com.google.android.datatransport.runtime.dagger.internal

/**
 * This is not generic, unlike Dagger's Factory<T>, so get() returns Any?.
 */
interface Factory {
    fun get(): Any?
}
