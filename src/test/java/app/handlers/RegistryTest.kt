/*
 * Covers MultiTaskHandler in its registry and builder roles. These are backend factories named in
 * the manifest or in a given map, a keyset preference editor, and primitive constructors keyed by
 * a class pair. It also covers a copy made from a builder, a state reset, and a provider and
 * factory. The backend map is built once and kept in secondary; a class that fails to load or
 * build gives null and a log entry.
 */
package app.handlers

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.android.datatransport.cct.CctBackendFactory
import com.vinut.ems.Answer
import java.security.GeneralSecurityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import x5.b0_2
import x5.z_2

/**
 * Has only a constructor taking an argument, so building it reflectively without arguments fails.
 */
class NoDefaultConstructor(unused: Int) : CctBackendFactory()

@RunWith(RobolectricTestRunner::class)
class RegistryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backendsComeFromTheManifestOnce() {
        val registry = MultiTaskHandler(context)
        assertEquals(CctBackendFactory::class.java, registry.createBackend("cct")!!.javaClass)
        val backends = registry.secondary
        // The manifest names a single backend, cct.
        assertEquals(mapOf("cct" to CctBackendFactory::class.java.name), backends)
        assertNull(registry.createBackend("legacy"))
        assertNull(registry.createBackend(null))
        // The same map instance comes back, so it is built once and kept.
        assertSame(backends, registry.secondary)
    }

    @Test
    fun backendClassesThatCannotBeLoadedOrBuiltGiveNull() {
        // One name points at no class, the other at a class without a no-argument constructor.
        val names = mapOf("missing" to "no.such.Backend", "unbuildable" to NoDefaultConstructor::class.java.name)
        val registry = MultiTaskHandler(1, context, names)
        assertNull(registry.createBackend("missing"))
        assertNull(registry.createBackend("unbuildable"))
        // Each failure logs once under BackendRegistry.
        assertEquals(2, ShadowLog.getLogsForTag("BackendRegistry").size)
    }

    @Test
    fun keysetWriterEditsTheNamedOrDefaultPreferences() {
        (MultiTaskHandler(context, "keyset", "keys").primary as android.content.SharedPreferences.Editor).putString("keyset", "a").apply()
        (MultiTaskHandler(context, "keyset", null).primary as android.content.SharedPreferences.Editor).putString("keyset", "b").apply()
        // A named file receives "a"; a null file name falls back to the default preferences, which
        // receive "b".
        assertEquals("a", context.getSharedPreferences("keys", 0).getString("keyset", null))
        assertEquals("b", PreferenceManager.getDefaultSharedPreferences(context).getString("keyset", null))
        // A null keyset name is rejected by the constructor with this message.
        assertEquals("keysetName cannot be null", assertThrows(IllegalArgumentException::class.java) { MultiTaskHandler(context, null, "keys") }.message)
    }

    @Test
    fun primitiveConstructorsRegisterOncePerKey() {
        val registry = MultiTaskHandler()
        val constructor = z_2(String::class.java, Int::class.java)
        registry.registerPrimitiveConstructor(constructor)
        registry.registerPrimitiveConstructor(constructor)
        // Registering the same constructor twice is allowed; a different constructor for the same
        // class pair throws GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) { registry.registerPrimitiveConstructor(z_2(String::class.java, Int::class.java)) }
        // Keys are b0_2 pairs compared by value, so a freshly built pair finds the entry.
        assertEquals(mapOf(b0_2(String::class.java, Int::class.java) to constructor), registry.primary)
        // A null constructor throws NullPointerException.
        assertThrows(NullPointerException::class.java) { registry.registerPrimitiveConstructor(null) }
    }

    @Test
    fun registryFromABuilderKeepsItsOwnMaps() {
        val builder = x5.c0_2()
        builder.a["key"] = "constructor"
        val registry = MultiTaskHandler(builder)
        builder.a.clear()
        builder.b["key"] = "wrapper"
        // The registry copied the maps when it was built: clearing a and filling b afterwards
        // leave it unchanged.
        assertEquals(listOf(mapOf("key" to "constructor"), emptyMap<Any, Any>()), listOf(registry.primary, registry.secondary))
    }

    @Test
    fun resetStateClearsTheAnswerAndPassesTheValueOn() {
        val state = b7.i0_2()
        state.c(true)
        val answer = Answer()
        MultiTaskHandler(0, state, n3.b_2(answer)).resetState("reset")
        assertFalse(state.a)
        assertNull(state.b)
        // resetState clears a and b and forwards the value to the answer.
        assertEquals(listOf("reset"), answer.answers)
    }

    @Test
    fun providerAndFactoryBuildTheirObjects() {
        val store = p5.n_2()
        // Kind 0 with f6.a_2 and w.m3_2 yields a w3.e_2 built from the same context and store.
        val runtime = MultiTaskHandler(0, f6.a_2(context), w.m3_2(store)).get() as w3.e_2
        assertSame(context, runtime.context)
        assertSame(store, runtime.store)
        val handler = MultiTaskHandler.create()
        assertEquals(16, handler.kind)
        // create gives kind 16, with an a4.j_2 as primary and an a5.k9 as secondary.
        assertTrue(handler.primary is a4.j_2 && handler.secondary is a5.k9)
    }
}
