/*
 * Feeds an ExpandableListView with FAQ categories as groups and their items as children, taken
 * from the list given to setFaqList. Each row is inflated fresh from its binding, and convertView
 * is not reused. Group rows show the title plus an expanded or collapsed icon; child rows show the
 * item title and possibly a divider. IDs are plain positions, so hasStableIds reports false.
 */
package app.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.databinding.GrayLabelBinding
import app.databinding.IconLabelBinding
import app.model.FaqCategory
import app.model.FaqItem
import app.resources.R
import com.talsania.mooos.app_basic.AppDisplayConfig

class FaqExpandableListAdapter : BaseExpandableListAdapter() {

    /**
     * Starts empty, so both counts are zero until setFaqList is called.
     */
    private var faqGroups: List<FaqCategory> = emptyList()

    override fun getGroup(groupPosition: Int): FaqCategory {
        return faqGroups[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = IconLabelBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        binding.label.text = getGroup(groupPosition).title
        // The icon follows the isExpanded flag that the list passes in on each redraw.
        binding.icon.setImageResource(if (isExpanded) R.drawable.ic_expanded else R.drawable.ic_collapsed)
        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChild(groupPosition: Int, childPosition: Int): FaqItem {
        return faqGroups[groupPosition].items[childPosition]
    }

    /**
     * Only the reference is replaced and no change notification is sent here. The view shows the
     * new data only once it is refreshed by other means.
     */
    fun setFaqList(faqList: List<FaqCategory>) {
        faqGroups = faqList
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child IDs repeat across groups; for example, the first item of every group has ID 0.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = GrayLabelBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        binding.label.text = getChild(groupPosition, childPosition).title
        // The divider appears only under a group's last child, and never when AppDisplayConfig hides FAQ
        // dividers.
        binding.divider.visibility =
            if (AppDisplayConfig.shouldHideFaqDivider() || !isLastChild) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // An index outside faqGroups throws, as does getGroup.
        return faqGroups[groupPosition].items.size
    }

    override fun getGroupCount(): Int {
        return faqGroups.size
    }
}
