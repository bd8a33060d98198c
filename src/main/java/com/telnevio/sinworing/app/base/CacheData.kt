/*
 * Builds and holds shared in-memory lists of rows: touch modes, DIY touch gestures, common
 * settings, vibration manager entries, lantern effects and per-type warning threshold options.
 * initLists rebuilds the first five from string resources and the watch config returned by
 * DeviceManager, clearing each list before refilling it, so repeated calls never duplicate rows.
 * Because the lists are single shared instances, any holder of a reference sees each refill.
 * buildWarningList fills one of four shared warning lists with a close entry, preset thresholds
 * and a trailing custom entry. replaceWarningValue takes such a list and may overwrite that last
 * entry with the value saved in LocalSave. buildTempTable produces index-aligned Celsius and
 * Fahrenheit string tables, and selectedList picks one of them by LocalData's unit setting.
 */
package com.telnevio.sinworing.app.base

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.toJsonString
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BeLanternsHelper
import com.telnevio.sinworing.app.be.BeVibrateHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.SinwoTouchDiyModesin
import com.telnevio.sinworing.app.bean.SinwoTouchModesin
import com.telnevio.sinworing.app.bean.CommonSettingBean
import com.telnevio.sinworing.app.bean.warn.VibrateManagerBean
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.util.UnitUtil
import java.math.BigDecimal
import java.util.Locale

/**
 * 缓存数据，清空页面数据、数据列表等
 */
object CacheData {

    /**
     * Filled only by initLists. Its order is ids 1, 2, 4, 3, 6 and then 8 if supported, so an id
     * is not the row's position.
     */
    val touchModeList: MutableList<SinwoTouchModesin> by lazy { mutableListOf() }
    /**
     * Cleared and refilled with exactly four gesture rows on each initLists call.
     */
    val touchDiyModeList: MutableList<SinwoTouchDiyModesin> by lazy { mutableListOf() }

    /**
     * Holds four rows with ids 0 to 3, in that order, after initLists.
     */
    val commonSettingList: MutableList<CommonSettingBean> by lazy { mutableListOf() }
    /**
     * The four warning lists are all cleared at the start of every buildWarningList call, so a
     * list returned earlier for one type is emptied when a later call builds a different type.
     */
    val hrWarningList: MutableList<eszVibrateTimeBean> by lazy { mutableListOf() }
    val boWarningList: MutableList<eszVibrateTimeBean> by lazy { mutableListOf() }
    val prWarningList: MutableList<eszVibrateTimeBean> by lazy { mutableListOf() }
    val tpWarningList: MutableList<eszVibrateTimeBean> by lazy { mutableListOf() }
    /**
     * The setter is private and no shown code reassigns the field, so this one instance is cleared
     * and refilled in place by initLists.
     */
    var vibrateManagerList: MutableList<VibrateManagerBean> = mutableListOf()
        private set

    /**
     * Same in-place refill rule as vibrateManagerList; it holds three rows after initLists.
     */
    var lanternList: MutableList<VibrateManagerBean> = mutableListOf()
        private set

    /**
     * Returns the shared field for the type, not a copy, so later calls or replaceWarningValue
     * change what the caller holds. For every known type, index 0 is the close entry and the last
     * index is the custom entry, whose value and value2 are both 0. replaceWarningValue relies on
     * that last position.
     */
    fun buildWarningList(type: Int): MutableList<eszVibrateTimeBean> {
        hrWarningList.clear()
        boWarningList.clear()
        prWarningList.clear()
        tpWarningList.clear()

        // Every known branch returns its own list. Only an unmatched type falls through to the
        // empty result at the end.
        when (type) {
            AppConstants.hrHighestType() -> {
                // 心率过高
                hrWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.warning_type_close),
                        true, -1, 0f, AppConstants.hrHighestType()
                    )
                )
                // Each preset's title is its number followed by the hr_unit2 string, and its int
                // value holds the same number. For example, 100 gives the title "100" + unit and
                // the value 100.
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "100" + getString2(R.string.hr_unit2),
                        false, 100, 0f, AppConstants.hrHighestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "110" + getString2(R.string.hr_unit2),
                        false, 110, 0f, AppConstants.hrHighestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "120" + getString2(R.string.hr_unit2),
                        false, 120, 0f, AppConstants.hrHighestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "130" + getString2(R.string.hr_unit2),
                        false, 130, 0f, AppConstants.hrHighestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "140" + getString2(R.string.hr_unit2),
                        false, 140, 0f, AppConstants.hrHighestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "150" + getString2(R.string.hr_unit2),
                        false, 150, 0f, AppConstants.hrHighestType()
                    )
                )
                // The custom entry carries value 0. This keeps it distinct from the presets
                // 100..150 and from the close entry's -1.
                hrWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.fm_care_page_add_schedule_custom),
                        false, 0, 0f, AppConstants.hrHighestType()
                    )
                )
                return hrWarningList
            }

            // This list has the same layout as the high list with presets 40, 45 and 50, so it
            // holds five entries.
            AppConstants.hrLowestType() -> {
                // 心率过低
                hrWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.warning_type_close),
                        true, -1, 0f, AppConstants.hrLowestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "40" + getString2(R.string.hr_unit2),
                        false, 40, 0f, AppConstants.hrLowestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "45" + getString2(R.string.hr_unit2),
                        false, 45, 0f, AppConstants.hrLowestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        "50" + getString2(R.string.hr_unit2),
                        false, 50, 0f, AppConstants.hrLowestType()
                    )
                )
                hrWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.fm_care_page_add_schedule_custom),
                        false, 0, 0f, AppConstants.hrLowestType()
                    )
                )
                return hrWarningList
            }

            // Unlike the hr lists, this close entry is created with false as its second argument.
            // The titles here are literal percent strings rather than unit resources.
            AppConstants.boLowestType() -> {
                // 血氧过低
                boWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.warning_type_close),
                        false, -1, 0f, AppConstants.boLowestType()
                    )
                )
                boWarningList.add(
                    eszVibrateTimeBean(
                        "95%",
                        false, 95, 0f, AppConstants.boLowestType()
                    )
                )
                boWarningList.add(
                    eszVibrateTimeBean(
                        "90%",
                        false, 90, 0f, AppConstants.boLowestType()
                    )
                )
                boWarningList.add(
                    eszVibrateTimeBean(
                        "85%",
                        false, 85, 0f, AppConstants.boLowestType()
                    )
                )
                boWarningList.add(
                    eszVibrateTimeBean(
                        "80%",
                        false, 80, 0f, AppConstants.boLowestType()
                    )
                )
                boWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.fm_care_page_add_schedule_custom),
                        false, 0, 0f, AppConstants.boLowestType()
                    )
                )
                return boWarningList
            }

            // This type keeps its threshold in the float value2 field and leaves the int value at
            // 0. The close entry is marked by value2 -1f, which replaceWarningValue's >= 0f check
            // excludes.
            AppConstants.tempHighestType() -> {
                // 温度过高
                tpWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.warning_type_close),
                        false, 0, -1f, AppConstants.tempHighestType()
                    )
                )
                // The title comes from UnitUtil.formatTemperature, so its text depends on that
                // helper, while value2 keeps the raw number 37f.
                tpWarningList.add(
                    eszVibrateTimeBean(
                        UnitUtil.formatTemperature(37f).toString(),
                        false, 0, 37f, AppConstants.tempHighestType()
                    )
                )
                tpWarningList.add(
                    eszVibrateTimeBean(
                        UnitUtil.formatTemperature(37.5f).toString(),
                        false, 0, 37.5f, AppConstants.tempHighestType()
                    )
                )
                tpWarningList.add(
                    eszVibrateTimeBean(
                        UnitUtil.formatTemperature(38f).toString(),
                        false, 0, 38f, AppConstants.tempHighestType()
                    )
                )
                tpWarningList.add(
                    eszVibrateTimeBean(
                        UnitUtil.formatTemperature(38.5f).toString(),
                        false, 0, 38.5f, AppConstants.tempHighestType()
                    )
                )
                tpWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.fm_care_page_add_schedule_custom),
                        false, 0, 0f, AppConstants.tempHighestType()
                    )
                )
                return tpWarningList
            }

            // Here the close entry's value is 0, the same as the custom entry's. A value-0 lookup
            // in replaceWarningValue therefore finds the close entry first.
            AppConstants.prHighestType() -> {
                prWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.warning_type_close),
                        false, 0, 0f, AppConstants.prHighestType()
                    )
                )
                // The titles are bare numbers with no unit appended.
                prWarningList.add(
                    eszVibrateTimeBean(
                        "80",
                        false, 80, 0f, AppConstants.prHighestType()
                    )
                )
                prWarningList.add(
                    eszVibrateTimeBean(
                        "85",
                        false, 85, 0f, AppConstants.prHighestType()
                    )
                )
                prWarningList.add(
                    eszVibrateTimeBean(
                        "90",
                        false, 90, 0f, AppConstants.prHighestType()
                    )
                )
                prWarningList.add(
                    eszVibrateTimeBean(
                        "95",
                        false, 95, 0f, AppConstants.prHighestType()
                    )
                )
                prWarningList.add(
                    eszVibrateTimeBean(
                        getString2(R.string.fm_care_page_add_schedule_custom),
                        false, 0, 0f, AppConstants.prHighestType()
                    )
                )
                return prWarningList
            }
        }
        // All four shared lists have already been cleared at this point. The caller gets a fresh
        // empty list, and passing it to replaceWarningValue for a known type would throw, because
        // lastIndex is -1.
        return mutableListOf()
    }

    // 温度单位为 1 时取摄氏度列表，否则取华氏度列表
    val selectedList: List<String>
        get() = if (LocalData.temputeureUnit == 1) buildTempTable().first else buildTempTable().second

    /**
     * Built once on first access and then kept, so it does not follow later config changes.
     */
    val touchModeEventList by lazy {
        mutableListOf(
            AppConstants.timeBoLowAlarmSetEvent(),
            AppConstants.onceBindRingEvent(),
            AppConstants.reminderIdEvent(),
            AppConstants.timeHrHighAlarmSetEvent(),
            AppConstants.timeHrHighAlarmClearEvent(),
            AppConstants.stepTargetEvent(),
            AppConstants.showNotificationEvent(),
            AppConstants.thirdAuthInfoUpdateTimeEvent(),
            AppConstants.timeBoLowAlarmClearEvent()
        )
    }

    // 初始化列表数据
    fun initLists() {
        // The touch mode strings are resolved through this context, while the other lists use
        // getString2.
        val context  = App.appContext

        // 清空列表以避免重复
        touchModeList.clear()
        // touchDiyModeList is not cleared here; it is cleared separately just before it is
        // refilled further down.
        commonSettingList.clear()
        vibrateManagerList.clear()
        lanternList.clear()

        // content1 switches resource on isTouchSet(), which reads the watch config anew for each
        // row.
        touchModeList.add(
            SinwoTouchModesin(
                id = 1,
                iconRes =  R.drawable.sinwo_touch_mode_music_icon,
                title = context.getString(R.string.touch_music_title),
                content1 = context.getString(if (isTouchSet()) R.string.touch_music_content1_2 else R.string.touch_music_content1_double_click_fun),
                content2 = context.getString(R.string.touch_music_content2)
            )
        )

        touchModeList.add(
            SinwoTouchModesin(
                id = 2,
                iconRes = R.drawable.sinwo_touch_mode_camera_icon,
                title = context.getString(R.string.touch_camera_title_2),
                content1 = context.getString(if (isTouchSet()) R.string.touch_camera_content1_3_2 else R.string.touch_camera_content1_double_click_fun)
            )
        )

        // Id 4 is added before id 3, which produces the out-of-order ids described on
        // touchModeList.
        touchModeList.add(
            SinwoTouchModesin(
                id = 4,
                iconRes = R.drawable.sinwo_touch_mode_read_icon,
                title = context.getString(R.string.touch_read_title),
                content1 = context.getString(R.string.touch_read_content1),
                tipDia = true,
                tipIcon = R.drawable.sinwo_icon_setting_1
            )
        )

        // A null config makes the == 1 comparison false, so the plain video row is used.
        val bean = DeviceManager.getWatchConfig()
        // Both branches add id 3 with the same texts. Only this branch also sets tipDia = true and
        // a tipIcon.
        if (bean?.configTouchVideoMode == 1) {
            touchModeList.add(
                SinwoTouchModesin(
                    id = 3,
                    iconRes = R.drawable.sinwo_touch_mode_video_icon,
                    title = context.getString(R.string.touch_video_title),
                    content1 = context.getString(if (isTouchSet()) R.string.touch_video_content1_2 else R.string.touch_video_content1_double_check_fun),
                    content2 = context.getString(R.string.touch_video_content2),
                    tipDia = true,
                    tipIcon = R.drawable.sinwo_icon_setting_1
                )
            )
        } else {
            touchModeList.add(
                SinwoTouchModesin(
                    id = 3,
                    iconRes = R.drawable.sinwo_touch_mode_video_icon,
                    title = context.getString(R.string.touch_video_title),
                    content1 = context.getString(if (isTouchSet()) R.string.touch_video_content1_2 else R.string.touch_video_content1_double_check_fun),
                    content2 = context.getString(R.string.touch_video_content2)
                )
            )
        }

        // This row is always added with tipDia = true and a question mark tip icon.
        touchModeList.add(
            SinwoTouchModesin(
                id = 6,
                iconRes = R.drawable.sinwo_slideshow_mode_icon,
                title = context.getString(R.string.slideshow_mode_title),
                content1 = context.getString(R.string.slideshow_mode_content),
                tipDia = true,
                tipIcon = R.drawable.sinwo_question_mark_icon
            )
        )
        // 判断是否支持触控浏览模式
        if (DeviceManager.getWatchConfig()?.supportTouchBrowsingMode==1){
            // Added only when the freshly fetched config reports supportTouchBrowsingMode == 1. A
            // null config skips it, leaving five touch rows.
            touchModeList.add(
                SinwoTouchModesin(
                    id = 8,
                    iconRes = R.drawable.sinwo_touch_mode_browsing_icon,
                    title = context.getString(R.string.touch_browsing_title),
                    content1 = context.getString(R.string.touch_browsing_content1),
                    tipDia = false
                )
            )
        }


            // Clearing right before the four adds keeps the list at exactly four rows across
            // repeated initLists calls.
            touchDiyModeList.clear()
        // 初始化 touchDiyModeList 列表
        touchDiyModeList.add(SinwoTouchDiyModesin(
            resId = R.drawable.sinwo_touch_diy_long_click_icon,
            title = context.getString(R.string.touch_diy_long_click)
        ))
        touchDiyModeList.add(SinwoTouchDiyModesin(
            resId = R.drawable.sinwo_touch_diy_double_click_icon,
            title = context.getString(R.string.touch_diy_double_click)
        ))
        touchDiyModeList.add(SinwoTouchDiyModesin(
            resId = R.drawable.sinwo_touch_diy_touch_up_icon,
            title = context.getString(R.string.touch_diy_touch_up)
        ))
        touchDiyModeList.add(SinwoTouchDiyModesin(
            resId = R.drawable.sinwo_touch_diy_touch_down_icon,
            title = context.getString(R.string.touch_diy_touch_down)
        ))

        // Each row gets an empty string as its fourth argument.
        commonSettingList.add(
            CommonSettingBean(
                0,
                R.drawable.sinwo_ic_common_lan,
                getString2(R.string.common_lan),
                ""
            )
        )

        commonSettingList.add(
            CommonSettingBean(
                1,
                R.drawable.sinwo_ic_common_unit,
                getString2(R.string.unit_settings_title),
                ""
            )
        )
        commonSettingList.add(
            CommonSettingBean(
                2,
                R.drawable.sinwo_ic_google_health_connect,
                getString2(R.string.google_health_connect),
                ""
            )
        )
        commonSettingList.add(
            CommonSettingBean(
                3,
                R.drawable.sinwo_ic_common_more,
                getString2(R.string.common_more),
                ""
            )
        )

        // Six rows follow. Only the first two are created with true as the fourth argument, and
        // each row's last argument is a type constant taken from BeVibrateHelper.
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_phone,
                getString2(R.string.warning_phone_title),
                getString2(R.string.vib_phone_manager_content),
                true, false,BeVibrateHelper.lowSwitchType
            )
        )
        // When isVibrateEnabled() is false, both the title and the content switch to their
        // _update_1 resources.
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_misc,
                getString2(if (isVibrateEnabled()) R.string.warning_misc_title else R.string.warning_misc_title_update_1),
                getString2(if (isVibrateEnabled()) R.string.vib_misc_manager_content else R.string.vib_misc_manager_content_update_1),
                true, false,BeVibrateHelper.highSwitchType
            )
        )
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_alarm,
                getString2(R.string.warning_alarm_title),
                getString2(R.string.vib_alarm_manager_content),
                false, false,BeVibrateHelper.vibrateTypeThree
            )
        )
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_health,
                getString2(R.string.warning_health_title),
                getString2(R.string.vib_health_manager_content_update_1),
                false, false, BeVibrateHelper.vibrateTypeTwo
            )
        )
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_care,
                getString2(R.string.warning_care_title),
                getString2(R.string.vib_care_manager_content_update_1),
                false, false, BeVibrateHelper.vibrateTypeSix
            )
        )
        vibrateManagerList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_vib_manager_message,
                getString2(R.string.message_nofity_title),
                getString2(R.string.vib_message_manager_content),
                false, false, BeVibrateHelper.vibrateTypeFive
            )
        )

        // The lantern rows pass true as the fifth argument, unlike every vibrate row. Their last
        // argument is whatever the BeLanternsHelper getter returns at the time of this call, so a
        // changed value shows only after initLists runs again.
        lanternList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_lanterns_breathe,
                getString2(R.string.lanterns_breathe_title),
                getString2(R.string.lanterns_breathe_desc),
                false, true, BeLanternsHelper.getOperaOn()
            )
        )
        lanternList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_lanterns_flashing,
                getString2(R.string.lanterns_flashing_title),
                getString2(R.string.lanterns_flashing_desc),
                false, true, BeLanternsHelper.getOperaOff()
            )
        )
        lanternList.add(
            VibrateManagerBean(
                R.drawable.sinwo_ic_lanterns_explosion,
                getString2(R.string.lanterns_explosion_title),
                getString2(R.string.lanterns_explosion_desc),
                false, true, BeLanternsHelper.getBlinkMode()
            )
        )
    }

    /**
     * 判断设备是否支持触摸设置功能，值为 1 表示支持。
     */
    private fun isTouchSet(): Boolean {
        // A null config or any touchSet value other than 1 gives false.
        val bean = DeviceManager.getWatchConfig()
        return bean?.touchSet == 1
    }

    /**
     * 判断设备是否支持震动设置功能，值为 1 表示支持。
     */
    private fun isVibrateEnabled(): Boolean {
        // This check follows the same rule as isTouchSet but reads the vibrate field.
        val bean = DeviceManager.getWatchConfig()
        return bean?.vibrate == 1
    }

    /**
     * Returns two index-aligned lists, Celsius first. BigDecimal keeps the 0.1 steps exact, so the
     * Celsius strings read 37.3, 37.4, ... with no float drift. selectedList calls this again on
     * every access.
     */
    fun buildTempTable(): Pair<List<String>, List<String>> {
        var temp = BigDecimal("37.3")
        val listC = mutableListOf<String>() // 摄氏度
        val listF = mutableListOf<String>() // 华氏度

        listC.add(temp.toString())
        // Fahrenheit is computed from the float value and rounded to one decimal place; for
        // example, 37.3 * 1.8 + 32 = 99.14 gives "99.1". Locale.getDefault() decides the decimal
        // separator, so some locales print a comma here.
        listF.add(String.format(Locale.getDefault(), "%.1f", temp.toFloat() * 1.8f + 32f))

        // The check runs before each increment, so 39.9 still passes and adds 40.0 (Fahrenheit
        // "104.0"), then 40.0 stops the loop. Each list ends with 28 entries.
        while (temp < BigDecimal("40")) {
            temp = temp.add(BigDecimal("0.1"))
            listC.add(temp.toString())
            listF.add(String.format(Locale.getDefault(), "%.1f", temp.toFloat() * 1.8f + 32f))
        }
        return listC to listF // Pair<List<String>, List<String>>
    }

    /**
     * 若列表中没有与已保存预警值对应的项，则用已保存的预警值替换列表最后一项（自定义项）。
     *
     * @param type 预警类型
     */
    fun replaceWarningValue(list: MutableList<eszVibrateTimeBean>, type: Int) {
        // The list is expected to come from buildWarningList for the same type, so that its last
        // entry is the custom one. An empty list makes list[list.lastIndex] throw. An unknown type
        // leaves the list untouched.
        when (type) {
            // A saved value below 0, such as the close entry's -1, skips the check. Saved 120
            // matches a preset and nothing changes. Saved 125 matches none, so the last entry
            // becomes a copy of the saved bean titled custom + "(125" + heart rate unit + ")".
            AppConstants.hrHighestType() -> {
                // check有没有对应的值
                if (LocalSave.warningHrHighest.value >= 0) {
                    var addValue = list.find { it.value == LocalSave.warningHrHighest.value }
                    // 数组为空 或 对应的值找不到
                    if (addValue == null) {
                        list[list.lastIndex] =
                            LocalSave.warningHrHighest.copy(
                                title = getString2(R.string.fm_care_page_add_schedule_custom) + "(" + LocalSave.warningHrHighest.value + UnitUtil.getHeartRateUnit() + ")"
                            )
                        // Only this branch logs the saved bean as JSON.
                        logDebug("替换值成功 from warningHrHighest to list[lastIndex]:${toJsonString(LocalSave.warningHrHighest)}")
                    } else {
                        logDebug("---------->warningHrHighest 已经有对应的值,不再替换原有列表")
                    }
                }
            }

            // Uses the same rule as the high branch, checked against the presets 40, 45 and 50 and
            // the custom value 0.
            AppConstants.hrLowestType() -> {
                // check有没有对应的值
                if (LocalSave.warningHrLowest.value >= 0) {
                    var addValue = list.find { it.value == LocalSave.warningHrLowest.value }
                    // 数组为空 或 对应的值找不到
                    if (addValue == null) {
                        list[list.lastIndex] =
                            LocalSave.warningHrLowest.copy(
                                title = getString2(R.string.fm_care_page_add_schedule_custom) + "(" + LocalSave.warningHrLowest.value + UnitUtil.getHeartRateUnit() + ")"
                            )
                        logDebug("替换值成功 from warningHrLowest to list[lastIndex]")
                    } else {
                        logDebug("---------->warningHrLowest 已经有对应的值,不再替换原有列表")
                    }
                }
            }

            // The replacement title wraps the saved bean's title rather than its value. For
            // example, a saved title "83%" gives custom + "(83%)".
            AppConstants.boLowestType() -> {
                // check有没有对应的值
                if (LocalSave.warningBoLowest.value >= 0) {
                    var addValue = list.find { it.value == LocalSave.warningBoLowest.value }
                    // 数组为空 或 对应的值找不到
                    if (addValue == null) {
                        list[list.lastIndex] =
                            LocalSave.warningBoLowest.copy(
                                title = getString2(R.string.fm_care_page_add_schedule_custom) + "(" + LocalSave.warningBoLowest.title + ")"
                            )
                        logDebug("替换值成功 from warningBoLowest to list[lastIndex]")
                    } else {
                        logDebug("---------->warningBoLowest 已经有对应的值,不再替换原有列表")
                    }
                }
            }

            // Matching uses exact float equality on value2. A saved 37.5f finds the preset and is
            // left alone, while a saved 39f replaces the last entry with a title formatted by
            // UnitUtil.formatTemperature.
            AppConstants.tempHighestType() -> {
                // check有没有对应的值
                if (LocalSave.warningTempHighest.value2 >= 0f) {
                    var addValue = list.find { it.value2 == LocalSave.warningTempHighest.value2 }
                    // 数组为空 或 对应的值找不到
                    if (addValue == null) {
                        list[list.lastIndex] =
                            LocalSave.warningTempHighest.copy(
                                title = getString2(R.string.fm_care_page_add_schedule_custom) + "(" + UnitUtil.formatTemperature(
                                    LocalSave.warningTempHighest.value2
                                ) + ")"
                            )
                        logDebug("替换值成功 from warningTempHighest to list[lastIndex]")
                    } else {
                        logDebug("---------->warningTempHighest 已经有对应的值,不再替换原有列表")
                    }
                }
            }

            // A saved value of 0 matches the close entry, so no replacement happens. Any other
            // unmatched value puts the saved title in parentheses after the custom label.
            AppConstants.prHighestType() -> {
                // check有没有对应的值
                if (LocalSave.warningPrHighest.value >= 0) {
                    var addValue = list.find { it.value == LocalSave.warningPrHighest.value }
                    // 数组为空 或 对应的值找不到
                    if (addValue == null) {
                        list[list.lastIndex] =
                            LocalSave.warningPrHighest.copy(
                                title = getString2(R.string.fm_care_page_add_schedule_custom) + "(" + LocalSave.warningPrHighest.title + ")"
                            )
                        logDebug("替换值成功 from warningPrHighest to list[lastIndex]")
                    } else {
                        logDebug("---------->warningPrHighest 已经有对应的值,不再替换原有列表")
                    }
                }
            }
        }
    }

}
