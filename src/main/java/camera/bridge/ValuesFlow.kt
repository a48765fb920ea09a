package camera.bridge

/** A flow of the given values. */
class ValuesFlow(private val values: List<Any?>) : x8.g {
    override suspend fun n(collector: x8.h_2) {
        for (value in values) {
            collector.emit(value)
        }
    }
}
