/*
 * Runs on the loader's executor. It builds the default emoji config from the context, reaches its
 * metadata loader through reflection, starts the loader and forwards the result to the caller's
 * callback. Every path ends the executor: the wrapping callback shuts it down after success or
 * failure, and any throw during setup reports failure and shuts it down as well.
 */
package B7

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor
import w6.h_2 as ContextSource

/**
 * A task over [a], [b] and [c], of the lambda group [kind] picks from. The one kind used, 8, is
 * emoji2's background load of the default emoji font (EmojiCompatInitializer's loader): [a] gives
 * the context, [b] is the callback and [c] the executor, shut down once the load ends either way.
 */
class h_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val callback = b as EmojiCompat.MetadataRepoLoaderCallback
        val executor = c as ThreadPoolExecutor
        try {
            // create returns null when no emoji font provider is found, and the elvis turns that
            // into a failure that the catch below reports.
            val config = DefaultEmojiCompatConfig.create((a as ContextSource).a() as Context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            config.setLoadingExecutor(executor)
            // The config's loader is protected in emoji2, where the loader it stands for reads it
            // from the same package.
            val getLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
            // getDeclaredMethod finds the method on Config itself, and setAccessible lets it be
            // called from outside emoji2's package.
            getLoader.isAccessible = true
            val loader = getLoader.invoke(config) as EmojiCompat.MetadataRepoLoader
            loader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    // The finally runs shutdown even when the callback throws, so the executor
                    // always ends.
                    try {
                        callback.onLoaded(metadataRepo)
                    } finally {
                        executor.shutdown()
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    try {
                        callback.onFailed(throwable)
                    } finally {
                        executor.shutdown()
                    }
                }
            })
        } catch (t: Throwable) {
            callback.onFailed(t)
            executor.shutdown()
        }
    }
}
