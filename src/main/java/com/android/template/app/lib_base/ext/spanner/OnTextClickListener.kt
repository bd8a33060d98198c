package com.android.template.app.lib_base.ext.spanner

/** Told which selected text of a Spanner was clicked; callers override either method. */
interface OnTextClickListener {
    fun onTextClick(text: CharSequence, range: Range, tag: Any?) {}

    fun onClick(text: CharSequence, range: Range, tag: Any?) {}
}
