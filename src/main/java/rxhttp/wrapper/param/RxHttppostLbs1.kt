/*
 * Gives requests built on a postLbs1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postLbs1

class RxHttppostLbs1(param: postLbs1) : RxHttpJsonParam(param)
