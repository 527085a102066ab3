/*
 * Compresses an image described by positional MethodCall arguments on ReplyHandler's thread pool,
 * and sends either the encoded bytes or the output path through the inherited reply. It sends null
 * when no format handler matches or when compression throws. Each worker reads its argument list
 * and, if asked, reads the EXIF rotation from the source. For a quarter-turn angle it swaps width
 * and height, adds the angle to the requested rotation, and passes everything to the handler
 * chosen by FormatRegistry. The two paths differ only in argument positions and in whether output
 * goes to memory or to a file.
 */
package app.image

import android.content.Context
import config.DebugConfig
import exif.ExifRotation
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import log.LogUtil
import registry.FormatRegistry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageCompressor(private val call: MethodCall, result: MethodChannel.Result) : ReplyHandler(result) {
    private fun compressToBytes(context: Context) {
        // Positions here differ from compressToFile, which puts the output path at index 4 and
        // shifts the later arguments by one.
        val arguments = call.arguments as List<Any>
        //待压缩图片的路径
        val path = arguments[0] as String
        //待压缩图片的宽度
        var width = arguments[1] as Int
        //待压缩图片的高度
        var height = arguments[2] as Int
        //压缩质量
        val quality = arguments[3] as Int
        //图像旋转的角度
        val rotate = arguments[4] as Int
        //表示是否修正旋转
        val autoCorrectionAngle = arguments[5] as Boolean
        //目标图片的格式
        val format = FormatRegistry.findHandler(arguments[6] as Int)
        //是否保留元数据
        val keepExif = arguments[7] as Boolean
        //输出的最大宽度
        val maxWidth = arguments[8] as Int
        //输出的最大高度
        val maxHeight = arguments[9] as Int

        // An unknown format code ends here with a null reply, before the source file is read.
        if (format == null) {
            LogUtil.log("No support format.")
            reply(null)
            return
        }

        var degree = rotate
        if (autoCorrectionAngle) {
            // EXIF correction reads the whole source file into memory to find its orientation
            // angle.
            val bytes = File(path).readBytes()
            val angle = ExifRotation.fromBytes(bytes)
            if (angle == 90 || angle == 270) {
                // height.also { height = width } gives the old height to width while assigning the
                // old width to height, a swap with no temporary; e.g. 1080 by 1920 with angle 90
                // becomes 1920 by 1080.
                width =
                    height.also {
                        height = width
                    }
            }
            // The EXIF angle is added to the caller's rotation with no modulo, so rotate 90 on an
            // image tagged 270 gives 360.
            degree += angle
        }

        val os = ByteArrayOutputStream()
        try {
            format.compress(
                context,
                path,
                os,
                width,
                height,
                quality,
                degree,
                keepExif,
                maxWidth,
                maxHeight
            )
            // toByteArray copies out the buffered output only after compress returns without
            // throwing.
            reply(os.toByteArray())
        } catch (e: Exception) {
            // Any failure during encoding replies null, and the stack trace is printed only when
            // debug logging is on.
            if (DebugConfig.isLogEnabled()) e.printStackTrace()
            reply(null)
        } finally {
            os.close()
        }
    }

    private fun compressToFile(context: Context) {
        val arguments = call.arguments as List<Any>
        //待压缩图片的路径
        val path = arguments[0] as String
        //待压缩图片的宽度
        var width = arguments[1] as Int
        //待压缩图片的高度
        var height = arguments[2] as Int
        //压缩质量
        val quality = arguments[3] as Int
        //输出文件的路径
        val outFile = arguments[4] as String
        //图像旋转的角度
        val rotate = arguments[5] as Int
        //表示是否修正旋转
        val autoRotate = arguments[6] as Boolean
        // Here the angle is read from the file before the format is checked, so it is read even
        // for an unsupported format; it is 0 when auto-rotate is off.
        val exifDegree = if (autoRotate) ExifRotation.fromFile(File(path)) else 0
        //目标图片的格式
        val format = FormatRegistry.findHandler(arguments[7] as Int)
        //是否保留元数据
        val keepExif = arguments[8] as Boolean
        //输出的最大宽度
        val maxWidth = arguments[9] as Int
        //输出的最大高度
        val maxHeight = arguments[10] as Int

        if (format == null) {
            LogUtil.log("No support format.")
            reply(null)
            return
        }

        var degree = rotate
        if (exifDegree == 90 || exifDegree == 270) {
            width =
                height.also {
                    height = width
                }
        }
        degree += exifDegree

        // This is nullable so that finally closes only a stream that was opened; if
        // FileOutputStream throws, os stays null.
        var os: OutputStream? = null
        try {
            // Opening the stream creates or truncates the output file, and a failure here is
            // caught and replied as null.
            os = FileOutputStream(File(outFile))
            format.compress(
                context,
                path,
                os,
                width,
                height,
                quality,
                degree,
                keepExif,
                maxWidth,
                maxHeight
            )
            // On success the reply is the output path, not the image data.
            reply(outFile)
        } catch (e: Exception) {
            if (DebugConfig.isLogEnabled()) e.printStackTrace()
            reply(null)
        } finally {
            os?.close()
        }
    }

    /**
     * This returns at once, and the result arrives later through reply from a pool thread.
     */
    fun startCompressToBytes(context: Context) {
        ReplyHandler.threadPool().execute {
            compressToBytes(context)
        }
    }

    fun startCompressToFile(context: Context) {
        ReplyHandler.threadPool().execute {
            compressToFile(context)
        }
    }
}
