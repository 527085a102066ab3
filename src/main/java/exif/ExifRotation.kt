package exif

import android.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

/** The clockwise rotation in degrees that an image's EXIF orientation asks for: 0, 90, 180 or 270. */
object ExifRotation {
    fun fromBytes(bytes: ByteArray): Int = fromStream(ByteArrayInputStream(bytes))

    fun fromFile(file: File): Int = file.inputStream().use { fromStream(it) }

    // An image without readable EXIF needs no rotation.
    private fun fromStream(input: InputStream): Int = try {
        when (ExifInterface(input).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        0
    }
}
