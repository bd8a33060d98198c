/*
 * Gives requests built on a postUser1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postUser1

class RxHttppostUser1(param: postUser1) : RxHttpJsonParam(param)
