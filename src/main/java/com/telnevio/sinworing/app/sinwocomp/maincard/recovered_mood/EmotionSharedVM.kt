/*
 * Holds emotion data and body-recovered data in two LiveData fields, so fragments that share the
 * activity-scoped instance can observe what another caller sets. The setters assign value
 * directly, so they must be called on the main thread.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.bean.SinwoBodyRecoveredsin
import com.telnevio.sinworing.app.bean.SinwoEmotionMcsin

class EmotionSharedVM : BaseViewModel() {
  private val emotionLiveData = MutableLiveData<SinwoEmotionMcsin>()
  private val bodyRecoveredLiveData = MutableLiveData<SinwoBodyRecoveredsin>()

  /**
   * Returns the mutable instance itself, so holders of it can also write to it.
   */
  fun getEmotionData(): MutableLiveData<SinwoEmotionMcsin> {
    return emotionLiveData
  }

  fun getBodyRecoveredData(): MutableLiveData<SinwoBodyRecoveredsin> {
    return bodyRecoveredLiveData
  }

  fun setEmotionData(data: SinwoEmotionMcsin) {
    emotionLiveData.value = data
  }

  fun setBodyRecoveredData(data: SinwoBodyRecoveredsin) {
    bodyRecoveredLiveData.value = data
  }
}
