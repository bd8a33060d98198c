/*
 * Lists the files of three log directories in three recycler views and lets the user share or open
 * any of them. initData attaches one adapter per list, onViewReady wires each list's tap and
 * long-press handlers, and onStart reloads all three lists every time the fragment becomes
 * visible. A tap stores the chosen file in selectedFile and shows one shared confirmation dialog,
 * whose OK button then shares that stored file.
 */
package com.telnevio.sinworing.app.sinwoui.log

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.startAsync
import com.android.template.app.lib_base.util.ShareUtils
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.FmLogFileBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import java.io.File

class LogFileFm : BaseFragment<BaseViewModel, FmLogFileBinding>() {

    private val expAdapterLazy = lazy { LogFileAdapter() }

    private val logAdapterLazy = lazy { LogFileAdapter() }

    private val ringAdapterLazy = lazy { LogFileAdapter() }

    /**
     * Built on first use and reused afterwards, so its OK action reads selectedFile at press time
     * and shares whichever row was tapped last.
     */
    private val shareDialogLazy = lazy {
        CommonDialog(requireContext()).apply {
            setTitleText(context.getText(R.string.test_log_share_title))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setCancelText(context.getText(R.string.cancel))
            setOkText(context.getText(R.string.test_log_share_button))
            setOkAction {
                shareSelectedFile()
            }
        }
    }

    /**
     * Written by every tap handler just before the dialog opens; while it is null, sharing does
     * nothing.
     */
    private var selectedFile: File? = null

    val ringAdapter: LogFileAdapter by ringAdapterLazy

    val logAdapter: LogFileAdapter by logAdapterLazy

    val expAdapter: LogFileAdapter by expAdapterLazy

    val shareDialog: CommonDialog by shareDialogLazy

    private fun shareSelectedFile() {
        selectedFile?.absolutePath?.let { path ->
            ShareUtils.shareFile(requireActivity(), path, null, "分享Log")
        }
    }

    /**
     * Hands the file to any app that views text/plain; the read-permission flag lets that app read
     * the URI built by file2Uri.
     */
    private fun openFile(mFile: File) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.action = Intent.ACTION_VIEW
        val type = "text/plain"
        intent.setDataAndType(UriUtils.file2Uri(mFile), type)
        requireActivity().startActivity(intent)
    }

    override fun onViewReady() {
        super.onViewReady()

        // A click offers to share the file, a long click opens it as text.
        logAdapter.setDebouncedChildClick { _, _, pos ->
            selectedFile = logAdapter.data[pos]
            // All three lists show the same dialog instance, so only the latest tap decides which
            // file is shared.
            shareDialog.show()
        }

        expAdapter.setDebouncedChildClick { _, _, pos ->
            selectedFile = expAdapter.data[pos]
            shareDialog.show()
        }

        ringAdapter.setDebouncedChildClick { _, _, pos ->
            selectedFile = ringAdapter.data[pos]
            shareDialog.show()
        }

        logAdapter.setOnItemLongClickListener { adapter, view, pos ->
            openFile(logAdapter.data[pos])
            // Returning true marks the long press as handled.
            true
        }

        expAdapter.setOnItemLongClickListener { adapter, view, pos ->
            openFile(expAdapter.data[pos])
            true
        }

        ringAdapter.setOnItemLongClickListener { adapter, view, pos ->
            openFile(ringAdapter.data[pos])
            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.rvExp.adapter = expAdapter
        binding.rvLog.adapter = logAdapter
        binding.rvRing.adapter = ringAdapter
    }

    override fun onStart() {
        super.onStart()
        // Reloading here means files written while the fragment was hidden appear when it returns.
        loadLogList()
    }

    fun loadLogList() {
        launchOnFragment {
            // All three listings start before any await, so they run concurrently off the main
            // thread and are then collected in order.
            val logFiles = runOnDefault {
                val files = FileUtils.listFilesInDir(BaseLibInit.getNormalLogDir())
                // Sorts oldest first by modification time, so files modified at 100 and 50 come
                // out as 50, 100; lists of zero or one file skip the sort.
                if (files.size > 1)
                    files.sortBy {
                        it.lastModified()
                    }
                files.toMutableList()
            }.startAsync(this)

            val expFiles = runOnDefault {
                val files = FileUtils.listFilesInDir(BaseLibInit.getExtLogDir())
                if (files.size > 1)
                    files.sortBy {
                        it.lastModified()
                    }
                files.toMutableList()
            }.startAsync(this)

            val ringFiles = runOnDefault {
                val files = FileUtils.listFilesInDir(AppConstants.ringPath())
                if (files.size > 1)
                    files.sortBy {
                        it.lastModified()
                    }
                files.toMutableList()
            }.startAsync(this)

            val files1 = logFiles.await()
            val files2 = expFiles.await()
            val files3 = ringFiles.await()

            // Each adapter's contents are replaced only after all three listings finish, so the
            // three lists update together.
            expAdapter.setList(files2)
            logAdapter.setList(files1)
            ringAdapter.setList(files3)
        }
    }
}
