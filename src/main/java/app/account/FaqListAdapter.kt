/*
 * Backs an expandable list of FAQ categories, each opening to its items. Counts, lookups and views
 * all index by position into the groups list last given to setGroups. Each group and child view is
 * inflated fresh on every call, and the recycled view passed in is ignored. setGroups does not
 * call notifyDataSetChanged, so the list only redraws when the caller notifies it.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.binding.FragmentFaqExpandableGroupCellBinding
import app.binding.FragmentFaqExpandableItemCellBinding
import app.ids.DrawableRes
import com.talsania.mooos.app_basic.AppDisplayConfig
import faq.FaqCategory
import faq.FaqItem

class FaqListAdapter : BaseExpandableListAdapter() {
    /**
     * Starts empty, so the group count is zero until setGroups runs.
     */
    private var groups: List<FaqCategory> = emptyList()

    override fun getChild(groupPosition: Int, childPosition: Int): FaqItem {
        val group: FaqCategory = getGroup(groupPosition)
        // List.get throws IndexOutOfBoundsException for a child position outside the group's
        // items.
        return group.items.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // IDs are only positions. Because hasStableIds returns false, the list does not rely on
        // them across data changes.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View? {
        // A new binding is inflated on every call, even when a reusable view is passed in.
        val itemLayoutBinding = FragmentFaqExpandableItemCellBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        val item = getChild(groupPosition, childPosition)

        itemLayoutBinding.labelText.setText(item.title)

        // The divider shows only under a group's last child, and only when the config does not
        // hide dividers. For example, a group with three items shows it once, under the third.
        itemLayoutBinding.divider.setVisibility(
            if (AppDisplayConfig.isDividerHidden || !isLastChild) View.GONE else View.VISIBLE)

        return itemLayoutBinding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val group: FaqCategory = getGroup(groupPosition)
        return group.items.size
    }

    override fun getGroup(groupPosition: Int): FaqCategory {
        return groups.get(groupPosition)
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View? {
        // The group header is likewise inflated anew each time.
        val exBinding = FragmentFaqExpandableGroupCellBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        val group = getGroup(groupPosition)

        exBinding.descriptionText.setText(group.title)

        // The icon follows the expanded state, so it switches whenever the list asks for the
        // header again after a toggle.
        exBinding.imageView.setImageResource(
            if (isExpanded) DrawableRes.groupExpandedIcon
            else DrawableRes.groupCollapsedIcon
        )

        return exBinding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    fun setGroups(faqList: List<FaqCategory>) {
        this.groups = faqList
    }
}
