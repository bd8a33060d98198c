package com.brinobex.product.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel的基类，ProductBaseVMAct 与 ProductBaseVMFrag 按泛型创建
 */
open class ProductViewModel : ViewModel()
