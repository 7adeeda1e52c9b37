package app.books.adapter

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * A cover request for this url that carries [token] as its Access-Token header.
 */
fun String.toGlideUrl(token: String): GlideUrl =
    GlideUrl(this, LazyHeaders.Builder().addHeader("Access-Token", token).build())
