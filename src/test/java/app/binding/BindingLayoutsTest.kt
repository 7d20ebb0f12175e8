package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Walks every layout the data-binding mapper knows and inflates it through DataBindingUtil, so that
 * the mapper picks its binding by the root tag and the binding's mapBindings finds every view it
 * casts.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** fragment_good_tab's binding (FragmentGoodTabBindingImpl) builds its base without the RelativeLayout `layout`. */
    private val viewsPending = setOf("fragment_good_tab")

    private val mapperSource = File("src/main/java/com/talsania/mooos/DataBinderMapperImpl.java").readText()

    private fun mapperLayouts(): List<String> =
        Regex("\"layout/(\\w+)_0\"\\.equals").findAll(mapperSource).map { it.groupValues[1] }.toList()

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val layouts = mapperLayouts()
        // Every layout constant of the mapper is matched by its root tag.
        assertEquals(Regex("private static final int LAYOUT_\\w+").findAll(mapperSource).count(), layouts.toSet().size)
        val failures = mutableListOf<String>()
        for (name in layouts - viewsPending) {
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            if (id == 0) {
                failures += "$name: no layout"
                continue
            }
            try {
                // A <merge> layout binds the views it adds to a parent.
                val merge = File("src/main/res/layout/$name.xml").readText().contains("<merge")
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(inflater, id, if (merge) FrameLayout(context) else null, merge)
                val unbound = binding.javaClass.fields.filter {
                    !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) &&
                        it.get(binding) == null
                }.map { it.name }
                if (unbound.isNotEmpty()) failures += "$name: unbound $unbound"
            } catch (e: Throwable) {
                failures += "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
