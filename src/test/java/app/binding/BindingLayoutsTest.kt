package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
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
 * casts. While the mapper waits for some of its binding classes, each layout is inflated as plain
 * views and bound by the class the mapper names, where that class is in the build. The list below
 * shrinks as the view classes it waits for come into the build.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Layouts with a view class that is not in the build yet (custom views), or that does not inflate
     * yet (ValidatableTextField's own layout names the abstract StyledTextView): not inflated.
     */
    private val viewsPending = setOf(
        "activity_detail_nft", "fragment_good_tab", "activity_language", "activity_preview_images", "fragment_friends",
        "fragment_home", "fragment_inquiry", "fragment_live_streaming", "fragment_live_talk",
        "fragment_maintenance", "fragment_meeting", "fragment_member_card", "fragment_mypage_edit",
        "fragment_new_mypage", "fragment_new_mypage_edit", "fragment_reset_password",
        "fragment_send_reset_password_email", "fragment_setting_language",
        "fragment_setting_recycler_view_item_cell", "fragment_signup",
        "fragment_signup_input_profile", "fragment_timeline_recycler_view_item_cell",
        "fragment_timeline_recycler_view_item_question_free_cell",
        "fragment_timeline_recycler_view_item_question_select_cell", "fragment_update_delivery",
        "fragment_update_email", "fragment_update_password", "item_collection_movie",
        "item_collection_sound", "item_list_collection", "item_list_image_grid_detail",
        "item_shop_sound", "item_sound_grid", "layout_friend",
        "ui_bottom_sheet_dialog_other_profile", "ui_bottom_sheet_friend_customer",
        "ui_dialog_bottom_sheet_detail_nft", "ui_dialog_home_popup", "ui_dialog_link",
        "ui_dialog_report", "ui_meeting"
    )


    /** Layouts with included layouts, which mapBindings binds through DataBindingUtil and so the mapper. */
    private val withIncludes = setOf(
        "fragment_new_mypage", "fragment_scratch_draw", "fragment_scratch_top", "fragment_scratch_top_info", "fragment_shop",
        "item_bbs_self_message", "ui_bottom_sheet_dialog_other_profile"
    )

    private val mapperSource = File("src/main/java/com/talsania/mooos/DataBinderMapperImpl.java").readText()

    private fun mapperLayouts(): List<String> =
        Regex("\"layout/(\\w+)_0\"\\.equals").findAll(mapperSource).map { it.groupValues[1] }.toList()

    /** The class the mapper builds for a layout, or null while it is not in the build. */
    private fun bindingClass(layout: String): Class<*>? {
        val name = Regex("\"layout/${layout}_0\"\\.equals\\(tag\\)\\) \\{(\\s*//[^\\n]*)*\\s*return new ([\\w.]+)\\(")
            .find(mapperSource)!!.groupValues[2]
        val qualified = if ('.' in name) name else
            Regex("import ([\\w.]+\\.$name);").find(mapperSource)!!.groupValues[1]
        return runCatching { Class.forName(qualified) }.getOrNull()
    }

    private val mapperInBuild = runCatching { Class.forName("com.talsania.mooos.DataBinderMapperImpl") }.isSuccess

    @Test
    fun everyMappedLayoutInflatesWithItsViewsBound() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val layouts = mapperLayouts()
        assertEquals(262, layouts.toSet().size)
        val failures = mutableListOf<String>()
        for (name in layouts - viewsPending) {
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            if (id == 0) {
                failures += "$name: no layout"
                continue
            }
            try {
                val binding: ViewDataBinding = if (mapperInBuild) {
                    DataBindingUtil.inflate(inflater, id, null, false)
                } else {
                    val root = inflater.inflate(id, null, false)
                    if (root.tag != "layout/${name}_0") failures += "$name: root tag ${root.tag}"
                    if (name in withIncludes) continue
                    val type = bindingClass(name) ?: continue
                    type.getConstructor(DataBindingComponent::class.java, View::class.java)
                        .newInstance(null, root) as ViewDataBinding
                }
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
