/*
 * Index check for any collection, delegating to ProductUtil.validIndex with its size.
 */
package com.brinobex.product.ext

import com.brinobex.product.util.ProductUtil

fun Collection<Any?>.isValidIndex(position: Int): Boolean {
    return ProductUtil.validIndex(this.size, position)
}
