package registry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlin.math.max
import kotlin.math.min

/** Writes the image at a path, resized and rotated, to a stream in one format. */
interface FormatHandler {
    /**
     * The image shrinks (never grows) as far as its sides stay at least width × height, and
     * further where its rotated sides would pass maxWidth × maxHeight; it is then turned by degree
     * clockwise and encoded at quality (0-100).
     */
    fun compress(
        context: Context,
        path: String,
        os: OutputStream,
        width: Int,
        height: Int,
        quality: Int,
        degree: Int,
        keepExif: Boolean,
        maxWidth: Int,
        maxHeight: Int,
    )
}

/** The handlers by format code, the ordinal of Bitmap.CompressFormat: JPEG 0, PNG 1, WEBP 2. */
object FormatRegistry {
    private val handlers = listOf(Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.PNG, Bitmap.CompressFormat.WEBP)
        .associate { it.ordinal to BitmapFormatHandler(it) }

    fun findHandler(format: Int): FormatHandler? = handlers[format]
}

class BitmapFormatHandler(private val format: Bitmap.CompressFormat) : FormatHandler {
    override fun compress(
        context: Context,
        path: String,
        os: OutputStream,
        width: Int,
        height: Int,
        quality: Int,
        degree: Int,
        keepExif: Boolean,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        val bytes = File(path).readBytes()
        val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode $path")
        val sideways = degree % 180 != 0
        val outWidth = if (sideways) source.height else source.width
        val outHeight = if (sideways) source.width else source.height
        var scale = min(1f, max(width.toFloat() / source.width, height.toFloat() / source.height))
        scale = min(scale, min(maxWidth.toFloat() / outWidth, maxHeight.toFloat() / outHeight))
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postRotate(degree.toFloat())
        }
        val bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val encoded = ByteArrayOutputStream().also { bitmap.compress(format, quality, it) }.toByteArray()
        os.write(if (keepExif && format == Bitmap.CompressFormat.JPEG) withExifOf(context, path, encoded) else encoded)
    }

    // Copies the source's descriptive EXIF tags into the new JPEG; its pixels are already upright,
    // so the orientation is not copied.
    private fun withExifOf(context: Context, path: String, jpeg: ByteArray): ByteArray {
        val source = ExifInterface(path)
        val file = File.createTempFile("compress", ".jpg", context.cacheDir)
        try {
            file.writeBytes(jpeg)
            val target = ExifInterface(file.path)
            for (tag in KEPT_TAGS) source.getAttribute(tag)?.let { target.setAttribute(tag, it) }
            target.saveAttributes()
            return file.readBytes()
        } finally {
            file.delete()
        }
    }

    private companion object {
        val KEPT_TAGS = listOf(
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
        )
    }
}
