/*
 * Glide request listener that stops an optional loading animation and shows the outcome in
 * imageView: the loaded drawable with successScaleType, or placeholderRes with failureScaleType
 * when loading fails.
 */
package h.a.a.a.ui.animation

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AnimatedDrawableLoadListener(
    private val imageView: ImageView,
    private val animation: AnimatedVectorDrawable?,
    private val failureScaleType: ImageView.ScaleType,
    private val placeholderRes: Int,
    private val successScaleType: ImageView.ScaleType,
) :
    RequestListener<Any?> {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (resource as Drawable?).let { drawable ->
            animation?.stop()
            imageView.run {
                scaleType = successScaleType
                setImageDrawable(drawable)
            }
        }
        // Returning true tells Glide the result was handled here, so Glide does not set it on the
        // target itself.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any?>?, isFirstResource: Boolean): Boolean {
        // When animation is null, there is nothing to stop.
        animation?.stop()
        imageView.run {
            scaleType = failureScaleType
            setImageResource(placeholderRes)
        }
        // Also true, so Glide does not apply its own error drawable to the target.
        return true
    }
}
