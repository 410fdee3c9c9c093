package app.firebase

/**
 * Firebase's executors registrar, the owner of its thread checks (background, blocking, not main).
 * The checks read only the current thread.
 */
class FirebaseThreads
