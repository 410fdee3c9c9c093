/*
 * Gathers several unrelated platform hooks in one class: it returns the RemoteConfigManager
 * singleton, chooses between local and remote dynamite module versions, returns null from b,
 * checks a status in k and dispatches zza on kind. The companion keeps a timeout queue through
 * static fields of Ca.f_2. scheduleTimeout inserts a node into a linked list ordered by remaining
 * time and starts a watchdog thread on first use. awaitTimeout waits on Ca.f_2.i until the first
 * node expires, then unlinks and returns it. scheduleTimeout must run first, because awaitTimeout
 * dereferences the head with !!.
 */
package app.platform.compat

import androidx.lifecycle.ViewModelProvider
import D8.Q
import I5.a
import I5.b
import I5.c
import I5.d
import android.content.Context
import android.graphics.Path
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzqf
import com.google.firebase.perf.config.RemoteConfigManager
import java.util.concurrent.TimeUnit

/**
 * Only zza reads kind; the secondary constructors ignore their arguments and fix kind at 9 or 6.
 */
class PlatformFactory(val kind: Int) : D8.a_2, u9.a_2, com.google.android.gms.dynamite.DynamiteModule.VersionPolicy, Q5.f_2, Q5.D_2 {

    /**
     * checkNotNull throws IllegalStateException on a null singleton, so callers never receive
     * null.
     */
    override fun get(): RemoteConfigManager {
        val instance = RemoteConfigManager.getInstance()
        checkNotNull(instance)
        return instance
    }

    constructor(param: ViewModelProvider) : this(9)

    constructor(first: Int, second: Int) : this(6)

    /**
     * d is asked with true only when c returned 0. Example: local 3 and remote 5 give 1, local 5
     * and remote 5 give -1, and both 0 give 0.
     */
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    ): com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult {
        val result = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult()
        val localVersion = versions.c(context, moduleId)
        result.a = localVersion;
        val remoteVersion: Int
        if (localVersion != 0) {
            remoteVersion = versions.d(context, moduleId, false)
            result.b = remoteVersion
        } else {
            remoteVersion = versions.d(context, moduleId, true)
            result.b = remoteVersion
        }
        val local = result.a
        // 0: neither version present, -1: local is at least as new, 1: remote is newer
        result.c = if (local == 0 && remoteVersion == 0) 0 else if (local >= remoteVersion) -1 else 1
        return result
    }


    /**
     * Always returns null, whatever names are passed.
     */
    override fun b(
        preferenceName: String,
        attributePath: String
    ): String? {
        return null
    }

    /**
     * Accepts only when request equals 200; response and body are ignored.
     */
    override fun k(
        response: Q,
        request: Int,
        body: String
    ): Boolean {
        return request == 200
    }

    /**
     * Kinds 15 through 28 each select one call, and 26 converts its result to Int; every other
     * kind, including 9 and 6 from the secondary constructors, falls to zzng.zzad().
     */
    override fun zza(): Any = when (kind) {
        15 -> zzns.zza()
        16 -> zzpn.zzf()
        17 -> zzpn.zzh()
        18 -> zznr.zzd()
        19 -> zzpt.zzb()
        20 -> zzov.zzc()
        21 -> zzod.zzb()
        22 -> zznr.zzc()
        23 -> zzop.zza()
        24 -> zznm.zzb()
        25 -> zzqf.zza()
        26 -> zzng.zzk().toInt()
        27 -> zzng.zzbb()
        28 -> zzng.zzb()
        else -> zzng.zzad()
    }

    companion object {

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun scheduleTimeout(
            node: Ca.f_2,
            timeoutNanos: Long,
            hasDeadline: Boolean
        ) {
            val lock = Ca.f_2.h
            // The queue head is created lazily, and the watchdog thread is a daemon, so it does
            // not keep the process alive.
            if (Ca.f_2.l == null) {
                Ca.f_2.l = Ca.f_2()
                val watchdog = Ca.c_2("Okio Watchdog")
                watchdog.setDaemon(true)
                watchdog.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, g takes the earlier one. Example: now 100,
            // timeout 50 and c() 120 give min(50, 20) + 100 = 120. With neither, an AssertionError
            // is thrown.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = now + timeoutNanos
            } else if (hasDeadline) {
                node.g = node.c()
            } else {
                throw AssertionError()
            }
            // Remaining times are measured from the same now, so every comparison in the loop uses
            // one base.
            val remainingNanos: Long = node.g - now
            val head = Ca.f_2.l!!
            var prev: Ca.f_2 = head
            // Keep the queue sorted by time remaining
            while (true) {
                val next = prev.f
                // Equal remaining times step past existing nodes, so ties keep insertion order.
                if (next != null && remainingNanos >= next.g - now) {
                    prev = prev.f!!
                } else {
                    node.f = prev.f
                    prev.f = node
                    // Signals only when the node becomes first, since only then can the earliest
                    // wake-up move sooner.
                    if (prev === Ca.f_2.l) {
                        Ca.f_2.i.signal()
                    }
                    return
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): Ca.f_2? {
            // On an empty queue it waits j milliseconds and returns the head itself only if the
            // queue is still empty and at least k nanoseconds passed; otherwise it returns null.
            val head = Ca.f_2.l!!
            val first = head.f
            if (first == null) {
                val startNanos = System.nanoTime()
                Ca.f_2.i.await(Ca.f_2.j, TimeUnit.MILLISECONDS)
                return if (Ca.f_2.l!!.f == null && System.nanoTime() - startNanos >= Ca.f_2.k) Ca.f_2.l else null
            }
            // A positive wait means the first node has not expired, so the method sleeps that long
            // and returns null without removing it.
            val waitNanos = first.g - System.nanoTime()
            if (waitNanos > 0L) {
                Ca.f_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Once expired, the first node is unlinked, its link is cleared and e is set to 2
            // before it is returned.
            Ca.f_2.l!!.f = first.f
            first.f = null
            first.e = 2
            return first
        }
    }
}
