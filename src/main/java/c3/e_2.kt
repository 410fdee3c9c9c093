package c3

/** The starter of offers (OffersLoader) under its shrunk name. */
typealias e_2 = loading.OffersLoader
