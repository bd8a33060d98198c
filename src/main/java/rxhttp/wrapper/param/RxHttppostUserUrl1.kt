/*
 * Gives requests built on a postUserUrl1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postUserUrl1

class RxHttppostUserUrl1(param: postUserUrl1) : RxHttpJsonParam(param)
