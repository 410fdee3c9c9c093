package app.auth

class StartupTask(private val owner: RatingAndPermissionStore) {
    suspend fun run(): Any? {
        val dataStore = owner.getDataStore(owner.context)
        // Applies DataStoreBlock(2, null) to the owner's data store and returns that call's
        // result.
        return M9.a_2.e0(dataStore, DataStoreBlock(2, null))
    }
}
