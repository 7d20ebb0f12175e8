/*
 * Keeps integer resource ids as static fields of an abstract class that serves only as a
 * namespace. It holds 62 plain int literals that any code may reassign, followed by six final
 * fields read from R. Three of those come from R.drawable and three from R.mipmap. Readers access
 * every value directly, with no methods involved.
 */
package app.ids;

public abstract class ResourceIdsBlockB {
    /**
     * Capital run, 2131755134 to 2131755199, rising but with gaps. It skips 142 and 143 before idI
     * and 150 to 159 before idO, and idY and idZ jump to 196 and 199.
     */
    public static int idA   = 2131755134;
    public static int idB   = 2131755135;
    public static int idC   = 2131755136;
    public static int idD   = 2131755137;
    public static int idE   = 2131755138;
    public static int idF   = 2131755139;
    public static int idG   = 2131755140;
    public static int idH   = 2131755141;
    public static int idI   = 2131755144;
    public static int idJ   = 2131755145;
    public static int idK   = 2131755146;
    public static int idL   = 2131755147;
    public static int idM   = 2131755148;
    public static int idN   = 2131755149;
    public static int idO   = 2131755160;
    public static int idP   = 2131755161;
    public static int idQ   = 2131755162;
    public static int idR   = 2131755163;
    public static int idS   = 2131755164;
    public static int idT   = 2131755165;
    public static int idU   = 2131755166;
    public static int idV   = 2131755167;
    public static int idW   = 2131755168;
    public static int idX   = 2131755169;
    public static int idY   = 2131755196;
    public static int idZ   = 2131755199;
    /**
     * The lowercase run lies below the capitals, from 2131755009 to 2131755133, with many gaps;
     * for example, idSmallC is 011 and idSmallD is 024. Values cannot be worked out from letter
     * position. idSmallZ is one below idA.
     */
    public static int idSmallA   = 2131755009;
    public static int idSmallB   = 2131755010;
    public static int idSmallC   = 2131755011;
    public static int idSmallD   = 2131755024;
    public static int idSmallE   = 2131755025;
    public static int idSmallF   = 2131755027;
    public static int idSmallG   = 2131755028;
    public static int idSmallH   = 2131755045;
    public static int idSmallI   = 2131755047;
    public static int idSmallJ   = 2131755068;
    public static int idSmallK   = 2131755069;
    public static int idSmallL   = 2131755089;
    public static int idSmallM   = 2131755094;
    public static int idSmallN   = 2131755095;
    public static int idSmallO   = 2131755110;
    public static int idSmallP   = 2131755122;
    public static int idSmallQ   = 2131755123;
    public static int idSmallR   = 2131755124;
    public static int idSmallS   = 2131755125;
    public static int idSmallT   = 2131755126;
    public static int idSmallU   = 2131755127;
    public static int idSmallV   = 2131755128;
    public static int idSmallW   = 2131755129;
    public static int idSmallX   = 2131755130;
    public static int idSmallY   = 2131755132;
    public static int idSmallZ   = 2131755133;

    /**
     * Suffix 0 covers only letters A to J, 2131755200 to 2131755214. It continues above idZ at 199
     * and has single-number gaps, such as 201 and 203.
     */
    public static int idA0   = 2131755200;
    public static int idB0   = 2131755202;
    public static int idC0   = 2131755204;
    public static int idD0   = 2131755205;
    public static int idE0   = 2131755206;
    public static int idF0   = 2131755207;
    public static int idG0   = 2131755209;
    public static int idH0   = 2131755211;
    public static int idI0   = 2131755213;
    public static int idJ0   = 2131755214;

    // the symbolic names the code reads, each one resource of R
    public static final int bgMultipleDraw = com.talsania.mooos.R.drawable.bg_multiple_draw;
    /**
     * bgSingleDraw, like bgMultipleDraw and notFoundImage, comes from R.drawable.
     * collectionHeader, headerScratchDraw and postDetailResId come from R.mipmap, so this group
     * mixes two resource types in one class.
     */
    public static final int bgSingleDraw = com.talsania.mooos.R.drawable.bg_single_draw;
    public static final int collectionHeader = com.talsania.mooos.R.mipmap.collection_header;
    public static final int headerScratchDraw = com.talsania.mooos.R.mipmap.header_scratch_draw;
    public static final int notFoundImage = com.talsania.mooos.R.drawable.not_found_image;
    public static final int postDetailResId = com.talsania.mooos.R.mipmap.post_detail_res_id;
}
