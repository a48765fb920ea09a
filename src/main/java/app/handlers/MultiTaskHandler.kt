/*
 * Runs one of many unrelated behaviours, chosen by the integer kind that each constructor passes
 * on. The two untyped slots, primary and secondary, are cast to whatever that kind needs. The
 * interface callbacks split by kind as follows: a and o handle video encoder futures (kind 17 for
 * release, any other kind for creation), and collect implements flow operators (kinds 10 to 14,
 * with every other kind going to a ValuesFlow). accept, s, g/onCancel, createBackend and
 * registerPrimitiveConstructor each read their own fixed slot layout. The slots have no lock of
 * their own; only the recorder lock and the location registry lock shown below guard shared work.
 */
package app.handlers

import a0.q_2
import a5.k9
import a5.u7_2
import a5.w_2
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.media.MediaFormat
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.preference.PreferenceManager
import android.util.Log
import android.view.Surface
import b7.i0_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.location.LocationRequest
import d2.r_2
import d2.u_2
import dev.fluttercommunity.plus.share.SharePlusPendingIntent
import f5.l_2
import g1.y_2
import h.o0_2
import i0.b1_2
import j4.j_2
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l8.p_2
import m7.m_2
import camera.bridge.EmitFailureAction
import camera.bridge.ValuesFlow
import p5.n_2
import r7.z0_2
import w.a0_2
import w.m3_2
import x5.b0_2
import x5.c0_2
import x5.z_2
import x8.r0_2
import y4.yf
import z0.e0_2
import z0.f0_2
import z0.g0_2
import z0.o_2
import z0.t0_2
import z0.u0_2
import z0.y0_2
import z4.d1_2

/**
 * Handler whose behaviour is selected by [kind]; [primary] and [secondary] hold the state that kind needs.
 */
class MultiTaskHandler(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : x3.b_2, m_2, j_2, m7.h_2, Flow<Any?>, n0.c_2 {

    /**
     * Kind 3 stores the keyset name in secondary and a preferences editor in primary. A null file
     * name selects the default shared preferences.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) : this(3, null, null) {
        // A null keyset name is reported through o5.d.m and then stops construction with
        // NullPointerException, before either slot is set.
        if (keysetName == null) {
            o5.d.m("keysetName cannot be null")
            throw NullPointerException()
        }
        // Slot layout for kind 3: secondary is the keyset name String, and primary is a
        // SharedPreferences.Editor, not the preferences themselves.
        secondary = keysetName
        val applicationContext = context.applicationContext
        // A null file name uses the default preferences; otherwise the named file is opened in
        // private mode. Both come from the application context.
        primary = if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
        }
    }

    /**
     * The argument order is swapped and flag is unused: second becomes primary and first becomes
     * secondary. For example, MultiTaskHandler(recorder, session, 17, false) yields primary =
     * session and secondary = recorder, which is the layout the kind 17 branches expect.
     */
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) : this(kind, second, first)

    /**
     * Kind 16 keeps the provider in primary and a fresh k9(2) in secondary, then calls yf.b().
     */
    constructor(provider: a4.j_2) : this(16, provider, k9(2)) {
        yf.b()
    }

    constructor(share: o0_2, manager: w6.b_2) : this(4, share, manager)

    /**
     * Kind 8 builds a channel with this name, keeps it in secondary and passes this handler to
     * channel.M. The event sink later lives in primary, set by g and cleared by onCancel.
     */
    constructor(messenger: m7.f_2) : this(8, null, null) {
        val channel = a4.d(messenger, "dev.steenbakker.mobile_scanner/scanner/event")
        secondary = channel
        channel.M(this)
    }

    /**
     * Kind 7 starts with two empty maps; registerPrimitiveConstructor writes into primary.
     */
    constructor() : this(7, HashMap<Any?, Any?>(), HashMap<Any?, Any?>())

    /**
     * The builder's maps are copied, so later registrations here do not change builder.a or
     * builder.b.
     */
    constructor(builder: c0_2) : this(
        7,
        HashMap<Any?, Any?>(builder.a),
        HashMap<Any?, Any?>(builder.b)
    )

    /**
     * Kind 1 leaves secondary null; createBackend uses that null as "metadata not read yet".
     */
    constructor(context: Context) : this(1, context, null)

    constructor(kind: Int) : this(kind, null, null)

    /**
     * Kind 5 stores the executor in primary and the listener in secondary.
     */
    constructor(executor: v.j_2, listener: v.n_2) : this(5, executor, listener)

    /**
     * Kind 13 is the flow branch of collect that wraps each collection with the transform.
     */
    constructor(upstream: Flow<Any?>, transform: p_2) : this(13, upstream, transform)

    override fun a(result: Any?) {
        when (kind) {
            17 -> {
                // In the kind 17 layout, primary is the k9 session and secondary is the recorder.
                val encoder = result as y_2?
                val recorder = secondary as g0_2
                w_2.a("Recorder", "VideoEncoder can be released: $encoder")
                if (encoder != null) {
                    val pendingRelease: Future<*>? = recorder.c0
                    // cancel(false) succeeds only if the pending future has not completed. Only
                    // then is the recorder's current encoder passed to g0_2.v, and only if it is
                    // the very object in result.
                    if (pendingRelease != null && pendingRelease.cancel(false)) {
                        val current = recorder.G
                        if (current != null && current === encoder) {
                            g0_2.v(current)
                        }
                    }
                    // These three steps run for any non-null encoder, whether or not the cancel
                    // succeeded.
                    recorder.g0 = primary as k9
                    recorder.G(null)
                    recorder.z(recorder.s())
                }
            }
            else -> {
                // In this layout secondary is the e0_2 setup callback and primary the k9 session.
                val encoder = result as y_2?
                w_2.a("Recorder", "VideoEncoder is created. $encoder")
                if (encoder != null) {
                    val setupCallback = secondary as e0_2
                    // Both conditions are handed to x1.d.g: the recorder's e0 must be this
                    // session, and no encoder may be assigned to it yet.
                    x1.d.g(null, setupCallback.g.e0 === (primary as k9))
                    x1.d.g(null, setupCallback.g.G == null)
                    val recorder = setupCallback.g
                    val session = primary as k9
                    // The encoder stored on the recorder is taken from session.e, not from the
                    // result argument.
                    val createdEncoder = session.e as y_2
                    recorder.G = createdEncoder
                    recorder.k.d(createdEncoder.g.c())
                    val format: MediaFormat = recorder.G.d
                    if (format.containsKey("bitrate")) {
                        format.getInteger("bitrate")
                    }
                    // The session's surface is passed on only in state READY; in any other state
                    // the recorder receives null.
                    val surface: Surface? = if (session.h != t0_2.READY) {
                        null
                    } else {
                        session.f
                    }
                    recorder.C = surface
                    recorder.G(surface)
                    // Attaches a kind 17 handler (primary session, secondary recorder) to
                    // n0.h_2.e(session.k) on executor recorder.d_2. Its a and o are the kind 17
                    // branches of this class.
                    n0.h_2.a(
                        n0.h_2.e(session.k),
                        MultiTaskHandler(recorder, session, 17, false),
                        recorder.d_2
                    )

                    // The decision is made under recorder.i, and the chosen call (N, L or l) runs
                    // only after the lock is released.
                    var recordingToStart: z0.g? = null
                    var recordingToFinalize: z0.g? = null
                    var keepPaused = false
                    var restartActive = false
                    var errorCode = 0
                    synchronized(recorder.i) {
                        when (recorder.l) {
                            f0_2.CONFIGURING -> recorder.H(f0_2.IDLING)
                            // With recorder.o null, a recorder whose b0 is INACTIVE takes the
                            // pending recording out and finalizes it with error code 4. Otherwise
                            // it starts the recording built by u(state). With recorder.o set,
                            // nothing is chosen.
                            f0_2.PENDING_RECORDING, f0_2.PENDING_PAUSED -> {
                                keepPaused = recorder.l == f0_2.PENDING_PAUSED
                                if (recorder.o == null) {
                                    if (recorder.b0 == u0_2.INACTIVE) {
                                        recordingToFinalize = recorder.p
                                        recorder.p = null
                                        recorder.C()
                                        errorCode = 4
                                    } else {
                                        recordingToStart = recorder.u(recorder.l)
                                    }
                                }
                            }
                            f0_2.IDLING, f0_2.RESETTING -> throw AssertionError(
                                "Incorrectly invoke onConfigured() in state " + recorder.l
                            )
                            // RECORDING and PAUSED restart the active recording, which must be
                            // persistent. PAUSED also pauses it again afterwards.
                            f0_2.RECORDING, f0_2.PAUSED -> {
                                keepPaused = recorder.l == f0_2.PAUSED
                                x1.d.g(
                                    "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                    recorder.s()
                                )
                                // restartActive wins over the other two outcomes, because the
                                // later if/else checks it first.
                                restartActive = true
                            }
                            f0_2.STOPPING -> throw AssertionError(
                                "Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface."
                            )
                            // In ERROR the callback only logs, so none of the three outcomes runs.
                            f0_2.ERROR -> w_2.b(
                                "Recorder",
                                "onConfigured() was invoked when the Recorder had encountered error"
                            )
                        }
                    }
                    if (restartActive) {
                        recorder.N(recorder.r, true)
                        recorder.G.m()
                        // When i0_3 is set, the active recording receives a y0_2 event built from
                        // its options and recorder.n(), and the flag is cleared so it is sent
                        // once.
                        if (recorder.i0_3) {
                            val activeRecording: z0.g = recorder.r
                            val options: o_2 = activeRecording.q
                            val status: z0.h_2 = recorder.n()
                            activeRecording.h(y0_2(options, status), true)
                            recorder.i0_3 = false
                        }
                        // A recorder that was PAUSED gets G.e() after the restart.
                        if (keepPaused) {
                            recorder.G.e()
                        }
                    } else if (recordingToStart != null) {
                        // keepPaused is true only when the state was PENDING_PAUSED.
                        recorder.L(recordingToStart, keepPaused)
                    } else if (recordingToFinalize != null) {
                        // errorCode is 4 here, set in the INACTIVE case above.
                        recorder.l(recordingToFinalize, errorCode)
                    }
                }
            }
        }
    }

    override fun accept(client: Any?, completion: Any?) {
        // Slot layout for accept: the client is the location client, completion is the task
        // source, primary is the listener holder and secondary the LocationRequest.
        val taskSource = completion as l_2?
        val locationClient = client as x4.h_2
        val listenerHolder = primary as c0.e_2
        val request = secondary as LocationRequest?
        val registration: h2.f_2 = listenerHolder.j()
        val listenerKey = registration.c as j4.g
        val features: Array<h4.c_2>? = locationClient.i()
        // The newer path is used only if the client lists the feature named
        // location_updates_with_callback at version 1 or higher. Null features, a missing entry or
        // version 0 all leave it false.
        var supportsCallback = false
        if (features != null) {
            var feature: h4.c_2? = null
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.j) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.a() >= 1L) {
                supportsCallback = true
            }
        }
        // The listener registry z is read and updated under its own lock, keyed by the
        // registration's key.
        synchronized(locationClient.z) {
            var previous = locationClient.z.get(listenerKey) as x4.g?
            val current: x4.g
            // Reuse happens only on the older path. On the newer path a new x4.g always replaces
            // the old one, and the old one goes into the update as the listener being replaced.
            if (previous != null && !supportsCallback) {
                // Reuse the existing listener and point it at the new registration.
                val holder: c0.e_2 = previous.c
                synchronized(holder) {
                    val oldRegistration = holder.l as h2.f_2
                    // The old registration's b and c are cleared only when it is a different
                    // object from the new one. Re-registering the same object leaves it intact.
                    if (oldRegistration !== registration) {
                        oldRegistration.b = null
                        oldRegistration.c = null
                        holder.l = registration
                    }
                }
                current = previous
                previous = null
            } else {
                current = x4.g(listenerHolder)
                locationClient.z.put(listenerKey, current)
            }
            if (supportsCallback) {
                val service: v4.a_2 = locationClient.q()
                // The tag joins key.b and the identity hash of key.a; for example b = "Cb" and
                // hash 4711 give "Cb@4711".
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val tag = "${listenerKey.b}@$identityHashCode"
                val update = x4.j_2(2, previous, current, null, tag)
                val callback = x4.e_2(null, taskSource)
                // The update, request and callback binder are written in this order and sent with
                // code 88. A parcel is read back in write order, so the sequence must not change.
                val parcel: Parcel = service.d()
                x4.b_2.b(parcel, update)
                x4.b_2.b(parcel, request)
                parcel.writeStrongBinder(callback)
                service.g(parcel, 88)
            } else {
                val service: v4.a_2 = locationClient.q()
                // The older path wraps the request with an expiry of Long.MAX_VALUE and writes
                // only the update, sent with code 59.
                val locationRequest = x4.l_2(request, null, false, false, false, false, Long.MAX_VALUE)
                val callback = x4.c_2(taskSource, current)
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val tag = "${listenerKey.b}@$identityHashCode"
                val update = x4.m_2(1, locationRequest, null, current, null, callback, tag)
                val parcel: Parcel = service.d()
                x4.b_2.b(parcel, update)
                service.g(parcel, 59)
            }
        }
    }

    // Reads the "backend:" entries of the service metadata once, then instantiates the backend class registered for the given name.
    fun createBackend(backendName: String?): CctBackendFactory? {
        // secondary caches the parsed map. After the first call it is a map, even an empty one, so
        // the metadata is read at most once.
        if (secondary == null) {
            val context = primary as Context
            var metadata: BaseBundle? = null
            try {
                val pm: PackageManager? = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val info: ServiceInfo? = pm.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (info != null) {
                        metadata = info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    }
                }
            } catch (_: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }

            // Any lookup failure above leaves metadata null, which yields an empty map, so every
            // later name returns null.
            val map: Map<String, String> = if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                Collections.emptyMap()
            } else {
                val result = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Key "backend:pkg.Impl" with value "a, ,b" maps a and b to pkg.Impl and skips
                    // the blank entry. A name listed under two keys keeps the key iterated last.
                    if (value is String && key.startsWith("backend:")) {
                        for (name in value.split(",")) {
                            val trimmed = name.trim()
                            if (trimmed.isNotEmpty()) {
                                result[trimmed] = key.substring("backend:".length)
                            }
                        }
                    }
                }
                result
            }
            secondary = map
        }

        // An unknown name returns null without loading any class.
        val className = (secondary as Map<*, *>)[backendName] as String? ?: return null
        return try {
            // The class needs a no-argument constructor. Each reflective failure caught below is
            // logged and turns into null.
            val clazz = Class.forName(className).asSubclass(CctBackendFactory::class.java)
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    fun resetState(value: String?) {
        // The state's a and b are cleared before the value goes to secondary's a.
        val state = primary as i0_2
        state.a = false
        state.b = null
        (secondary as n3.b_2).a(value)
    }

    fun onTypefaceResult(result: TypefaceResult) {
        val executor = secondary as m0.g
        val callback = primary as l7.w_2
        val status = result.status
        // Status 0 posts the typeface to the callback through d1_2. Any other status posts h2.m_2
        // with the status instead; both run on the executor, not on the caller's thread.
        if (status == 0) {
            val typeface: Typeface = result.typeface
            executor.execute(d1_2(5, callback, typeface))
            return
        }
        executor.execute(h2.m_2(callback, status))
    }

    fun postToMainThread(event: Map<*, *>?) {
        // A new main-looper Handler is made on each call; b1_2 gets this handler and the event.
        Handler(Looper.getMainLooper()).post(b1_2(24, this, event))
    }

    // Registers a primitive constructor under its key; an equal re-registration is ignored, a non-equal one is reported.
    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(r: z_2?) {
        // The registry is primary from the kind 7 constructors. Its key is built from r.a and r.b.
        val registry = primary as HashMap<Any?, Any?>
        if (r != null) {
            val key = b0_2(r.a, r.b)
            // An equal duplicate is a no-op. A non-equal one goes to q_2.s with the key, and the
            // stored entry is kept.
            if (registry.containsKey(key)) {
                val existing = registry[key] as z_2
                if (existing == r && r == existing) {
                    return
                }
                q_2.s(key, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ")
                return
            }
            registry[key] = r
            return
        }
        // A null constructor goes to z0_2.j and nothing is stored.
        z0_2.j("primitive constructor must be non-null")
    }

    override fun g(arguments: Any?, sink: m7.g?) {
        // The sink stays in primary until onCancel sets it back to null.
        primary = sink
    }

    override fun get(): Any? {
        // A new w3.e_2 is built on every call from the context in primary's j and the value from
        // secondary's get().
        val context = (primary as f6.a_2).j as Context
        val provided = (secondary as m3_2).get()
        return w3.e_2(context, provided as n_2)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 10 collects upstream first. On failure the action gets the error through
            // x8.g0_2.c before the rethrow. On normal completion action.d runs with a collector
            // wrapped in the current context, and k() is called in a finally.
            10 -> {
                val action = secondary as r_2
                try {
                    (primary as a4.h_2).collect(collector)
                } catch (e: Throwable) {
                    // The action sees the failure before it is rethrown.
                    x8.g0_2.c(r0_2(e), action, e)
                    throw e
                }
                val safeCollector = y8.r_2(collector, coroutineContext)
                try {
                    action.d(safeCollector, null)
                } finally {
                    safeCollector.k()
                }
            }
            // Kind 11 first lets the d2.o_2 emit into a wrapped collector, then collects the
            // secondary flow into the unwrapped collector, so its values come after those
            // emissions.
            11 -> {
                val safeCollector = y8.r_2(collector, coroutineContext)
                try {
                    (primary as d2.o_2).e(safeCollector)
                } finally {
                    safeCollector.k()
                }
                (secondary as Flow<*>).collect(collector)
            }
            12 -> {
                // x8.g0_2.f returns a failure or null; the action runs only for a non-null
                // failure.
                val failure = x8.g0_2.f(primary as MultiTaskHandler, collector)
                if (failure != null) {
                    (secondary as EmitFailureAction)(collector, failure)
                }
            }
            13 -> {
                // A new m8.m_2 is made per collect call, so separate collections share no such
                // state.
                val ref = m8.m_2()
                (primary as Flow<*>).collect(u7.o_2(ref, collector, secondary as p_2))
            }
            14 -> {
                val upstream = primary as MultiTaskHandler
                // The limiting collector is a fresh object per call, so the identity check below
                // tells this collection's abort apart from an abort of any other.
                val limited = a0_2(2, secondary as d2.p_2, collector)
                try {
                    upstream.collect(limited)
                } catch (e: y8.a_2) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.j !== limited) {
                        throw e
                    }
                    // If the coroutine has been cancelled meanwhile, this throws instead of ending
                    // normally.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                (primary as ValuesFlow).collect(a0_2(4, collector, secondary as u_2))
            }
        }
    }

    override fun o(t: Throwable) {
        when (kind) {
            17 -> {
                // The kind 17 error is only logged; no recorder state changes.
                w_2.a("Recorder", "Error in ReadyToReleaseFuture: $t")
                return
            }
            else -> {
                w_2.l("Recorder", "VideoEncoder Setup error: $t", t)
                val setupCallback = secondary as e0_2
                // e counts retries against the limit c. With c = 3, the first three failures
                // schedule retries (e goes to 1, 2, 3) and the fourth takes the error path.
                var attempts = setupCallback.e
                if (attempts < setupCallback.c) {
                    // Retry the setup after a delay.
                    attempts++
                    setupCallback.e = attempts
                    // The retry is scheduled after g0_2.y0 milliseconds, with the recorder
                    // executor d_2 passed alongside it. The scheduled future is stored in the
                    // callback's f.
                    val retry = a0.a_2(this, 29)
                    val executor: m0.k_2 = setupCallback.g.d_2
                    setupCallback.f = u7_2.d().schedule(
                        x6.k_2(3, executor, retry),
                        g0_2.y0.toLong(),
                        TimeUnit.MILLISECONDS
                    )
                } else {
                    val recorder = setupCallback.g
                    var pendingToHandle: z0.g? = null
                    synchronized(recorder.i) {
                        when (val state = recorder.l) {
                            f0_2.CONFIGURING, f0_2.PENDING_RECORDING, f0_2.PENDING_PAUSED -> {
                                // In CONFIGURING there is no pending recording to hand over. In
                                // the pending states it is taken under the lock and finalized
                                // with code 7 after the lock is released.
                                if (state != f0_2.CONFIGURING) {
                                    pendingToHandle = recorder.p
                                    recorder.p = null
                                }
                                // I(-1) and the move to ERROR happen in all three expected states.
                                recorder.I(-1)
                                recorder.H(f0_2.ERROR)
                            }
                            // These states throw AssertionError; ERROR is a no-op, so a second
                            // failure after ERROR changes nothing.
                            f0_2.IDLING, f0_2.RECORDING, f0_2.PAUSED, f0_2.STOPPING, f0_2.RESETTING -> throw AssertionError(
                                "Encountered encoder setup error while in unexpected state " + recorder.l + ": " + t
                            )
                            f0_2.ERROR -> {}
                        }
                    }
                    if (pendingToHandle != null) {
                        // The taken pending recording is finalized with code 7 outside the lock,
                        // which keeps recorder.l out of the synchronized block.
                        recorder.l(pendingToHandle, 7)
                    }
                }
                return
            }
        }
    }

    override fun onCancel() {
        primary = null
    }

    override fun s(call: l7.l_2, result: l7.r_2) {
        val arguments = call.l
        // Arguments that are not a Map go to o5.d.m, and result is not stored.
        if (arguments is Map<*, *>) {
            val manager = secondary as w6.b_2
            val calledBack: AtomicBoolean = manager.k
            // If the flag was true it is cleared and no earlier result is touched. Otherwise any
            // earlier stored result gets d with the share/unavailable code before it is replaced.
            // Both paths clear SharePlusPendingIntent.a and store the new result.
            if (calledBack.compareAndSet(true, false)) {
                SharePlusPendingIntent.a = ""
                calledBack.set(false)
                manager.j = result
            } else {
                val previous = manager.j
                previous?.d("dev.fluttercommunity.plus/share/unavailable")
                SharePlusPendingIntent.a = ""
                calledBack.set(false)
                manager.j = result
            }
            // Only the method name "share" launches work via u8.b0_2.r with a u_2 task. Every
            // other name calls result.b() at once.
            if ((call.k as String) == "share") {
                val share = primary as o0_2
                val callback = n.a0_2(7, this, result)
                u8.b0_2.r(share.m, null, u_2(share, callback, arguments, null, 10), 3)
                return
            }
            result.b()
            return
        }
        o5.d.m("Map arguments expected")
    }

    companion object {
        @JvmStatic
        fun create(): MultiTaskHandler {
            // create() builds the kind 16 handler with a new a4.j_2 provider.
            return MultiTaskHandler(a4.j_2())
        }
    }
}
