/*
 * Gives requests built on a postOms1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postOms1

class RxHttppostOms1(param: postOms1) : RxHttpJsonParam(param)
