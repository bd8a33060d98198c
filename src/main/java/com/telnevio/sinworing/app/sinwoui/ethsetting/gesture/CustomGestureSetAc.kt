/*
 * Lets the user assign a gesture command to each row of a list and stores the result. On start, a
 * list cached as JSON in LocalSave is shown at once, then the view model is asked for fresh data,
 * which the observer puts into the adapter. Tapping any row but the last opens a picker that
 * starts on that row's current command. Picking a command that another row already holds asks for
 * confirmation first. ensureEdit saves off the main thread and updates the adapter and the cache
 * only on success.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting.gesture

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoCustomGestureModelsin
import com.telnevio.sinworing.app.databinding.AcCustomGestureSettingBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.SingerPickedDia
import com.telnevio.sinworing.app.sinwoext.toJson2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomGestureSetAc : BaseActivity<CustomGestureViewModel, AcCustomGestureSettingBinding>() {

    private var confirmDialog: CommonDialog? = null
    private val gestureDia by lazy {
        SingerPickedDia(this@CustomGestureSetAc)
    }

    private val mAdapter by lazy {
        CustomGestureAdapter(emptyList())
    }

    /**
     * Binds cmd to the row at position and saves the whole list through the view model. Any other
     * row holding cmd is cleared, so a command stays on one row at most. Example: with rows
     * A=swipe and B=tap, picking swipe for B clears A and sets B to swipe.
     */
    private fun ensureEdit(
        cmd: String,
        position: Int
    ) {
        showLoadDialog()
        val item = mAdapter.getItem(position)
        val oldCmd = item.gestureCmd

        lifecycleScope.launch {
            val list = mAdapter.data.toMutableList()
            // Drops the trailing row, which the click handler treats as not a gesture entry, so it
            // is neither searched nor saved.
            list.removeLast()
            val sameIndex = list.indexOfFirst {
                it.gestureCmd == cmd
            }
            if (sameIndex != -1) {
                list[sameIndex].gestureCmd = null
            }
            list[position].gestureCmd = cmd
            // Runs the save on a background dispatcher and waits for its Boolean result.
            val result = runOnDefault {
                viewModel.updateGesture1(list)
            }.await()

            hideLoadDialog()
            withContext(Dispatchers.Main) {
                when (result) {
                    // The copied list holds the adapter's own item objects, so the cleared and
                    // changed commands are set back to their values from before the save.
                    false -> {
                        // 保存失败
                        if (sameIndex != -1) {
                            list[sameIndex].gestureCmd = cmd
                        }
                        list[position].gestureCmd = oldCmd
                        ToastUtils.showShort(R.string.save_failed)
                    }

                    else -> {
                        item.gestureCmd = cmd
                        withContext(Dispatchers.Main) {
                            mAdapter.notifyItemChanged(position)
                            if (sameIndex != -1) {
                                mAdapter.getItem(sameIndex).gestureCmd = null
                                mAdapter.notifyItemChanged(sameIndex)
                            }
                        }
                        // Caches the adapter data as JSON so the next start can show it before the
                        // view model answers.
                        LocalSave.customGesture = mAdapter.data.toJson2()
                    }
                }
            }
        }

    }

    override fun initObserver() {
        viewModel.gestures.observe(this) {
            hideLoadDialog()
            // A null value only closes the loading dialog and leaves the current list in place.
            it ?: return@observe
            mAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        CustomGestureHelper.initGestureMaps(this)
        binding.rvSet.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_empty_view)
        // The cached list is shown immediately; the fetch started below may replace it.
        if (LocalSave.customGesture.isNotEmpty()) {
            val json = LocalSave.customGesture
            val type = object : TypeToken<List<SinwoCustomGestureModelsin>>() {}.type
            val models = Gson().fromJson<List<SinwoCustomGestureModelsin>>(json, type)
            mAdapter.setList(models)
        }
        showLoadDialog()
        viewModel.getCustomGesture(this)
    }

    override fun onBindViewClick() {
        // pickData is the chosen command key, and position is the adapter row that was handed to
        // setPickData.
        gestureDia.setPickCallback { pickData, itemPicked, position ->
            val itemKey = pickData as String
            val sameItem = mAdapter.data.find {
                it.gestureCmd == itemKey
            }
            // If another row already holds this command, a dialog asks first. Its cancel button
            // runs ensureEdit, while its ok button only dismisses the dialog.
            sameItem?.let {
                confirmDialog = null
                confirmDialog = CommonDialog(this@CustomGestureSetAc)
                confirmDialog?.apply {
                    this.setContentResId(R.string.dia_gesture_exit_content)
                    this.setOkResId(R.string.dia_gesture_exit_content_ok)
                    this.setCancelResId(R.string.dia_gesture_exit_btn_cancel)
                    this.setOkAction {
                        dismiss()
                    }
                    this.setCancelAction {
                        ensureEdit(itemKey, position)
                    }
                }
                confirmDialog?.show()
            } ?: ensureEdit(itemKey, position)
        }
        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            // the last row is not a gesture entry
            if (position == mAdapter.data.size - 1) {
                return@setOnItemClickListener
            }
            val model = quickAdapter.getItem(position)
            model as SinwoCustomGestureModelsin
            val all = CustomGestureHelper.getAvailableGestures(this)
            // This is -1 when the row has no command or its command is not in the available list.
            // It is passed on as the picker's starting selection.
            val index = all.indexOf(model.gestureCmd)
            gestureDia.setPickData(all, index, position)
            gestureDia.show()
        }
    }
}
