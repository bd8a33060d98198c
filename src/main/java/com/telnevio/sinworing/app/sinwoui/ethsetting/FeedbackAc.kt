/*
 * Builds the contact screen from two lines of text: an email line whose address is styled as a
 * blue, underlined span, and a phone line whose number opens the dialer when tapped. Each span's
 * range is found by searching the full string for the address or number. Setting
 * LinkMovementMethod on both TextViews lets the spans receive taps.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcContactUsBinding

class FeedbackAc : BaseActivity<AppSettingVm, AcContactUsBinding>() {

    private val email = "support@vendor.example"
    private val phoneText = "客服热线：400-000-0000"
    private val phoneNumber = "400-000-0000"

    override fun onInit(savedInstanceState: Bundle?) {
        val contactUsText = getString(R.string.str_contact_us_email) + ":  " + email
        val spannableString = SpannableString(contactUsText)
        val contactUsClickSpan = object : ClickableSpan() {
            // Tapping the address does nothing, so this span only changes how the address is
            // drawn.
            override fun onClick(widget: View) = Unit

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@FeedbackAc, R.color.text_blue)
                ds.isUnderlineText = true
            }
        }
        // The address comes after the label and a colon plus two spaces, so indexOf finds it three
        // characters past the label's end. The span then covers exactly the address.
        val startIndex = spannableString.indexOf(email)
        spannableString.setSpan(contactUsClickSpan, startIndex, startIndex + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.contactUs.apply {
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }

        // 设置点击事件
        val callSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@FeedbackAc, R.color.text_blue)
                ds.isUnderlineText = true
            }
        }

        val spannableStringPhone = SpannableString(phoneText)
        // The number ends phoneText, so this span runs from just after the label prefix to the end
        // of the string.
        val phoneSpanStartIndex = phoneText.indexOf(phoneNumber)
        spannableStringPhone.setSpan(callSpan, phoneSpanStartIndex, phoneSpanStartIndex + phoneNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置 TextView 并启用可点击的 SpannableString
        mBinding.contactUsPhone.apply {
            text = spannableStringPhone
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onReady() {
        // Only calls the base class; all of the screen's setup happens in onInit.
        super.onReady()
    }
}
