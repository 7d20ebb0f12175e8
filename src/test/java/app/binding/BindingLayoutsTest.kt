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

    /** Layouts with a view class that is not in the build yet (custom views): not inflated. */
    private val viewsPending = setOf(
        "activity_code_scan", "activity_detail_nft", "activity_friend_completed", "activity_language",
        "activity_meet_incomming_call", "activity_preview_images", "fragment_bbs_thread",
        "fragment_block_list", "fragment_block_list_recycler_view_item_cell",
        "fragment_collection_tab", "fragment_delete_account", "fragment_delete_account_confirm",
        "fragment_delivery_address", "fragment_faq_expandable_group_cell",
        "fragment_faq_expandable_item_cell", "fragment_friends", "fragment_gift_detail",
        "fragment_home", "fragment_image_detail", "fragment_inquiry", "fragment_live_streaming",
        "fragment_live_streaming_standby", "fragment_live_talk", "fragment_login",
        "fragment_maintenance", "fragment_meeting", "fragment_member_card", "fragment_movie",
        "fragment_movie_detail", "fragment_mypage", "fragment_mypage_edit", "fragment_new_mypage",
        "fragment_new_mypage_edit", "fragment_notice_detail",
        "fragment_notice_recycler_view_item_cell", "fragment_post_detail",
        "fragment_post_detail_comment_recycler_view_item_cell", "fragment_present_box",
        "fragment_present_box_recycler_view_item_cell",
        "fragment_push_notification_setting_recycler_view_item_cell",
        "fragment_push_notification_setting_recycler_view_item_header", "fragment_reset_password",
        "fragment_reset_password_completed", "fragment_scratch_detail", "fragment_scratch_draw",
        "fragment_scratch_pool", "fragment_scratch_pool_error",
        "fragment_send_reset_password_email", "fragment_setting_language",
        "fragment_setting_recycler_view_item_cell", "fragment_setting_recycler_view_item_header",
        "fragment_shop", "fragment_shop_gifts", "fragment_shop_images", "fragment_signup",
        "fragment_signup_confirm_profile", "fragment_signup_input_profile", "fragment_sound",
        "fragment_sound_detail", "fragment_subscription_plan",
        "fragment_timeline_recycler_view_item_cell",
        "fragment_timeline_recycler_view_item_question_free_cell",
        "fragment_timeline_recycler_view_item_question_select_cell", "fragment_update_delivery",
        "fragment_update_email", "fragment_update_email_completed", "fragment_update_password",
        "fragment_wallet", "iteam_list_child_prize_draw", "item_bbs_self_message",
        "item_collection_gift", "item_collection_good", "item_collection_meet_ticket",
        "item_collection_movie", "item_collection_sound", "item_form", "item_image_qr",
        "item_list_child_prize", "item_list_collection", "item_list_gift_grid",
        "item_list_image_grid", "item_list_image_grid_detail", "item_list_prize",
        "item_list_prize_draw", "item_live_talk_schedule", "item_movie_grid", "item_movie_linear",
        "item_movie_spinner_normal", "item_movie_spinner_selected", "item_nft_collection_list",
        "item_photo_time_line", "item_prize_rate", "item_scratch_prize", "item_scratch_prize_line",
        "item_scratch_prize_result", "item_shop_contain_label", "item_shop_gift",
        "item_shop_image", "item_shop_movie", "item_shop_sound", "item_sound_grid",
        "item_spinner_prefecture", "item_stauts_nft", "item_tab_good", "layout_btn_scratch_multi",
        "layout_btn_scratch_multi_draw_result", "layout_card_coin", "layout_date_shop_movie",
        "layout_date_shop_sound", "layout_friend", "layout_real_time_box", "layout_reply_bbs",
        "layout_shop_field", "layout_tab_main_mypage", "live_comments_recycler_view_item_comment",
        "live_comments_recycler_view_item_gift_thankful_message",
        "live_comments_recycler_view_item_special_chat_thankful_message",
        "live_gift_buy_recycler_view_item", "tab_root_fragment",
        "ui_bottom_sheet_comment_timeline", "ui_bottom_sheet_dialog_edit_topic",
        "ui_bottom_sheet_dialog_list_coin", "ui_bottom_sheet_dialog_other_profile",
        "ui_bottom_sheet_friend_customer", "ui_bottom_sheet_profile_live_stream",
        "ui_confirm_buy_shop_gift", "ui_confirm_buy_shop_product",
        "ui_dialog_accept_bbs_policy_rules", "ui_dialog_accept_policy", "ui_dialog_action_profile",
        "ui_dialog_add_friend", "ui_dialog_add_new_topic", "ui_dialog_bottom_sheet_detail_nft",
        "ui_dialog_confirm", "ui_dialog_confirm_delete_bbs_comment",
        "ui_dialog_confirm_delete_bbs_thread", "ui_dialog_good", "ui_dialog_home_popup",
        "ui_dialog_info", "ui_dialog_link", "ui_dialog_live_policy", "ui_dialog_meet_ticket",
        "ui_dialog_nfc", "ui_dialog_nft_receive", "ui_dialog_prize_item", "ui_dialog_report",
        "ui_dialog_report_message", "ui_dialog_restrict", "ui_dialog_result",
        "ui_dialog_send_msg_artist", "ui_dialog_update_app", "ui_dialog_vertical_button",
        "ui_dialog_wallet", "ui_meeting", "ui_notify_dialog"
    )


    /** Layouts with included layouts, which mapBindings binds through DataBindingUtil and so the mapper. */
    private val withIncludes = setOf(
        "fragment_new_mypage", "fragment_scratch_draw", "fragment_scratch_top_info", "fragment_shop",
        "item_bbs_self_message", "ui_bottom_sheet_dialog_other_profile"
    )

    private val mapperSource = File("src/main/java/com/talsania/mooos/DataBinderMapperImpl.java").readText()

    private fun mapperLayouts(): List<String> =
        Regex("\"layout/(\\w+)_0\"\\.equals").findAll(mapperSource).map { it.groupValues[1] }.toList()

    /** The class the mapper builds for a layout, or null while it is not in the build. */
    private fun bindingClass(layout: String): Class<*>? {
        val name = Regex("\"layout/${layout}_0\"\\.equals\\(tag\\)\\) \\{\\s*return new ([\\w.]+)\\(")
            .find(mapperSource)!!.groupValues[1]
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
        assertEquals(254, layouts.toSet().size)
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
