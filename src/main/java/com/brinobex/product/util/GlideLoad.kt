/*
 * Each loader builds a Glide request for its source, tied to the view, and passes it to load. load
 * lets the configured hook adjust the builder and the options before the image goes into the view.
 */
package com.brinobex.product.util

import android.net.Uri
import android.widget.ImageView
import com.brinobex.product.config.GlideLoadConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

object GlideLoad {

    fun loadUrl(view: ImageView, url: String) = load(view, Glide.with(view).load(url))

    fun loadUri(view: ImageView, uri: Uri) = load(view, Glide.with(view).load(uri))

    fun loadResource(view: ImageView, resId: Int) = load(view, Glide.with(view).load(resId))

    /** Applies GlideLoadConfig.loadHook, when set, before loading into [view]. */
    private fun load(view: ImageView, builder: RequestBuilder<Drawable>) {
        val options = RequestOptions()
        // The hook gets a new RequestOptions on each load, so its changes never carry over. With
        // no hook, the empty options change nothing.
        GlideLoadConfig.loadHook?.invoke(options, builder)
        builder.apply(options).into(view)
    }
}
