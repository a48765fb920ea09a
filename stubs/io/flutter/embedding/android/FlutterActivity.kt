// Stand-in for Flutter's host activity: owns the messenger and hands it to configureFlutterEngine in onCreate.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle

open class FlutterActivity : Activity() {
    val messenger = m7.f_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the messenger is handed over, unlike Flutter's FlutterActivity, which builds a
        // FlutterEngine and passes that engine instead.
        configureFlutterEngine(messenger)
    }

    open fun configureFlutterEngine(messenger: m7.f_2) {}
}
