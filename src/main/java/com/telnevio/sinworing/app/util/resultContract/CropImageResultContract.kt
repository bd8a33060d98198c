/*
 * Opens CropImageAct with options read from a string map and returns the path the screen puts
 * under "cropPath". Every option except the file path falls back to a default when its key is
 * missing or does not parse.
 */
package com.telnevio.sinworing.app.util.resultContract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.telnevio.sinworing.app.sinwoui.image.CropImageAct

class CropImageResultContract : ActivityResultContract<Map<String, String>, String>() {
    override fun parseResult(resultCode: Int, intent: Intent?): String {
        // The result code is not checked, so a cancelled screen with no intent or no extra yields
        // an empty string.
        return intent?.getStringExtra("cropPath") ?: ""
    }

    override fun createIntent(context: Context, input: Map<String, String>): Intent {
        return Intent(context, CropImageAct::class.java).apply {
            putExtra("filePath", input["filePath"])
            // Only the text "true", in any letter case, gives true; "yes" gives false, while a
            // missing key gives true. A width of "abc" falls back to 1.
            putExtra("isRound", input["isRound"]?.toBoolean() ?: true)
            putExtra("width", input["width"]?.toIntOrNull() ?: 1)
            putExtra("height", input["height"]?.toIntOrNull() ?: 1)
            putExtra("radius", input["radius"]?.toIntOrNull() ?: 10)
        }
    }
}
