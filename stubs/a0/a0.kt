// Stand-ins for Tink's error helper (q_2) and CameraX's encoder setup retry (a_2).
package a0

import java.security.GeneralSecurityException

object q_2 {
    fun s(key: Any?, message: String) {
        throw GeneralSecurityException(message + key)
    }
}

/** Case 29: runs the encoder setup again for the setup handler's session. */
class a_2(private val handler: Any?, case: Int) : Runnable {
    override fun run() {
        val setup = handler as app.handlers.MultiTaskHandler
        (setup.secondary as z0.e0_2).a(setup.primary as a5.k9)
    }
}
