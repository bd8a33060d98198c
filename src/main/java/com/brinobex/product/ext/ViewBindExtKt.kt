/*
 * Builds a ViewBinding for a dialog, activity or fragment. It reads the binding class from a
 * generic superclass of the receiver and calls that class's static inflate method by reflection.
 * The three extensions differ only in which inflate overload and which inflater they pass.
 */
package com.brinobex.product.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBind扩展，对于dialog也适用
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Dialog.inflateViewBinding(): VB {//泛型转换
    return createViewBinding(this) {
        it.getMethod("inflate", LayoutInflater::class.java).invoke(
            null, this.context.getLayoutInflater()
        ) as ViewBinding
    } as VB
}

/**
 * ViewBind扩展，Activity使用
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> AppCompatActivity.inflateViewBinding(): VB {//泛型转换
    return createViewBinding(this) {
        it.getMethod("inflate", LayoutInflater::class.java).invoke(
            null, layoutInflater
        ) as ViewBinding
    } as VB
}

/**
 * ViewBind扩展，Fragment使用
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.inflateViewBinding(
    layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
): VB {//泛型转换
    return createViewBinding(this) {
        // Fragments use the three-argument inflate, so the container supplies the layout params
        // and attachToParent decides whether the view is attached.
        it.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null, layoutInflater, container, attachToParent
        ) as ViewBinding
    } as VB
}

/**
 * ViewBinding创建，必须继承父类
 */
fun createViewBinding(any: Any, actualPosi: Int = 0, block: (Class<*>) -> ViewBinding): ViewBinding {
    // The search starts at the receiver's own superclass declaration, so for class A :
    // Base<FooBinding> it finds FooBinding at index 0.
    var genericSuperclass = any.javaClass.genericSuperclass
    var superclass = any.javaClass.superclass
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            val type = genericSuperclass.actualTypeArguments[actualPosi]
            // The argument must be a concrete class; a type variable there makes this cast throw.
            return block.invoke(type as Class<*>)
        }
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("未找到ViewBinding泛型")
}
