package camera.bridge

/** The catch action: the failure is emitted downstream as the flow's last value. */
class EmitFailureAction {
    suspend operator fun invoke(collector: x8.h_2, cause: Throwable) = collector.emit(cause)
}
