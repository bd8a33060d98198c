/*
 * Lets the user reorder and delete relatives shown in a grid, and opens the edit screen to add or
 * change one. The view model's listData supplies the list. The observer adds an add tile, hands
 * that same list to the drag helper and keeps it as careUsers, so drags change careUsers in place.
 * Leaving edit mode writes each position back as the stored index. Deleting first asks the view
 * model to cancel the relative; only on success are alarms cancelled, database rows removed and
 * the list shortened.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.runOnDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.serialize.intent.putExtras
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.AcSortCareBinding
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwocomp.adapter.ItemDecoration
import com.telnevio.sinworing.app.sinwocomp.adapter.ItemTouchHel
import com.telnevio.sinworing.app.sinwocomp.adapter.SortCareAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.buildNoDeviceDialog
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class SortCareAc : BaseActivity<SortCareVm, AcSortCareBinding>() {



    /**
     * True while the grid is in its edit state; toggleEditMode and exitEditMode both save the
     * order when it goes from true to false.
     */
    private var isEditing = false
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Current display order, including the trailing add tile with careid -1; saveSortOrder reads
     * positions from it and deletion indexes into it by adapter position.
     */
    var careUsers = mutableListOf<CareUser>()
    private val deleteDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setContent(getString2(R.string.care_delete_user_dia_content))
            setOkResId(R.string.ac_care_deleted)
            setOkResId(R.string.confirm)
        }
    }
    private val noDeviceDialog: CommonDialog by lazy {
        this.buildNoDeviceDialog()
    }
    private val beDisconnectDialog: CommonDialog by lazy {
        this.buildBeDisconnectDialog()
    }
    private val exceedDialog: CommonDialog by lazy {
        CommonDialog(this).apply{
            setContentResId(R.string.ac_care_rel_exceed_dia_content)
            setOkResId(R.string.confirm)
            hideCancelButton()
        }
    }
    private val scheduleExceedDialog: CommonDialog by lazy {
        CommonDialog(this).apply{
            setContentResId(R.string.ac_care_schedule_event_exceed_dia_content)
            setOkResId(R.string.confirm)
            hideCancelButton()
        }
    }
    private val adapter by lazy {
        SortCareAdapter().apply {
            setDebouncedItemClick { _, _, position ->
                onItemClick(position)
            }
            setOnItemChildClickListener { ada: BaseQuickAdapter<*, *>, v: View, position: Int ->
                onChildClick(ada, v, position)
            }
        }
    }
    var maxCareUsers = 12
        private set

    private fun onItemClick(position: Int) {
        if (adapter.getItem(position).pic == "sinwo_icon_care_person_add") {
            // adapter.data includes the add tile, so with maxCareUsers at 12 and 10 relatives the
            // size is 11 and an eleventh may be added; with 11 relatives the size is 12 and the
            // exceed dialog shows instead.
            if (adapter.data.size < maxCareUsers) {
                // Even under the relative limit, adding is refused once LocalSave.reminderId
                // holds 20 or more entries.
                if (LocalSave.reminderId.size>=20) {
                    scheduleExceedDialog.show()
                }else {
                    val intent = Intent(this, CareRelativesEditAc::class.java)
                    intent.putExtras(
                        "title" to getString2(R.string.ac_care_relativies_new),
                        "type" to AppConstants.typeAdd()
                    )
                    startActivity(intent)
                    finish()
                }
            } else {
                exceedDialog.show()
            }
        } else {
            // Any other tile opens the same screen for editing, passing the tapped relative and
            // its position.
            val intent = Intent(this, CareRelativesEditAc::class.java)
            intent.putExtras(
                "title" to getString2(R.string.ac_care_relativies_edit),
                "item" to adapter.getItem(position),
                "index" to position,
                "type" to AppConstants.typeEdit()
            )
            startActivity(intent)
            finish()
        }
        // Runs after finish() as well, so an order changed by dragging is still saved when the
        // user leaves by tapping a tile.
        exitEditMode()
    }

    private fun onChildClick(
        ada: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        when (v.id) {
            R.id.delete -> {
                deleteDialog.show()
                deleteDialog.setOkAction {
                    showLoadDialog()
                    // position is the one captured when the delete button was pressed, and
                    // careUsers shares the adapter's order, so this is the tapped relative's id.
                    val careId = careUsers[position].careid
                    // The view model emits a Boolean: true leads to local cleanup, false hides the
                    // loading dialog and shows the disconnect dialog.
                    viewModel.cancel(
                        4,
                        careId,
                        BeCareHelper::buildCareQueryPacket
                    ).collectMain(this@SortCareAc) {
                        if (it) {
                            launchLifecycle {
                                // Alarms are cancelled before deleteUser because cancelAlarms
                                // finds them by querying the reminder tables by careid; deleting
                                // first would leave those queries empty and the alarms still set.
                                cancelAlarms(careId)
                                deleteUser(careId)
                                ada.removeAt(position)
                                ada.notifyDataSetChanged()
                                careUsers.removeAt(position)
                                // Same signal as after saving the order, so the member list
                                // elsewhere reloads without the deleted relative.
                                CareHelper.holidayEvent.value = false
                                hideLoadDialog()
                            }
                        } else {
                            hideLoadDialog()
                            this@SortCareAc.buildBeDisconnectDialog().show()
                        }
                    }
                }
            }
        }
    }

    private fun applyCareUsersToAdapter(list: List<CareUser>) {
        adapter.setList(list)
    }

    override fun initObserver() {
        viewModel.listData.observe(this) {
            val s = getString2(R.string.ac_care_manager_add_new)
            // trailing tile that opens the screen for adding a new relative
            it.add(CareUser(careid = -1, name = s, pic = "sinwo_icon_care_person_add"))
            // The touch helper is given the emitted list itself, so drags reorder the list that
            // careUsers is set to below, and saveSortOrder later reads that dragged order.
            itemTouchHelper = ItemTouchHelper(ItemTouchHel(it as MutableList<Any>, adapter)).also {
                it.attachToRecyclerView(binding.rvSortCare)
            }
            applyCareUsersToAdapter(it)
            careUsers = it
            careUsers.forEach {
                logWarn("name:${it.name},index:${it.ind},id:${it.id}")
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.rvSortCare.adapter = adapter
        // The decoration receives 10dp converted to pixels as its second value, with zero for the
        // rest; the grid has two columns.
        binding.rvSortCare.addItemDecoration(
            ItemDecoration(
                0, 10.dp2px.toInt(), 0, 0
            )
        )
        binding.rvSortCare.layoutManager = GridLayoutManager(this, 2)
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Bound to the edit button. Entering only sets editMode and redraws every item. Leaving saves
     * the order first, then rebinds careUsers and restores the button text.
     */
    private fun toggleEditMode() {
        if (isEditing) {
            saveSortOrder()
            adapter.setList(careUsers)
            adapter.editMode = false
            isEditing = false
            binding.edit.text = getString2(R.string.ac_sort_care_edit)
            logWarn("---------------->setEdit yes")
        } else {
            logWarn("---------------->setEdit otherwise")
            adapter.editMode = true
            adapter.notifyDataSetChanged()
            isEditing = true
            binding.edit.text = getString2(R.string.ac_care_relativies_avatar_finish)
        }
    }

    /**
     * Same as the leaving branch of toggleEditMode, but does nothing when not editing, so item
     * taps outside edit mode write nothing.
     */
    private fun exitEditMode() {
        if (isEditing) {
            saveSortOrder()
            adapter.setList(careUsers)
            adapter.editMode = false
            isEditing = false
            binding.edit.text = getString2(R.string.ac_sort_care_edit)
        }
    }

    /**
     * Queries the holiday, schedule and medicine reminders of one relative off the main thread,
     * one table after another. It then cancels each alarm and passes each reminderid to
     * CareHelper.moveToDisabled. A null result for a table is skipped.
     */
    private suspend fun cancelAlarms(i: Int) {
        val hList = runOnDefault {
            HolidayReminderUtil.query(i)
        }.await()
        val sList = runOnDefault {
            ScheduleReminderUtil.query(i)
        }.await()
        val mList = runOnDefault {
            MedicineReminderUtil.query(i)
        }.await()
        hList?.forEach {
            AlaManager.cancelReminder(this, it)
            CareHelper.moveToDisabled(it.reminderid)
        }
        sList?.forEach {
            AlaManager.cancelReminder(this, it)
            CareHelper.moveToDisabled(it.reminderid)
        }
        mList?.forEach {
            AlaManager.cancelReminder(this, it)
            CareHelper.moveToDisabled(it.reminderid)
        }
    }

    /**
     * Writes each real relative's list position as its stored index, skipping the add tile. For
     * example, dragging the relative with careid 7 to the front calls updateInd(7, 0). The loop
     * runs off the main thread inside a lifecycle-bound coroutine.
     */
    private fun saveSortOrder() {
        launchLifecycle {
            runOnDefault {
                careUsers.size.also {
                    for (i in 0 until it) {
                        if (careUsers[i].careid != -1) {
                            CareUserUtil.updateInd(careUsers[i].careid, i)
                            logWarn("AC循环拿i:${i},name:${careUsers[i].name},index:${careUsers[i].ind},id:${careUsers[i].id},careId:${careUsers[i].careid}")
                        }
                    }
                }
            }.await()
            // Set once the writes are done, so the Care tab reloads its members in the new order.
            CareHelper.holidayEvent.value = false
        }
    }

    /**
     * Removes the relative's row and the reminder rows of all three kinds for that careid in one
     * background block. The block is awaited, so the caller changes the list only after the
     * deletes finish.
     */
    private suspend fun deleteUser(i: Int) {
        runOnDefault {
            CareUserUtil.delete(i)
            HolidayReminderUtil.del(i)
            ScheduleReminderUtil.del(i)
            MedicineReminderUtil.del(i)
        }.await()
    }


    override fun onBindViewClick() {
        binding.edit.setThrottledClick {
            toggleEditMode()
        }
        binding.leftView.setThrottledClick {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
