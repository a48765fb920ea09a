/*
 * Runs MainActivity through Robolectric's full setup, sends versionCode with the app's own package
 * name through the activity's messenger, and prints whichever result callback fires; nothing is
 * asserted.
 */
package com.vinut.ems

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts MainActivity and asks its channel for the app's own versionCode, as the Dart side would. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        // setup() runs onCreate, which hands messenger to configureFlutterEngine, so the channel
        // handler is in place before invoke.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.messenger.invoke(MainActivity.CHANNEL, "versionCode", activity.packageName, object : l7.r_2 {
            override fun d(value: Any?) = println("versionCode of ${activity.packageName}: $value")
            override fun a(code: String, message: String?, details: Any?) = println("error $code: $message")
            override fun b() = println("not implemented")
        })
    }
}
