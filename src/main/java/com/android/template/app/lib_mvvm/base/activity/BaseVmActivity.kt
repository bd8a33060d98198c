/*
 * Base activity that builds the content view, creates the ViewModel and runs a fixed sequence of
 * overridable hooks in onCreate. The content comes from inflateContentView or layoutId and is
 * wrapped in activity_base, with createTitleView's view on top, whenever a title view exists. Once
 * the ViewModel exists, initTitleBar, configureWindowInsets, onInit, initView, initObserver,
 * createObserver, onBindViewClick, afterInit and onReady run in that order. Edge-to-edge drawing
 * and a bottom-padding insets listener on the decor view are set up unless enableDefaultFeature
 * returns false.
 */
package com.android.template.app.lib_mvvm.base.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brinobex.product.ext.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.android.template.app.lib_mvvm.R
import com.android.template.app.lib_mvvm.base.ext.getGenericClass
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : BaseInitActivity() {

  lateinit var mViewModel: VM
  val viewModel: VM get() = mViewModel
  private var contentView: View? = null
  private var titleBarView: View? = null

  private fun setupContentView() {
    titleBarView = createTitleView()
    contentView = inflateContentView()
    // Example: with no content view and no title view, layoutId is used directly; with a title
    // view and either content source, activity_base is used, the title goes at index 0 of
    // baseRootView and the content goes in baseContentView.
    when {
      contentView == null -> {
        if (titleBarView == null) {
          setContentView(layoutId)
        } else {
          setContentView(R.layout.activity_base)
          findViewById<LinearLayout>(R.id.baseRootView)!!.apply {
            addView(titleBarView, 0)
          }
          findViewById<FrameLayout>(R.id.baseContentView)!!.apply {
            // Inflating with a null root drops the layout root's own layout params, so the
            // FrameLayout's default params apply.
            addView(LayoutInflater.from(this@BaseVmActivity).inflate(layoutId, null))
          }
        }
      }

      titleBarView == null -> {
        setContentView(contentView)
      }

      else -> {
        setContentView(R.layout.activity_base)
        findViewById<LinearLayout>(R.id.baseRootView)!!.apply {
          addView(titleBarView, 0)
        }
        findViewById<FrameLayout>(R.id.baseContentView)!!.apply {
          addView(contentView)
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun createViewModel(): VM {
    // Scoped to this activity, so the same instance is returned across configuration changes; the
    // class comes from getGenericClass with index 0.
    return ViewModelProvider(this).get(getGenericClass<VM>(this, 0))
  }

  private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {

    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Apply the insets paddings to the view.
    Log.d("lib_base", "insets  = $insets")

    val bottomInset = insets.bottom
    // Example: a 48 px navigation bar gives padding (0, 0, 0, 48); setPadding also zeroes the
    // left, top and right padding.
    if (bottomInset != 0 && hasBottomBar()) {
      v.setPadding(0, 0, 0, bottomInset)
    }

    // Return CONSUMED so the insets are not dispatched further
    return WindowInsetsCompat.CONSUMED
  }

  private fun initActivity(savedInstanceState: Bundle?) {
    configureWindowInsets()
    onInit(savedInstanceState)
    initView(savedInstanceState)
    initObserver()
    createObserver()
    onBindViewClick()
  }

  private fun setupInsetsListener(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
      applyWindowInsets(v, windowInsets)
    }
  }

  open fun onInit(savedInstanceState: Bundle?) {}

  open fun initView(savedInstanceState: Bundle?) {}

  open fun initObserver() {}

  open fun createObserver() {}

  open fun onBindViewClick() {}

  /** False keeps the content clear of the edge-to-edge window and its insets listener. */
  open fun enableDefaultFeature() = true

  /** False leaves the navigation-bar inset off the bottom padding. */
  open fun hasBottomBar() = true

  /**
   * 创建内容视图，返回 null 时使用 layoutId 布局
   * @return view.
   */
  open fun inflateContentView(): View? {
    return null
  }

  /**
   * 创建TitleBar，返回 null 时不使用 activity_base
   *
   * @return view.
   */
  open fun createTitleView(): View? {
    return null
  }

  open fun afterInit() {

  }

  protected open fun configureWindowInsets() {

  }

  open fun onReady() {

  }

  open fun initTitleBar() {
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  /**
   * Edge-to-edge and the insets listener are installed before super.onCreate and before any
   * content view is set.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    if (enableDefaultFeature()) {
      enableEdgeToEdge()
      setupInsetsListener(window.decorView)
    }
    super.onCreate(savedInstanceState)
    setupContentView()
    // Created after the content view and before initTitleBar, the init hooks, afterInit and
    // onReady, so all of them may use mViewModel.
    mViewModel = createViewModel()
    initTitleBar()
    initActivity(savedInstanceState)
    afterInit()
    onReady()
  }

  override fun onResume() {
    super.onResume()
  }

}
