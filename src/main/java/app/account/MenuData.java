/*
 * Builds two different sets of FAQ categories once, in the constructor, from localized strings,
 * and getSections returns one of the two sets based on an app-wide display flag. Each FaqItem gets
 * a number, a question text, and either a key made of the shared prefix plus a number, or null.
 * Several items are single instances that appear in more than one category, or in a category and
 * also through a getter. All fields are final and assigned only in the constructor, so the sets
 * stay fixed after construction.
 */
package app.account;

import app.ids.ResourceIdTable;

import com.talsania.mooos.app_basic.AppDisplayConfig;
import com.talsania.mooos.core.base.BaseViewModel;

import faq.FaqCategory;
import faq.FaqItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MenuData extends BaseViewModel {

    // Prefix shared by all item keys; the item number is appended to it.
    private final String keyPrefix() {
        // The string is fetched again on each call, so every key built in the constructor triggers
        // its own lookup.
        return getString(ResourceIdTable.faqKeyPrefix);
    }

    private final FaqCategory helpSection;
    private final FaqCategory legalSection;
    private final FaqCategory aboutSection;
    private final FaqCategory versionSection;
    private final FaqCategory notificationSection;
    private final FaqCategory languageSection;
    private final FaqCategory appearanceSection;
    private final FaqCategory dataSection;
    private final FaqCategory subscriptionSection;
    private final FaqCategory debugSection;
    private final FaqCategory userSection;
    private final FaqCategory guestSection;
    /**
     * First set: seven categories, returned by getSections when the alternative FAQ flag is off.
     */
    private final List icons_data;
    private final FaqItem profileItem;
    private final FaqItem accountItem;
    private final FaqItem privacyItem;
    private final FaqItem termsItem;
    private final FaqItem helpItem;
    private final FaqCategory settingsSection;
    private final FaqCategory accountSection;
    private final FaqItem languageItem;
    private final FaqItem notificationItem;
    private final FaqCategory supportSection;
    private final FaqItem logoutItem;
    private final FaqItem versionItem;
    private final FaqItem themeItem;
    private final FaqItem shareItem;
    /**
     * Second set: eight categories, returned by getSections when the alternative FAQ flag is on.
     */
    private final List allSections;

    public MenuData() {
        // The standalone items get null instead of a prefixed key. They are assigned before the
        // category lists because those lists place these same instances inside them.
        this.profileItem = new FaqItem(24, getString(ResourceIdTable.faqQuestion24), null);
        this.languageItem = new FaqItem(30, getString(ResourceIdTable.faqQuestion30), this.keyPrefix() + "30");
        this.notificationItem = new FaqItem(28, getString(ResourceIdTable.faqQuestion28), null);
        // Must be assigned before settingsSection, which puts this instance in its list.
        this.logoutItem = new FaqItem(23, getString(ResourceIdTable.faqQuestion23), this.keyPrefix() + "23");
        this.privacyItem = new FaqItem(22, getString(ResourceIdTable.faqQuestion22), this.keyPrefix() + "22");
        this.termsItem = new FaqItem(21, getString(ResourceIdTable.faqQuestion21), this.keyPrefix() + "21");
        this.helpItem = new FaqItem(20, getString(ResourceIdTable.faqQuestion20), this.keyPrefix() + "20");
        this.accountItem = new FaqItem(27, getString(ResourceIdTable.faqQuestion27), null);
        // Item numbers here run 1 to 9 with logoutItem (23) between 6 and 7, so the number does
        // not give the position. The keys follow the question resource, not the item number; for
        // example, item 3 shows question 9 with key prefix + "9".
        this.settingsSection = new FaqCategory(2, getString(ResourceIdTable.faqCategoryTitle2), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion7), this.keyPrefix() + "7"), new FaqItem(2, getString(ResourceIdTable.faqQuestion8), this.keyPrefix() + "8"), new FaqItem(3, getString(ResourceIdTable.faqQuestion9), this.keyPrefix() + "9"), new FaqItem(4, getString(ResourceIdTable.faqQuestion10), this.keyPrefix() + "10"), new FaqItem(5, getString(ResourceIdTable.faqQuestion11), this.keyPrefix() + "11"), new FaqItem(6, getString(ResourceIdTable.faqQuestion12), this.keyPrefix() + "12"), this.logoutItem, new FaqItem(7, getString(ResourceIdTable.faqQuestion13), this.keyPrefix() + "13"), new FaqItem(8, getString(ResourceIdTable.faqQuestion14), this.keyPrefix() + "14"), new FaqItem(9, getString(ResourceIdTable.faqQuestion15), this.keyPrefix() + "15")));
        this.supportSection = new FaqCategory(3, getString(ResourceIdTable.faqCategoryTitle3), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion16), this.keyPrefix() + "16"), new FaqItem(2, getString(ResourceIdTable.faqQuestion17), this.keyPrefix() + "17"), new FaqItem(3, getString(ResourceIdTable.faqQuestion18), this.keyPrefix() + "18"), new FaqItem(4, getString(ResourceIdTable.faqQuestion19), this.keyPrefix() + "19")));
        // Holds profileItem and languageItem together with two new keyed items, 25 and 26.
        this.legalSection = new FaqCategory(4, getString(ResourceIdTable.faqCategoryTitle4), CollectionsKt.listOf(this.profileItem, this.languageItem, new FaqItem(25, getString(ResourceIdTable.faqQuestion25), this.keyPrefix() + "25"), new FaqItem(26, getString(ResourceIdTable.faqQuestion26), this.keyPrefix() + "26")));
        // The shared help, terms and privacy items (20, 21, 22) sit between items 5 and 6, in that
        // order.
        this.accountSection = new FaqCategory(1, getString(ResourceIdTable.faqCategoryTitle1), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion1), this.keyPrefix() + "1"), new FaqItem(2, getString(ResourceIdTable.faqQuestion2), this.keyPrefix() + "2"), new FaqItem(3, getString(ResourceIdTable.faqQuestion3), this.keyPrefix() + "3"), new FaqItem(4, getString(ResourceIdTable.faqQuestion4), this.keyPrefix() + "4"), new FaqItem(5, getString(ResourceIdTable.faqQuestion5), this.keyPrefix() + "5"), this.helpItem, this.termsItem, this.privacyItem, new FaqItem(6, getString(ResourceIdTable.faqQuestion6), this.keyPrefix() + "6")));
        // The only entry is accountItem, the same instance that subscriptionSection uses.
        this.aboutSection = new FaqCategory(5, getString(ResourceIdTable.faqCategoryTitle5), CollectionsKt.listOf(this.accountItem));
        // Begins with notificationItem, which languageSection also uses, and then a keyed item 29.
        this.notificationSection = new FaqCategory(6, getString(ResourceIdTable.faqCategoryTitle6), CollectionsKt.listOf(this.notificationItem, new FaqItem(29, getString(ResourceIdTable.faqQuestion29), this.keyPrefix() + "29")));
        // Separate from the keyed item 31 in versionSection. It has the same question text but a
        // null key, and helpSection uses it.
        this.versionItem = new FaqItem(31, getString(ResourceIdTable.faqQuestion31), null);
        this.shareItem = new FaqItem(40, getString(ResourceIdTable.faqQuestion40), null);
        this.themeItem = new FaqItem(40, getString(ResourceIdTable.altFaqQuestion40), null);
        // Items 31 to 39, each key matching its number; for example, item 35 gets prefix + "35".
        this.versionSection = new FaqCategory(7, getString(ResourceIdTable.faqCategoryTitle7), CollectionsKt.listOf(new FaqItem(31, getString(ResourceIdTable.faqQuestion31), this.keyPrefix() + "31"), new FaqItem(32, getString(ResourceIdTable.faqQuestion32), this.keyPrefix() + "32"), new FaqItem(33, getString(ResourceIdTable.faqQuestion33), this.keyPrefix() + "33"), new FaqItem(34, getString(ResourceIdTable.faqQuestion34), this.keyPrefix() + "34"), new FaqItem(35, getString(ResourceIdTable.faqQuestion35), this.keyPrefix() + "35"), new FaqItem(36, getString(ResourceIdTable.faqQuestion36), this.keyPrefix() + "36"), new FaqItem(37, getString(ResourceIdTable.faqQuestion37), this.keyPrefix() + "37"), new FaqItem(38, getString(ResourceIdTable.faqQuestion38), this.keyPrefix() + "38"), new FaqItem(39, getString(ResourceIdTable.faqQuestion39), this.keyPrefix() + "39")));
        // Display order is account, settings, legal, about, notification, version, support, so
        // support (category 3) comes last.
        this.icons_data = CollectionsKt.listOf(this.accountSection, this.settingsSection, this.legalSection, this.aboutSection, this.notificationSection, this.versionSection, this.supportSection);
        // In this list the keys do not track the question numbers after item 4. For example, item
        // 5 shows question 5 with key prefix + "30", and item 6 shows question 20 with key prefix
        // + "5". Check each line directly instead of inferring a key. The list ends with
        // shareItem.
        this.guestSection = new FaqCategory(1, getString(ResourceIdTable.faqCategoryTitle1), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion1), this.keyPrefix() + "1"), new FaqItem(2, getString(ResourceIdTable.faqQuestion2), this.keyPrefix() + "2"), new FaqItem(3, getString(ResourceIdTable.faqQuestion3), this.keyPrefix() + "3"), new FaqItem(4, getString(ResourceIdTable.faqQuestion4), this.keyPrefix() + "4"), new FaqItem(5, getString(ResourceIdTable.faqQuestion5), this.keyPrefix() + "30"), new FaqItem(6, getString(ResourceIdTable.faqQuestion20), this.keyPrefix() + "5"), new FaqItem(7, getString(ResourceIdTable.faqQuestion21), this.keyPrefix() + "6"), new FaqItem(8, getString(ResourceIdTable.faqQuestion22), this.keyPrefix() + "7"), new FaqItem(9, getString(ResourceIdTable.faqQuestion6), this.keyPrefix() + "8"), this.shareItem));
        // Eleven items numbered 1 to 11, whose keys run from prefix + "10" to prefix + "20" in the
        // same order.
        this.userSection = new FaqCategory(2, getString(ResourceIdTable.faqCategoryTitle2), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion7), this.keyPrefix() + "10"), new FaqItem(2, getString(ResourceIdTable.faqQuestion8), this.keyPrefix() + "11"), new FaqItem(3, getString(ResourceIdTable.faqQuestion9), this.keyPrefix() + "12"), new FaqItem(4, getString(ResourceIdTable.faqQuestion10), this.keyPrefix() + "13"), new FaqItem(5, getString(ResourceIdTable.faqQuestion11), this.keyPrefix() + "14"), new FaqItem(6, getString(ResourceIdTable.faqQuestion12), this.keyPrefix() + "15"), new FaqItem(7, getString(ResourceIdTable.faqQuestion23), this.keyPrefix() + "16"), new FaqItem(8, getString(ResourceIdTable.faqQuestion13), this.keyPrefix() + "17"), new FaqItem(9, getString(ResourceIdTable.faqQuestion14), this.keyPrefix() + "18"), new FaqItem(10, getString(ResourceIdTable.faqQuestion15), this.keyPrefix() + "19"), new FaqItem(11, getString(ResourceIdTable.altFaqQuestion20), this.keyPrefix() + "20")));
        // Reuses accountItem, so that one instance belongs to both sets.
        this.subscriptionSection = new FaqCategory(5, getString(ResourceIdTable.faqCategoryTitle5), CollectionsKt.listOf(this.accountItem, new FaqItem(42, getString(ResourceIdTable.altFaqQuestion22), this.keyPrefix() + "22")));
        // Begins with themeItem, then keyed items 41 to 44.
        this.appearanceSection = new FaqCategory(4, getString(ResourceIdTable.altFaqCategoryTitle4), CollectionsKt.listOf(this.themeItem, new FaqItem(41, getString(ResourceIdTable.altFaqQuestion41), this.keyPrefix() + "41"), new FaqItem(42, getString(ResourceIdTable.altFaqQuestion42), this.keyPrefix() + "42"), new FaqItem(43, getString(ResourceIdTable.altFaqQuestion43), this.keyPrefix() + "43"), new FaqItem(44, getString(ResourceIdTable.altFaqQuestion44), this.keyPrefix() + "44")));
        // Reuses notificationItem from notificationSection. Its second item shows question 29
        // under key prefix + "24".
        this.languageSection = new FaqCategory(6, getString(ResourceIdTable.altFaqCategoryTitle6), CollectionsKt.listOf(this.notificationItem, new FaqItem(29, getString(ResourceIdTable.faqQuestion29), this.keyPrefix() + "24")));
        // Begins with versionItem, then item 32 with the alternative question 26 text.
        this.helpSection = new FaqCategory(7, getString(ResourceIdTable.altFaqCategoryTitle7), CollectionsKt.listOf(this.versionItem, new FaqItem(32, getString(ResourceIdTable.altFaqQuestion26), this.keyPrefix() + "26")));
        // Category number 3 with the title resource for category 7, holding items 50 to 59, each
        // key matching its number.
        this.dataSection = new FaqCategory(3, getString(ResourceIdTable.faqCategoryTitle7), CollectionsKt.listOf(new FaqItem(50, getString(ResourceIdTable.altFaqQuestion50), this.keyPrefix() + "50"), new FaqItem(51, getString(ResourceIdTable.altFaqQuestion51), this.keyPrefix() + "51"), new FaqItem(52, getString(ResourceIdTable.altFaqQuestion52), this.keyPrefix() + "52"), new FaqItem(53, getString(ResourceIdTable.altFaqQuestion53), this.keyPrefix() + "53"), new FaqItem(54, getString(ResourceIdTable.altFaqQuestion54), this.keyPrefix() + "54"), new FaqItem(55, getString(ResourceIdTable.altFaqQuestion55), this.keyPrefix() + "55"), new FaqItem(56, getString(ResourceIdTable.altFaqQuestion56), this.keyPrefix() + "56"), new FaqItem(57, getString(ResourceIdTable.altFaqQuestion57), this.keyPrefix() + "57"), new FaqItem(58, getString(ResourceIdTable.altFaqQuestion58), this.keyPrefix() + "58"), new FaqItem(59, getString(ResourceIdTable.altFaqQuestion59), this.keyPrefix() + "59")));
        // Listed in the order 1, 3, 4, 2. The item numbers do not sort the list.
        this.debugSection = new FaqCategory(3, getString(ResourceIdTable.faqCategoryTitle3), CollectionsKt.listOf(new FaqItem(1, getString(ResourceIdTable.faqQuestion16), this.keyPrefix() + "27"), new FaqItem(3, getString(ResourceIdTable.faqQuestion18), this.keyPrefix() + "28"), new FaqItem(4, getString(ResourceIdTable.faqQuestion19), this.keyPrefix() + "29"), new FaqItem(2, getString(ResourceIdTable.altFaqQuestion45), this.keyPrefix() + "45")));
        // Display order for the alternative set, starting with the guest and user categories.
        this.allSections = CollectionsKt.listOf(this.guestSection, this.userSection, this.subscriptionSection, this.appearanceSection, this.languageSection, this.helpSection, this.dataSection, this.debugSection);
    }

    /**
     * Returns the same instance that legalSection holds.
     */
    public final FaqItem getProfileItem() {
        return this.profileItem;
    }

    /**
     * Returns the instance shared by aboutSection and subscriptionSection.
     */
    public final FaqItem getAccountItem() {
        return this.accountItem;
    }

    /**
     * Returns the instance shared by notificationSection and languageSection.
     */
    public final FaqItem getNotificationItem() {
        return this.notificationItem;
    }

    /**
     * Returns the null-key instance used in helpSection, not the keyed item 31 in versionSection.
     */
    public final FaqItem getVersionItem() {
        return this.versionItem;
    }

    /**
     * Returns the instance at the end of guestSection.
     */
    public final FaqItem getShareItem() {
        return this.shareItem;
    }

    /**
     * Returns the instance that starts appearanceSection.
     */
    public final FaqItem getThemeItem() {
        return this.themeItem;
    }

    // The app config decides which of the two section sets is shown.
    public final List<FaqCategory> getSections() {
        // The flag is read on every call, so the returned set can change between calls. Both sets
        // already exist, so switching builds nothing.
        return AppDisplayConfig.INSTANCE.isAlternativeFaqEnabled()
                ? this.allSections
                : this.icons_data;
    }
}
