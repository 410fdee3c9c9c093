/*
 * A migration producer that ignores the Context and supplies no migrations.
 */
package datastore

import android.content.Context

val NoOpContextHandler: (Context) -> List<Nothing> = { emptyList() }
