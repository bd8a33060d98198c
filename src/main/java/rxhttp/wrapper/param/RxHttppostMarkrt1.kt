/*
 * Gives requests built on a postMarkrt1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postMarkrt1

class RxHttppostMarkrt1(param: postMarkrt1) : RxHttpJsonParam(param)
