// Stand-in for the data transport's discovery service, which only carries the backends' manifest meta-data.
package com.google.android.datatransport.runtime.backends

import android.app.Service
import android.content.Intent

class TransportBackendDiscovery : Service() {
    override fun onBind(intent: Intent?) = null
}
