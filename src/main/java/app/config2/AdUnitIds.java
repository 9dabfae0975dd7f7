package app.config2;

/**
 * Ids come in numbered groups: group N has TT_APP_ID_N with six TT_CODE_ID_N_1..6, and
 * GDT_APP_ID_N with two GDT_POS_ID_N_1..2.
 */
public class AdUnitIds {
    /**
     * Group 6's GDT ids sit here, apart from the rest of group 6.
     */
    public static final String GDT_APP_ID_6 = "";
    public static final String GDT_POS_ID_6_1 = "";
    public static final String GDT_POS_ID_6_2 = "";
    public static final String TT_APP_ID_1 = "YOUR_TT_APP_ID_1";
    public static final String TT_CODE_ID_1_1 = "YOUR_TT_CODE_ID_1_1";
    public static final String TT_CODE_ID_1_2 = "YOUR_TT_CODE_ID_1_2";
    public static final String TT_CODE_ID_1_3 = "YOUR_TT_CODE_ID_1_3";
    public static final String TT_CODE_ID_1_4 = "YOUR_TT_CODE_ID_1_4";
    public static final String TT_CODE_ID_1_5 = "YOUR_TT_CODE_ID_1_5";
    public static final String TT_CODE_ID_1_6 = "YOUR_TT_CODE_ID_1_6";
    public static final String GDT_APP_ID_1 = "YOUR_GDT_APP_ID_1";
    public static final String GDT_POS_ID_1_1 = "YOUR_GDT_POS_ID_1_1";
    public static final String GDT_POS_ID_1_2 = "YOUR_GDT_POS_ID_1_2";
    public static final String TT_APP_ID_2 = "YOUR_TT_APP_ID_2";
    public static final String TT_CODE_ID_2_1 = "YOUR_TT_CODE_ID_2_1";
    public static final String TT_CODE_ID_2_2 = "YOUR_TT_CODE_ID_2_2";
    public static final String TT_CODE_ID_2_3 = "YOUR_TT_CODE_ID_2_3";
    public static final String TT_CODE_ID_2_4 = "YOUR_TT_CODE_ID_2_4";
    public static final String TT_CODE_ID_2_5 = "YOUR_TT_CODE_ID_2_5";
    public static final String TT_CODE_ID_2_6 = "YOUR_TT_CODE_ID_2_6";
    /**
     * All fields are compile-time constants, so Java copies their values into every class that
     * reads them. After changing a value, recompile the callers or they keep the old one.
     */
    public static final String GDT_APP_ID_2 = "";
    public static final String GDT_POS_ID_2_1 = "";
    public static final String GDT_POS_ID_2_2 = "";
    public static final String TT_APP_ID_3 = "YOUR_TT_APP_ID_3";
    public static final String TT_CODE_ID_3_1 = "YOUR_TT_CODE_ID_3_1";
    public static final String TT_CODE_ID_3_2 = "YOUR_TT_CODE_ID_3_2";
    public static final String TT_CODE_ID_3_3 = "YOUR_TT_CODE_ID_3_3";
    public static final String TT_CODE_ID_3_4 = "YOUR_TT_CODE_ID_3_4";
    public static final String TT_CODE_ID_3_5 = "YOUR_TT_CODE_ID_3_5";
    public static final String TT_CODE_ID_3_6 = "YOUR_TT_CODE_ID_3_6";
    public static final String GDT_APP_ID_3 = "";
    public static final String GDT_POS_ID_3_1 = "";
    public static final String GDT_POS_ID_3_2 = "";
    public static final String TT_APP_ID_4 = "YOUR_TT_APP_ID_4";
    public static final String TT_CODE_ID_4_1 = "YOUR_TT_CODE_ID_4_1";
    public static final String TT_CODE_ID_4_2 = "YOUR_TT_CODE_ID_4_2";
    public static final String TT_CODE_ID_4_3 = "YOUR_TT_CODE_ID_4_3";
    public static final String TT_CODE_ID_4_4 = "YOUR_TT_CODE_ID_4_4";
    public static final String TT_CODE_ID_4_5 = "YOUR_TT_CODE_ID_4_5";
    public static final String TT_CODE_ID_4_6 = "YOUR_TT_CODE_ID_4_6";
    public static final String GDT_APP_ID_4 = "";
    public static final String GDT_POS_ID_4_1 = "";
    public static final String GDT_POS_ID_4_2 = "";
    /**
     * Groups 5 and 6 have every TT and GDT value set to an empty string, unlike groups 1 to 4.
     */
    public static final String TT_APP_ID_5 = "";
    public static final String TT_CODE_ID_5_1 = "";
    public static final String TT_CODE_ID_5_2 = "";
    public static final String TT_CODE_ID_5_3 = "";
    public static final String TT_CODE_ID_5_4 = "";
    public static final String TT_CODE_ID_5_5 = "";
    public static final String TT_CODE_ID_5_6 = "";
    public static final String GDT_APP_ID_5 = "";
    public static final String GDT_POS_ID_5_1 = "";
    public static final String GDT_POS_ID_5_2 = "";
    public static final String TT_APP_ID_6 = "";
    public static final String TT_CODE_ID_6_1 = "";
    public static final String TT_CODE_ID_6_2 = "";
    public static final String TT_CODE_ID_6_3 = "";
    public static final String TT_CODE_ID_6_4 = "";
    public static final String TT_CODE_ID_6_5 = "";
    public static final String TT_CODE_ID_6_6 = "";
}
