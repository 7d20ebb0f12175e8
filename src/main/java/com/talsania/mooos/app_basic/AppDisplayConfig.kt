/*
 * Loads typefaces from the app's assets, builds FAQ categories from string resources, and fixes a
 * large set of switches, shades and resource ids by comparing the literal "ayu" with ThemeVariant
 * and ThemeMode keys. Screens read all of these through one Kotlin object. A stored value may only
 * read properties declared above it; for example, the FAQ categories reuse FaqItem fields defined
 * earlier. Properties with get() and the functions recompute on every call: the timeouts and font
 * size re-read the ThemeMode keys, and the text getters re-read string resources. The nested Fonts
 * and FeatureFlags objects forward to the outer object's fields or return fixed values.
 */
package com.talsania.mooos.app_basic

import android.content.Context
import android.graphics.Typeface
import com.talsania.mooos.R
import androidx.core.content.ContextCompat
import faq.FaqCategory
import faq.FaqItem
import faq.RewardType
import faq.ThemeMode
import faq.ThemeVariant
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.FontWeightRes
import app.ids.ResourceIdTable
import res.ResourceIds
import resources.DrawableIds
import app.util.systemDpToPx

/**
 * Every property below is set once, in declaration order, the first time the object is touched.
 * MOOOSApplication.applicationContext must be ready by then, and every font file named below must exist.
 * createFromAsset throws when an asset is missing, and a throw during object initialization leaves
 * the whole object unusable for the rest of the process.
 */
@Suppress("MemberVisibilityCanBePrivate", "PrivatePropertyName", "ObjectPropertyName")
object AppDisplayConfig {

    /**
     * The DIVA check decides which branch runs, but both branches load NotoSansJP-Thin.otf, so the
     * typeface is the same either way. Because this is a val, createFromAsset runs once and its
     * result is kept.
     */
    private val thinTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Thin.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Thin.otf",
        )
    }

    /**
     * DIVA is tested first, then AYU, and every branch loads NotoSansJP-Light.otf. If both keys
     * equalled "ayu", the DIVA branch would win. fontPrimary300 hands this typeface out.
     */
    val lightTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Light.otf",
        )
    } else if ("ayu" == ThemeVariant.AYU.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Light.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Light.otf",
        )
    }

    /**
     * Backs fontPrimary400, fontSpinnerInquiry and Fonts.menu400. All three branches name
     * NotoSansJP-Regular.otf, so a change of file name has to be made in each branch.
     */
    val regularTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Regular.otf",
        )
    } else if ("ayu" == ThemeVariant.AYU.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Regular.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Regular.otf",
        )
    }

    /**
     * Backs fontPrimary500 and Fonts.black500; all three branches name NotoSansJP-Medium.otf.
     */
    val mediumTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Medium.otf",
        )
    } else if ("ayu" == ThemeVariant.AYU.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Medium.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Medium.otf",
        )
    }

    /**
     * Backs fontPrimary700; both branches name NotoSansJP-Bold.otf.
     */
    val boldTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Bold.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Bold.otf",
        )
    }

    /**
     * Both branches name NotoSansJP-Black.otf. A missing file here stops the object's
     * initialization, just as any other font would.
     */
    private val blackTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key()) {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Black.otf",
        )
    } else {

        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            "NotoSansJP-Black.otf",
        )
    }

    /**
     * The file name is chosen before loading. The DIVA key matching "ayu" picks the Noto Serif JP
     * light face, AYU picks Noto Sans JP light, and any other case picks the Zen Kaku Gothic
     * Antique .ttf. The same three-way rule repeats for the regular, medium, bold and black
     * fallbacks below, so all five stay in one family.
     */
    val lightFallbackTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Light.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Light.otf"
        } else {
            "ZenKakuGothicAntique-Light.ttf"
        },
    )

    /**
     * Returned by fontSecondary400. selectedTypeface also returns it when the DIVA or AYU key
     * matches, and fallbackTypeface points here under the serif mode.
     */
    val regularFallbackTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Regular.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Regular.otf"
        } else {
            "ZenKakuGothicAntique-Regular.ttf"
        },
    )

    /**
     * Returned by fontSecondary500, and by selectedTypeface when neither the DIVA nor the AYU key
     * equals "ayu".
     */
    val mediumFallbackTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Medium.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Medium.otf"
        } else {
            "ZenKakuGothicAntique-Medium.ttf"
        },
    )

    /**
     * Backs fontSecondary700, using the same three-way file choice as the light fallback.
     */
    val boldFallbackTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Bold.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Bold.otf"
        } else {
            "ZenKakuGothicAntique-Bold.ttf"
        },
    )

    /**
     * Backs fontSecondary900, the only black weight handed out through the font getters.
     */
    val blackFallbackTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Black.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Black.otf"
        } else {
            "ZenKakuGothicAntique-Black.ttf"
        },
    )

    /**
     * Loaded with no key check at all, so this serif face is created whatever the variant.
     */
    private val serifMediumTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        "NotoSerifJP-Medium.otf",
    )

    /**
     * Returned by Fonts.countDownMeet. Only the DIVA key switches it to the serif face; the AYU
     * branch and the default branch both name NotoSansJP-Medium.otf.
     */
    val mediumAltTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "NotoSerifJP-Medium.otf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Medium.otf"
        } else {
            "NotoSansJP-Medium.otf"
        },
    )

    /**
     * Both branches name LibreBaskerville-Regular.ttf; Fonts.libreBaskerville400 returns it.
     */
    val libreBaskervilleRegularTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.AYU.key()) {
            "LibreBaskerville-Regular.ttf"
        } else {
            "LibreBaskerville-Regular.ttf"
        },
    )

    /**
     * Both branches name LibreBaskerville-Bold.ttf; Fonts.libreBaskerville600 returns it.
     */
    val libreBaskervilleBoldTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.AYU.key()) {
            "LibreBaskerville-Bold.ttf"
        } else {
            "LibreBaskerville-Bold.ttf"
        },
    )

    /**
     * Returned by fontTitleNotice500. The DIVA key picks MontereyMediumFLF.ttf, and every other
     * case uses NotoSansJP-Medium.otf.
     */
    private val montereyMediumTypeface: Typeface = Typeface.createFromAsset(
        MOOOSApplication.applicationContext.assets,
        if ("ayu" == ThemeVariant.DIVA.key()) {
            "MontereyMediumFLF.ttf"
        } else if ("ayu" == ThemeVariant.AYU.key()) {
            "NotoSansJP-Medium.otf"
        } else {
            "NotoSansJP-Medium.otf"
        },
    )

    /**
     * The text views' fonts by role and weight: primary text takes the brand typefaces, secondary
     * text their fallbacks (for this brand both are Noto Sans JP).
     */
    val fontPrimary300: Typeface get() = lightTypeface
    /**
     * Like the other font getters, this returns the already loaded field on each read and never
     * creates a typeface again.
     */
    val fontPrimary400: Typeface get() = regularTypeface
    val fontPrimary500: Typeface get() = mediumTypeface
    val fontPrimary700: Typeface get() = boldTypeface
    val fontSecondary300: Typeface get() = lightFallbackTypeface
    val fontSecondary400: Typeface get() = regularFallbackTypeface
    val fontSecondary500: Typeface get() = mediumFallbackTypeface
    val fontSecondary700: Typeface get() = boldFallbackTypeface
    val fontSecondary900: Typeface get() = blackFallbackTypeface
    val fontTitleNotice500: Typeface get() = montereyMediumTypeface

    /** The rental status text colour (a colour resource). */
    val rentingTextColor: Int get() = ColorRes.color2nd

    /** View behaviours of this brand build: each is on. */
    val usesEditTextColors: Boolean = true
    val isInlineErrorEnabled: Boolean = true
    val isFadeEnabled: Boolean = true
    val isCountDownBlinkEnabled: Boolean = true

    /** Edit fields show the platform's field background, and the error background on errors. */
    val usesDefaultEditTextBackground: Boolean = true
    /**
     * A platform drawable id from android.R, so it resolves without any app resource.
     */
    val editTextBackground: Int = android.R.drawable.edit_text

    /** The error screens' background overlay belongs to another brand, not this build. */
    val flagX: Boolean = false

    /**
     * Resolves a string id against the application context on every call. Every label, FAQ
     * question, link prefix and URL in this object goes through it, and an id that is not a string
     * resource makes getString throw.
     */
    private fun getStringResource(id: Int): String {
        return MOOOSApplication.applicationContext.getString(id)
    }

    /**
     * Called again for each FAQ item that has a link. The item's link is this prefix followed by
     * the number written as a string, e.g. getIdPrefix() + "20" for planItem20.
     */
    private fun getIdPrefix(): String {
        return getStringResource(ResourceIdTable.faqLinkPrefix)
    }

    /**
     * Read once at initialization, unlike hintText and the other text getters further down, which
     * resolve their string on every read.
     */
    val primaryLabel: String = getStringResource(ResourceIdTable.primaryLabel)

    val secondaryLabel: String = getStringResource(ResourceIdTable.secondaryLabel)

    /**
     * Declared ahead of the categories because properties initialize in order. categoryOne lists
     * this same instance, and reading it before this line ran would give null.
     */
    private val planItem20: FaqItem = FaqItem(
        20,
        getStringResource(ResourceIdTable.faqQuestion20),
        getIdPrefix() + "20"
    )
    private val planItem21: FaqItem = FaqItem(
        21,
        getStringResource(ResourceIdTable.faqQuestion21),
        getIdPrefix() + "21"
    )
    private val planItem22: FaqItem = FaqItem(
        22,
        getStringResource(ResourceIdTable.faqQuestion22),
        getIdPrefix() + "22"
    )
    private val planItem23: FaqItem = FaqItem(
        23,
        getStringResource(ResourceIdTable.faqQuestion23),
        getIdPrefix() + "23"
    )
    /**
     * Built from only an id and a question text, with no link string, so it takes FaqItem's
     * two-argument form; planItem27 and planItem28 are built the same way.
     */
    private val planItem24: FaqItem = FaqItem(
        24,
        getStringResource(ResourceIdTable.faqQuestion24)
    )
    /**
     * This one instance sits in both categoryFive and categoryTen, so the two lists share one
     * object.
     */
    private val planItem27: FaqItem = FaqItem(
        27,
        getStringResource(ResourceIdTable.faqQuestion27)
    )
    /**
     * Shared as one instance by categorySix and categoryTwelve.
     */
    private val planItem28: FaqItem = FaqItem(
        28,
        getStringResource(ResourceIdTable.faqQuestion28)
    )
    /**
     * Listed in categoryFour right after planItem24 and ahead of items 25 and 26, so list order
     * and id order differ there.
     */
    private val planItem30: FaqItem = FaqItem(
        30,
        getStringResource(ResourceIdTable.faqQuestion30),
        getIdPrefix() + "30"
    )
    /**
     * Each category is built in a run block: the name is resolved, the items are listed in display
     * order, and FaqCategory receives the category id, name and list.
     */
    private val categoryOne: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory1)
        // Nine entries: new items 1 to 5, then the shared plan items 20 to 22, then item 6 last.
        // Each new item's link suffix matches its id.
        val items = listOf(
            FaqItem(
                1,
                getStringResource(ResourceIdTable.faqQuestion1),
                getIdPrefix() + "1"
            ),
            FaqItem(
                2,
                getStringResource(ResourceIdTable.faqQuestion2),
                getIdPrefix() + "2"
            ),
            FaqItem(
                3,
                getStringResource(ResourceIdTable.faqQuestion3),
                getIdPrefix() + "3"
            ),
            FaqItem(
                4,
                getStringResource(ResourceIdTable.faqQuestion4),
                getIdPrefix() + "4"
            ),
            FaqItem(
                5,
                getStringResource(ResourceIdTable.faqQuestion5),
                getIdPrefix() + "5"
            ),
            planItem20,
            planItem21,
            planItem22,
            FaqItem(
                6,
                getStringResource(ResourceIdTable.faqQuestion6),
                getIdPrefix() + "6"
            )
        )
        FaqCategory(
            1,
            name,
            items
        )
    }
    /**
     * Items take ids 1 to 9 but questions 7 to 15 and link suffixes 7 to 15, so the id and the
     * link number differ. planItem23 sits between ids 6 and 7.
     */
    private val categoryTwo: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory2)
        val items = listOf(
            FaqItem(1, getStringResource(ResourceIdTable.faqQuestion7), getIdPrefix() + "7"),
            FaqItem(2, getStringResource(ResourceIdTable.faqQuestion8), getIdPrefix() + "8"),
            FaqItem(3, getStringResource(ResourceIdTable.faqQuestion9), getIdPrefix() + "9"),
            FaqItem(4, getStringResource(ResourceIdTable.faqQuestion10), getIdPrefix() + "10"),
            FaqItem(5, getStringResource(ResourceIdTable.faqQuestion11), getIdPrefix() + "11"),
            FaqItem(6, getStringResource(ResourceIdTable.faqQuestion12), getIdPrefix() + "12"),
            planItem23,
            FaqItem(7, getStringResource(ResourceIdTable.faqQuestion13), getIdPrefix() + "13"),
            FaqItem(8, getStringResource(ResourceIdTable.faqQuestion14), getIdPrefix() + "14"),
            FaqItem(9, getStringResource(ResourceIdTable.faqQuestion15), getIdPrefix() + "15")
        )
        FaqCategory(
            2,
            name,
            items
        )
    }
    /**
     * Four items with ids 1 to 4 for questions 16 to 19, whose links end in 16 to 19.
     */
    private val categoryThree: FaqCategory = run {
        FaqCategory(
            3,
            getStringResource(ResourceIdTable.faqCategory3),
            listOf(
                FaqItem(1, getStringResource(ResourceIdTable.faqQuestion16), getIdPrefix() + "16"),
                FaqItem(2, getStringResource(ResourceIdTable.faqQuestion17), getIdPrefix() + "17"),
                FaqItem(3, getStringResource(ResourceIdTable.faqQuestion18), getIdPrefix() + "18"),
                FaqItem(4, getStringResource(ResourceIdTable.faqQuestion19), getIdPrefix() + "19")
            )
        )
    }
    /**
     * planItem24 carries no link, while planItem30 and items 25 and 26 each link to the prefix
     * plus their number.
     */
    private val categoryFour: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory4)
        val items = listOf(
            planItem24,
            planItem30,
            FaqItem(25, getStringResource(ResourceIdTable.faqQuestion25), getIdPrefix() + "25"),
            FaqItem(26, getStringResource(ResourceIdTable.faqQuestion26), getIdPrefix() + "26")
        )
        FaqCategory(
            4,
            name,
            items
        )
    }
    /**
     * A category holding a single shared item, planItem27.
     */
    private val categoryFive: FaqCategory = run {
        FaqCategory(
            5,
            getStringResource(ResourceIdTable.faqCategory5),
            listOf(
                planItem27
            )
        )
    }
    /**
     * planItem28 without a link, followed by item 29 with link suffix 29.
     */
    private val categorySix: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory6)
        val items = listOf(
            planItem28,
            FaqItem(29, getStringResource(ResourceIdTable.faqQuestion29), getIdPrefix() + "29")
        )
        FaqCategory(
            6,
            name,
            items
        )
    }
    /**
     * Ids, question numbers and link suffixes all run together from 31 to 39.
     */
    private val categorySeven: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory7)
        val items = listOf(
            FaqItem(31, getStringResource(ResourceIdTable.faqQuestion31), getIdPrefix() + "31"),
            FaqItem(32, getStringResource(ResourceIdTable.faqQuestion32), getIdPrefix() + "32"),
            FaqItem(33, getStringResource(ResourceIdTable.faqQuestion33), getIdPrefix() + "33"),
            FaqItem(34, getStringResource(ResourceIdTable.faqQuestion34), getIdPrefix() + "34"),
            FaqItem(35, getStringResource(ResourceIdTable.faqQuestion35), getIdPrefix() + "35"),
            FaqItem(36, getStringResource(ResourceIdTable.faqQuestion36), getIdPrefix() + "36"),
            FaqItem(37, getStringResource(ResourceIdTable.faqQuestion37), getIdPrefix() + "37"),
            FaqItem(38, getStringResource(ResourceIdTable.faqQuestion38), getIdPrefix() + "38"),
            FaqItem(39, getStringResource(ResourceIdTable.faqQuestion39), getIdPrefix() + "39")
        )
        FaqCategory(
            7,
            name,
            items
        )
    }
    /**
     * These three link-less items are built up front. specialItem40 closes categoryEight,
     * specialItem31 opens categoryThirteen and specialItemAlt40 opens categoryEleven.
     * specialItem40 and specialItemAlt40 both have id 40 but take different question texts.
     */
    private val specialItem40: FaqItem = FaqItem(40, getStringResource(ResourceIdTable.faqQuestion40))
    private val specialItem31: FaqItem = FaqItem(31, getStringResource(ResourceIdTable.faqQuestion31))
    private val specialItemAlt40: FaqItem = FaqItem(40, getStringResource(ResourceIdTable.faqRevisedQuestion40))
    /**
     * Reuses categoryOne's name and questions 1 to 6 and 20 to 22, with fresh ids 1 to 9 in list
     * order. Its link suffixes do not follow the question numbers: faqQuestion5 links to prefix +
     * "30" and faqQuestion20 to prefix + "5". Edit each entry's suffix on its own rather than
     * deriving it.
     */
    private val categoryEight: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory1)
        val items = listOf(
            FaqItem(
                1,
                getStringResource(ResourceIdTable.faqQuestion1),
                getIdPrefix() + "1"
            ),
            FaqItem(
                2,
                getStringResource(ResourceIdTable.faqQuestion2),
                getIdPrefix() + "2"
            ),
            FaqItem(
                3,
                getStringResource(ResourceIdTable.faqQuestion3),
                getIdPrefix() + "3"
            ),
            FaqItem(
                4,
                getStringResource(ResourceIdTable.faqQuestion4),
                getIdPrefix() + "4"
            ),
            FaqItem(
                5,
                getStringResource(ResourceIdTable.faqQuestion5),
                getIdPrefix() + "30"
            ),
            FaqItem(
                6,
                getStringResource(ResourceIdTable.faqQuestion20),
                getIdPrefix() + "5"
            ),
            FaqItem(
                7,
                getStringResource(ResourceIdTable.faqQuestion21),
                getIdPrefix() + "6"
            ),
            FaqItem(
                8,
                getStringResource(ResourceIdTable.faqQuestion22),
                getIdPrefix() + "7"
            ),
            FaqItem(
                9,
                getStringResource(ResourceIdTable.faqQuestion6),
                getIdPrefix() + "8"
            ),
            specialItem40
        )
        FaqCategory(
            1,
            name,
            items
        )
    }
    /**
     * Same questions as categoryTwo, plus question 23 and revised question 20. Ids run 1 to 11 in
     * order, and link suffixes run 10 to 20, one step per entry, independent of the question
     * numbers.
     */
    private val categoryNine: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory2)
        val items = listOf(
            FaqItem(
                1,
                getStringResource(ResourceIdTable.faqQuestion7),
                getIdPrefix() + "10"
            ),
            FaqItem(
                2,
                getStringResource(ResourceIdTable.faqQuestion8),
                getIdPrefix() + "11"
            ),
            FaqItem(
                3,
                getStringResource(ResourceIdTable.faqQuestion9),
                getIdPrefix() + "12"
            ),
            FaqItem(
                4,
                getStringResource(ResourceIdTable.faqQuestion10),
                getIdPrefix() + "13"
            ),
            FaqItem(
                5,
                getStringResource(ResourceIdTable.faqQuestion11),
                getIdPrefix() + "14"
            ),
            FaqItem(
                6,
                getStringResource(ResourceIdTable.faqQuestion12),
                getIdPrefix() + "15"
            ),
            FaqItem(
                7,
                getStringResource(ResourceIdTable.faqQuestion23),
                getIdPrefix() + "16"
            ),
            FaqItem(
                8,
                getStringResource(ResourceIdTable.faqQuestion13),
                getIdPrefix() + "17"
            ),
            FaqItem(
                9,
                getStringResource(ResourceIdTable.faqQuestion14),
                getIdPrefix() + "18"
            ),
            FaqItem(
                10,
                getStringResource(ResourceIdTable.faqQuestion15),
                getIdPrefix() + "19"
            ),
            FaqItem(
                11,
                getStringResource(ResourceIdTable.faqRevisedQuestion20),
                getIdPrefix() + "20"
            )
        )
        FaqCategory(
            2,
            name,
            items
        )
    }
    /**
     * Uses category five's name. planItem27 is shared with categoryFive, and item 42 links to
     * prefix + "22".
     */
    private val categoryTen: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory5)
        val items = listOf(
            planItem27,
            FaqItem(
                42,
                getStringResource(ResourceIdTable.faqRevisedQuestion22),
                getIdPrefix() + "22"
            )
        )
        FaqCategory(
            5,
            name,
            items
        )
    }
    /**
     * Category id 4 with the revised name. An item with id 42 also appears in categoryTen under a
     * different question text, so an id alone does not identify a question across lists.
     */
    private val categoryEleven: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqRevisedCategory4)
        val items = listOf(
            specialItemAlt40,
            FaqItem(
                41,
                getStringResource(ResourceIdTable.faqRevisedQuestion41),
                getIdPrefix() + "41"
            ),
            FaqItem(
                42,
                getStringResource(ResourceIdTable.faqRevisedQuestion42),
                getIdPrefix() + "42"
            ),
            FaqItem(
                43,
                getStringResource(ResourceIdTable.faqRevisedQuestion43),
                getIdPrefix() + "43"
            ),
            FaqItem(
                44,
                getStringResource(ResourceIdTable.faqRevisedQuestion44),
                getIdPrefix() + "44"
            )
        )
        FaqCategory(
            4,
            name,
            items
        )
    }
    /**
     * Shares planItem28 with categorySix. Its item 29 keeps the question text of categorySix's
     * item 29 but links to prefix + "24" instead of "29".
     */
    private val categoryTwelve: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqRevisedCategory6)
        val items = listOf(
            planItem28,
            FaqItem(
                29,
                getStringResource(ResourceIdTable.faqQuestion29),
                getIdPrefix() + "24"
            )
        )
        FaqCategory(
            6,
            name,
            items
        )
    }
    /**
     * Opens with the link-less specialItem31, then item 32 carrying revised question 26 and link
     * suffix 26.
     */
    private val categoryThirteen: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqRevisedCategory7)
        val items = listOf(
            specialItem31,
            FaqItem(
                32,
                getStringResource(ResourceIdTable.faqRevisedQuestion26),
                getIdPrefix() + "26"
            )
        )
        FaqCategory(
            7,
            name,
            items
        )
    }
    /**
     * Takes category seven's name but passes id 3. Ids, questions and link suffixes all run from
     * 50 to 59 in step.
     */
    private val categoryFourteen: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory7)
        val items = listOf(
            FaqItem(
                50,
                getStringResource(ResourceIdTable.faqRevisedQuestion50),
                getIdPrefix() + "50"
            ),
            FaqItem(
                51,
                getStringResource(ResourceIdTable.faqRevisedQuestion51),
                getIdPrefix() + "51"
            ),
            FaqItem(
                52,
                getStringResource(ResourceIdTable.faqRevisedQuestion52),
                getIdPrefix() + "52"
            ),
            FaqItem(
                53,
                getStringResource(ResourceIdTable.faqRevisedQuestion53),
                getIdPrefix() + "53"
            ),
            FaqItem(
                54,
                getStringResource(ResourceIdTable.faqRevisedQuestion54),
                getIdPrefix() + "54"
            ),
            FaqItem(
                55,
                getStringResource(ResourceIdTable.faqRevisedQuestion55),
                getIdPrefix() + "55"
            ),
            FaqItem(
                56,
                getStringResource(ResourceIdTable.faqRevisedQuestion56),
                getIdPrefix() + "56"
            ),
            FaqItem(
                57,
                getStringResource(ResourceIdTable.faqRevisedQuestion57),
                getIdPrefix() + "57"
            ),
            FaqItem(
                58,
                getStringResource(ResourceIdTable.faqRevisedQuestion58),
                getIdPrefix() + "58"
            ),
            FaqItem(
                59,
                getStringResource(ResourceIdTable.faqRevisedQuestion59),
                getIdPrefix() + "59"
            )
        )
        FaqCategory(
            3,
            name,
            items
        )
    }
    /**
     * Also id 3, and it follows categoryFourteen in primaryCategories. Items appear in the order
     * 1, 3, 4, 2, and the links 27, 28, 29 and 45 belong to questions 16, 18, 19 and revised 45.
     */
    private val categoryFifteen: FaqCategory = run {
        val name = getStringResource(ResourceIdTable.faqCategory3)
        val items = listOf(
            FaqItem(
                1,
                getStringResource(ResourceIdTable.faqQuestion16),
                getIdPrefix() + "27"
            ),
            FaqItem(
                3,
                getStringResource(ResourceIdTable.faqQuestion18),
                getIdPrefix() + "28"
            ),
            FaqItem(
                4,
                getStringResource(ResourceIdTable.faqQuestion19),
                getIdPrefix() + "29"
            ),
            FaqItem(
                2,
                getStringResource(ResourceIdTable.faqRevisedQuestion45),
                getIdPrefix() + "45"
            )
        )
        FaqCategory(
            3,
            name,
            items
        )
    }
    /**
     * Categories eight to fifteen in the order listed. This reads the category fields, so it must
     * stay below them.
     */
    private val primaryCategories: List<FaqCategory> = run {
        listOf(
            categoryEight,
            categoryNine,
            categoryTen,
            categoryEleven,
            categoryTwelve,
            categoryThirteen,
            categoryFourteen,
            categoryFifteen
        )
    }
    /**
     * The first seven categories, with categoryThree placed last, so list order is not id order.
     */
    private val secondaryCategories: List<FaqCategory> = run {
        listOf(
            categoryOne,
            categoryTwo,
            categoryFour,
            categoryFive,
            categorySix,
            categorySeven,
            categoryThree
        )
    }

    // Settings below are fixed by comparing the "ayu" key with the ThemeMode keys.
    private val serifOrSansFlagOne: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        // This if-true-else shape equals the serif key matching "ayu" or the sans key matching
        // "ayu". The sans key is read only when the serif test fails.
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    /**
     * Every flag from here on is stored once at initialization. Unlike timeoutShort or fontSize,
     * none of them re-reads ThemeMode later.
     */
    val sansFlagOne: Boolean = "ayu" == ThemeMode.sansKey()
    /**
     * True only when neither the serif nor the sans key equals "ayu"; otherFlavorFlagTwo repeats
     * the same test.
     */
    val otherFlavorFlagOne: Boolean = !("ayu" == ThemeMode.serifKey() || "ayu" == ThemeMode.sansKey())
    val otherFlavorFlagTwo: Boolean = !("ayu" == ThemeMode.serifKey() || "ayu" == ThemeMode.sansKey())
    /**
     * The not-flags are plain negations: whenever sansFlagOne is true these are false, and the
     * other way round.
     */
    val notSansFlagOne: Boolean = "ayu" != ThemeMode.sansKey()
    val notSansFlagTwo: Boolean = "ayu" != ThemeMode.sansKey()
    val notSerifFlagOne: Boolean = "ayu" != ThemeMode.serifKey()
    val notSerifFlagTwo: Boolean = "ayu" != ThemeMode.serifKey()
    val notSerifFlagThree: Boolean = "ayu" != ThemeMode.serifKey()
    val notSerifFlagFour: Boolean = "ayu" != ThemeMode.serifKey()
    /**
     * Serif key equal to "ayu" gives ResourceIds.alternateShade, and any other value gives
     * ResourceIds.defaultShade.
     */
    val serifShade: Int = if ("ayu" == ThemeMode.serifKey()) {
        ResourceIds.alternateShade
    } else {
        ResourceIds.defaultShade
    }
    /**
     * Either the dark key or the sans key matching picks the alternate shade.
     */
    val darkOrSansShade: Int = if ("ayu" == ThemeMode.darkKey() || "ayu" == ThemeMode.sansKey()) {
        ResourceIds.alternateShade
    } else {
        ResourceIds.defaultShade
    }
    /**
     * A drawable id: the sans background under the sans key, the default background otherwise.
     */
    val backgroundDrawable: Int = if ("ayu" == ThemeMode.sansKey()) {
        DrawableRes.sansBackground
    } else {
        DrawableRes.defaultBackground
    }
    /**
     * A colour resource id rather than a resolved colour, so callers still have to resolve it
     * against a context.
     */
    val themeColor: Int = if ("ayu" == ThemeMode.darkKey()) {
        ColorRes.darkThemeColor
    } else {
        ColorRes.defaultThemeColor
    }
    val serifOrSansFlagTwo: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val notDarkFlagOne: Boolean = "ayu" != ThemeMode.darkKey()
    val serifFlagOne: Boolean = "ayu" == ThemeMode.serifKey()
    private val serifOrSansFlagThree: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifFlagTwo: Boolean = "ayu" == ThemeMode.serifKey()
    val sansFlagTwo: Boolean = "ayu" == ThemeMode.sansKey()
    private val sansFlagThree: Boolean = "ayu" == ThemeMode.sansKey()
    /**
     * The pairing is reversed from serifShade: sans gives the muted shade, and every other case
     * gives the alternate one.
     */
    val sansShade: Int = if ("ayu" == ThemeMode.sansKey()) {
        ResourceIds.mutedShade
    } else {
        ResourceIds.alternateShade
    }
    /**
     * Nullable shades, so callers must handle null. The serif key gives null here, and any other
     * key gives the default shade.
     */
    val nonSerifDefaultShade: Int? = if ("ayu" == ThemeMode.serifKey()) null else ResourceIds.defaultShade
    val nonSerifShadeOne: Int? = if ("ayu" == ThemeMode.serifKey()) null else ResourceIds.alternateShade
    val nonSerifShadeTwo: Int? = if ("ayu" == ThemeMode.serifKey()) null else ResourceIds.alternateShade
    /**
     * These four give the alternate shade only under the sans key, and null otherwise.
     */
    val sansOnlyShadeOne: Int? = if ("ayu" == ThemeMode.sansKey()) ResourceIds.alternateShade else null
    val sansOnlyShadeTwo: Int? = if ("ayu" == ThemeMode.sansKey()) ResourceIds.alternateShade else null
    val sansOnlyShadeThree: Int? = if ("ayu" == ThemeMode.sansKey()) ResourceIds.alternateShade else null
    val sansOnlyShadeFour: Int? = if ("ayu" == ThemeMode.sansKey()) ResourceIds.alternateShade else null
    private val darkFlagOne: Boolean = "ayu" == ThemeMode.darkKey()
    val sansFlagFour: Boolean = "ayu" == ThemeMode.sansKey()
    /**
     * Dark is tested first, then serif; the result equals dark or serif.
     */
    val darkOrSerifFlagOne: Boolean = if ("ayu" == ThemeMode.darkKey()) {
        true
    } else {
        "ayu" == ThemeMode.serifKey()
    }
    /**
     * Reads ThemeVariant.AYU's key rather than a ThemeMode key, unlike its neighbours.
     */
    private val notAyuVariant: Boolean = "ayu" != ThemeVariant.AYU.key()
    val sansFlagFive: Boolean = "ayu" == ThemeMode.sansKey()
    private val serifFlagThree: Boolean = "ayu" == ThemeMode.serifKey()
    val serifOrSansFlagFour: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifOrSansFlagFive: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifFlagFour: Boolean = "ayu" == ThemeMode.serifKey()
    val serifOrSansFlagSix: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val sansFlagSix: Boolean = "ayu" == ThemeMode.sansKey()
    private val serifFlagFive: Boolean = "ayu" == ThemeMode.serifKey()
    private val notSansFlagThree: Boolean = "ayu" != ThemeMode.sansKey()
    val sansFlagSeven: Boolean = "ayu" == ThemeMode.sansKey()
    val notSansFlagFour: Boolean = "ayu" != ThemeMode.sansKey()
    val darkOrSerifFlagTwo: Boolean = if ("ayu" == ThemeMode.darkKey()) {
        true
    } else {
        "ayu" == ThemeMode.serifKey()
    }
    private val notSerifFlagFive: Boolean = "ayu" != ThemeMode.serifKey()
    /**
     * Three cases: dark gives 4, sans gives 3, and anything else gives the number of RewardType
     * constants. Adding an enum constant therefore changes the default count.
     */
    val itemCount: Int = if ("ayu" == ThemeMode.darkKey()) {
        4
    } else if ("ayu" == ThemeMode.sansKey()) {
        3
    } else {
        RewardType.values().size
    }
    val darkOrSansFlagOne: Boolean = if ("ayu" == ThemeMode.darkKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifOrSansFlagSeven: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifFlagSix: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagSeven: Boolean = "ayu" == ThemeMode.serifKey()
    /**
     * The negation of serif-or-sans, the same value as otherFlavorFlagOne written with an if.
     */
    val otherFlavorFlagThree: Boolean = !(if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    })
    private val serifFlagEight: Boolean = "ayu" == ThemeMode.serifKey()
    val sansFlagEight: Boolean = "ayu" == ThemeMode.sansKey()
    private val sansFlagNine: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagTen: Boolean = "ayu" == ThemeMode.sansKey()
    val darkFlagTwo: Boolean = "ayu" == ThemeMode.darkKey()
    val serifOrSansFlagEight: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    private val otherFlavorFlagFour: Boolean = !(if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    })
    /**
     * Null under the dark key, ResourceIds.extraShade otherwise.
     */
    private val nonDarkExtraShade: Int? = if ("ayu" == ThemeMode.darkKey()) null else ResourceIds.extraShade
    /**
     * 0 under the dark key and null otherwise; darkZeroValueTwo below follows the same rule.
     */
    val darkZeroValueOne: Int? = if ("ayu" == ThemeMode.darkKey()) 0 else null
    val serifFlagNine: Boolean = "ayu" == ThemeMode.serifKey()
    /**
     * Gives 0 rather than null when the serif key does not match, so this field stays a non-null
     * Int.
     */
    val serifBackgroundDrawable: Int = if ("ayu" == ThemeMode.serifKey()) DrawableRes.serifBackground else 0
    val serifFlagTen: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagEleven: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagTwelve: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagThirteen: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagFourteen: Boolean = "ayu" == ThemeMode.serifKey()
    /**
     * A colour resource id under the serif key, null otherwise.
     */
    val serifAccentColor: Int? = if ("ayu" == ThemeMode.serifKey()) ColorRes.serifAccent else null
    val darkFlagThree: Boolean = "ayu" == ThemeMode.darkKey()
    val serifFlagFifteen: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagSixteen: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagSeventeen: Boolean = "ayu" == ThemeMode.serifKey()
    private val sansFlagEleven: Boolean = "ayu" == ThemeMode.sansKey()
    private val serifFlagEighteen: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagNineteen: Boolean = "ayu" == ThemeMode.serifKey()
    /**
     * Under the dark key, a CSS block that sets the body text colour to white, for placing before
     * HTML content; otherwise no style. bodyPrefix returns this, and htmlStyleBlock below holds
     * the same text.
     */
    val htmlStyleTag: String = if ("ayu" == ThemeMode.darkKey()) "<style>\n" +
        "body {\n" +
        "  color: white;\n" +
        "}\n" +
        "</style>\n" else ""
    val serifOrSansFlagNine: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val darkFlagFour: Boolean = "ayu" == ThemeMode.darkKey()
    private val serifFlagTwenty: Boolean = "ayu" == ThemeMode.serifKey()
    private val sansFlagTwelve: Boolean = "ayu" == ThemeMode.sansKey()
    val serifFlagTwentyOne: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagTwentyTwo: Boolean = "ayu" == ThemeMode.serifKey()
    val serifFlagTwentyThree: Boolean = "ayu" == ThemeMode.serifKey()
    val serifOrSansFlagTen: Boolean = if ("ayu" == ThemeMode.serifKey()) {
        true
    } else {
        "ayu" == ThemeMode.sansKey()
    }
    val serifFlagTwentyFour: Boolean = "ayu" == ThemeMode.serifKey()
    private val darkZeroValueTwo: Int? = if ("ayu" == ThemeMode.darkKey()) {
        0
    } else {
        null
    }
    /**
     * DIVA or AYU picks the regular fallback, and any other variant picks the medium fallback. It
     * reads fields loaded above, so it must stay below them.
     */
    val selectedTypeface: Typeface = if ("ayu" == ThemeVariant.DIVA.key() || "ayu" == ThemeVariant.AYU.key()) {
        regularFallbackTypeface
    } else {
        mediumFallbackTypeface
    }
    /**
     * A font weight resource chosen by variant, with DIVA tested before AYU; fontRes returns this
     * value.
     */
    val fontStyle: Int = if ("ayu" == ThemeVariant.DIVA.key()) {
        FontWeightRes.diva
    } else if ("ayu" == ThemeVariant.AYU.key()) {
        FontWeightRes.ayu
    } else {
        FontWeightRes.standard
    }
    /**
     * Set to the regular fallback only under the serif key, null otherwise.
     */
    private val fallbackTypeface: Typeface? = if ("ayu" == ThemeMode.serifKey()) {
        regularFallbackTypeface
    } else {
        null
    }
    val serifFlagTwentyFive: Boolean = "ayu" == ThemeMode.serifKey()
    val notDarkFlagTwo: Boolean = "ayu" != ThemeMode.darkKey()
    private val sansFlagThirteen: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagFourteen: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagFifteen: Boolean = "ayu" == ThemeMode.sansKey()
    private val serifFlagTwentySix: Boolean = "ayu" == ThemeMode.serifKey()
    val sansFlagSixteen: Boolean = "ayu" == ThemeMode.sansKey()
    val darkFlagFive: Boolean = "ayu" == ThemeMode.darkKey()
    /**
     * Tests sans before dark; the result equals dark or sans, the same as darkOrSansFlagOne.
     */
    private val darkOrSansFlagTwo: Boolean = if ("ayu" == ThemeMode.sansKey()) {
        true
    } else {
        "ayu" == ThemeMode.darkKey()
    }
    val sansFlagSeventeen: Boolean = "ayu" == ThemeMode.sansKey()
    val serifFlagTwentySeven: Boolean = "ayu" == ThemeMode.serifKey()
    val notSansFlagFive: Boolean = "ayu" != ThemeMode.sansKey()
    val notDarkFlagThree: Boolean = "ayu" != ThemeMode.darkKey()
    val sansFlagEighteen: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagNineteen: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagTwenty: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagTwentyOne: Boolean = "ayu" == ThemeMode.sansKey()
    val alwaysEnabled: Boolean = true
    /**
     * Same text and same dark-key rule as htmlStyleTag, kept as a separate stored field.
     */
    val htmlStyleBlock: String = if ("ayu" == ThemeMode.darkKey()) "<style>\n" +
        "body {\n" +
        "  color: white;\n" +
        "}\n" +
        "</style>\n" else ""
    // CSS that sets the body font for the current flavor and the current font size
    private val cssStyleSupplier = lazy {
        // Lazy, so the branch and cssFontSize are read at the first .value access, not at object
        // initialization, and later changes to cssFontSize are not seen after that. With the sans
        // key and the default size the result is <style type='text/css'>body { font-family:
        // 'NotoSansJP-Regular.otf' ; font-size: 12px;}</style>.
        if ("ayu" == ThemeMode.sansKey()) {
            "<style type='text/css'>body { font-family: 'NotoSansJP-Regular.otf' ; font-size: " +
                cssFontSize + ";}</style>"
        } else if ("ayu" == ThemeMode.serifKey()) {
            "<style type='text/css'>body { font-family: 'NotoSerifJP-Regular.otf' ; font-size: " +
                cssFontSize + ";}</style>"
        } else {
            "<style type='text/css'>body { font-family: 'ZenKakuGothicAntique-Regular.ttf' ; font-size: " +
                cssFontSize + ";}</style>"
        }
    }
    /**
     * Mutable and shared by every caller in the process. Set it before the first read of
     * cssStyleSupplier for the size to take effect.
     */
    var cssFontSize: String = "12px"
    val notSansFlagSix: Boolean = "ayu" != ThemeMode.sansKey()
    val serifFlagTwentyEight: Boolean = "ayu" == ThemeMode.serifKey()
    val sansFlagTwentyTwo: Boolean = "ayu" == ThemeMode.sansKey()
    val sansFlagTwentyThree: Boolean = "ayu" == ThemeMode.sansKey()

    /**
     * Null under the sans key; otherwise ColorRes.background is resolved to a colour int through
     * ContextCompat.getColor with the given context. toolbarButtonColor and
     * FeatureFlags.getBackgroundColor both return this same result.
     */
    fun getBackgroundColor(context: Context): Int? {
        val colorInt = if ("ayu" == ThemeMode.sansKey()) {
            null
        } else {
            ContextCompat.getColor(context, ColorRes.background)
        }
        return colorInt
    }

    /**
     * Serif is tested before sans, so a serif match wins. With neither key matching, the result is
     * null.
     */
    fun getTextColor(context: Context): Int? {
        val colorInt = if ("ayu" == ThemeMode.serifKey()) {
            ContextCompat.getColor(context, ColorRes.serifText)
        } else if ("ayu" == ThemeMode.sansKey()) {
            ContextCompat.getColor(context, ColorRes.sansText)
        } else {
            null
        }
        return colorInt
    }

    /**
     * A getter, so the keys are compared on every read. Serif or sans gives 9000, and every other
     * case gives 10000.
     */
    val timeoutShort: Long
        get() {
            return if ("ayu" == ThemeMode.serifKey() || "ayu" == ThemeMode.sansKey()) {
                9000L
            } else {
                10000L
            }
        }
    /**
     * Serif or sans gives 10000, otherwise 10500, recomputed on each read.
     */
    val timeoutMedium: Long
        get() {
            return if ("ayu" == ThemeMode.serifKey() || "ayu" == ThemeMode.sansKey()) {
                10000L
            } else {
                10500L
            }
        }
    /**
     * Serif or sans gives 6500, otherwise 6600.
     */
    val timeoutBrief: Long get() {
        return if ("ayu" == ThemeMode.serifKey() || "ayu" == ThemeMode.sansKey()) {
            6500L
        } else {
            6600L
        }
    }
    /**
     * Under the sans key the value comes from systemDpToPx(12); every other key gets the fixed 72.
     */
    val fontSize: Int get() {
        return if ("ayu" == ThemeMode.sansKey()) {
            systemDpToPx(12)
        } else {
            72
        }
    }
    /**
     * Each text getter resolves its string on every read, unlike primaryLabel and secondaryLabel.
     */
    val hintText: String get() {
        return getStringResource(ResourceIdTable.hintText)
    }
    val buttonText: String get() {
        return getStringResource(ResourceIdTable.buttonText)
    }
    val footerText: String get() {
        return getStringResource(ResourceIdTable.footerText)
    }
    val subtitleText: String get() {
        return getStringResource(ResourceIdTable.subtitleText)
    }
    val captionText: String get() {
        return getStringResource(ResourceIdTable.captionText)
    }

    /**
     * Callers reach the config through instance, as a Java singleton is reached.
     */
    val instance: AppDisplayConfig
        get() = this

    /**
     * Feature switches of this brand build; every feature whose screens the app carries is on.
     */
    val isLiveStreamEnabled: Boolean = true
    val isScratchEnabled: Boolean = true
    val isMeetsEnabled: Boolean = true
    val isNfcEnabled: Boolean = true
    val isWalletEnabled: Boolean = true
    val isNftReceiveEnabled: Boolean = true
    val isMultiLanguageEnabled: Boolean = true

    /**
     * Linked SNS accounts without a type are X accounts in this build (the profile links X).
     */
    val flagV1: Boolean = true

    /**
     * Account and settings screens of this brand: every toolbar and dialog option on, no custom
     * background images (the screens' own backgrounds show), web pages and inquiry address from
     * string resources.
     */
    val showChildToolbar: Boolean = true
    /**
     * A function form returning true, next to the val switches that hold the same kind of setting.
     */
    fun shouldSetupToolbar(): Boolean = true
    val isNewToolbarEnabled: Boolean = true
    val showPushNotificationToolbar: Boolean = true
    val isOverrideToolbarEnabled: Boolean = true
    fun isEmailToolbarEnabled(): Boolean = true
    fun isDeliveryToolbarEnabled(): Boolean = true
    fun isBackNavigationEnabled(): Boolean = true
    val hasResetPasswordToolbar: Boolean = true
    /**
     * These background image settings are null for every variant, and no key is read.
     */
    fun backgroundImage(): Int? = null
    val backgroundImageResource: Int? = null
    val signupBackgroundImageResource: Int? = null
    val loginBackgroundImage: Int? = null
    val resetBackgroundImage: Int? = null
    val isCustomBackgroundEnabled: Boolean = true
    val isDividerHidden: Boolean = false
    val showCancelButton: Boolean = true
    val useBottomDialog: Boolean = false
    fun isDialogCancelable(): Boolean = true
    fun isSpinnerEnabled(): Boolean = true
    val useInquiryTemplate: Boolean = true
    val isReviewEnabled: Boolean = true
    val isAccountHidden: Boolean = false
    fun isAlternativeFaqEnabled(): Boolean = false
    /**
     * Shares the regular typeface loaded at initialization.
     */
    val fontSpinnerInquiry: Typeface get() = regularTypeface
    /**
     * The URL and inquiry address getters read string resources from R on every call.
     */
    val deleteUrl: String get() = getStringResource(R.string.delete_account_url)
    val privacyUrl: String get() = getStringResource(R.string.privacy_policy_url)
    val versionUrl: String get() = getStringResource(R.string.version_url)
    val inquiryEmail: String get() = getStringResource(R.string.inquiry_email)

    // Settings read by the shared base screens and dialogs
    /**
     * Screens of this brand show the default background image and set no image of their own.
     */
    val customBackgroundImage: Int? = null
    /**
     * The function and the property of the same name coexist, and both give null.
     */
    fun customBackgroundImage(): Int? = customBackgroundImage
    val showBackgroundImage: Boolean = true
    /**
     * showBackgroundImage(), shouldShowBackgroundImage() and isBackgroundImageShown() all return
     * the property (true), and isBackgroundHidden returns its negation (false).
     */
    fun showBackgroundImage(): Boolean = showBackgroundImage
    fun shouldShowBackgroundImage(): Boolean = showBackgroundImage
    fun isBackgroundImageShown(): Boolean = showBackgroundImage
    fun isBackgroundHidden(): Boolean = !showBackgroundImage
    val blockListBackgroundImage: Int? = null
    val showBlockListBackgroundImage: Boolean = true
    val deleteAccountBackgroundImage: Int? = null
    /**
     * Follows flagX, so it is false in this build.
     */
    fun isBackgroundOverlayEnabled(): Boolean = flagX
    fun shouldShowCoin(): Boolean = true

    /**
     * Dialogs keep their standard width, with their image, icon, texts and two buttons.
     */
    fun isWideLayout(): Boolean = false
    fun shouldFillScreen(): Boolean = false
    fun isDialogImageEnabled(): Boolean = true
    fun isSingleButtonDialog(): Boolean = false
    fun isTitledDialogEnabled(): Boolean = true
    fun isConfirmSecondaryEnabled(): Boolean = true
    fun isResultPrimaryEnabled(): Boolean = true
    fun isResultSecondaryEnabled(): Boolean = true
    val isDialogTextHidden: Boolean = false
    /**
     * A style resource id for the dialogs.
     */
    fun dialogTheme(): Int = R.style.AppDialog
    fun hideDialogIcon(): Boolean = false
    fun readDialogImage(): Boolean = true
    fun isCloseVisible(): Boolean = true
    fun isCheckboxEnabled(): Boolean = false
    fun getShowMessage(): Boolean = true
    fun isHidden(): Boolean = false

    /** The toolbar: the default custom background and the host's back icon. */
    fun toolBarMode(): Int = DrawableIds.customToolbarDefault
    fun toolBarStyle(): Int? = null
    /**
     * Both toolbar colours are resolved against the context passed in, on every call.
     */
    fun toolbarIconColor(context: Context): Int? = ContextCompat.getColor(context, ColorRes.idToolbarIconTint)
    fun getToolbarColor(context: Context): Int? = ContextCompat.getColor(context, ColorRes.header)

    /** Features and lists: every part the app carries is on; notices get the mode's style. */
    fun isExtendedProfileEnabled(): Boolean = true
    fun isSpecialChatEnabled(): Boolean = true
    fun isGiftEnabled(): Boolean = true
    fun isImageCollectionEnabled(): Boolean = true
    fun isCoinShopEnabled(): Boolean = true
    fun isShipListEnabled(): Boolean = true
    fun shouldReloadOnStart(): Boolean = false
    fun shouldHideFaqDivider(): Boolean = false
    fun isInfoButtonAnimated(): Boolean = false
    /**
     * Distinct from the stored gridSpacing property further down: calling gridSpacing() gives 20,
     * while reading the property gives 8.
     */
    fun gridSpacing(): Int = 20
    /**
     * Returns htmlStyleTag: the white body-text style under the dark key, otherwise no style.
     */
    fun bodyPrefix(): String = htmlStyleTag
    val isBirthdayChecked: Boolean = false

    /**
     * Returns the Fonts object itself, so callers can reach it through the config.
     */
    val fonts: Fonts
        get() = Fonts

    /**
     * The text views' fonts by name, and the settings callers read through fonts.
     */
    object Fonts {
        /**
         * Fonts keeps no typefaces of its own; each call returns a field the outer object loaded
         * at initialization.
         */
        fun primary300(): Typeface = fontPrimary300
        fun primary400(): Typeface = fontPrimary400
        fun primary500(): Typeface = fontPrimary500
        fun menu400(): Typeface = fontPrimary400
        fun black500(): Typeface = fontPrimary500
        fun countDownMeet(): Typeface = mediumAltTypeface
        fun libreBaskerville400(): Typeface = libreBaskervilleRegularTypeface
        fun libreBaskerville600(): Typeface = libreBaskervilleBoldTypeface
        /**
         * Qualified with AppDisplayConfig because inside Fonts the bare name resolves to this
         * property itself, and the getter would then call itself without end.
         */
        val customBackgroundImage: Int? get() = AppDisplayConfig.customBackgroundImage
        fun customBackgroundImage(): Int? = customBackgroundImage
        fun customBackground(): Int? = customBackgroundImage
        fun getBackgroundImageRes(): Int? = customBackgroundImage
        /**
         * Qualified for the same reason as customBackgroundImage above, and it reads the outer
         * true value.
         */
        val showBackgroundImage: Boolean get() = AppDisplayConfig.showBackgroundImage
        val isShowBackgroundImage: Boolean get() = showBackgroundImage
        fun isBackgroundImageShown(): Boolean = showBackgroundImage
        /** The collection tabs: Video is left out when there is no video. */
        fun visibleTabCount(hasVideo: Boolean): Int = if (hasVideo) 7 else 6
        fun hasCoinShop(): Boolean = true
        fun isLowProfileEnabled(): Boolean = false
        /**
         * Follows the outer object's isNfcEnabled.
         */
        fun isNfcSupported(): Boolean = isNfcEnabled
        fun isFullScreenDialog(): Boolean = false
        /**
         * A stored constant, unlike the function members around it.
         */
        val isDescending: Boolean = false
        fun isDeliveryEnabled(): Boolean = true
        fun isCustomFontEnabled(): Boolean = false
    }
    val useFullWidthDialog: Boolean = false
    fun useFullScreenDialog(): Boolean = false
    val isHighlightMode: Boolean = false

    // Settings read by the start and main screens

    // Settings read by the home, notice and timeline screens
    /** The home screen keeps the status bar; its live-stream banner shows only the count-down. */
    fun isFullScreenEnabled(): Boolean = false
    fun isLiveStreamLayoutEnabled(): Boolean = false
    /** The notice, timeline-info and post screens show the app's background image, no custom one. */
    val customBackgroundRes: Int? = null
    val noticeBackgroundEnabled: Boolean = true
    val detailBackgroundEnabled: Boolean = true
    val toolbarEnabled: Boolean = true
    fun isBackgroundImageVisible(): Boolean = true
    fun isShowBackgroundImage(): Boolean = isBackgroundImageVisible()
    fun isResultIconVisible(): Boolean = true
    /**
     * Reuses getBackgroundColor, so it is null under the sans key.
     */
    fun toolbarButtonColor(context: Context): Int? = getBackgroundColor(context)
    val isMovieTabHidden: Boolean = false

    object FeatureFlags {
        /**
         * Delegates to the outer function. The qualifier is needed because the bare name inside
         * this object would call this function itself.
         */
        fun getBackgroundColor(context: Context): Int? = AppDisplayConfig.getBackgroundColor(context)
        fun getBackgroundImage(): Int? = null
        fun isBackgroundImageVisible(): Boolean = true
        /**
         * Chains to getBackgroundImage and so gives null; showBackgroundImage likewise chains to
         * isBackgroundImageVisible.
         */
        fun customBackgroundImage(): Int? = getBackgroundImage()
        fun showBackgroundImage(): Boolean = isBackgroundImageVisible()
        fun isPushEnabled(): Boolean = true
        fun isFlagN1() = false
    }

    // Settings read by the BBS, shop and my page screens
    val canScrollPage = true
    /**
     * Both give null for any context passed.
     */
    fun getOverlayColorSubColor(context: android.content.Context): Int? = null
    fun getToolbarButtonTint(context: android.content.Context): Int? = null
    /**
     * Read as a property this gives 8; the function gridSpacing() above gives 20.
     */
    val gridSpacing = 8
    fun isBackgroundEnabled() = false
    fun isBackgroundImageEnabled() = false
    fun isCustomerCheckEnabled() = true
    fun isFlagQ1() = false
    fun isFlagZ() = false
    fun isFriendListEnabled() = true
    fun isIconTintEnabled() = false
    fun isJapanRegion() = true
    val isK1 = false
    fun isMypageBackgroundImage() = false
    fun isMypageGridLayout() = false
    fun isNotifyRequestCreate() = true
    fun isTabIconVisible() = true
    val isToolbarEnabled = true
    val isToolbarIconTintEnabled = false
    val isTranslateEnabled = true
    fun isUseNfc() = true
    fun isXLinkEnabled() = true
    fun reloadOnStart() = false
    fun shouldResizeHeaderImage() = false
    fun shouldSkipBoxScratchDetail() = false
    fun shouldTintInfoIcon() = false
    fun useToolbarIconTint() = false
    /** Whether my page's tabs start with the benefits tab (FilteredPagerAdapter's hasVideo), as the ship list is on. */
    val pages = true

    // Settings read by the live screens
    /** The live pages' toolbar icons are drawn white over their header image. */
    val tintToolbarIcons: Boolean = true
    /** Leaving a live asks leave-or-stay; when set, a notice closes the live instead. */
    val isEnabled: Boolean = false
    /** The comment input: a pen icon while empty, the gift and menu buttons beside it, no tint behind the keyboard. */
    val commentIconRes: Int = R.drawable.ic_commenter_customer
    /**
     * Stored constants that do not depend on any theme key.
     */
    val isLiveBackgroundEnabled: Boolean = false
    val isGiftFrameEnabled: Boolean = true
    val isGiftButtonEnabled: Boolean = true
    /** Buying a gift shows in red the coins (paid, free, total) that the price goes beyond. */
    val isPaidCoinColorEnabled: Boolean = true
    val isOverCoinColorEnabled: Boolean = true
    /** The live profile sheet: default sheet style and background; its result dialogs have one button and close on a tap outside. */
    val flagLowerU1: Boolean = false
    val flagLowerV1: Boolean = false
    val flagR0: Boolean = false
    val flagS0: Boolean = false
    /**
     * flagU0 is the only one of these five set to true.
     */
    val flagU0: Boolean = true
    /** The special-chat input: its price text stays anti-aliased, and every chat keeps the default hint colour. */
    fun antiAliasEnabled(): Boolean = true
    /**
     * Null for every caller, and no key is read.
     */
    fun hintColorRes(): Int? = null

    // Settings read by the collection and profile screens
    /** Another customer's profile sheet: default sheet style and background, one-button result dialogs, no collection pages under it. */
    val useCustomSheetStyle: Boolean = false
    val applySheetBackground: Boolean = false
    val useAltDialogStyle: Boolean = false
    val resultDialogOption: Boolean = false
    /**
     * Fixed to false, like the other sheet settings above it.
     */
    val isChildSectionEnabled: Boolean = false

    // Settings read by the binding adapters
    fun useImageBackground(): Boolean = false
    /**
     * Returns fontStyle, the weight resource fixed at initialization by the variant keys.
     */
    fun fontRes(): Int = fontStyle
}
