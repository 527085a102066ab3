package sensor

/** A motion sensor that reports while started. */
interface AccelerometerSensor {
    fun start()

    fun stop()
}
