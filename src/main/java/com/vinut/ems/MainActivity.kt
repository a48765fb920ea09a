/*
 * The entry activity. When the Flutter engine is configured, it registers a CallbackDispatcher
 * built with case 0 as the handler for the app_info channel.
 */
package com.vinut.ems

import camera.bridge.CallbackDispatcher
import io.flutter.embedding.android.FlutterActivity

/** The program's start: answers the app-info channel through CallbackDispatcher. */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(messenger: m7.f_2) = messenger.setHandler(CHANNEL, CallbackDispatcher(this, 0))

    companion object {
        const val CHANNEL = "app_info"
    }
}
