// Stands in for the crop view of the photo editor, from a crop library that no registry serves (the library is not
// identified; its obfuscated members were L for the source uri, g(Context) for loading it and bitmap for the result).
// It shows the image under a square frame; the user drags the image to choose the part inside the frame, and bitmap
// gives that part.
package h.a.a.a.a.f.n.editphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The image to crop; load reads it. */
    var sourceUri: Uri? = null

    private var source: Bitmap? = null
    private val frame = RectF()
    private var scale = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val shadePaint = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0xFFFFFFFF.toInt()
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /** The part of the image inside the frame, at the image's own resolution. */
    val bitmap: Bitmap
        get() {
            val image = source ?: throw IllegalStateException("No image loaded")
            val left = ((frame.left - offsetX) / scale).toInt().coerceIn(0, image.width - 1)
            val top = ((frame.top - offsetY) / scale).toInt().coerceIn(0, image.height - 1)
            val size = (frame.width() / scale).toInt().coerceIn(1, minOf(image.width - left, image.height - top))
            return Bitmap.createBitmap(image, left, top, size, size)
        }

    /** Reads the image of sourceUri and fits it to cover the frame. */
    fun load(context: Context) {
        source = sourceUri?.let { uri -> context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    private fun fit() {
        val image = source ?: return
        val side = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (side <= 0) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - side) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2
        frame.set(left, top, left + side, top + side)
        scale = side / minOf(image.width, image.height)
        offsetX = frame.centerX() - image.width * scale / 2
        offsetY = frame.centerY() - image.height * scale / 2
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val image = source ?: return
        canvas.drawBitmap(image, Matrix().apply { setScale(scale, scale); postTranslate(offsetX, offsetY) }, imagePaint)
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CW)
        }
        canvas.drawPath(shade, shadePaint)
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = source ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                // The image moves with the finger but always covers the frame.
                offsetX = (offsetX + event.x - lastX).coerceIn(frame.right - image.width * scale, frame.left)
                offsetY = (offsetY + event.y - lastY).coerceIn(frame.bottom - image.height * scale, frame.top)
                invalidate()
            }
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
