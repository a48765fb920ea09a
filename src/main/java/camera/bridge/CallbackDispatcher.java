/*
 * Routes callbacks from many single-method callback interfaces to one wrapped target object, with
 * caseId choosing the branch in the methods that switch on it. Each method casts target to the
 * type its branch expects, so a wrong target and case pair fails with ClassCastException only when
 * that callback fires. The paths cover image reader arrivals, future completers for job
 * completion, camera shutdown and repository deinit, message-channel replies turned into result
 * objects, location task outcomes, and a versionCode method call. attachCompleter case 2 builds a
 * nested CallbackDispatcher with case 8, and g case 10 reads the target of a nested dispatcher, so
 * one dispatcher can feed another.
 */
package camera.bridge;

import a5.u7_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import c0.c0_2;
import c0.f2_2;
import c0.h1_2;
import c0.j1_2;
import c0.v1_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.vinut.ems.MainActivity;

import h0.e_2;

import i0.b1_2;
import i0.i0_2;
import i0.q1_2;
import i0.r1_2;
import i0.s0_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

import l7.r_2;

import org.json.JSONException;
import org.json.JSONObject;

import y4.aa;

// One class for many callback interfaces; caseId picks the behaviour for the wrapped target.
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver<Object>, q1_2, Function<Object, Object>, m7.c_2, f5.f_2, f5.h_2, f5.g, h1_2, m7.m_2, m7.b_2 {

    /**
     * Read only by a, b, g and attachCompleter; apply, c, e, onComplete, onFailure and s ignore
     * it, so any value works for those.
     */
    public final int caseId;
    /**
     * Never checked for null or type here; each callback casts it on every call, so the caller
     * must pair it with a caseId whose branch expects that type.
     */
    public final Object target;

    /**
     * Stores both values without validation; attachCompleter, for example, builds new
     * CallbackDispatcher(repo, 8) so that its completer lands in the repository.
     */
    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Case 13 ignores value entirely and calls owner.h(owner.f); every other caseId forwards the
     * value to l3.f_2.b, so there it must be a Location or null.
     */
    @Override
    public void a(Object value) {
        switch (caseId) {
            case 13:
                n3.g owner = ((n3.g) target);
                c5.d result = (c5.d) value;
                owner.h(owner.f);
                break;
            default:
                ((l3.f_2) target).b((Location) value);
                break;
        }
    }

    /**
     * Casts the input to Long before delegating, so any non-Long input throws ClassCastException;
     * caseId plays no part.
     */
    @Override
    public Object apply(Object originalValue) {
        return ((g1.y_2) target).o((Long) originalValue);
    }

    @Override
    public void b(r1_2 reader) {
        switch (caseId) {
            case 3:
                v1_2 owner = ((v1_2) target);
                // Only the counter increment is held under owner.j, so owner.e runs with the lock
                // already released.
                synchronized (owner.j) {
                    owner.l++;
                }
                owner.e(reader);
                break;
            case 7:
                a4.j_2 owner2 = ((a4.j_2) target);
                try {
                    // acquireLatestImage can return null when nothing is queued or throw
                    // IllegalStateException; both failure paths report to the current request
                    // through owner2.l, differing only in the cause passed to j1_2.
                    c0.q1_2 image = reader.acquireLatestImage();
                    a5.w_2.a("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = " + (owner2.j == null ? null : Integer.valueOf(owner2.j.a)) + ", image.isNull = " + (image == null));
                    if (image != null) {
                        owner2.j(image);
                    } else if (owner2.j != null) {
                        int requestId = owner2.j.a;
                        j1_2 cause = new j1_2("Failed to acquire latest image", 2, null);
                        owner2.l(new e_2(requestId, cause));
                    }
                } catch (IllegalStateException illegalStateException) {
                    // A throw with no current request is swallowed without logging.
                    if (owner2.j != null) {
                        int requestId2 = owner2.j.a;
                        j1_2 cause2 = new j1_2("Failed to acquire latest image", 2, illegalStateException);
                        owner2.l(new e_2(requestId2, cause2));
                    }
                }
                break;
            // A null reader throws. A null image is ignored, and a failed acquire is logged only
            // when a5.w_2.f() is true.
            default:
                LatestImageHolder imageHolder = ((LatestImageHolder) target);
                try {
                    c0.q1_2 latestImage = reader.acquireLatestImage();
                    if (latestImage != null) {
                        // A non-null image is handed straight to latestImage.d; nothing here
                        // closes it, so that holder takes it over.
                        imageHolder.latestImage.d(latestImage);
                        break;
                    }
                } catch (IllegalStateException e) {
                    // When a5.w_2.f() is false the exception is dropped silently and the switch
                    // still exits normally.
                    if (a5.w_2.f()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void c() {
        // The null check on owner.d only logs a warning; owner.c() runs in both cases, inside the
        // owner.b lock.
        o0.h_2 owner = (o0.h_2) target;
        synchronized (owner.b) {
            if (owner.d == null) {
                a5.w_2.k("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            owner.c();
        }
    }

    @Override
    public void e(Object obj, l7.l_2 reply) {
        r7.c_2 owner = (r7.c_2) target;
        // obj must be a List whose first element is a Long; otherwise a ClassCastException is
        // thrown before the try, and no reply is sent.
        long identifier = ((Long) ((List<?>) obj).get(0)).longValue();
        List wrapped = null;
        try {
            owner.a.c.a(identifier, new r7.b_2(owner));
            wrapped = aa.b(null);
        } catch (Throwable error) {
            if (error instanceof r7.s_2) {
                r7.s_2 pigeonError = (r7.s_2) error;
                wrapped = CollectionsKt.listOf(new Object[]{pigeonError.j, pigeonError.k, pigeonError.l});
            } else {
                // For example, an IllegalArgumentException with message x yields the list
                // IllegalArgumentException, java.lang.IllegalArgumentException: x, and a Cause:
                // null, Stacktrace: string holding the full trace.
                wrapped = CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)});
            }
        }
        reply.g(wrapped);
    }

    @Override
    public void g(Object obj) {
        switch (caseId) {
            case 10:
                CallbackDispatcher owner = (CallbackDispatcher) target;
                boolean handled = false;
                // A null reply, or JSON whose handled entry is missing or not boolean, leaves
                // handled false; only the JSONException path logs.
                if (obj != null) {
                    try {
                        handled = ((JSONObject) obj).getBoolean("handled");
                    } catch (JSONException jsonException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + jsonException);
                    }
                }
                ((b7.i0_2) owner.target).c(handled);
                break;
            case 19:
                // The identifier is read only for the log messages; no result is delivered
                // anywhere in this case.
                long identifier = ((r7.d0_2) target).j;
                if (obj instanceof List) {
                    List list = (List) obj;
                    // An error reply must hold at least three elements, since get(2) is read; a
                    // list of one element or fewer logs nothing.
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        new y7.f_2(error);
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                        break;
                    }
                } else {
                    // Any non-list reply, including null, is treated as a broken channel and
                    // logged with the same message.
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                            "");
                    new y7.f_2(error);
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                }
                break;
            // Cases 21 through 28 and default share one shape: a list longer than one element
            // becomes a y7.f_2 failure built from its first three strings, a shorter list becomes
            // Unit success, and a non-list becomes a channel-error failure; each is wrapped in
            // y7.g and passed to owner.g.
            case 21:
                r7.a0_2 owner3 = (r7.a0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    // For example, a reply of an empty list or a single null succeeds with Unit,
                    // while code, message, details becomes a failure carrying those three strings.
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner3.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner3.g(result);
                        break;
                    }
                } else {
                    // The details string is empty here, unlike list errors, where all three fields
                    // come from the reply.
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner3.g(result);
                    break;
                }
            case 22:
                // Identical to case 21 except that the target is an r7.b0_2 and the channel name
                // differs.
                r7.b0_2 owner4 = (r7.b0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner4.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner4.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner4.g(result);
                    break;
                }
            case 23:
                r7.a0_2 owner5 = (r7.a0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner5.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner5.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner5.g(result);
                    break;
                }
            case 24:
                // Same shape again; only the owner type and the channel named in the fallback
                // error change between cases.
                r7.b0_2 owner6 = (r7.b0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner6.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner6.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner6.g(result);
                    break;
                }
            case 25:
                r7.b0_2 owner7 = (r7.b0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner7.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner7.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner7.g(result);
                    break;
                }
            case 26:
                r7.b0_2 owner8 = (r7.b0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner8.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner8.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner8.g(result);
                    break;
                }
            case 27:
                // Case 27 uses an r7.a0_2 owner like cases 21 and 23.
                r7.a0_2 owner9 = (r7.a0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner9.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner9.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner9.g(result);
                    break;
                }
            case 28:
                r7.b0_2 owner10 = (r7.b0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner10.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner10.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraInfo.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner10.g(result);
                    break;
                }
            default:
                // Any caseId not matched above lands here, so the target must be an r7.a0_2 even
                // for case numbers meant for other methods.
                r7.a0_2 owner11 = (r7.a0_2) target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        r7.s_2 error = new r7.s_2((String) list.get(0),
                                (String) list.get(1), (String) list.get(2));
                        y7.f_2 failure = new y7.f_2(error);
                        y7.g result = new y7.g(failure);
                        owner11.g(result);
                        break;
                    } else {
                        Unit unit = Unit.INSTANCE;
                        y7.g result = new y7.g(unit);
                        owner11.g(result);
                        break;
                    }
                } else {
                    r7.s_2 error = new r7.s_2("channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraIntegerRange.pigeon_newInstance'.",
                            "");
                    y7.f_2 failure = new y7.f_2(error);
                    y7.g result = new y7.g(failure);
                    owner11.g(result);
                    break;
                }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Each case arranges for the completer to be completed later and returns a label string
        // used to describe the future.
        switch (caseId) {
            case 0:
                Job job = (Job) target;
                // The job's completion handler, d9.b_2, gets the completer, so the future settles
                // only once the job finishes.
                job.invokeOnCompletion(new d9.b_2(completer, 1));
                return "Job.asListenableFuture";
            case 2:
                c0_2 owner = (c0_2) target;
                // Shutdown runs in order: owner.n.f(), then the orientation tracker is reset if it
                // was ever created, then every camera is released, and only after that release
                // future settles does c0.d complete the completer on owner.d_2.
                owner.n.f();
                if (owner.o.a()) {
                    f2_2 orientationTracker = (f2_2) owner.o.getValue();
                    synchronized (orientationTracker.a) {
                        orientationTracker.b.disable();
                        orientationTracker.c.clear();
                        // Under the tracker's lock, the listener is disabled, its collection
                        // cleared and d reset to -1, so no stale value survives into a later
                        // start.
                        orientationTracker.d = -1;
                    }
                }
                s0_2 repo = owner.a;
                ListenableFuture<?> releaseFuture;
                synchronized (repo.a) {
                    // With no registered cameras, an in-flight deinit future is reused, or
                    // n0.j_2.l is used when there is none, so a second shutdown waits on the same
                    // release.
                    if (repo.b.isEmpty()) {
                        ListenableFuture<?> pending = repo.d;
                        if (pending == null) {
                            pending = n0.j_2.l;
                        }
                        releaseFuture = pending;
                    } else {
                        ListenableFuture<?> pending = repo.d;
                        if (pending == null) {
                            // getFuture calls attachCompleter with case 8 synchronously, which
                            // locks repo.a again; Java monitors are reentrant, so storing the
                            // completer in repo.e works while this lock is held.
                            pending = CallbackToFutureAdapter.getFuture(new CallbackDispatcher(repo, 8));
                            repo.d = pending;
                        }
                        // The cameras move into repo.c before release starts; each one's release
                        // listener, c0.d with 29, runs on u7_2.a(), and the map is cleared so no
                        // later call releases them again.
                        repo.c.addAll(repo.b.values());
                        for (i0_2 camera : repo.b.values()) {
                            ListenableFuture<?> release = camera.release();
                            c0.d releaseCallback = new c0.d(29, repo, camera);
                            release.addListener(releaseCallback, u7_2.a());
                        }
                        repo.b.clear();
                        releaseFuture = pending;
                    }
                }
                c0.d shutdownCallback = new c0.d(1, owner, completer);
                releaseFuture.addListener(shutdownCallback, owner.d_2);
                return "CameraX shutdownInternal";
            case 5:
                ((AtomicReference) target).set(completer);
                return "mReleasedFuture";
            case 8:
                s0_2 owner2 = (s0_2) target;
                synchronized (owner2.a) {
                    // Set under repo.a, the same lock shutdown holds, so the stored completer and
                    // the repository maps are changed under one lock.
                    owner2.e = completer;
                }
                return "CameraRepository-deinit";
            default:
                a4.d definition = (a4.d) target;
                // The fetch runs on the u7_2.d() executor; the label combines the definition's
                // toString with the uptime in milliseconds, for example X [fetch@12345].
                u7_2.d().execute(new b1_2(3, definition, completer));
                return definition + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    @Override
    public void onComplete(f5.k_2 task) {
        n3.b_2 owner = (n3.b_2) target;
        r_2 result = owner.a;
        // An unsuccessful task reports locationServicesDisabled through result.a, with its name
        // and a() as the two values and null as the third.
        if (!task.f()) {
            m3.b_2 disabled = m3.b_2.locationServicesDisabled;
            result.a(
                    disabled.toString(),
                    disabled.a(),
                    null);
            return;
        }
        c5.d response = (c5.d) task.e();
        if (response != null) {
            c5.f_2 states = response.a.k;
            boolean enabled = false;
            // Either flag being true yields true; states null counts as false, so for example j
            // false and k true reports true, and null states reports false.
            boolean primaryEnabled = states != null && states.j;
            boolean secondaryEnabled = states != null && states.k;
            if (primaryEnabled || secondaryEnabled) {
                enabled = true;
            }
            result.d(enabled);
            return;
        }
        // A successful task with a null response is reported as disabled, the same as a failed
        // task.
        m3.b_2 disabled = m3.b_2.locationServicesDisabled;
        result.a(
                disabled.toString(),
                disabled.a(),
                null);
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception's details are neither logged nor passed on; the owner only gets
        // errorWhileAcquiringPosition.
        l3.f_2 owner = ((l3.f_2) target);
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        owner.a(m3.b_2.errorWhileAcquiringPosition);
    }

    @Override
    public void s(l7.l_2 call, r_2 result) {
        MainActivity activity = (MainActivity) target;
        // call.k must be non-null or equals throws NullPointerException; any other method name
        // gets result.b().
        if (!((String) call.k).equals("versionCode")) {
            result.b();
            return;
        } else {
            try {
                // call.l must hold the package name to look up; flags 0 requests no extra package
                // data.
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo((String) call.l, 0);
                // From API 28 getLongVersionCode also carries versionCodeMajor in its upper 32
                // bits; older devices read the int versionCode, widened to Long.
                result.d(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.valueOf(packageInfo.getLongVersionCode()) : Long.valueOf(packageInfo.versionCode));
                return;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package answers with null rather than an error, so callers must treat
                // null as not installed.
                result.d(null);
                return;
            }
        }
    }
}
