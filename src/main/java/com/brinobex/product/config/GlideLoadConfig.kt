/*
 * Holds an optional Glide load hook over RequestOptions and a Drawable RequestBuilder, null until
 * set internally.
 */
package com.brinobex.product.config

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

object GlideLoadConfig {
    /**
     * 加载配置
     */
    var loadHook: ((RequestOptions, RequestBuilder<Drawable>) -> Unit)? = null
        private set
}
