package app.collection

import androidx.collection.MutableScatterSet

/** androidx.collection's MutableScatterSet, the set the focus pass collects its nodes in. */
typealias NodeSet = MutableScatterSet<Any>
