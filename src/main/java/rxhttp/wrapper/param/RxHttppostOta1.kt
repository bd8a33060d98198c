/*
 * Gives requests built on a postOta1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postOta1

class RxHttppostOta1(param: postOta1) : RxHttpJsonParam(param)
