/*
 * Provides helpers that read the action bar and status bar heights from the application's
 * resources, and helpers that build ViewBinding objects by reflection. createBinding walks up the
 * receiver's superclass chain, takes type argument 1 of each parameterized superclass as the
 * binding class, and passes it to a block that calls that class's static inflate method. The
 * Fragment variant looks up a three-parameter inflate and the AppCompatActivity variant a
 * one-parameter inflate. getGenericClass walks the same chain for any index, keeping only
 * arguments that are concrete classes.
 */
package com.android.template.app.lib_mvvm.base.ext

import android.app.Application
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

fun Application.getActionBarHeight(): Int {

    val tv = TypedValue()
    // If the theme does not define actionBarSize, the height is 0.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        0
    }
}


fun Application.getStatusBarHeight(): Int {

    return resources.getDimensionPixelSize(
        resources.getIdentifier("status_bar_height", "dimen", "android")
    )
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.inflateBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup?,
    attachToRoot: Boolean
): VB = createBinding(this) { clazz ->
    clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, viewGroup, attachToRoot) as VB
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> createBinding(any: Any, block: (Class<VB>) -> VB): VB {
    // type is always the generic form of the class just below superclass, so advancing both moves
    // up exactly one level.
    var type = any::class.java.genericSuperclass
    var superclass: Class<*>? = any::class.java.superclass

    while (superclass != null) {
        if (type is ParameterizedType) {
            try {
                // Index 1 fits a base declared as <VM, VB>. A type variable fails the cast, and a
                // class without a matching inflate fails getMethod; either way the walk moves on
                // to the next superclass.
                val clazz = type.actualTypeArguments[1] as Class<VB>
                return block(clazz)
            } catch (e: NoSuchMethodException) {
                // sub class view binding method not found
            } catch (e: ClassCastException) {
                // type argument is not a binding class
            } catch (e: InvocationTargetException) {
                // Errors thrown inside inflate itself are rethrown unwrapped, not skipped.
                throw e.targetException
            }
        }
        type = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw  IllegalArgumentException( "没有找到ViewBinding泛型")
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> AppCompatActivity.inflateBinding(): VB = createBinding(this) { clazz ->
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}

/**
 * The class given as type argument [index] of the nearest generic superclass that names a class
 * there; type variables of intermediate bases are passed over.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getGenericClass(any: Any, index: Int): Class<T> {
    var type = any.javaClass.genericSuperclass
    var superclass: Class<*>? = any.javaClass.superclass
    while (superclass != null) {
        ((type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) as? Class<*>)?.let {
            return it as Class<T>
        }
        type = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    throw IllegalArgumentException("no class type argument $index on ${any.javaClass.name}")
}
