/*
 * Shows a swipeable card with an optional emotion page followed by a body-recovered page, and
 * keeps a page indicator in step with the pager. The data setters forward into an activity-scoped
 * EmotionSharedVM and do not touch the fragments directly. The emotion-support flag decides which
 * pages exist: it is read from LocalSave at construction, and when it changes it is saved and the
 * pager is rebuilt.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import android.content.Context
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.SinwoBodyRecoveredsin
import com.telnevio.sinworing.app.bean.SinwoEmotionMcsin
import com.telnevio.sinworing.app.databinding.ViewRecoverEmotionCardBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class RecoveredAndEmotionMainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    private val binding: ViewRecoverEmotionCardBinding =
        ViewRecoverEmotionCardBinding.inflate(context.getInflater(), this, true)
    /**
     * Scoped to the hosting activity, so the context must be a ComponentActivity or construction
     * fails with a cast error.
     */
    private val emotionSharedVm = (context as ComponentActivity).viewModels<EmotionSharedVM>()
    private val mFgSharedVm: EmotionSharedVM
        get() = emotionSharedVm.value

    private var supportEmotion = LocalSave.lastSupportEmotion

    init {
        // Moves the indicator to the pager's index whenever the user swipes.
        binding.vpRecoveredMood.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.mIndicator.setCurrentIndex(position)
            }
        })
        setupViewPager(supportEmotion)
    }

    /**
     * Builds a fresh fragment list and adapter on each call. With support true there are two pages
     * and emotion is index 0; otherwise there is one page.
     */
    private fun setupViewPager(_supportEmotion: Boolean) {
        val list = mutableListOf<Fragment>().apply {
            if (_supportEmotion) { // 情绪支持了, 则添加, 反之移除
                add(EmotionFg())
            }
            add(BodyRecoveredFg())
        }
        val adapter = RecoveredAndEmotionAdapter(context as FragmentActivity, list)

        // Deferred with post so the adapter, page limit and indicator length are applied together
        // on a later main-thread pass. Each call resets both the pager and the indicator to page
        // 0.
        binding.vpRecoveredMood.post {
            binding.vpRecoveredMood.adapter = adapter
            binding.vpRecoveredMood.offscreenPageLimit = list.size
            binding.vpRecoveredMood.setCurrentItem(0, false)
            binding.mIndicator.setFragmentLength(list.size)
            binding.mIndicator.setCurrentIndex(0)
        }
    }

    private val delayMs: Long = 10000L

    fun setEmotionData(moodData: SinwoEmotionMcsin) {
        mFgSharedVm.setEmotionData(moodData)
    }

    fun setEmotionSupport(support: Boolean) {
        // Returns early when the value is unchanged, so repeated identical calls do not rebuild
        // the pager.
        if (support == supportEmotion) return

        "切换情绪支持状态: $support".logInfo()

        supportEmotion = support
        LocalSave.lastSupportEmotion = support
        setupViewPager(support)
    }

    fun setBodyData(recoveredData: SinwoBodyRecoveredsin) {
        mFgSharedVm.setBodyRecoveredData(recoveredData)
    }
}
