package app.miniapp.startup

/**
 * Device values read once per process by DeviceInfoTask; -1 until read.
 */
object DeviceCache {
    @JvmField
    var notchHeight: Int = -1

    @JvmField
    var benchmarkLevel: Int = -1
}
