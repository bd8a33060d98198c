package com.telnevio.sinworing.app.util.healther

import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.room.bean.Mood
import kotlin.math.roundToInt

/**
 * Mood scales. Valence runs -5 (negative) to 5 (positive); its level is 1 positive (1 and up),
 * 2 neutral, 3 negative (-1 and down). Raw stress runs 0 to 10 and is kept as a 0 to 100 index.
 * Fatigue (RPE) runs 0 to 10 in five levels. Emotion levels 1 to 11 run from anxious to excited.
 */
object MoodAlgorithm {
    private val emotionLabels = intArrayOf(
        R.string.emotion_level_1, R.string.emotion_level_2, R.string.emotion_level_3, R.string.emotion_level_4,
        R.string.emotion_level_5, R.string.emotion_level_6, R.string.emotion_level_7, R.string.emotion_level_8,
        R.string.emotion_level_9, R.string.emotion_level_10, R.string.emotion_level_11
    )
    private val fatigueLabels = intArrayOf(
        R.string.fatigue_level_1, R.string.fatigue_level_2, R.string.fatigue_level_3,
        R.string.fatigue_level_4, R.string.fatigue_level_5
    )

    private fun text(id: Int): String = App.appContext.getString(id)

    // region valence
    /** The analysis' valence, 0 to 3, on the -5 to 5 scale. */
    fun toValence(raw: Float): Float = (raw.coerceIn(0f, 3f) / 3f * 10f - 5f)

    fun normalizeValence(raw: Float): Float = toValence(raw)

    fun getValenceLevel(valence: Float): Int = when {
        valence >= 1f -> 1
        valence <= -1f -> 3
        else -> 2
    }

    fun valenceLevel(valence: Float): Int = getValenceLevel(valence)

    fun getValenceLabel(level: Int): String = text(
        when (level) {
            1 -> R.string.emotion_valence_positive_title
            3 -> R.string.emotion_valence_negative_title
            else -> R.string.emotion_valence_middle_title
        }
    )

    fun valenceDescription(valence: Float): String = getValenceLabel(getValenceLevel(valence))

    /** The day's mood: the mean valence of the moods that have one; valence -11 when none has. */
    fun getMood(moods: List<Mood>?): Mood {
        val valid = moods.orEmpty().filter { it.valence in -5f..5f }
        return Mood().apply { if (valid.isNotEmpty()) valence = valid.map { it.valence }.average().toFloat() }
    }

    /** The latest mood, or null when there is none. */
    fun pickMood(moods: List<Mood>?): Mood? = moods?.maxByOrNull { it.datetime }
    // endregion

    // region stress
    fun stressLevel(raw: Float): Int = (raw * 10).roundToInt().coerceIn(0, 100)

    fun calcStressLevel(raw: Float): Int = stressLevel(raw)

    /** Relaxed below 25, normal below 50, moderate below 75, else high. */
    fun describe(stress: Int): String = text(
        when {
            stress < 25 -> R.string.pressure_type_relax
            stress < 50 -> R.string.pressure_type_normal
            stress < 75 -> R.string.pressure_type_medium
            else -> R.string.pressure_type_higher
        }
    )

    fun stressLabel(raw: Float): String = describe(stressLevel(raw))
    // endregion

    // region fatigue
    /** RPE from raw stress and valence: 70 % stress, 30 % lack of valence, 0 to 10. */
    fun calcFatigue(stressRaw: Float, valence: Float): Float =
        ((stressRaw * 0.7f + (5f - valence) * 0.3f) * 10).roundToInt().div(10f).coerceIn(0f, 10f)

    /** 1 below 2, 2 below 4, 3 below 6, 4 below 8, else 5. */
    fun fatigueLevel(rpe: Float): Int = (rpe / 2f).toInt().coerceIn(0, 4) + 1

    fun fatigueLevelOf(rpe: Float): Int = fatigueLevel(rpe)

    fun rpeDescription(rpe: Float): String = text(fatigueLabels[fatigueLevel(rpe) - 1])
    // endregion

    // region emotion
    /** The label of emotion level 1 to 11; "" for any other level. */
    fun emotionLabel(level: Int): String = if (level in 1..emotionLabels.size) text(emotionLabels[level - 1]) else ""

    fun emotionLabelOf(level: Int): String = emotionLabel(level)

    fun describeLevel(level: Int): String = emotionLabel(level)

    /** The level whose label is [label], ignoring case; 0 when none matches. */
    fun emotionLevelOf(label: String?): Int =
        emotionLabels.indexOfFirst { text(it).equals(label?.trim(), true) } + 1
    // endregion
}
