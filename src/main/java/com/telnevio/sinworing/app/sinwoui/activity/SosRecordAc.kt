/*
 * Shows the stored SOS records in a list and lets the user delete one record or all of them. Reads
 * and deletes go through SosRecordUtil on a background dispatcher inside lifecycle-bound
 * coroutines. After each delete, LiveDataConstants.connected is set to true. The observer
 * registered in initView reacts to that by calling fetchData, which reloads list and hands it to
 * the adapter.
 */
package com.telnevio.sinworing.app.sinwoui.activity

import android.os.Bundle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.databinding.AcSosRecordBinding
import com.telnevio.sinworing.app.room.bean.SosRecord
import com.telnevio.sinworing.app.room.util.SosRecordUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.SosRecordAdapter

class SosRecordAc : BaseActivity<BaseViewModel, AcSosRecordBinding>() {

    /**
     * Assigned only in fetchData; reading it before the first load completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<SosRecord>

    private val adapter by lazy {
        SosRecordAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_icon) {
                    launchLifecycle {
                        runOnDefault {
                            // position indexes straight into list because refreshAdapter gives the
                            // adapter this same list, so rows and entries line up.
                            SosRecordUtil.deletedById(list[position].id)
                        }.await()
                        // Signals the observer in initView to reload the records
                        LiveDataConstants.connected.value = true
                    }
                }
            }
        }
    }

    private fun fetchData() {
        launchLifecycle {
            list = runOnDefault {
                SosRecordUtil.listAll()
            }.await() ?: ArrayList()
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        adapter.setList(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvSosRecord.adapter = adapter
        // Every write to connected, including the ones made here after deletes, triggers a full
        // reload rather than a local removal.
        LiveDataConstants.connected.observe(this) { fetchData() }

    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        binding.cleanAll.setThrottledClick {
            launchLifecycle {
                runOnDefault {
                    SosRecordUtil.deleteAll()
                }.await()
                // This is the same reload signal the single-item delete uses, so the cleared table
                // is re-read and shown empty.
                LiveDataConstants.connected.value = true
            }
        }
        binding.leftView.setThrottledClick { finish() }

    }

    override fun createObserver() {
        super.createObserver()
    }


}
