package camera.bridge

/** Keeps the newest image from the reader in c. */
class z0_2 {
    @JvmField val c = m8.m_2()
}
