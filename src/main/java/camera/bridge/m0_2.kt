package camera.bridge

/** The catch action: the failure is emitted downstream as the flow's last value. */
class m0_2 {
    suspend fun d(collector: x8.h_2, cause: Throwable) = collector.emit(cause)
}
