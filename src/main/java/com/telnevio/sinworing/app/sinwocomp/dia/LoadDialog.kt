/*
 * A full-width dialog that shows the LoadDialogBinding layout through BaseDia, using the inherited
 * gravity and no view setup of its own.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.ViewGroup
import com.telnevio.sinworing.app.databinding.LoadDialogBinding

class LoadDialog(context: Context) : BaseDia<LoadDialogBinding>(context) {

    override fun getLayoutWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT


    override fun onInitView() {

    }
}
