/*
 * Gives requests built on a postBackup1 param their own RxHttpJsonParam subtype.
 */
package rxhttp.wrapper.param

import com.template.lib_rxhttp.ext.postBackup1

class RxHttppostBackup1(param: postBackup1) : RxHttpJsonParam(param)
