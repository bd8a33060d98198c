package com.brinobex.product.base

import androidx.fragment.app.Fragment

/**
 * Fragment的基类，ProductBaseVBFrag 与 ProductBaseVMFrag 由此派生
 */
open class ProductBaseFrag : Fragment()
