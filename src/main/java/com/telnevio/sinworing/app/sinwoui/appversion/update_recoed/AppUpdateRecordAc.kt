/*
 * Shows the app's update history, read from the bundled XML resource update_log. onInit attaches
 * the adapter to the RecyclerView. It then parses the XML through runOnDefault inside a lifecycle
 * coroutine, awaits the list of pairs, logs each one and hands the list to the adapter. Each pair
 * holds an entry's title and its content lines joined by newlines.
 */
package com.telnevio.sinworing.app.sinwoui.appversion.update_recoed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcAppUpdateRecordBinding
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class AppUpdateRecordAc : BaseActivity<BaseViewModel, AcAppUpdateRecordBinding>() {

    private val mAdapter: AppUpdateRecordAdapter by lazy {
        AppUpdateRecordAdapter()
    }

    //读取标签内的文本
    private fun readText(parser: XmlPullParser): String {

        // Stays empty when the tag has no text child, e.g. <title/>; then the parser is left on
        // that tag's END_TAG.
        var result = ""
        parser.let {
            if (it.next() == XmlPullParser.TEXT) {
                result = it.text
                // Moves on to the element's END_TAG, so the loop's next() call continues after the
                // element.
                it.nextTag()
            }
        }
        return result
    }

    //解析update log
    private fun parseUpdateLog(): List<Pair<String, String>> {
        val log = mutableListOf<Pair<String, String>>()
        // content and title are reset at each update_log start tag, so they only ever hold the
        // entry being read.
        var content = StringBuilder()
        var title: String = ""

        try {
            val xmlPullParser = resources.getXml(R.xml.update_log)
            try {
            var event = xmlPullParser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG){
                    when (xmlPullParser.name) {
                        "update_log" -> {
                            content = StringBuilder()
                            title = ""
                        }
                        "title" -> {
                            title = readText(xmlPullParser)
                        }
                        "content" -> {
                            val c = readText(xmlPullParser)
                            // Content lines are joined by newlines: content tags x then y give
                            // "x\ny".
                            if (content.isNotEmpty()) {
                                content.append("\n")
                            }
                            content.append(c)
                        }
                        else -> {

                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // An entry is kept only if it has both a title and content; otherwise it is
                    // dropped without notice.
                    if (xmlPullParser.name == "update_log"
                        && title.isNotEmpty()
                        && content.isNotEmpty()) {
                        log.add(Pair(title, content.toString()))
                    }
                }
                event = xmlPullParser.next()
            }
            } finally {
                // Closes the resource parser whether the loop ends normally or by exception.
                xmlPullParser.close()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return log
    }




    override fun onInit(savedInstanceState: Bundle?) {
        val recycle: RecyclerView = binding.rvRecord
        recycle.adapter = mAdapter
        recycle.layoutManager = LinearLayoutManager(this)
        // The adapter stays empty until parsing finishes and setList is called.
        lifecycleScope.launch {
            val data = runOnDefault {
                    parseUpdateLog()
                }.await()
            data.forEach {
                "${it.first} ${it.second}".logInfo()
            }
            mAdapter.setList(data)
        }
    }

    //重写hasTitle  override hasTitleBar
    override fun hasTitleBar(): Boolean {
        return true
    }


}
