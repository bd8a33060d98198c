/*
 * Handles the Bluetooth library's authentication callbacks for the connect activity and turns them
 * into screen states. Both callbacks cancel the activity's connect scope once authentication is
 * under way. All UI updates run through launchMain. Result 1 moves to state 5. Any other result
 * clears bindSuccess, moves to state 6 and shows the bind-failure dialog with a message chosen by
 * the code.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logValue
import com.obdevex.aizo.commend.callback.OnBtAuthListener
import com.brinobex.product.ext.launchMain
import com.telnevio.sinworing.app.R

class BtAuthListener(
    private val ac: BeConnectAc,
) : OnBtAuthListener {
    override fun authStart() {
        "鉴权开始".logDebug()
        ac.launchMain {
            ac.connectScope?.cancel()
            ac.updateState(4)
        }
    }

    override fun authResult(result: Int) {
        ac.connectScope?.cancel()
        result.logValue("鉴权状态")
        ac.launchMain {
            if (result == 1) {
                ac.updateState(5)
            } else {
                ac.bindSuccess = false
                ac.updateState(6)
                "鉴权结果：AuthResult = $result".logInfo()
                // Codes 0, 2 and 3 each have their own text, while any other code, such as 4, gets
                // the generic message.
                when (result) {
                    0 -> {
                        ac.bindFailDialog
                            .setContentResId(R.string.bind_fail_content_0)
                    }
                    2 -> {
                        ac.bindFailDialog
                            .setContentResId(R.string.bind_fail_content_2)
                    }
                    3 -> {
                        ac.bindFailDialog
                            .setContentResId(R.string.bind_fail_content_3)
                    }
                    else -> {
                        ac.bindFailDialog
                            .setContentResId(R.string.bind_fail_content)
                    }
                }
                ac.bindFailDialog
                    .show()
            }
        }
    }
}
