/*
 * Builds, once per process on first access to the singleton, the typefaces, FAQ lists, labels,
 * flags and resource ids that callers read. Each choice compares the fixed literal "ayu" against
 * brand keys or against the variant names returned by AppVariants. Properties initialise top to
 * bottom, so the font tables and shared FAQ items must stay above the properties that read them.
 * MOOOSApplication.applicationContext must already be usable when AppConfig is first touched. Font
 * properties go through the four loader wrappers into loadFontFromMap, which picks a FontSource
 * from a table and, for variable fonts, hands off to createFont; the functions at the end
 * recompute their variant checks on every call.
 */
package com.talsania.mooos.app_basic

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.os.Build
import androidx.core.content.ContextCompat
import model.AppBrand
import model.AppVariants
import model.DefaultVariantItems
import app.model.FaqCategory
import app.model.FaqItem
import model.FifthVariantItems
import model.FirstVariantItems
import model.FourthVariantItems
import app.resources.ColorIds
import resources.DrawableIds
import resources.FontIds
import resources.ImageIds
import app.resources.StringIds2
import ui.dpToPxUsingSystem

/**
 * As a Kotlin object, its initialiser runs once, on the first thread that touches it, and every
 * val is then fixed for the process. An exception anywhere during initialisation, such as a
 * missing font asset or string id, makes the whole object fail to load, not just the one property.
 */
object AppConfig {

    /**
     * Constant false; nothing in this object ever assigns it.
     */
    val disabledFlag: Boolean = false

    // Font asset tables per brand, keyed by font weight where several files exist
    private val serifFontSources: Map<String, FontSource> = mapOf(
        AppBrand.DIVA.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSerifJP-Light.otf",
                400 to "NotoSerifJP-Regular.otf",
                500 to "NotoSerifJP-Medium.otf",
                700 to "NotoSerifJP-Bold.otf",
                900 to "NotoSerifJP-Black.otf"
            )
        ),
        AppBrand.AYU.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSansJP-Regular.otf",
                400 to "NotoSansJP-Regular.otf",
                500 to "NotoSansJP-Medium.otf",
                700 to "NotoSansJP-Bold.otf",
                900 to "NotoSansJP-Black.otf"
            )
        ),
        AppBrand.OE.key to FontSource.VariableFontSource("NotoSansJPCJK.otf"),
        AppBrand.PG.key to FontSource.VariableFontSource("MPLUS1-VariableFont_wght.ttf")
    )

    /**
     * Map order does not matter because lookup is by key: for the two NotoSansJP brands, 600 and
     * 700 both resolve to the same Bold file, while the OE map has a separate SemiBold file for
     * 600.
     */
    private val sansFontSources: Map<String, FontSource> = mapOf(
        AppBrand.DIVA.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSansJP-Light.otf",
                400 to "NotoSansJP-Regular.otf",
                500 to "NotoSansJP-Medium.otf",
                700 to "NotoSansJP-Bold.otf",
                600 to "NotoSansJP-Bold.otf",
                900 to "NotoSansJP-Black.otf"
            )
        ),
        AppBrand.AYU.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSansJP-Light.otf",
                400 to "NotoSansJP-Regular.otf",
                500 to "NotoSansJP-Medium.otf",
                600 to "NotoSansJP-Bold.otf",
                700 to "NotoSansJP-Bold.otf",
                900 to "NotoSansJP-Black.otf"
            )
        ),
        AppBrand.OE.key to FontSource.MapFontSource(
            mapOf(
                300 to "Pretendard-Light.otf",
                400 to "Pretendard-Regular.otf",
                500 to "Pretendard-Medium.otf",
                700 to "Pretendard-Bold.otf",
                600 to "Pretendard-SemiBold.otf",
                900 to "Pretendard-Black.otf"
            )
        ),
        AppBrand.PG.key to FontSource.VariableFontSource("MPLUS1-VariableFont_wght.ttf")
    )

    /**
     * AssetFontSource entries ignore the requested weight, so all six display properties load the
     * same file for those brands. The AYU map only has 400 and 600, so a 300 request misses the
     * map and loadFontFromMap falls back to NotoSansJP-Medium.otf.
     */
    private val displayFontSources: Map<String, FontSource> = mapOf(
        AppBrand.DIVA.key to FontSource.AssetFontSource("MontereyMediumFLF.ttf"),
        AppBrand.AYU.key to FontSource.MapFontSource(
            mapOf(
                400 to "LibreBaskerville-Regular.ttf",
                600 to "LibreBaskerville-Bold.ttf"
            )
        ),
        AppBrand.OE.key to FontSource.MapFontSource(
            mapOf(
                300 to "Pretendard-Light.otf",
                400 to "Pretendard-Regular.otf",
                500 to "Pretendard-Medium.otf",
                700 to "Pretendard-Bold.otf",
                600 to "Pretendard-SemiBold.otf",
                900 to "Pretendard-Black.otf"
            )
        ),
        AppBrand.PG.key to FontSource.AssetFontSource("HVD_Comic_Serif_Pro.otf")
    )

    /**
     * Same content as the sans table except for the OE entry, which here is the variable CJK font,
     * so its weights come from the wght axis in createFont rather than from separate files.
     */
    private val alternateSansFontSources: Map<String, FontSource> = mapOf(
        AppBrand.DIVA.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSansJP-Light.otf",
                400 to "NotoSansJP-Regular.otf",
                500 to "NotoSansJP-Medium.otf",
                700 to "NotoSansJP-Bold.otf",
                600 to "NotoSansJP-Bold.otf",
                900 to "NotoSansJP-Black.otf"
            )
        ),
        AppBrand.AYU.key to FontSource.MapFontSource(
            mapOf(
                300 to "NotoSansJP-Light.otf",
                400 to "NotoSansJP-Regular.otf",
                500 to "NotoSansJP-Medium.otf",
                600 to "NotoSansJP-Bold.otf",
                700 to "NotoSansJP-Bold.otf",
                900 to "NotoSansJP-Black.otf"
            )
        ),
        AppBrand.OE.key to FontSource.VariableFontSource("NotoSansJPCJK.otf"),
        AppBrand.PG.key to FontSource.VariableFontSource("MPLUS1-VariableFont_wght.ttf")
    )

    /**
     * Must stay below the four font tables: a private val of the object that is read before its
     * own initialiser has run is still null, so table["ayu"] would throw. Each call builds a fresh
     * Typeface from the assets.
     */
    val sansLight: Typeface = loadSansFont(300)
    val sansRegular: Typeface = loadSansFont(400)
    val sansMedium: Typeface = loadSansFont(500)
    val sansBold: Typeface = loadSansFont(700)
    private val sansSemiBold: Typeface = loadSansFont(600)
    private val sansBlack: Typeface = loadSansFont(900)

    /**
     * Evaluated once; later changes in what AppVariants returns are not seen by this or any other
     * cached flag below.
     */
    val isFourth: Boolean = "ayu" == AppVariants.fourth()

    val isFifth: Boolean = "ayu" == AppVariants.fifth()

    /**
     * Only a copy of isFourth, and it has to be declared after it; placed earlier, it would read
     * the Boolean before assignment and always get false.
     */
    val prefersCjkFont: Boolean = isFourth

    /**
     * Serif tables have no 600 entry, and no 600 serif property is loaded, so the missing key
     * never triggers the fallback here.
     */
    val serifLight: Typeface = loadSerifFont(300)
    val serifRegular: Typeface = loadSerifFont(400)
    val serifMedium: Typeface = loadSerifFont(500)
    val serifBold: Typeface = loadSerifFont(700)
    val serifBlack: Typeface = loadSerifFont(900)

    /**
     * For brands whose display entry is a single asset, these six properties are separate Typeface
     * objects built from one file.
     */
    private val displayLight: Typeface = loadDisplayFont(300)
    val displayRegular: Typeface = loadDisplayFont(400)
    private val displayMedium: Typeface = loadDisplayFont(500)
    val displaySemiBold: Typeface = loadDisplayFont(600)
    private val displayBold: Typeface = loadDisplayFont(700)
    private val displayBlack: Typeface = loadDisplayFont(900)

    /**
     * Loaded eagerly even though they are private; every one costs an asset read during object
     * initialisation.
     */
    private val alternateSansLight: Typeface = loadAlternateSansFont(300)
    private val alternateSansRegular: Typeface = loadAlternateSansFont(400)
    private val alternateSansMedium: Typeface = loadAlternateSansFont(500)
    private val alternateSansSemiBold: Typeface = loadAlternateSansFont(600)
    private val alternateSansBold: Typeface = loadAlternateSansFont(700)
    private val alternateSansBlack: Typeface = loadAlternateSansFont(900)

    /**
     * Outside the fourth variant the file is picked by brand key with no weight handling. In the
     * fourth variant the variable CJK font is instantiated at wght 500 through createFont. This
     * depends on isFourth already being assigned above.
     */
    val accentMediumFont: Typeface =
        if (!isFourth) {
            Typeface.createFromAsset(
                MOOOSApplication.applicationContext.assets,
                when ("ayu") {
                    // when with a literal subject takes the first branch whose key equals "ayu";
                    // if no brand key matches, else supplies the medium NotoSansJP file.
                    AppBrand.DIVA.key -> "NotoSerifJP-Medium.otf"
                    AppBrand.AYU.key -> "NotoSansJP-Medium.otf"
                    else -> "NotoSansJP-Medium.otf"
                }
            )
        } else {
            cjkFont(500)
        }

    /**
     * Built with createFromAsset at object initialisation, so a missing asset for the chosen
     * branch fails the whole object, not just this field.
     */
    private val headingMediumFont: Typeface =
        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            when ("ayu") {
                AppBrand.DIVA.key -> "MontereyMediumFLF.ttf"
                AppBrand.AYU.key -> "NotoSansJP-Medium.otf"
                else -> "NotoSansJP-Medium.otf"
            }
        )

    private val headingBoldFont: Typeface =
        Typeface.createFromAsset(
            MOOOSApplication.applicationContext.assets,
            when ("ayu") {
                AppBrand.DIVA.key -> "MontereyFLF-Bold.ttf"
                AppBrand.AYU.key -> "NotoSansJP-Bold.otf"
                else -> "NotoSansJP-Medium.otf"
            }
        )

    /**
     * Resolved once at initialisation with the configuration current at that moment; unlike the
     * getter-backed labels at the end, it will not follow a later locale change.
     */
    val primaryLabel: String = stringRes(StringIds2.primaryLabel)

    val secondaryLabel: String = stringRes(StringIds2.secondaryLabel)

    /**
     * Declared as standalone vals so the same instance can be placed in more than one category
     * list; they must stay above every category that refers to them, or those lists would hold
     * null.
     */
    private val faqItem20 = FaqItem(
        id = 20,
        title = stringRes(StringIds2.faqTitle20),
        iconAsset = "${idPrefix()}20"
    )

    private val faqItem21 = FaqItem(
        id = 21,
        title = stringRes(StringIds2.faqTitle21),
        iconAsset = "${idPrefix()}21"
    )

    private val faqItem22 = FaqItem(
        id = 22,
        title = stringRes(StringIds2.faqTitle22),
        iconAsset = "${idPrefix()}22"
    )

    private val faqItem23 = FaqItem(
        id = 23,
        title = stringRes(StringIds2.faqTitle23),
        iconAsset = "${idPrefix()}23"
    )

    /**
     * Items 24, 27 and 28 pass no iconAsset, so they take whatever default FaqItem defines for it.
     */
    private val faqItem24 = FaqItem(
        id = 24,
        title = stringRes(StringIds2.faqTitle24),
    )

    private val faqItem27 = FaqItem(
        id = 27,
        title = stringRes(StringIds2.faqTitle27),
    )

    private val faqItem28 = FaqItem(
        id = 28,
        title = stringRes(StringIds2.faqTitle28),
    )

    private val faqItem30 = FaqItem(
        id = 30,
        title = stringRes(StringIds2.faqTitle30),
        iconAsset = "${idPrefix()}30"
    )

    /**
     * Display order is list order, not id order: ids 1 to 5 come first, then the shared items 20,
     * 21 and 22, then id 6 last.
     */
    private val faqCategory1 = FaqCategory(
        id = 1,
        name = stringRes(StringIds2.faqCategoryTitle1),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle1),
                iconAsset = "${idPrefix()}1"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle2),
                iconAsset = "${idPrefix()}2"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle3),
                iconAsset = "${idPrefix()}3"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle4),
                iconAsset = "${idPrefix()}4"
            ),
            FaqItem(
                id = 5,
                title = stringRes(StringIds2.faqTitle5),
                iconAsset = "${idPrefix()}5"
            ),
            faqItem20,
            faqItem21,
            faqItem22,
            FaqItem(
                id = 6,
                title = stringRes(StringIds2.faqTitle6),
                iconAsset = "${idPrefix()}6"
            )
        )
    )

    /**
     * Ids 1 to 9 are numbered within this category and reuse the numbers of the first category,
     * with the shared item 23 slotted between ids 6 and 7. Ids are therefore only meaningful
     * together with their category.
     */
    private val faqCategory2 = FaqCategory(
        id = 2,
        name = stringRes(StringIds2.faqCategoryTitle2),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle7),
                iconAsset = "${idPrefix()}7"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle8),
                iconAsset = "${idPrefix()}8"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle9),
                iconAsset = "${idPrefix()}9"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle10),
                iconAsset = "${idPrefix()}10"
            ),
            FaqItem(
                id = 5,
                title = stringRes(StringIds2.faqTitle11),
                iconAsset = "${idPrefix()}11"
            ),
            FaqItem(
                id = 6,
                title = stringRes(StringIds2.faqTitle12),
                iconAsset = "${idPrefix()}12"
            ),
            faqItem23,
            FaqItem(
                id = 7,
                title = stringRes(StringIds2.faqTitle13),
                iconAsset = "${idPrefix()}13"
            ),
            FaqItem(
                id = 8,
                title = stringRes(StringIds2.faqTitle14),
                iconAsset = "${idPrefix()}14"
            ),
            FaqItem(
                id = 9,
                title = stringRes(StringIds2.faqTitle15),
                iconAsset = "${idPrefix()}15"
            )
        )
    )

    /**
     * Ids 1 to 4 here carry titles and icon suffixes 16 to 19, so the id does not predict the
     * title or the asset name.
     */
    private val faqCategory3 = FaqCategory(
        id = 3,
        name = stringRes(StringIds2.faqCategoryTitle3),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle16),
                iconAsset = "${idPrefix()}16"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle17),
                iconAsset = "${idPrefix()}17"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle18),
                iconAsset = "${idPrefix()}18"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle19),
                iconAsset = "${idPrefix()}19"
            )
        )
    )

    /**
     * The two shared items 24 and 30 lead the list, followed by inline items whose id, title and
     * icon suffix all match.
     */
    private val faqCategory4 = FaqCategory(
        id = 4,
        name = stringRes(StringIds2.faqCategoryTitle4),
        items = listOf(
            faqItem24,
            faqItem30,
            FaqItem(
                id = 25,
                title = stringRes(StringIds2.faqTitle25),
                iconAsset = "${idPrefix()}25"
            ),
            FaqItem(
                id = 26,
                title = stringRes(StringIds2.faqTitle26),
                iconAsset = "${idPrefix()}26"
            )
        )
    )

    /**
     * A single-item category built only from the shared item 27.
     */
    private val faqCategory5 = FaqCategory(
        id = 5,
        name = stringRes(StringIds2.faqCategoryTitle5),
        items = listOf(faqItem27)
    )

    /**
     * Reuses the shared faqItem28 instance, which also appears in altFaqCategory6.
     */
    private val faqCategory6 = FaqCategory(
        id = 6,
        name = stringRes(StringIds2.faqCategoryTitle6),
        items = listOf(
            faqItem28,
            FaqItem(
                id = 29,
                title = stringRes(StringIds2.faqTitle29),
                iconAsset = "${idPrefix()}29"
            )
        )
    )

    /**
     * Here id, title number and icon suffix all agree, from 31 through 39.
     */
    private val faqCategory7 = FaqCategory(
        id = 7,
        name = stringRes(StringIds2.faqCategoryTitle7),
        items = listOf(
            FaqItem(
                id = 31,
                title = stringRes(StringIds2.faqTitle31),
                iconAsset = "${idPrefix()}31"
            ),
            FaqItem(
                id = 32,
                title = stringRes(StringIds2.faqTitle32),
                iconAsset = "${idPrefix()}32"
            ),
            FaqItem(
                id = 33,
                title = stringRes(StringIds2.faqTitle33),
                iconAsset = "${idPrefix()}33"
            ),
            FaqItem(
                id = 34,
                title = stringRes(StringIds2.faqTitle34),
                iconAsset = "${idPrefix()}34"
            ),
            FaqItem(
                id = 35,
                title = stringRes(StringIds2.faqTitle35),
                iconAsset = "${idPrefix()}35"
            ),
            FaqItem(
                id = 36,
                title = stringRes(StringIds2.faqTitle36),
                iconAsset = "${idPrefix()}36"
            ),
            FaqItem(
                id = 37,
                title = stringRes(StringIds2.faqTitle37),
                iconAsset = "${idPrefix()}37"
            ),
            FaqItem(
                id = 38,
                title = stringRes(StringIds2.faqTitle38),
                iconAsset = "${idPrefix()}38"
            ),
            FaqItem(
                id = 39,
                title = stringRes(StringIds2.faqTitle39),
                iconAsset = "${idPrefix()}39"
            )
        )
    )

    /**
     * faqItem40 and faqItem40Alt both use id 40 with different titles. faqItem31 repeats the id of
     * the first item in faqCategory7 but has no iconAsset, so the two are distinct objects.
     */
    private val faqItem40 = FaqItem(
        id = 40,
        title = stringRes(StringIds2.faqTitle40)
    )

    private val faqItem31 = FaqItem(
        id = 31,
        title = stringRes(StringIds2.faqTitle31)
    )

    private val faqItem40Alt = FaqItem(
        id = 40,
        title = stringRes(StringIds2.faqTitle40Alt)
    )

    /**
     * In this set ids are renumbered 1 to 9 and icon suffixes are shifted independently of titles.
     * For example, id 5 has title 5 with icon suffix 30, and id 6 has title 20 with icon suffix 5.
     * Changing one of the three numbers never updates the others.
     */
    private val altFaqCategory1 = FaqCategory(
        id = 1,
        name = stringRes(StringIds2.faqCategoryTitle1),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle1),
                iconAsset = "${idPrefix()}1"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle2),
                iconAsset = "${idPrefix()}2"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle3),
                iconAsset = "${idPrefix()}3"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle4),
                iconAsset = "${idPrefix()}4"
            ),
            FaqItem(
                id = 5,
                title = stringRes(StringIds2.faqTitle5),
                iconAsset = "${idPrefix()}30"
            ),
            FaqItem(
                id = 6,
                title = stringRes(StringIds2.faqTitle20),
                iconAsset = "${idPrefix()}5"
            ),
            FaqItem(
                id = 7,
                title = stringRes(StringIds2.faqTitle21),
                iconAsset = "${idPrefix()}6"
            ),
            FaqItem(
                id = 8,
                title = stringRes(StringIds2.faqTitle22),
                iconAsset = "${idPrefix()}7"
            ),
            FaqItem(
                id = 9,
                title = stringRes(StringIds2.faqTitle6),
                iconAsset = "${idPrefix()}8"
            ),
            faqItem40
        )
    )

    /**
     * Icon suffixes run 10 to 20 while titles follow the first set's order; the extra id 11 uses
     * the faqTitle11Alt string with suffix 20.
     */
    private val altFaqCategory2 = FaqCategory(
        id = 2,
        name = stringRes(StringIds2.faqCategoryTitle2),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle7),
                iconAsset = "${idPrefix()}10"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle8),
                iconAsset = "${idPrefix()}11"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle9),
                iconAsset = "${idPrefix()}12"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle10),
                iconAsset = "${idPrefix()}13"
            ),
            FaqItem(
                id = 5,
                title = stringRes(StringIds2.faqTitle11),
                iconAsset = "${idPrefix()}14"
            ),
            FaqItem(
                id = 6,
                title = stringRes(StringIds2.faqTitle12),
                iconAsset = "${idPrefix()}15"
            ),
            FaqItem(
                id = 7,
                title = stringRes(StringIds2.faqTitle23),
                iconAsset = "${idPrefix()}16"
            ),
            FaqItem(
                id = 8,
                title = stringRes(StringIds2.faqTitle13),
                iconAsset = "${idPrefix()}17"
            ),
            FaqItem(
                id = 9,
                title = stringRes(StringIds2.faqTitle14),
                iconAsset = "${idPrefix()}18"
            ),
            FaqItem(
                id = 10,
                title = stringRes(StringIds2.faqTitle15),
                iconAsset = "${idPrefix()}19"
            ),
            FaqItem(
                id = 11,
                title = stringRes(StringIds2.faqTitle11Alt),
                iconAsset = "${idPrefix()}20"
            )
        )
    )

    /**
     * Id 42 appears here and again in altFaqCategory4 with different titles and icons, so an item
     * id alone does not identify an item across categories.
     */
    private val altFaqCategory5 = FaqCategory(
        id = 5,
        name = stringRes(StringIds2.faqCategoryTitle5),
        items = listOf(
            faqItem27,
            FaqItem(
                id = 42,
                title = stringRes(StringIds2.faqTitle42Alt),
                iconAsset = "${idPrefix()}22"
            )
        )
    )

    /**
     * Starts with faqItem40Alt, which shares id 40 with faqItem40 in altFaqCategory1.
     */
    private val altFaqCategory4 = FaqCategory(
        id = 4,
        name = stringRes(StringIds2.faqCategoryTitle4Alt),
        items = listOf(
            faqItem40Alt,
            FaqItem(
                id = 41,
                title = stringRes(StringIds2.faqTitle41),
                iconAsset = "${idPrefix()}41"
            ),
            FaqItem(
                id = 42,
                title = stringRes(StringIds2.faqTitle42),
                iconAsset = "${idPrefix()}42"
            ),
            FaqItem(
                id = 43,
                title = stringRes(StringIds2.faqTitle43),
                iconAsset = "${idPrefix()}43"
            ),
            FaqItem(
                id = 44,
                title = stringRes(StringIds2.faqTitle44),
                iconAsset = "${idPrefix()}44"
            )
        )
    )

    /**
     * Same shared faqItem28 instance as faqCategory6; the id 29 entry uses icon suffix 24 instead
     * of 29.
     */
    private val altFaqCategory6 = FaqCategory(
        id = 6,
        name = stringRes(StringIds2.faqCategoryTitle6Alt),
        items = listOf(
            faqItem28,
            FaqItem(
                id = 29,
                title = stringRes(StringIds2.faqTitle29),
                iconAsset = "${idPrefix()}24"
            )
        )
    )

    /**
     * Uses faqItem31, the icon-less copy of id 31, rather than the first item of faqCategory7.
     */
    private val altFaqCategory7 = FaqCategory(
        id = 7,
        name = stringRes(StringIds2.faqCategoryTitle7Alt),
        items = listOf(
            faqItem31,
            FaqItem(
                id = 32,
                title = stringRes(StringIds2.faqTitle32Alt),
                iconAsset = "${idPrefix()}26"
            )
        )
    )

    /**
     * Carries id 3 but takes its name from faqCategoryTitle7. altFaqCategory3Extra also has id 3,
     * so anything keyed by category id must tolerate two matches in altFaqCategories.
     */
    private val altFaqCategory3 = FaqCategory(
        id = 3,
        name = stringRes(StringIds2.faqCategoryTitle7),
        items = listOf(
            FaqItem(
                id = 50,
                title = stringRes(StringIds2.faqTitle50),
                iconAsset = "${idPrefix()}50"
            ),
            FaqItem(
                id = 51,
                title = stringRes(StringIds2.faqTitle51),
                iconAsset = "${idPrefix()}51"
            ),
            FaqItem(
                id = 52,
                title = stringRes(StringIds2.faqTitle52),
                iconAsset = "${idPrefix()}52"
            ),
            FaqItem(
                id = 53,
                title = stringRes(StringIds2.faqTitle53),
                iconAsset = "${idPrefix()}53"
            ),
            FaqItem(
                id = 54,
                title = stringRes(StringIds2.faqTitle54),
                iconAsset = "${idPrefix()}54"
            ),
            FaqItem(
                id = 55,
                title = stringRes(StringIds2.faqTitle55),
                iconAsset = "${idPrefix()}55"
            ),
            FaqItem(
                id = 56,
                title = stringRes(StringIds2.faqTitle56),
                iconAsset = "${idPrefix()}56"
            ),
            FaqItem(
                id = 57,
                title = stringRes(StringIds2.faqTitle57),
                iconAsset = "${idPrefix()}57"
            ),
            FaqItem(
                id = 58,
                title = stringRes(StringIds2.faqTitle58),
                iconAsset = "${idPrefix()}58"
            ),
            FaqItem(
                id = 59,
                title = stringRes(StringIds2.faqTitle59),
                iconAsset = "${idPrefix()}59"
            )
        )
    )

    /**
     * Items are listed with ids 1, 3, 4 and then 2, and list order is what determines sequence.
     */
    private val altFaqCategory3Extra = FaqCategory(
        id = 3,
        name = stringRes(StringIds2.faqCategoryTitle3),
        items = listOf(
            FaqItem(
                id = 1,
                title = stringRes(StringIds2.faqTitle16),
                iconAsset = "${idPrefix()}27"
            ),
            FaqItem(
                id = 3,
                title = stringRes(StringIds2.faqTitle18),
                iconAsset = "${idPrefix()}28"
            ),
            FaqItem(
                id = 4,
                title = stringRes(StringIds2.faqTitle19),
                iconAsset = "${idPrefix()}29"
            ),
            FaqItem(
                id = 2,
                title = stringRes(StringIds2.faqTitle2Alt),
                iconAsset = "${idPrefix()}45"
            )
        )
    )

    /**
     * The sequence here is categories 1, 2, 5, 4, 6, 7, 3, then the extra 3, so position in this
     * list, not category id, gives the order.
     */
    private val altFaqCategories: List<FaqCategory> = listOf(
        altFaqCategory1,
        altFaqCategory2,
        altFaqCategory5,
        altFaqCategory4,
        altFaqCategory6,
        altFaqCategory7,
        altFaqCategory3,
        altFaqCategory3Extra
    )

    /**
     * Category 3 is placed last, after 7; both FAQ sets are built at initialisation regardless of
     * variant, so every FAQ string is read even when only one set is used.
     */
    private val faqCategories: List<FaqCategory> = listOf(
        faqCategory1,
        faqCategory2,
        faqCategory4,
        faqCategory5,
        faqCategory6,
        faqCategory7,
        faqCategory3
    )

    /**
     * These flags are plain cached comparisons; those with the same expression, such as the
     * numbered isSecond copies, always hold equal values.
     */
    val isFirstOrFourth: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth()

    val isNeitherFirstNorSecond: Boolean =
        "ayu" != AppVariants.second() && "ayu" != AppVariants.first()

    val isNoneOfFirstFourthFifth: Boolean =
        "ayu" != AppVariants.first() && "ayu" != AppVariants.fourth() && "ayu" != AppVariants.fifth()

    val isNotFirst: Boolean = "ayu" != AppVariants.first()

    /**
     * Checks run in order and the first match wins. If fifth() is "ayu" the result is the
     * fifth-variant drawable even when fourth() or second() also match; otherwise null unless
     * fourth or second matches, which gives ImageIds.soft.
     */
    val optionalImageRes: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else if ("ayu" != AppVariants.fourth() && "ayu" != AppVariants.second()) null
        else ImageIds.soft

    /**
     * Same expression as isNotSecond2 and isNotSecond3, so the three are always equal.
     */
    val isNotSecond: Boolean = "ayu" != AppVariants.second()

    val isNotSecond2: Boolean = "ayu" != AppVariants.second()

    val isNeitherSecondNorFifth: Boolean =
        "ayu" != AppVariants.second() && "ayu" != AppVariants.fifth()

    val isNotSecond3: Boolean = "ayu" != AppVariants.second()

    /**
     * Only the second variant switches to the alternate image; every other variant gets muted.
     */
    val secondVariantImageRes: Int =
        if ("ayu" == AppVariants.second()) ImageIds.alternate else ImageIds.muted

    val secondVariantImageRes2: Int =
        if ("ayu" == AppVariants.second()) ImageIds.alternate else ImageIds.standard

    /**
     * This and the following numbered fifthVariantImageRes values use the same test; only their
     * non-fifth fallback differs (standard, soft or alternate).
     */
    val fifthVariantImageRes: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes2: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes3: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes4: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes5: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes6: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes7: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes8: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes9: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes10: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    /**
     * First is tested before fifth, so a first match returns ColorIds.sharedHighlight. The Int can
     * come from ColorIds, DrawableIds or ImageIds, and callers can't assume one resource kind.
     */
    val firstOrFifthVariantRes: Int =
        if ("ayu" == AppVariants.first()) ColorIds.sharedHighlight
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else ImageIds.standard

    /**
     * Priority is first, then second, then fifth, else muted; a variant matching several of these
     * gets the earliest.
     */
    val variantImageRes: Int =
        if ("ayu" == AppVariants.first()) ImageIds.accent
        else if ("ayu" == AppVariants.second()) ImageIds.alternate
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else ImageIds.muted

    val secondVariantImageRes3: Int =
        if ("ayu" == AppVariants.second()) ImageIds.accent else ImageIds.muted

    /**
     * The condition is the same as isNoneOfFirstFourthFifth: standardDrawable only when none of
     * first, fourth or fifth is "ayu".
     */
    val variantDrawableRes: Int =
        if ("ayu" != AppVariants.first() && "ayu" != AppVariants.fourth() && "ayu" != AppVariants.fifth()) {
            DrawableIds.standardDrawable
        } else {
            DrawableIds.variantDrawable
        }

    /**
     * Null exactly when variantDrawableRes is standardDrawable, since both use the same three-way
     * test.
     */
    val optionalImageRes2: Int? =
        if ("ayu" != AppVariants.first() && "ayu" != AppVariants.fourth() && "ayu" != AppVariants.fifth()) {
            null
        } else {
            ImageIds.muted
        }

    val secondVariantImageRes4: Int =
        if ("ayu" == AppVariants.second()) ImageIds.accent else ImageIds.standard

    val fifthVariantAltImageRes: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImageAlt else ImageIds.standard

    val isSecondOrFirst: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.first()

    val isNotThird: Boolean = "ayu" != AppVariants.third()

    private val isSecond: Boolean = "ayu" == AppVariants.second()

    val isSecond2: Boolean = "ayu" == AppVariants.second()

    val isFirst: Boolean = "ayu" == AppVariants.first()

    /**
     * Second is tested first and yields null even if fourth or fifth would also match; otherwise
     * fourth gives subtle, fifth the variant drawable, and the rest standard.
     */
    val optionalImageRes3: Int? =
        if ("ayu" == AppVariants.second()) null
        else if ("ayu" == AppVariants.fourth()) ImageIds.subtle
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else ImageIds.standard

    val optionalImageRes4: Int? =
        if ("ayu" == AppVariants.second()) null
        else if ("ayu" == AppVariants.fourth()) ImageIds.fourthVariantAlternate
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else ImageIds.alternate

    /**
     * Typed nullable, but both branches produce an id, so this value is never null.
     */
    val fifthVariantAltImageRes2: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImageAlt else ImageIds.overlay

    val optionalImageRes5: Int? =
        if ("ayu" == AppVariants.second()) null
        else if ("ayu" == AppVariants.fourth()) ImageIds.subtle
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImageAlt
        else ImageIds.alternate

    /**
     * This and the next three properties share an identical chain: first gives alternate, fourth a
     * ColorIds value, fifth the accent drawable, otherwise null.
     */
    val optionalImageRes6: Int? =
        if ("ayu" == AppVariants.first()) ImageIds.alternate
        else if ("ayu" == AppVariants.fourth()) ColorIds.sharedHighlight
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantAccentImage
        else null

    val optionalImageRes7: Int? =
        if ("ayu" == AppVariants.first()) ImageIds.alternate
        else if ("ayu" == AppVariants.fourth()) ColorIds.sharedHighlight
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantAccentImage
        else null

    val optionalImageRes8: Int? =
        if ("ayu" == AppVariants.first()) ImageIds.alternate
        else if ("ayu" == AppVariants.fourth()) ColorIds.sharedHighlight
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantAccentImage
        else null

    val optionalImageRes9: Int? =
        if ("ayu" == AppVariants.first()) ImageIds.alternate
        else if ("ayu" == AppVariants.fourth()) ColorIds.sharedHighlight
        else if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantAccentImage
        else null

    val optionalImageRes10: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImageAlt else null

    val fifthVariantImageRes11: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.standard

    val fifthVariantImageRes12: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.subtle

    val fifthVariantImageRes13: Int? =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    /**
     * Fifth yields a ColorIds value and all others an ImageIds value, so the id's resource kind
     * depends on the variant.
     */
    val fifthVariantColorRes: Int? =
        if ("ayu" == AppVariants.fifth()) ColorIds.fifthVariantTint else ImageIds.standard

    val fifthVariantColorRes2: Int? =
        if ("ayu" == AppVariants.fifth()) ColorIds.fifthVariantTint else ImageIds.standard

    val fifthVariantDrawableRes: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantIcon else DrawableIds.standardIcon

    val fifthVariantDrawableRes2: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantSymbol else DrawableIds.standardSymbol

    val fifthVariantDrawableRes3: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantGlyph else DrawableIds.standardGlyph

    /**
     * This pair is always swapped: when fifth matches, Res4 is the first-state drawable and Res5
     * the second, and the reverse otherwise.
     */
    val fifthVariantDrawableRes4: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.firstStateDrawable else DrawableIds.secondStateDrawable

    val fifthVariantDrawableRes5: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.secondStateDrawable else DrawableIds.firstStateDrawable

    val optionalColorRes: Int? =
        if ("ayu" == AppVariants.fifth()) ColorIds.fifthVariantTint else null

    val fifthVariantImageRes14: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthOrFirstVariantRes: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage
        else if ("ayu" == AppVariants.first()) ColorIds.sharedHighlight
        else ImageIds.standard

    val fifthVariantImageRes15: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes16: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthVariantImageRes17: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes18: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes19: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes20: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes21: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes22: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.alternate

    val fifthVariantImageRes23: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthVariantImageRes24: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthVariantImageRes25: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthVariantImageRes26: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImage else ImageIds.soft

    val fifthVariantAltImageRes3: Int =
        if ("ayu" == AppVariants.fifth()) DrawableIds.fifthVariantImageAlt else ImageIds.soft

    /**
     * Trace: first or second gives alternate; otherwise fourth or fifth gives subtle; a variant
     * matching none of the four gives null.
     */
    val optionalImageRes11: Int? =
        if ("ayu" != AppVariants.first() && "ayu" != AppVariants.second()) {
            if ("ayu" != AppVariants.fourth() && "ayu" != AppVariants.fifth()) null else ImageIds.subtle
        } else {
            ImageIds.alternate
        }

    val isFirst2: Boolean = "ayu" == AppVariants.first()

    val isThirdOrSecond: Boolean =
        "ayu" == AppVariants.third() || "ayu" == AppVariants.second()

    val isSecond3: Boolean = "ayu" == AppVariants.second()

    private val isSecondOrFirst2: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.first()

    val isFirstFourthOrFifth: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isFifth2: Boolean = "ayu" == AppVariants.fifth()

    val isFirstFourthFifthOrSecond: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth() ||
            "ayu" == AppVariants.second()

    val isNotFirst2: Boolean = "ayu" != AppVariants.first()

    val isThirdOrSecond2: Boolean =
        "ayu" == AppVariants.third() || "ayu" == AppVariants.second()

    val isFirst3: Boolean = "ayu" == AppVariants.first()

    val isSecondFirstFourthOrFifth: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() ||
            "ayu" == AppVariants.fifth()

    val isFourthOrFifth: Boolean =
        "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isFourthOrFifth2: Boolean =
        "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecond4: Boolean = "ayu" == AppVariants.second()

    val isSecondFourthOrFifth: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isNeitherFirstNorSecond2: Boolean =
        "ayu" != AppVariants.second() && "ayu" != AppVariants.first()

    val isFirst4: Boolean = "ayu" == AppVariants.first()

    val isFirstFourthOrFifth2: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isThird: Boolean = "ayu" == AppVariants.third()

    val isSecond5: Boolean = "ayu" == AppVariants.second()

    val isSecondFourthOrFifth2: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecond6: Boolean = "ayu" == AppVariants.second()

    val isSecondFourthOrFifth3: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecondFourthOrFifth4: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecond7: Boolean = "ayu" == AppVariants.second()

    val optionalColorRes2: Int? =
        if ("ayu" == AppVariants.second()) ColorIds.secondVariantTint else null

    val isThird2: Boolean = "ayu" == AppVariants.third()

    val isSecond8: Boolean = "ayu" == AppVariants.second()

    val isSecondFourthOrFifth5: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecondFourthOrFifth6: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isSecond9: Boolean = "ayu" == AppVariants.second()

    // Inline CSS that turns body text white for the third variant
    val bodyStyleHtml: String =
        if ("ayu" == AppVariants.third()) "<style>\nbody {\n  color: white;\n}\n</style>\n" else ""

    val isSecond10: Boolean = "ayu" == AppVariants.second()

    private val isSecondFourthOrFifth7: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    private val isSecond11: Boolean = "ayu" == AppVariants.second()

    val isSecond12: Boolean = "ayu" == AppVariants.second()

    val isSecond13: Boolean = "ayu" == AppVariants.second()

    /**
     * Matches the first brand key equal to the literal; unmatched brands get FontIds.defaultFont.
     */
    val brandFontRes: Int = when ("ayu") {
        AppBrand.DIVA.key -> FontIds.divaFont
        AppBrand.AYU.key -> FontIds.ayuFont
        else -> FontIds.defaultFont
    }

    /**
     * Reuses the serifRegular instance built above and must stay after it; otherwise it would
     * capture null even in the second variant.
     */
    private val optionalSerifRegular: Typeface? =
        if ("ayu" == AppVariants.second()) serifRegular else null

    val isSecondOrFourth: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth()

    val isNotThird2: Boolean = "ayu" != AppVariants.third()

    val isFirstFourthOrFifth3: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isFirst5: Boolean = "ayu" == AppVariants.first()

    val isFirstOrFourth2: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth()

    val isSecondOrFourth2: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth()

    val isNotSecond4: Boolean = "ayu" != AppVariants.second()

    val isFirst6: Boolean = "ayu" == AppVariants.first()

    val isNeitherSecondNorFifth2: Boolean =
        "ayu" != AppVariants.second() && "ayu" != AppVariants.fifth()

    val isNotFifth: Boolean = "ayu" != AppVariants.fifth()

    val isNotFifth2: Boolean = "ayu" != AppVariants.fifth()

    val isFirst7: Boolean = "ayu" == AppVariants.first()

    val isNotFifth3: Boolean = "ayu" != AppVariants.fifth()

    /**
     * Fifth is checked before fourth, so a match on both gives 4; fourth alone gives 2, anything
     * else 0.
     */
    val variantCode: Int =
        if ("ayu" == AppVariants.fifth()) 4 else if ("ayu" == AppVariants.fourth()) 2 else 0

    val fifthVariantColorRes3: Int? =
        if ("ayu" == AppVariants.fifth()) ColorIds.fifthVariantTint else ImageIds.alternate

    /**
     * Identical to bodyStyleHtml: a style block for the third variant and an empty string for
     * every other variant.
     */
    val bodyStyleHtml2: String =
        if ("ayu" == AppVariants.third()) "<style>\nbody {\n  color: white;\n}\n</style>\n" else ""

    val isNotFirst3: Boolean = "ayu" != AppVariants.first()

    val isSecondFourthOrFifth8: Boolean =
        "ayu" == AppVariants.second() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val isFirstFourthOrFifth4: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val optionalColorRes3: Int? =
        if ("ayu" == AppVariants.fourth()) ColorIds.fourthVariantTint
        else if ("ayu" == AppVariants.fifth()) ColorIds.fifthVariantAccent
        else null

    /**
     * Mirrors the regular-weight names in the font tables for DIVA, AYU, OE and PG; an unmatched
     * brand gets the medium NotoSansJP file that the loaders also fall back to.
     */
    val brandFontFile: String = when ("ayu") {
        AppBrand.DIVA.key -> "NotoSerifJP-Regular.otf"
        AppBrand.AYU.key -> "NotoSansJP-Regular.otf"
        AppBrand.OE.key -> "NotoSansJPCJK.otf"
        AppBrand.PG.key -> "MPLUS1-VariableFont_wght.ttf"
        else -> "NotoSansJP-Medium.otf"
    }

    val isFourthOrFifth3: Boolean =
        "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    /**
     * Only the first variant gets its own message id; every other variant, including no match,
     * gets the default.
     */
    val variantStringRes: Int =
        if ("ayu" == AppVariants.first()) StringIds2.firstVariantMessage else StringIds2.defaultMessage

    val isFirstFourthOrFifth5: Boolean =
        "ayu" == AppVariants.first() || "ayu" == AppVariants.fourth() || "ayu" == AppVariants.fifth()

    val firstVariantColorRes: Int? =
        if ("ayu" == AppVariants.first()) ColorIds.firstVariantAccent else ImageIds.subtle

    /**
     * Compares the literal with the DIVA key once; true only when they are equal.
     */
    val isDivaBrand: Boolean = "ayu" == AppBrand.DIVA.key

    val isSecond14: Boolean = "ayu" == AppVariants.second()

    /**
     * Read once from Build.VERSION.SDK_INT, which is fixed for the device, so caching it is exact.
     */
    val isApi35OrHigher: Boolean = Build.VERSION.SDK_INT >= 35

    val isSecond15: Boolean = "ayu" == AppVariants.second()

    val isFifth3: Boolean = "ayu" == AppVariants.fifth()

    val isFifth4: Boolean = "ayu" == AppVariants.fifth()

    val isFifth5: Boolean = "ayu" == AppVariants.fifth()

    /**
     * These getter-backed labels call getString on every read, so they reflect the configuration
     * at the time of access rather than at object initialisation.
     */
    val tertiaryLabel: String get() = stringRes(StringIds2.tertiaryLabel)

    val quaternaryLabel: String get() = stringRes(StringIds2.quaternaryLabel)

    val quinaryLabel: String get() = stringRes(StringIds2.quinaryLabel)

    val senaryLabel: String get() = stringRes(StringIds2.senaryLabel)

    val septenaryLabel: String get() = stringRes(StringIds2.septenaryLabel)

    /**
     * Re-read from resources on every call; each FAQ iconAsset is this prefix followed directly by
     * the number, so the prefix followed by 20 names the icon for that item.
     */
    private fun idPrefix(): String = stringRes(StringIds2.idPrefix)

    /**
     * Always resolves through the application context, not an activity, so activity-level
     * configuration overrides are not applied; an unknown id throws Resources.NotFoundException.
     */
    private fun stringRes(id: Int): String = MOOOSApplication.applicationContext.getString(id)

    /**
     * The four wrappers differ only in which table they pass, so adding a font family means adding
     * a table and a wrapper of this shape.
     */
    private fun loadSansFont(weight: Int): Typeface = loadFontFromMap(sansFontSources, weight)
    private fun loadAlternateSansFont(weight: Int): Typeface = loadFontFromMap(alternateSansFontSources, weight)
    private fun loadSerifFont(weight: Int): Typeface = loadFontFromMap(serifFontSources, weight)
    private fun loadDisplayFont(weight: Int): Typeface = loadFontFromMap(displayFontSources, weight)

    /**
     * Chooses a loading path by the kind of FontSource stored for the literal key: a weight map, a
     * variable font or a single asset. Every path ends in an asset read that throws if the file is
     * missing.
     */
    private fun loadFontFromMap(table: Map<String, FontSource>, weight: Int): Typeface {
        val assets: AssetManager = MOOOSApplication.applicationContext.assets
        // The table is keyed by brand keys, so this finds an entry only when one of those keys
        // equals "ayu".
        return when (val source = table["ayu"]) {
            is FontSource.MapFontSource -> {
                // A weight absent from the map is not rounded to a nearby weight. For example, 300
                // against a map holding only 400 and 600 loads NotoSansJP-Medium.otf.
                val fileName = source.fonts[weight] ?: "NotoSansJP-Medium.otf"
                Typeface.createFromAsset(assets, fileName)
            }
            is FontSource.VariableFontSource -> {
                // Weight is applied as a variation-axis value instead of picking a separate file.
                createFont(source.fileName, weight)
            }
            is FontSource.AssetFontSource -> {
                // A single-file source ignores the weight argument entirely.
                Typeface.createFromAsset(assets, source.fileName)
            }
            // No entry for the key falls back to the same medium file as a missing weight.
            null -> {
                Typeface.createFromAsset(assets, "NotoSansJP-Medium.otf")
            }
        }
    }

    // Applies the weight axis of a variable font, falling back to the plain asset on failure
    private fun createFont(fileName: String, weight: Int): Typeface {
        // Turns any failure to obtain the application context into an IllegalStateException with a
        // fixed message, so a call before the app is ready fails with that state error.
        val context: Context = try {
            MOOOSApplication.applicationContext
        } catch (e: Exception) {
            throw IllegalStateException("APP not initialized", e)
        }
        val assets: AssetManager = context.assets
        val typeface = try {
            // Typeface.Builder(AssetManager, String) needs API 26 or newer. The settings string
            // becomes, for weight 500, "'wght' 500", which sets the weight axis.
            Typeface.Builder(assets, fileName).setFontVariationSettings("'wght' $weight").build()
        } catch (e: Exception) {
            // Any exception while building drops the variation and loads the file's default
            // instance, so the requested weight is silently lost; this fallback can itself throw
            // if the asset is missing.
            Typeface.createFromAsset(assets, fileName)
        }
        // The not-null assertion turns a null result from either path into a NullPointerException.
        return typeface!!
    }

    /**
     * Public entry to the variable CJK font at any weight; each call builds a new Typeface.
     */
    fun cjkFont(weight: Int): Typeface = createFont("NotoSansJPCJK.otf", weight)

    /**
     * The first variant converts 12 dp to pixels with the system density; any other variant
     * returns 72 with no density conversion.
     */
    fun contentOffset(): Int {
        if ("ayu" == AppVariants.first()) {
            return dpToPxUsingSystem(12)
        }
        return 72
    }

    /**
     * Neither second nor first gives 7000 ms; either of them gives 9000 ms. The check runs on each
     * call rather than being cached.
     */
    fun displayDurationMs(): Long {
        if ("ayu" != AppVariants.second() && "ayu" != AppVariants.first()) {
            return 7000L
        }
        return 9000L
    }

    /**
     * Same test as displayDurationMs, with the longer value of 10000 ms for first or second.
     */
    fun extendedDurationMs(): Long {
        if ("ayu" != AppVariants.second() && "ayu" != AppVariants.first()) {
            return 7000L
        }
        return 10000L
    }

    /**
     * Here the first or second variant gets the slightly shorter duration, 6500 ms against 6600 ms
     * for all others.
     */
    fun transitionDurationMs(): Long {
        if ("ayu" != AppVariants.second() && "ayu" != AppVariants.first()) {
            return 6600L
        }
        return 6500L
    }

    /**
     * Variant order decides which list is counted: first, then fourth, then fifth, then the
     * default list. includeLast only affects the default list.
     */
    fun itemCount(includeLast: Boolean = false): Int {
        if ("ayu" == AppVariants.first()) {
            return FirstVariantItems.items().size
        }
        if ("ayu" == AppVariants.fourth()) {
            return FourthVariantItems.items().size
        }
        if ("ayu" == AppVariants.fifth()) {
            return FifthVariantItems.items().size
        }
        if (includeLast) {
            return DefaultVariantItems.items().size
        }
        // Without includeLast the last default entry is excluded, so 8 items give 7. An empty
        // default list would give -1, so callers using this as a count or index must handle that.
        return DefaultVariantItems.items().size - 1
    }

    /**
     * Second is tested before first; the resource id is resolved to a colour value through
     * ContextCompat with the caller's context. Other variants get null.
     */
    fun variantColor(context: Context): Int? {
        if ("ayu" == AppVariants.second()) {
            return ContextCompat.getColor(context, ColorIds.secondVariantColor)
        }
        if ("ayu" == AppVariants.first()) {
            return ContextCompat.getColor(context, ColorIds.firstVariantColor)
        }
        return null
    }

    /**
     * Non-null only when none of first, fourth or fifth is "ayu", the same condition that selects
     * standardDrawable in variantDrawableRes.
     */
    fun defaultColor(context: Context): Int? {
        if ("ayu" != AppVariants.first() && "ayu" != AppVariants.fourth() && "ayu" != AppVariants.fifth()) {
            return ContextCompat.getColor(context, ColorIds.defaultColor)
        }
        return null
    }
}
