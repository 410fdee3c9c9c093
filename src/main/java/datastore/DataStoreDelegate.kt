package datastore

import android.content.Context
import kotlin.reflect.KProperty

class DataStoreDelegate(
  val name: String,
  val corruptionHandler: U8.h_2?,
  val produceMigrations: (Context) -> List<*>,
  val scope: W9.E_2
) {

  @Volatile
  var cachedStore: U8.h_2? = null
  val lock = Any()

  operator fun getValue(
    thisRef: Context,
    property: KProperty<*>
  ): U8.h_2 =
    cachedStore ?: synchronized(lock) {
      cachedStore
        ?: run {
          // The application context means the cached store holds no reference to the Context that
          // first read the property.
          val applicationContext = thisRef.applicationContext
          val corruption: a2.c_2? = this.corruptionHandler
          val migrations = produceMigrations(applicationContext)
          val file = E.j_2(16, applicationContext, this)
          val storage = c2.f_2(Ca.q_2.a, W.g0_2(file, 5))
          val handler: a2.c_2 = corruption ?: androidx.credentials.playservices.a_2(5)
          val initializers = listOf(a2.e_2(migrations, null))
          val delegate = a2.O_2(
              storage,
              initializers,
              handler,
              this.scope
          )
          cachedStore = U8.h_2(U8.h_2(delegate, 13), 13)
          cachedStore
        }
    }!!
}
