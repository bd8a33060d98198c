/*
 * Parses a packet of back-to-back emotion blocks, turns each block's PPI bytes into timestamped
 * intervals and, for measurement times not yet stored, has the server analyse them and saves the
 * resulting Mood locally. handlePpiData walks the packet with a cursor and the current block
 * length, and shortBig reads each new length at the cursor, so the cursor must always land on a
 * block's length field. For each new measurement it awaits HttpRequest.fetchEmotionAlgo,
 * normalises the reply through MoodAlgorithm and may send a mood activation request gated by
 * LocalSave.deviceActivate. LiveDataConstants.emotionLv is set only when the walk ends without
 * meeting a zero-length block.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logWarning
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.request.SinwoPpiItemBean
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.room.util.MoodUtil
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 情绪PPI数据解析工具类
 * 数据包由若干情绪数据块依次组成, 每个情绪数据块(大端):
 * 字节长度	描述
 * 2	数据块长度, 为0表示情绪数据已解析结束
 * 6	测量时间
 * 1	单PPI数据字节数
 * 1	PPI数据系数, 单PPI值 = PPI数据 * PPI数据系数
 * 6	未使用
 * N	PPI数据, N = 数据块长度 - 16
 * 单PPI数据字节数或PPI数据系数无效时, 分别按2和1处理
 */
object BePpiDataUtil {
    /**
     * 情绪PPI数据处理
     *
     * @param dataType 数据类型
     * @param pktBytes 数据包
     * @return 0: 数据不足16字节或遇到长度为0的数据块; 1: 处理完成
     */
    suspend fun handlePpiData(dataType: Int, pktBytes: ByteArray): Int {
        logInfo(this, "情绪PPI数据解析, 数据块总长度=${pktBytes.size}")
        // The 16-byte guard also makes sure the first two-byte length read below has data to read.
        if (pktBytes.size < 16) return 0

        // 情绪数据块
        var emotionLength = shortBig(pktBytes, 0)     // 当前情绪数据块长度
        // 当前位置, 初始位置为0
        var currentIndex = 0
        // 记录情绪序号
        var emotionIndex = 0

        logInfo(this, "开始解析情绪PPI数据, 数据起始位置=$currentIndex, 数据块长度=$emotionLength")

        // A block whose declared length runs past the packet ends the loop without parsing it, and
        // the method still reports success and returns 1.
        while (currentIndex + emotionLength <= pktBytes.size) {
            // A zero length returns 0 at once, even after earlier blocks were saved, so emotionLv
            // is not updated on this path.
            if (emotionLength == 0) {
                logInfo(this, "数据长度为0, 结束情绪数据处理, 当前位置=$currentIndex")
                return 0
            }

            // A block of exactly 16 bytes has a header and no PPI bytes; shorter non-zero lengths
            // are also just stepped over by their own length.
            if (emotionLength <= 16) {
                // 该组情绪数据无PPI数据, 直接取下一个情绪数据
                currentIndex += emotionLength
                if (currentIndex < pktBytes.size) {
                    emotionLength = shortBig(pktBytes, currentIndex)
                    logInfo(this, "本情绪数据长度<=16, 无PPI数据, 直接取下一个情绪数据, 数据起始位置=$currentIndex, 数据块长度=$emotionLength")
                } else {
                    logInfo(this, "数据长度已越界, 结束情绪数据处理, 当前位置=$currentIndex")
                    break
                }
                continue
            }

            emotionIndex++
            // 当前情绪数据块及PPI数据起始位置
            // 当前情绪数据最小字节数为16, PPI数据位置从currentIndex + 16开始
            val emotionBytes = ByteArray(emotionLength)
            System.arraycopy(pktBytes, currentIndex, emotionBytes, 0, emotionLength)
            // values[1] is the measure time, values[2] the bytes per PPI value, values[3] the
            // coefficient and values[5] the N PPI bytes.
            val values = emotionBytes.split(2, 6, 1, 1, 6, emotionLength - 16)
            val measureTime = AizoComUtil.getTimeLong(values[1])
            var unitLength = 2
            var ppiIndex = 1
            // Both header bytes must pass the check for either to be used; otherwise both keep the
            // defaults of 2 and 1.
            if (!BeDataReceive.isNullOrZeroBytes(values[2]) && !BeDataReceive.isNullOrZeroBytes(values[3])) {
                unitLength = values[2].toIntBig()
                ppiIndex = values[3].toIntBig()
            }
            val ppiBytes = values[5]

            logInfo(this, "第${emotionIndex}个情绪数据, 数据起始位置=$currentIndex, 测量时间=$measureTime, 数据块长度=$emotionLength, 单PPI数据字节数=$unitLength, PPI数据系数=$ppiIndex, PPI数据长度=${emotionLength - 16}")

            val ppiItemBeans = mutableListOf<SinwoPpiItemBean>()
            var ppiTime = measureTime
            // Integer division drops a trailing partial value, e.g. 9 PPI bytes with 2 bytes per
            // value give 4 intervals and ignore the last byte.
            val ppiBytesUnit = ppiBytes.size / unitLength
            for (ppiPosition in 0 until ppiBytesUnit) {
                var temp = ByteArray(unitLength)
                System.arraycopy(ppiBytes, ppiPosition * unitLength, temp, 0, unitLength)
                // ppi间隔
                val ppiInter = temp.toIntBig() * ppiIndex
                ppiTime += ppiInter
                ppiItemBeans.add(SinwoPpiItemBean(ppiTime.toString(), ppiInter.toString()))
            }

            logInfo(this, "第${emotionIndex}个情绪数据, 数据起始位置=$currentIndex, 测量时间=${measureTime.formatDate("yyyy-MM-dd HH:mm:ss")}, 数据块长度=$emotionLength, PPI数据长度=${emotionLength - 16}, PPI数据个数=${ppiItemBeans.size}, PPI数据=${ppiItemBeans.toJson2()}")

            // 请求服务器进行情绪数据分析, 并保存到本地, 如果当前时间已存在该数据, 则不再保存
            if (MoodUtil.query(measureTime) == null) {
                logInfo(this, "请求upmood分析API")
                // ppi队列排序(时间升序)
                ppiItemBeans.sortBy { it.timestamp }
                // The request runs on the default dispatcher and this coroutine waits for it; a
                // null result falls through to the auth refresh branch below.
                runOnDefault {
                    HttpRequest.fetchEmotionAlgo(ppiItemBeans)
                }.await()?.let {
                    // Only the first result of the reply is used.
                    val sleeptestin = it[0]
                    val stressLevel = sleeptestin.stress_level
                    val stressLabel = sleeptestin.stress_label
                    val valenceLevel = sleeptestin.valence_level
                    val emotionLabel = sleeptestin.emotion_label

                    // 业务层标准化
                    val valence = MoodAlgorithm.normalizeValence(valenceLevel)
                    // The normalised valence, not the raw value, goes into the fatigue
                    // calculation, and the Chinese label is derived back from the emotion level.
                    val stress = MoodAlgorithm.calcStressLevel(stressLevel)
                    val emotionLevel = MoodAlgorithm.emotionLevelOf(emotionLabel)
                    val emotionLabelCN = MoodAlgorithm.emotionLabelOf(emotionLevel)
                    val fatigue = MoodAlgorithm.calcFatigue(stressLevel, valence)
                    val fatigueLevel = MoodAlgorithm.fatigueLevelOf(fatigue)

                    logInfo(
                        this,
                        "第${emotionIndex}个情绪数据分析结果, 测量时间=${measureTime.formatDate("yyyy-MM-dd HH:mm:ss")}, " +
                                "stressRaw=$stressLevel, stress=$stress, stressLabel=$stressLabel, " +
                                "valenceRaw=${sleeptestin.valence_level}, valence=$valence, " +
                                "emotionLabel=$emotionLabelCN, emotionLevel=$emotionLevel, " +
                                "fatigue=$fatigue, fatigueLevel=$fatigueLevel"
                    )

                    // The id and time are the device's measureTime, not the time of saving.
                    val mood = Mood(
                        id = 0,
                        address = deviceMac,
                        moodId = measureTime,
                        datetime = measureTime,
                        date = measureTime.toDayStart(),
                        stressRaw = stressLevel,
                        stress = stress,
                        stressLabel = stressLabel,
                        valenceRaw = sleeptestin.valence_level,
                        valence = valence,
                        emotionLevel = emotionLevel,
                        emotionLabel = emotionLabelCN,
                        rpe = fatigue,
                        rpeLevel = fatigueLevel,
                        rawdata = ""
                    )
                    logInfo(this, "生成Mood对象, 测量时间=${measureTime.formatDate("yyyy-MM-dd HH:mm:ss")}")
                    // After this save, a later packet carrying the same measure time takes the
                    // "already exists" branch.
                    MoodUtil.addMood(mood)
                    logInfo(this, "保存数据成功, 测量时间=${measureTime.formatDate("yyyy-MM-dd HH:mm:ss")}")
                } ?: run {
                    // Nothing is saved on this path, so a later packet with the same measure time
                    // will be sent for analysis again.
                    logWarning("**********更新情绪功能第三方访问和认证信息**********")
                    The3rdAuthUtil.updateMoodAuthInfo()
                }
                // 发送激活请求
                if (LocalSave.deviceActivate.mood_activate_state.toInt() == 0) {
                    if (DeviceManager.watchAbout != null) {
                        runOnDefault {
                            // The state is set to "1" before the request is sent, so later blocks
                            // and packets skip this branch.
                            LocalSave.deviceActivate.mood_activate_state = "1"
                            LocalSave.deviceActivate.mood_activate_time =
                                TimeUtil.formatTimestamp(System.currentTimeMillis())
                            HttpRequest.activateDevice(
                                DeviceManager.watchAbout!!,
                                LocalSave.deviceActivate,
                                HttpRequest.moodActivationPath
                            )
                        }.await()
                    } else {
                        logWarning("开始上报服务器失败,设备信息为空!请绑定设备获取!")
                    }

                } else {
                    logWarning("情绪本地保存变量已激活，不再上报服务器")
                }

            } else {
                // 该组情绪数据已保存, 不再保存
                logInfo(this, "本次测量已存在, 测量时间=${measureTime.formatDate("yyyy-MM-dd HH:mm:ss")}")
            }

            // The cursor moves by the full block length, so it lands on the next block's length
            // field.
            currentIndex += emotionLength
            if (currentIndex < pktBytes.size) {
                // 还有情绪数据, 继续解析
                emotionLength = shortBig(pktBytes, currentIndex)
                logInfo(this, "下一个情绪数据, 数据起始位置=$currentIndex, 数据块长度=$emotionLength")
            } else {
                // Here the cursor equals the packet size, so the loop condition fails for any
                // non-zero length and the loop ends.
                logInfo(this, "数据长度已越界, 结束情绪数据处理, 当前位置=$currentIndex")
            }

        }
        // This line is reached when a block overruns the packet or the last block ends exactly at
        // the packet's end.
        LiveDataConstants.emotionLv.value =true
        return 1
    }

    /**
     * 从startIndex读取2字节大端数值
     */
    fun shortBig(pktBytes: ByteArray, startIndex: Int): Int {
        // System.arraycopy throws if fewer than two bytes remain at startIndex, so callers must
        // leave at least two bytes after the cursor.
        val binary = ByteArray(2)
        System.arraycopy(pktBytes, startIndex, binary, 0, 2)
        return binary.toIntBig()
    }
}
