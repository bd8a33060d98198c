/*
 * Each launcher builds a new AndroidScope, or a NetCoroutineScope, and returns what its launch
 * call gives back. The scope is built from a dispatcher and, for the lifecycle forms, a
 * LifecycleOwner and a Lifecycle.Event. Unless the caller passes others, the event is ON_DESTROY
 * and the dispatcher is Dispatchers.Main.
 */
package com.android.template.app.lib_base.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_base.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Passes only the dispatcher, so the scope is given no LifecycleOwner and AndroidScope's other
 * constructor arguments keep their defaults.
 */
fun launchScope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    return AndroidScope(dispatcher = dispatcher).launch(block)
}

/**
 * 绑定到当前Fragment视图生命周期的协程作用域
 * @param lifeEvent Lifecycle.Event 生命周期事件 默认Fragment的ON_DESTROY
 * @param dispatcher CoroutineDispatcher  协程调度器
 * @param block suspend CoroutineScope.() -> Unit 函数体
 */
fun Fragment.launchOnFragment(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    // viewLifecycleOwner throws IllegalStateException while the fragment has no view, so this is
    // only valid between onCreateView and onDestroyView. The scope is tied to the view's
    // lifecycle, not the fragment's.
    return AndroidScope(viewLifecycleOwner, lifeEvent, dispatcher)
        .launch(block)
}

/**
 * 绑定到LifecycleOwner生命周期的协程作用域
 * @param lifeEvent Lifecycle.Event 生命周期事件 默认ON_DESTROY
 * @param dispatcher CoroutineDispatcher  协程调度器
 * @param block suspend CoroutineScope.() -> Unit 函数体
 */
fun LifecycleOwner.launchOnLifecycle(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    return AndroidScope(this, lifeEvent, dispatcher)
        .launch(block)
}

/**
 * Takes the same arguments as launchOnLifecycle, but builds a NetCoroutineScope and returns that
 * type.
 */
fun LifecycleOwner.launchOnNetLifecycle(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    return NetCoroutineScope(this, lifeEvent, dispatcher)
        .launch(block)
}

// The same launchers under the other names callers use.
fun launchOnScope(block: suspend CoroutineScope.() -> Unit) = launchScope(block = block)
/**
 * None of these aliases lets the caller choose the event or the dispatcher; they always use
 * ON_DESTROY and Dispatchers.Main.
 */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launchScope(block = block)
fun Fragment.launchFragmentScope(block: suspend CoroutineScope.() -> Unit) = launchOnFragment(block = block)
fun LifecycleOwner.launchOnActivity(block: suspend CoroutineScope.() -> Unit) = launchOnLifecycle(block = block)
@JvmName("launchOnActivityOf")
fun launchOnActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchOnActivity(block)
fun LifecycleOwner.launchOnOwner(block: suspend CoroutineScope.() -> Unit) = launchOnLifecycle(block = block)
fun LifecycleOwner.launchAndroidScope(block: suspend CoroutineScope.() -> Unit) = launchOnLifecycle(block = block)
fun LifecycleOwner.scopeLife(block: suspend CoroutineScope.() -> Unit) = launchOnLifecycle(block = block)
fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit) = launchOnLifecycle(block = block)
@JvmName("launchInScopeOf")
fun launchInScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchOnLifecycle(block = block)
fun launchOnLifecycleScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.launchOnLifecycle(block = block)
