package com.telnevio.sinworing.app.util.healther

import com.telnevio.sinworing.app.util.LoginManager

/**
 * 运动计算算法
 */
object SportAlgorithm {

    /**
     * 计算步数对应的卡路里（默认使用本地登陆参数）
     * @param step 步数
     * @return 卡路里
     */
    fun calculateCalories(step: Int): Float {
        val height = LoginManager.getHeight().toFloat()
        val weight = LoginManager.getWeight()
        return estimateCalories(step, height, weight)
    }

    /**
     * 计算步数对应的距离（默认不用本地登陆参数，需要外部动态的身高数据）
     * @param step 步数
     * @param height 身高
     * @return 距离 m
     */
    fun calculateDistanceByHeight(step: Int, height: Float): Float {
        // Stride is in cm, so dividing by 100 gives metres. For example, 10 000 steps at 170 cm
        // gives 6820 m.
        return (step * calculateStrideLength(height)) / 100
    }

    /**
     * 计算身高对应的步幅
     * @param height 身高
     * @return 步幅 cm
     */
    fun calculateStrideLength(height: Float): Float {
        // Stride in cm is 0.4 × height + 0.2, so 170 cm gives 68.2 cm.
        return (4 * height + 2) / 10
    }

    /**
     * 计算步数对应的距离（默认使用本地登陆参数）
     * @param step 步数
     * @return 距离 m
     */
    fun calculateDistance(step: Int): Float {
        return calculateDistanceByHeight(step, LoginManager.getHeight().toFloat())
    }

    /**
     * 估算卡路里消耗
     *
     * @param step 步数
     * @param height 身高（cm）
     * @param weight 体重（kg）
     * @return 卡路里消耗（千卡）
     */
    fun estimateCalories(step: Int, height: Float, weight: Float): Float {
        // 计算距离（米）
        val distance = calculateDistanceByHeight(step, height) / 1000 // 转为千米
        // 每公里每千克体重消耗0.8千卡
        val caloriesPerKm = 0.8f
        // For example, 6.82 km × 60 kg × 0.8 gives 327.36 kcal.
        return distance * weight * caloriesPerKm
    }

}
