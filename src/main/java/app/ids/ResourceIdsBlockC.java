/*
 * Twelve reassignable static int literals, idSmallA to idSmallL, held on an abstract namespace
 * class. Values rise from 2131820545 to 2131820557 and skip 2131820550 between idSmallE and
 * idSmallF.
 */
package app.ids;

public abstract class ResourceIdsBlockC {
    public static int idSmallA   = 2131820545;
    public static int idSmallB   = 2131820546;
    public static int idSmallC   = 2131820547;
    public static int idSmallD   = 2131820548;
    public static int idSmallE   = 2131820549;
    public static int idSmallF   = 2131820551;
    public static int idSmallG   = 2131820552;
    public static int idSmallH   = 2131820553;
    public static int idSmallI   = 2131820554;
    public static int idSmallJ   = 2131820555;
    public static int idSmallK   = 2131820556;
    public static int idSmallL   = 2131820557;
}
