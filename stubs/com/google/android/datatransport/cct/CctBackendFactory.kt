// Stand-in for the data transport's CCT backend factory.
package com.google.android.datatransport.cct

/**
 * No create method here, unlike the data transport library's CctBackendFactory, which builds the
 * CCT backend from a creation context.
 */
open class CctBackendFactory
