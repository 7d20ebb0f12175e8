/*
 * Builds three fixed sets of drawer menu categories from string resources and returns one of them,
 * depending on which ThemeHelper font-source call reports "ayu". Every FaqItem and FaqCategory
 * here is created once, during construction, so titles are read from getString at that moment and
 * nothing here rebuilds them. Most items carry a number, a title and a key made from idPrefix()
 * plus a number. A few items are kept as single instances and placed in several groups across the
 * sets. getVisibleGroups checks the sans source first, then the CJK and extra sources, and
 * otherwise returns the default set.
 */
package app.drawer

import app.model.FaqCategory
import app.model.FaqItem
import app.model.ThemeHelper
import app.resources.StringIds2
import com.talsania.mooos.core.base.BaseRxViewModel

/**
 * Holds menu data only: all state sits in read-only properties filled by initializers that run top
 * to bottom in declaration order, so the shared items must stay declared above the groups that
 * list them.
 */
class DrawerMenu : BaseRxViewModel() {
    /**
     * Kept as fields so mainGroup can place them between its numbered items; here the key suffix
     * matches the first argument, e.g. number 20 gives idPrefix() followed by "20".
     */
    private val homeItem = FaqItem(20, getString(StringIds2.homeTitle), "${idPrefix()}20")
    private val searchItem = FaqItem(21, getString(StringIds2.searchTitle), "${idPrefix()}21")
    private val historyItem = FaqItem(22, getString(StringIds2.historyTitle), "${idPrefix()}22")
    private val downloadItem = FaqItem(23, getString(StringIds2.downloadTitle), "${idPrefix()}23")
    /**
     * Public items built without a key argument, so FaqItem's own default applies. favoriteItem,
     * readItem and shareItem are each the same instance in three groups, one per menu set.
     */
    val favoriteItem = FaqItem(24, getString(StringIds2.favoriteTitle))
    val readItem = FaqItem(27, getString(StringIds2.readTitle))
    val shareItem = FaqItem(28, getString(StringIds2.shareTitle))
    /**
     * Placed in historyGroup after favoriteItem, not in mainGroup.
     */
    private val settingsItem = FaqItem(30, getString(StringIds2.settingsTitle), "${idPrefix()}30")
    val helpItem = FaqItem(40, getString(StringIds2.helpTitle))
    /**
     * loginItem appears only in profileGroup of the default set, and logoutItem heads shelfGroup
     * there. profileItem, which reuses the login title, is the sole entry of premiumGroup in the
     * alternative set.
     */
    val loginItem = FaqItem(31, getString(StringIds2.loginTitle))
    val logoutItem = FaqItem(40, getString(StringIds2.logoutTitle))
    val profileItem = FaqItem(31, getString(StringIds2.loginTitle))

    /**
     * Item order is list order: the five numbered entries, then homeItem, searchItem and
     * historyItem with numbers 20 to 22, then number 6, so the numbers are not ascending.
     */
    private val mainGroup = FaqCategory(
        1,
        getString(StringIds2.mainGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.mainFirstTitle), "${idPrefix()}1"),
            FaqItem(2, getString(StringIds2.mainSecondTitle), "${idPrefix()}2"),
            FaqItem(3, getString(StringIds2.mainThirdTitle), "${idPrefix()}3"),
            FaqItem(4, getString(StringIds2.mainFourthTitle), "${idPrefix()}4"),
            FaqItem(5, getString(StringIds2.mainFifthTitle), "${idPrefix()}5"),
            homeItem,
            searchItem,
            historyItem,
            FaqItem(6, getString(StringIds2.mainSixthTitle), "${idPrefix()}6")
        )
    )
    /**
     * Item numbers restart at 1 while key suffixes continue from 7 to 15, so the first argument
     * and the key are set independently; downloadItem (23) sits between numbers 6 and 7.
     */
    private val libraryGroup = FaqCategory(
        2,
        getString(StringIds2.libraryGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.libraryFirstTitle), "${idPrefix()}7"),
            FaqItem(2, getString(StringIds2.librarySecondTitle), "${idPrefix()}8"),
            FaqItem(3, getString(StringIds2.libraryThirdTitle), "${idPrefix()}9"),
            FaqItem(4, getString(StringIds2.libraryFourthTitle), "${idPrefix()}10"),
            FaqItem(5, getString(StringIds2.libraryFifthTitle), "${idPrefix()}11"),
            FaqItem(6, getString(StringIds2.librarySixthTitle), "${idPrefix()}12"),
            downloadItem,
            FaqItem(7, getString(StringIds2.librarySeventhTitle), "${idPrefix()}13"),
            FaqItem(8, getString(StringIds2.libraryEighthTitle), "${idPrefix()}14"),
            FaqItem(9, getString(StringIds2.libraryNinthTitle), "${idPrefix()}15")
        )
    )
    /**
     * Keys 16 to 19 continue the run used by libraryGroup.
     */
    private val bookGroup = FaqCategory(
        3,
        getString(StringIds2.bookGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.bookFirstTitle), "${idPrefix()}16"),
            FaqItem(2, getString(StringIds2.bookSecondTitle), "${idPrefix()}17"),
            FaqItem(3, getString(StringIds2.bookThirdTitle), "${idPrefix()}18"),
            FaqItem(4, getString(StringIds2.bookFourthTitle), "${idPrefix()}19")
        )
    )
    /**
     * Mixes two shared fields with two new items numbered 25 and 26 whose keys match their
     * numbers.
     */
    private val historyGroup = FaqCategory(
        4,
        getString(StringIds2.historyGroupTitle),
        listOf(
            favoriteItem,
            settingsItem,
            FaqItem(25, getString(StringIds2.historyThirdTitle), "${idPrefix()}25"),
            FaqItem(26, getString(StringIds2.historyFourthTitle), "${idPrefix()}26")
        )
    )
    /**
     * A one-item group whose only entry is the shared readItem, so its item gets no key built
     * here.
     */
    private val archiveGroup = FaqCategory(5, getString(StringIds2.archiveGroupTitle), listOf(readItem))
    /**
     * shareItem again comes without a key; the second item's key suffix equals its number, 29.
     */
    private val accountGroup = FaqCategory(
        6,
        getString(StringIds2.accountGroupTitle),
        listOf(
            shareItem,
            FaqItem(29, getString(StringIds2.accountSecondTitle), "${idPrefix()}29")
        )
    )
    /**
     * Its first entry has number 31 and the login title like loginItem, but it is a separate
     * instance and, unlike loginItem, carries a key ending in 31.
     */
    private val supportGroup = FaqCategory(
        7,
        getString(StringIds2.supportGroupTitle),
        listOf(
            FaqItem(31, getString(StringIds2.loginTitle), "${idPrefix()}31"),
            FaqItem(32, getString(StringIds2.supportSecondTitle), "${idPrefix()}32"),
            FaqItem(33, getString(StringIds2.supportThirdTitle), "${idPrefix()}33"),
            FaqItem(34, getString(StringIds2.supportFourthTitle), "${idPrefix()}34"),
            FaqItem(35, getString(StringIds2.supportFifthTitle), "${idPrefix()}35"),
            FaqItem(36, getString(StringIds2.supportSixthTitle), "${idPrefix()}36"),
            FaqItem(37, getString(StringIds2.supportSeventhTitle), "${idPrefix()}37"),
            FaqItem(38, getString(StringIds2.supportEighthTitle), "${idPrefix()}38"),
            FaqItem(39, getString(StringIds2.supportNinthTitle), "${idPrefix()}39")
        )
    )
    /**
     * List order is not category-number order: bookGroup, numbered 3, comes last. getVisibleGroups
     * returns this set whenever the sans source reports "ayu", even if the other sources do too,
     * because that branch is tested first.
     */
    private val primaryMenus = listOf(
        mainGroup,
        libraryGroup,
        historyGroup,
        archiveGroup,
        accountGroup,
        supportGroup,
        bookGroup
    )

    /**
     * Rebuilt rather than reusing mainGroup's items. The home, search and history titles come back
     * as new items numbered 6 to 8, and keys do not follow numbers: number 5 gets suffix 30 and
     * number 6 gets suffix 5.
     */
    private val readingGroup = FaqCategory(
        1,
        getString(StringIds2.mainGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.mainFirstTitle), "${idPrefix()}1"),
            FaqItem(2, getString(StringIds2.mainSecondTitle), "${idPrefix()}2"),
            FaqItem(3, getString(StringIds2.mainThirdTitle), "${idPrefix()}3"),
            FaqItem(4, getString(StringIds2.mainFourthTitle), "${idPrefix()}4"),
            FaqItem(5, getString(StringIds2.mainFifthTitle), "${idPrefix()}30"),
            FaqItem(6, getString(StringIds2.homeTitle), "${idPrefix()}5"),
            FaqItem(7, getString(StringIds2.searchTitle), "${idPrefix()}6"),
            FaqItem(8, getString(StringIds2.historyTitle), "${idPrefix()}7"),
            FaqItem(9, getString(StringIds2.mainSixthTitle), "${idPrefix()}8")
        )
    )
    /**
     * Eleven items numbered 1 to 11 with key suffixes 10 to 20, so each suffix equals number plus
     * 9. It is the only group using libraryEleventhTitle.
     */
    private val notesGroup = FaqCategory(
        2,
        getString(StringIds2.libraryGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.libraryFirstTitle), "${idPrefix()}10"),
            FaqItem(2, getString(StringIds2.librarySecondTitle), "${idPrefix()}11"),
            FaqItem(3, getString(StringIds2.libraryThirdTitle), "${idPrefix()}12"),
            FaqItem(4, getString(StringIds2.libraryFourthTitle), "${idPrefix()}13"),
            FaqItem(5, getString(StringIds2.libraryFifthTitle), "${idPrefix()}14"),
            FaqItem(6, getString(StringIds2.librarySixthTitle), "${idPrefix()}15"),
            FaqItem(7, getString(StringIds2.downloadTitle), "${idPrefix()}16"),
            FaqItem(8, getString(StringIds2.librarySeventhTitle), "${idPrefix()}17"),
            FaqItem(9, getString(StringIds2.libraryEighthTitle), "${idPrefix()}18"),
            FaqItem(10, getString(StringIds2.libraryNinthTitle), "${idPrefix()}19"),
            FaqItem(11, getString(StringIds2.libraryEleventhTitle), "${idPrefix()}20")
        )
    )
    /**
     * Uses the archive group title and number 5, pairing the shared readItem with an item numbered
     * 42 whose key suffix is 22.
     */
    private val downloadGroup = FaqCategory(
        5,
        getString(StringIds2.archiveGroupTitle),
        listOf(
            readItem,
            FaqItem(42, getString(StringIds2.archiveSecondTitle), "${idPrefix()}22")
        )
    )
    /**
     * Numbered 4, the same as feedbackGroup in the same set. Its item numbered 42 is a different
     * object from downloadGroup's item 42, with its own title and suffix 42.
     */
    private val shelfGroup = FaqCategory(
        4,
        getString(StringIds2.shelfGroupTitle),
        listOf(
            logoutItem,
            FaqItem(41, getString(StringIds2.shelfSecondTitle), "${idPrefix()}41"),
            FaqItem(42, getString(StringIds2.shelfThirdTitle), "${idPrefix()}42"),
            FaqItem(43, getString(StringIds2.shelfFourthTitle), "${idPrefix()}43"),
            FaqItem(44, getString(StringIds2.shelfFifthTitle), "${idPrefix()}44")
        )
    )
    /**
     * Same shape as accountGroup, with the key suffix for item 29 changed to 24.
     */
    private val syncGroup = FaqCategory(
        6,
        getString(StringIds2.syncGroupTitle),
        listOf(
            shareItem,
            FaqItem(29, getString(StringIds2.accountSecondTitle), "${idPrefix()}24")
        )
    )
    /**
     * loginItem carries no key; the item numbered 32 gets suffix 26.
     */
    private val profileGroup = FaqCategory(
        7,
        getString(StringIds2.profileGroupTitle),
        listOf(
            loginItem,
            FaqItem(32, getString(StringIds2.profileSecondTitle), "${idPrefix()}26")
        )
    )
    /**
     * Uses the support group title under number 3; numbers 50 to 59 equal their key suffixes.
     */
    private val tipsGroup = FaqCategory(
        3,
        getString(StringIds2.supportGroupTitle),
        listOf(
            FaqItem(50, getString(StringIds2.tipsFirstTitle), "${idPrefix()}50"),
            FaqItem(51, getString(StringIds2.tipsSecondTitle), "${idPrefix()}51"),
            FaqItem(52, getString(StringIds2.tipsThirdTitle), "${idPrefix()}52"),
            FaqItem(53, getString(StringIds2.tipsFourthTitle), "${idPrefix()}53"),
            FaqItem(54, getString(StringIds2.tipsFifthTitle), "${idPrefix()}54"),
            FaqItem(55, getString(StringIds2.tipsSixthTitle), "${idPrefix()}55"),
            FaqItem(56, getString(StringIds2.tipsSeventhTitle), "${idPrefix()}56"),
            FaqItem(57, getString(StringIds2.tipsEighthTitle), "${idPrefix()}57"),
            FaqItem(58, getString(StringIds2.tipsNinthTitle), "${idPrefix()}58"),
            FaqItem(59, getString(StringIds2.tipsTenthTitle), "${idPrefix()}59")
        )
    )
    /**
     * Items are listed as numbers 1, 3, 4, 2, and the list keeps that order. Suffixes 27, 28 and
     * 29 follow list position, and the last item takes 45.
     */
    private val aboutGroup = FaqCategory(
        3,
        getString(StringIds2.bookGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.bookFirstTitle), "${idPrefix()}27"),
            FaqItem(3, getString(StringIds2.bookThirdTitle), "${idPrefix()}28"),
            FaqItem(4, getString(StringIds2.bookFourthTitle), "${idPrefix()}29"),
            FaqItem(2, getString(StringIds2.aboutSecondTitle), "${idPrefix()}45")
        )
    )
    /**
     * Like historyGroup without settingsItem; the keys for items 25 and 26 end in 60 and 61 here.
     */
    private val feedbackGroup = FaqCategory(
        4,
        getString(StringIds2.historyGroupTitle),
        listOf(
            favoriteItem,
            FaqItem(25, getString(StringIds2.historyThirdTitle), "${idPrefix()}60"),
            FaqItem(26, getString(StringIds2.historyFourthTitle), "${idPrefix()}61")
        )
    )
    /**
     * Nine groups, returned when none of the three sources reports "ayu". Category numbers repeat:
     * feedbackGroup and shelfGroup are both 4, tipsGroup and aboutGroup are both 3, and the list
     * keeps both of each pair.
     */
    private val defaultMenus = listOf(
        readingGroup,
        notesGroup,
        feedbackGroup,
        downloadGroup,
        shelfGroup,
        syncGroup,
        profileGroup,
        tipsGroup,
        aboutGroup
    )

    /**
     * Same titles as readingGroup, but keys follow list position exactly: number n gets suffix n.
     */
    private val introGroup = FaqCategory(
        1,
        getString(StringIds2.mainGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.mainFirstTitle), "${idPrefix()}1"),
            FaqItem(2, getString(StringIds2.mainSecondTitle), "${idPrefix()}2"),
            FaqItem(3, getString(StringIds2.mainThirdTitle), "${idPrefix()}3"),
            FaqItem(4, getString(StringIds2.mainFourthTitle), "${idPrefix()}4"),
            FaqItem(5, getString(StringIds2.mainFifthTitle), "${idPrefix()}5"),
            FaqItem(6, getString(StringIds2.homeTitle), "${idPrefix()}6"),
            FaqItem(7, getString(StringIds2.searchTitle), "${idPrefix()}7"),
            FaqItem(8, getString(StringIds2.historyTitle), "${idPrefix()}8"),
            FaqItem(9, getString(StringIds2.mainSixthTitle), "${idPrefix()}9")
        )
    )
    /**
     * Matches notesGroup without the eleventh item, so suffixes run 10 to 19.
     */
    private val extraGroup = FaqCategory(
        2,
        getString(StringIds2.libraryGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.libraryFirstTitle), "${idPrefix()}10"),
            FaqItem(2, getString(StringIds2.librarySecondTitle), "${idPrefix()}11"),
            FaqItem(3, getString(StringIds2.libraryThirdTitle), "${idPrefix()}12"),
            FaqItem(4, getString(StringIds2.libraryFourthTitle), "${idPrefix()}13"),
            FaqItem(5, getString(StringIds2.libraryFifthTitle), "${idPrefix()}14"),
            FaqItem(6, getString(StringIds2.librarySixthTitle), "${idPrefix()}15"),
            FaqItem(7, getString(StringIds2.downloadTitle), "${idPrefix()}16"),
            FaqItem(8, getString(StringIds2.librarySeventhTitle), "${idPrefix()}17"),
            FaqItem(9, getString(StringIds2.libraryEighthTitle), "${idPrefix()}18"),
            FaqItem(10, getString(StringIds2.libraryNinthTitle), "${idPrefix()}19")
        )
    )
    /**
     * Same as downloadGroup except the second item's suffix is 25.
     */
    private val rankGroup = FaqCategory(
        5,
        getString(StringIds2.archiveGroupTitle),
        listOf(
            readItem,
            FaqItem(42, getString(StringIds2.archiveSecondTitle), "${idPrefix()}25")
        )
    )
    /**
     * Same items as accountGroup, with the numbered item's suffix set to 27.
     */
    private val accountExtraGroup = FaqCategory(
        6,
        getString(StringIds2.accountGroupTitle),
        listOf(
            shareItem,
            FaqItem(29, getString(StringIds2.accountSecondTitle), "${idPrefix()}27")
        )
    )
    /**
     * Holds only profileItem, which is built without a key.
     */
    private val premiumGroup = FaqCategory(
        7,
        getString(StringIds2.profileGroupTitle),
        listOf(profileItem)
    )
    /**
     * Same layout as aboutGroup, with suffixes 30 to 33 in list order.
     */
    private val adviceGroup = FaqCategory(
        3,
        getString(StringIds2.bookGroupTitle),
        listOf(
            FaqItem(1, getString(StringIds2.bookFirstTitle), "${idPrefix()}30"),
            FaqItem(3, getString(StringIds2.bookThirdTitle), "${idPrefix()}31"),
            FaqItem(4, getString(StringIds2.bookFourthTitle), "${idPrefix()}32"),
            FaqItem(2, getString(StringIds2.aboutSecondTitle), "${idPrefix()}33")
        )
    )
    /**
     * Shares favoriteItem with historyGroup and feedbackGroup; items 25 and 26 get suffixes 22 and
     * 23.
     */
    private val promoGroup = FaqCategory(
        4,
        getString(StringIds2.historyGroupTitle),
        listOf(
            favoriteItem,
            FaqItem(25, getString(StringIds2.historyThirdTitle), "${idPrefix()}22"),
            FaqItem(26, getString(StringIds2.historyFourthTitle), "${idPrefix()}23")
        )
    )
    /**
     * Seven groups in the same category-number order as primaryMenus (1, 2, 4, 5, 6, 7, 3).
     * getVisibleGroups returns this set when the sans source does not report "ayu" but the CJK
     * source does, or else the extra source does. The || skips the extra check after a CJK match.
     */
    private val altMenus = listOf(
        introGroup,
        extraGroup,
        promoGroup,
        rankGroup,
        accountExtraGroup,
        premiumGroup,
        adviceGroup
    )

    /**
     * Reads the string resource on each call rather than caching it, so building the groups calls
     * getString once per keyed item on top of each title. Being a function, it can be called from
     * the initializers above even though it is declared after them.
     */
    private fun idPrefix(): String = getString(StringIds2.menuIdPrefix)

    /** Chooses the menu set by which source reports "ayu"; falls back to the default set. */
    fun getVisibleGroups(): List<FaqCategory> = when {
        "ayu" == ThemeHelper.sansFontSources() -> primaryMenus
        "ayu" == ThemeHelper.cjkFontSources() || "ayu" == ThemeHelper.extraFontSources() -> altMenus
        else -> defaultMenus
    }
}
