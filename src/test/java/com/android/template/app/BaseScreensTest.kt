/*
 * Robolectric tests for the MVVM base activity and fragment. Small subclasses append each hook
 * they run to calls. The tests can then compare the order in which the bases run the hooks,
 * whether binding and viewModel are the same objects as mBinding and mViewModel, and where the
 * layout lands with and without a title bar. The last test checks that getGenericClass resolves a
 * generic argument even through an intermediate generic base. Every test depends on the @Before
 * setup, which sets MvvmLib.app and runs BaseLibInit.init.
 */
package com.android.template.app

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.android.template.app.lib_base.base.BaseLibInit
import com.android.template.app.lib_mvvm.base.MvvmLib
import com.android.template.app.lib_mvvm.base.activity.BaseSimpleActivity
import com.android.template.app.lib_mvvm.base.ext.getGenericClass
import com.android.template.app.lib_mvvm.base.fragment.BaseVBFragment
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.android.template.app.lib_mvvm.databinding.AppBarViewBinding
import com.brinobex.product.databinding.PickerStringBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class HookVm : BaseViewModel()

/** A screen as the app writes them: it overrides the hooks and reads binding and viewModel. */
open class HookAct : BaseSimpleActivity<HookVm, AppBarViewBinding>() {
    /**
     * Each entry is a hook name; the suffix true shows that the two accessors returned the same
     * object.
     */
    val calls = mutableListOf<String>()
    override fun onInit(savedInstanceState: Bundle?) { calls += "onInit" }
    override fun initView(savedInstanceState: Bundle?) { calls += "initView:" + (binding === mBinding) }
    override fun initObserver() { calls += "initObserver:" + (viewModel === mViewModel) }
    override fun onBindViewClick() { calls += "onBindViewClick" }
    /**
     * Exposes titleView, so the tests can see whether the base built a title bar.
     */
    fun title() = titleView
}

class NoTitleAct : HookAct() {
    /**
     * Only the title bar changes, so the four hooks must still all run.
     */
    override fun hasTitleBar() = false
}

class HookFrag : BaseVBFragment<HookVm, PickerStringBinding>() {
    val calls = mutableListOf<String>()
    override fun initView(savedInstanceState: Bundle?) { calls += "initView" }
    override fun initData(savedInstanceState: Bundle?) { calls += "initData:" + (mBind === binding) }
    override fun initObserver() { calls += "initObserver:" + viewModel.javaClass.simpleName }
    override fun onBindViewClick() { calls += "onBindViewClick" }
    override fun lazyLoadData() { calls += "lazyLoadData" }
}

/**
 * MiddleBase declares T and B; Leaf fixes them to String and Int, so index 0 must resolve to
 * String.
 */
abstract class MiddleBase<T, B> : BaseViewModel()
class Leaf : MiddleBase<String, Int>()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseScreensTest {

    @Before
    fun init() {
        val app = RuntimeEnvironment.getApplication()
        // The application has to be in place before Robolectric builds any screen.
        MvvmLib.app = app
        BaseLibInit.init(app) {}
    }

    @Test
    fun activityBaseShowsBindingUnderTitleBarAndRunsHooksInOrder() {
        val act = Robolectric.buildActivity(HookAct::class.java).setup().get()
        // setup drives the activity through create, start and resume, so by now all four hooks
        // have run, in this order.
        assertEquals(listOf("onInit", "initView:true", "initObserver:true", "onBindViewClick"), act.calls)
        assertNotNull(act.title())
        // With a title bar, the binding root is placed inside baseContentView.
        assertSame(act.binding.root.parent, act.findViewById(com.android.template.app.lib_mvvm.R.id.baseContentView))
    }

    @Test
    fun noTitleBarPutsTheBindingStraightIntoTheWindow() {
        val act = Robolectric.buildActivity(NoTitleAct::class.java).setup().get()
        assertNull(act.title())
        // Without a title bar no baseContentView exists, yet all four hooks still run.
        assertNull(act.findViewById(com.android.template.app.lib_mvvm.R.id.baseContentView))
        assertEquals(4, act.calls.size)
    }

    @Test
    fun fragmentBaseRunsHooksThenLazyLoadOnceResumed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frag = HookFrag()
        // commitNow runs the creation hooks at once, in the order asserted next.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        assertEquals(listOf("initView", "initData:true", "initObserver:HookVm", "onBindViewClick"), frag.calls)
        // lazyLoadData shows up only after the main looper has run its pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("lazyLoadData", frag.calls.last())
    }

    @Test
    fun genericClassSkipsTypeVariablesOfIntermediateBases() {
        assertEquals(String::class.java, getGenericClass<String>(Leaf(), 0))
        // HookAct itself has no type parameters; the lookup must find HookVm one level above
        // NoTitleAct.
        assertEquals(HookVm::class.java, getGenericClass<HookVm>(NoTitleAct(), 0))
    }
}
