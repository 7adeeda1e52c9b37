package h.a.a.a.ui.animation

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import h.d.a.m.a
import h.d.a.m.v.r
import h.d.a.q.e
import h.d.a.q.i.h_2

class AnimatedDrawableLoadListener(
    private val imageView: ImageView,
    private val animation: AnimatedVectorDrawable?,
    private val failureScaleType: ImageView.ScaleType,
    private val placeholderRes: Int,
    private val successScaleType: ImageView.ScaleType,
) :
    e<Any?> {
    override fun e(
        resource: Any?,
        model: Any?,
        target: h_2<Any?>?,
        dataSource: a,
        isFirstResource: Boolean
    ): Boolean {
        (resource as Drawable?).let { drawable ->
            animation?.stop()
            // A non-Drawable resource throws ClassCastException; null leaves the view empty.
            imageView.run {
                scaleType = successScaleType
                setImageDrawable(drawable)
            }
        }
        // Both paths return true after setting the image directly on imageView.
        return true
    }

    override fun m(e: r?, model: Any?, target: h_2<Any?>?, isFirstResource: Boolean): Boolean {
        // On failure the animation stops and placeholderRes shows with failureScaleType.
        animation?.stop()
        imageView.run {
            scaleType = failureScaleType
            setImageResource(placeholderRes)
        }
        return true
    }
}
