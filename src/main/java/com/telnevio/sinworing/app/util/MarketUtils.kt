package com.telnevio.sinworing.app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {

    private const val googlePlayPackage = "com.android.vending"

    /**
     * 打开应用市场详情页（无法打开时回退网页）
     * @param marketPkg 指定应用市场包名，例如 "com.android.vending"
     */
    fun openMarket(context: Context, marketPkg: String? = null) {
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${context.packageName}")
                // This flag is needed when the context is not an Activity, such as the application
                // context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                marketPkg?.let { setPackage(it) } // 可选指定包名
            }

            // resolveActivity returns null when no app can handle the link, or when the pinned
            // store app cannot.
            if (marketIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(marketIntent)
                return
            }

            // No package is set here, so any app that handles https links, such as a browser, can
            // open it.
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // If neither link resolves, the method returns without doing anything.
            if (webIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(webIntent)
            }

        } catch (_: ActivityNotFoundException) {
        }
    }

    fun openStorePage(context: Context) {
        if (ChannelUtil.isGooglePlay()) {
            openMarket(context, googlePlayPackage)
        } else {
            openMarket(context)
        }
    }
}
