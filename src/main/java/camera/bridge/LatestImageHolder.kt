/*
 * Owns the slot where an image listener keeps the newest image it has received.
 */
package camera.bridge

/** Keeps the newest image from the reader in latestImage. */
class LatestImageHolder {
    @JvmField val latestImage = m8.m_2()
}
