/*
 * ImageView extensions that pass a Uri, drawable resource id or URL to GlideLoad; only the
 * resource and URL loaders get @JvmName static forms for Java.
 */
package com.brinobex.product.ext

import android.net.Uri
import android.widget.ImageView
import com.brinobex.product.util.GlideLoad

fun ImageView.loadUri(uri: Uri) {
    GlideLoad.loadUri(this, uri)
}

fun ImageView.loadResource(resId: Int) {
    GlideLoad.loadResource(this, resId)
}

fun ImageView.loadUrl(url: String) {
    GlideLoad.loadUrl(this, url)
}

@JvmName("loadResourceOf")
fun loadResource(view: ImageView, resId: Int) = view.loadResource(resId)
@JvmName("loadUrlOf")
fun loadUrl(view: ImageView, url: String) = view.loadUrl(url)
