/*
 * An image view built on RadiusImageView that loads a drawable through loadResource. The drawable
 * comes either from the image_id attribute at construction or from setImageRes. A value of -1
 * means "no image" and skips loading.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.brinobex.product.ext.loadResource
import com.brinobex.product.view.RadiusImageView
import com.telnevio.sinworing.app.R

class LoadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadiusImageView(context, attrs, defStyleAttr) {

    /**
     * A value of -1 means no resource has been given.
     */
    private var imageId: Int = -1

    init {
        // Without attrs nothing is read, and no image is loaded.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LoadImageView).run {
                imageId = getResourceId(R.styleable.LoadImageView_image_id, imageId)
                recycle()
            }
        }
        if (imageId != -1) {
            loadResource(imageId)
        }
    }


    fun setImageRes(@DrawableRes imageRes: Int) {
        // Passing -1 leaves the current image unchanged.
        if (imageRes != -1) {
            loadResource(imageRes)
        }
    }

}
