// Stand-in for the geolocator's error codes.
package m3

enum class b_2(private val description: String) {
    errorWhileAcquiringPosition("An error occurred while acquiring the device's position."),
    locationServicesDisabled("Location services are disabled on this device.");

    fun a() = description
}
