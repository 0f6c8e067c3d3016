/*
 * Holds three string constants for each white-label client, grouped by prefix: a client code, a
 * numeric client ID kept as a string, and a Braze API key. It also holds one key for the
 * multi-client app and an EMPTY string. AppType.Types returns these values from its per-client
 * methods. FlavorAppType matches the build's flavor client against string literals equal to the
 * *_CLIENT_CODE values. Only the client codes are public; IDs, keys and EMPTY are package-private,
 * so code outside this package reaches them through AppType.
 */
package com.elranor.tecmark;

public class AppConstants {

    // White label clients: client code, client ID and Braze API key per client
    static final String EMPTY = "";

    public static final String MINNOCO_CLIENT_CODE = "minnoco";
    static final String MINNOCO_CLIENT_ID = "1507";
    static final String MINNOCO_BRAZE_API_KEY = "YOUR_MINNOCO_BRAZE_API_KEY";

    /**
     * Client codes do not share one casing: SDCS and FR are upper case, Deal and Earnheart are
     * capitalised, the rest lower case. FlavorAppType compares them with String.equals, so the
     * flavor name must match exactly.
     */
    public static final String SHAKOPEE_CLIENT_CODE = "SDCS";
    static final String SHAKOPEE_CLIENT_ID = "1060";
    static final String SHAKOPEE_BRAZE_API_KEY = "YOUR_SHAKOPEE_BRAZE_API_KEY";

    public static final String KEITHS_CLIENT_CODE = "keiths";
    static final String KEITHS_CLIENT_ID = "5201";
    static final String KEITHS_BRAZE_API_KEY = "YOUR_KEITHS_BRAZE_API_KEY";

    public static final String SHORTSTOP_CLIENT_CODE = "shortstop";
    static final String SHORTSTOP_CLIENT_ID = "1071";
    static final String SHORTSTOP_BRAZE_API_KEY = "YOUR_SHORTSTOP_BRAZE_API_KEY";

    public static final String RIDIS_CLIENT_CODE = "ridis";
    static final String RIDIS_CLIENT_ID = "1955";
    /**
     * Holds the same text as BRICKS_BRAZE_API_KEY, so the RIDIS and BRICKS builds configure Braze
     * with one shared key while keeping separate codes and IDs.
     */
    static final String RIDIS_BRAZE_API_KEY = "YOUR_SHARED_RIDIS_BRICKS_BRAZE_API_KEY";

    public static final String GEAUX_CLIENT_CODE = "gng";
    static final String GEAUX_CLIENT_ID = "1039";
    static final String GEAUX_BRAZE_API_KEY = "YOUR_GEAUX_BRAZE_API_KEY";

    public static final String BUCHIKIS_CLIENT_CODE = "Deal";
    static final String BUCHIKIS_CLIENT_ID = "1044";
    static final String BUCHIKIS_BRAZE_API_KEY = "YOUR_BUCHIKIS_BRAZE_API_KEY";

    public static final String BRICKS_CLIENT_CODE = "bricks";
    static final String BRICKS_CLIENT_ID = "1912";
    static final String BRICKS_BRAZE_API_KEY = "YOUR_SHARED_RIDIS_BRICKS_BRAZE_API_KEY";

    public static final String FUELRUNNER_CLIENT_CODE = "FR";
    static final String FUELRUNNER_CLIENT_ID = "1083";
    static final String FUELRUNNER_BRAZE_API_KEY = "YOUR_FUELRUNNER_BRAZE_API_KEY";

    public static final String EARNHEART_CLIENT_CODE = "Earnheart";
    static final String EARNHEART_CLIENT_ID = "1081";
    static final String EARNHEART_BRAZE_API_KEY = "YOUR_EARNHEART_BRAZE_API_KEY";

    public static final String DENSON_OIL_CLIENT_CODE = "apple";
    static final String DENSON_OIL_CLIENT_ID = "1088";
    static final String DENSON_OIL_BRAZE_API_KEY = "YOUR_DENSON_OIL_BRAZE_API_KEY";

    public static final String HARD_TIMES_CLIENT_CODE = "hardtimes";
    static final String HARD_TIMES_CLIENT_ID = "1992";
    static final String HARD_TIMES_BRAZE_API_KEY = "YOUR_HARD_TIMES_BRAZE_API_KEY";

    public static final String KRAMER_OIL_CLIENT_CODE = "cjgo";
    static final String KRAMER_OIL_CLIENT_ID = "1980";
    static final String KRAMER_OIL_BRAZE_API_KEY = "YOUR_KRAMER_OIL_BRAZE_API_KEY";

    public static final String QUICK_CLIENT_CODE = "quick";
    static final String QUICK_CLIENT_ID = "1929";
    static final String QUICK_BRAZE_API_KEY = "YOUR_QUICK_BRAZE_API_KEY";

    public static final String DELIMART_CLIENT_CODE = "delimart";
    static final String DELIMART_CLIENT_ID = "1965";
    static final String DELIMART_BRAZE_API_KEY = "YOUR_DELIMART_BRAZE_API_KEY";

    // Braze API key of the multi-client app
    static final String MULTICLIENT_BRAZE_API_KEY = "YOUR_MULTICLIENT_BRAZE_API_KEY";

}
