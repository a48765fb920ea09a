// Stand-ins for Play services' location settings response (d), its result and the location settings states (f_2).
package c5

class d(@JvmField val a: SettingsResult)

class SettingsResult(@JvmField val k: f_2?)

/** j whether location is usable, k whether it is present. */
class f_2(@JvmField val j: Boolean, @JvmField val k: Boolean)
