/*
 * Shows a tab strip over a ViewPager2 of eight body-composition explanation pages and opens on the
 * page that matches a requested type. start() passes a record id and a default type as extras.
 * onInit reads them, builds the tab navigator, and forwards pager scroll events to the tab strip.
 * It then either loads the record through the view model or uses zeros, and populate builds the
 * pages and selects the starting one.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.view.adapter.VP2FragAdapter
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.BodyCompExplainAcBinding
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.util.FragmentUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BodyCompExplainAc:BaseActivity<BodyCompInfoVm,BodyCompExplainAcBinding>() {
    companion object{
        /**
         * defType is matched against page types 1 to 8 in populate. Any other value opens the
         * first page.
         */
        fun start(context: Context, id: Long?,defType: Int){
            val intent = Intent(context,BodyCompExplainAc::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("DEF_TYPE",defType)
            context.startActivity(intent)
        }
    }

    /**
     * 仪表获取到的记录的id
     */
    private var bodyFatId: Long = -1L
    /**
     * Titles are in the same order as the pages built in populate, so tab index i labels the page
     * of type i + 1. Reordering one list without the other mislabels the pages.
     */
    private val tabList:List<String> by lazy {
        listOf(getString(R.string.body_fat_percentage2),getString(R.string.lean_body_mass),getString(R.string.bmi),getString(R.string.basal_metabolic_rate),
            getString(R.string.moisture_rate2), getString(R.string.bone_salt_content2),getString(R.string.protein), getString(R.string.skeletal_muscle_mass)
        )
    }

    private val fragList : MutableList<BodyCompExplainFrag> by lazy {
        ArrayList()
    }
    private val adapter : VP2FragAdapter by lazy {
        VP2FragAdapter(this)
    }
    /**
     * Defaults to 1, the first page, when the extra is absent.
     */
    private var defType = 1

    /**
     * Every value defaults to 0. That covers both the case with no record id and a query that
     * finds no record.
     */
    private fun populate(bodyfatRate: Float = 0f, fatFreeMass: Float = 0f, bmi: Float = 0f, bmr: Float = 0f,
                         moistureRatio: Float = 0f, bmc: Float = 0f, proteinPercent: Float = 0f, smm: Float = 0f){
        // Clearing first means a second call, such as a new emission from the record flow,
        // replaces the eight pages instead of appending eight more.
        fragList.clear()
        fragList.add(FragmentUtil.createBodyCompExplainFrag(1,bodyfatRate))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(2,fatFreeMass))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(3,bmi))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(4,bmr))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(5,moistureRatio))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(6,bmc))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(7,proteinPercent))
        fragList.add(FragmentUtil.createBodyCompExplainFrag(8,smm))
        // The adapter is reassigned after each rebuild so the pager shows the new fragment list.
        adapter.setData(fragList)
        binding.vp.adapter = adapter
        launchLifecycle {
            // The lookup runs on the default dispatcher. indexOfFirst returns -1 when no page has
            // defType; for example, defType 9 finds nothing. A thrown exception becomes 0 through
            // getOrElse.
            val posi = runOnDefault {
                kotlin.runCatching {
                    val index = fragList.indexOfFirst {
                        it.type == defType
                    }
                    return@runOnDefault index
                }.getOrElse { 0 }
            }.await()
            // Maps -1 to page 0, so a bad type still shows a valid page.
            val i = if(posi == -1) 0 else posi
            // Passing false jumps straight to the page without a scroll animation.
            binding.vp.setCurrentItem(i,false)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // -1 marks that no record was given, and it selects the zero-filled path below.
        bodyFatId = intent.getLongExtra("ID",-1L)
        defType = intent.getIntExtra("DEF_TYPE",1)

        val cmtNav = CommonNavigator(this@BodyCompExplainAc).apply {
            // Adds 20 dp of padding on each side of the tab row.
            setRightPadding(dp2px(20).toInt())
            setLeftPadding(dp2px(20).toInt())
            adapter = object : CommonNavigatorAdapter(){
                override fun getCount(): Int {
                    return tabList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = getColor(R.color.text_9)
                        selectedColor = getColor(R.color.care_blue_color)
                        text = tabList[index]
                        setOnClickListener {
                            // Tapping a title moves the pager to the same index, and the pager
                            // callback then updates the strip.
                            binding.vp.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        // Sizes the underline to the title text rather than the whole tab.
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(getColor(R.color.care_blue_color))
                        roundRadius = dp2px(2)
                    }
                }
            }
        }
        binding.miTab.run {
            navigator = cmtNav
        }

        // The tab strip is only driven through these forwarded calls. Without them it would not
        // follow swipes.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.miTab.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                binding.miTab.onPageSelected(position)
            }
        })

        if(bodyFatId == -1L){
            populate()
        }else{
            // Each value the flow emits rebuilds all pages through populate. A null record falls
            // back to zeros.
            viewModel.queryById(bodyFatId).collectMain(this) { value: BodyFat? ->
                value?.run {
                    populate(bodyfatRate, fatFreeMass, bmi, bmr, moistureRatio, bmc, proteinPercent, smm)
                } ?: run {
                    populate()
                }
            }
        }
    }
}
