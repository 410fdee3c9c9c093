package app.credentials

import java.util.concurrent.Executor

/** The executor Credential Manager's getCredential hands the provider: it runs the callback at once. */
fun CallbackExecutor(): Executor = Executor { it.run() }
