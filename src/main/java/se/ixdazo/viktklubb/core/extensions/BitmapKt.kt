/*
 * Bitmap helpers that shrink an image to fit a square bound and encode it as JPEG bytes. scaleDown
 * picks the target size and passes it to getResizedBitmap, which may recycle the source.
 */
package se.ixdazo.viktklubb.core.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.ByteArrayOutputStream

/**
 * Scales down a Bitmap so it fits within a square of the specified size
 */
fun Bitmap.scaleDown(maxSize: Int, keepOriginal: Boolean): Bitmap {
    val outWidth: Int
    val outHeight: Int
    val w = width
    val h = height
    // Landscape images get their size here. For 4000x3000 with maxSize 1000, the height becomes
    // 3000*1000/4000 = 750, and because no branch of the when below matches, 1000x750 is used.
    if (w > h && w > maxSize) {
        outHeight = (h.toFloat() * maxSize / w).toInt()
        outWidth = maxSize
    } else {
        outWidth = w
        outHeight = h
    }
    var finalWidth = outWidth
    var finalHeight = outHeight
    // Portrait 3000x4000 becomes 750x1000 and a 2000 square becomes 1000x1000. Images that already
    // fit return this same object, so keepOriginal has no effect for them.
    when {
        w > h && w <= maxSize -> return this
        w < h && h > maxSize -> {
            finalWidth = (w.toFloat() * maxSize / h).toInt()
            finalHeight = maxSize
        }
        w < h && h <= maxSize -> return this
        w == h && w > maxSize -> {
            finalHeight = maxSize
            finalWidth = finalHeight
        }
        w == h && w <= maxSize -> return this
    }
    return getResizedBitmap(finalWidth, finalHeight, keepOriginal)
}

fun Bitmap.toByteArray(recycleBitmap: Boolean): ByteArray {
    val stream = ByteArrayOutputStream()
    // Quality 100 keeps the most detail, at the cost of larger output.
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val byteArray = stream.toByteArray()
    if (recycleBitmap) {
        // Recycling happens after compression, so the caller must not draw this bitmap again.
        recycle()
    }
    return byteArray
}

private fun Bitmap.getResizedBitmap(newWidth: Int, newHeight: Int, keepOriginal: Boolean): Bitmap {
    val width = width
    val height = height
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    // CREATE A MATRIX FOR THE MANIPULATION
    val matrix = Matrix()
    // RESIZE THE BIT MAP
    matrix.postScale(scaleWidth, scaleHeight)

    // "RECREATE" THE NEW BITMAP
    val resizedBitmap = Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, false)
    // With keepOriginal false, the receiver is unusable after this call and only the returned
    // bitmap may be used.
    if (!keepOriginal) {
        recycle()
    }
    return resizedBitmap
}
