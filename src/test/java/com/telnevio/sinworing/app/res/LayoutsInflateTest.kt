/*
 * Checks that every generated view binding class of the app and its two libraries can inflate its
 * layout under the app theme in Robolectric. bindingClasses finds the classes by listing the
 * package directories on the test class loader, and the test calls each class's static inflate
 * through reflection, turning the first failure into an AssertionError that names the binding and
 * every message in the cause chain.
 */
package com.telnevio.sinworing.app.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.telnevio.sinworing.app.R
import java.io.File
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /**
     * Binding packages of the app and of the two libraries whose layouts it uses.
     */
    private val packages = listOf(
        "com.telnevio.sinworing.app.databinding",
        "com.brinobex.product.databinding",
        "com.android.template.app.lib_mvvm.databinding"
    )

    /**
     * Only file: URLs are listed, so classes packed in jars are skipped; names containing '$'
     * (nested classes) are dropped, duplicates from several directories removed and the order
     * sorted, so failures come in a stable order.
     */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }.distinctBy { it.name }.sortedBy { it.name }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // AppTheme on an activity context lets theme attributes and AppCompat views in the layouts
        // resolve.
        context.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // Without this an empty scan would pass with nothing checked.
        if (classes.isEmpty()) fail("no binding classes found")
        for (cls in classes) {
            // The generated inflate(LayoutInflater, ViewGroup, boolean) is static, so it is
            // invoked with a null receiver; a FrameLayout parent with attach false supplies layout
            // params without attaching.
            val inflate = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
            } catch (e: Throwable) {
                // Reflection wraps the inflation error, and the outer exception's message is often
                // null, so the messages of the whole cause chain are joined, duplicates dropped.
                val causes = generateSequence(e) { it.cause }.mapNotNull { it.message }.distinct()
                throw AssertionError("${cls.simpleName} cannot inflate its layout: ${causes.joinToString(" / ")}", e)
            }
        }
    }
}
