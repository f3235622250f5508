/*
 * String constants shared by the auth flow: three node names, a package name, and result codes.
 * Each code's value is the digits in its constant's name, and the codes are grouped by leading
 * digits. Codes are strings, so compare them with equals rather than ==. When renaming a constant,
 * keep its name and value in step.
 */
package auth.fusion;

public class AuthResultCodes {
    /**
     * The three node-name strings share one prefix and differ only in the final auth kind.
     */
    public static final String NODE_NAME_NUMBER_AUTH = "AlicomFusionNodeNameNumberAuth";
    public static final String NODE_NAME_VERIFY_CODE_AUTH = "AlicomFusionNodeNameVerifyCodeAuth";
    /**
     * This value differs from FusionConstants.PACKAGE_NAME, so the two constants are not
     * interchangeable.
     */
    public static final String PACKAGE_NAME = "com.fusion.auth";
    public static final String NODE_NAME_UP_GOING_AUTH = "AlicomFusionNodeNameUpGoingAuth";
    /**
     * The 700, 800 and 900 series hold four, two and four codes, each counting up from 1 in its
     * last digit.
     */
    public static final String RESULT_CODE_700001 = "700001";
    public static final String RESULT_CODE_700002 = "700002";
    public static final String RESULT_CODE_700003 = "700003";
    public static final String RESULT_CODE_700004 = "700004";
    public static final String RESULT_CODE_800001 = "800001";
    public static final String RESULT_CODE_800002 = "800002";
    public static final String RESULT_CODE_900001 = "900001";
    public static final String RESULT_CODE_900002 = "900002";
    public static final String RESULT_CODE_900003 = "900003";
    public static final String RESULT_CODE_900004 = "900004";
    /**
     * The 100, 200 and 300 series hold four, three and six codes respectively.
     */
    public static final String RESULT_CODE_100001 = "100001";
    public static final String RESULT_CODE_100002 = "100002";
    public static final String RESULT_CODE_100003 = "100003";
    public static final String RESULT_CODE_100004 = "100004";
    public static final String RESULT_CODE_200001 = "200001";
    public static final String RESULT_CODE_200002 = "200002";
    public static final String RESULT_CODE_200003 = "200003";
    public static final String RESULT_CODE_300001 = "300001";
    public static final String RESULT_CODE_300002 = "300002";
    public static final String RESULT_CODE_300003 = "300003";
    public static final String RESULT_CODE_300004 = "300004";
    public static final String RESULT_CODE_300005 = "300005";
    public static final String RESULT_CODE_300006 = "300006";
    /**
     * Eight 400-series codes; the separate 410 block below starts at 410009, not 410001.
     */
    public static final String RESULT_CODE_400001 = "400001";
    public static final String RESULT_CODE_400002 = "400002";
    public static final String RESULT_CODE_400003 = "400003";
    public static final String RESULT_CODE_400004 = "400004";
    public static final String RESULT_CODE_400005 = "400005";
    public static final String RESULT_CODE_400006 = "400006";
    public static final String RESULT_CODE_400007 = "400007";
    public static final String RESULT_CODE_400008 = "400008";
    /**
     * Fifteen 500-series codes, the largest block; the 510 block below is numbered separately,
     * from 510001.
     */
    public static final String RESULT_CODE_500001 = "500001";
    public static final String RESULT_CODE_500002 = "500002";
    public static final String RESULT_CODE_500003 = "500003";
    public static final String RESULT_CODE_500004 = "500004";
    public static final String RESULT_CODE_500005 = "500005";
    public static final String RESULT_CODE_500006 = "500006";
    public static final String RESULT_CODE_500007 = "500007";
    public static final String RESULT_CODE_500008 = "500008";
    public static final String RESULT_CODE_500009 = "500009";
    public static final String RESULT_CODE_500010 = "500010";
    public static final String RESULT_CODE_500011 = "500011";
    public static final String RESULT_CODE_500012 = "500012";
    public static final String RESULT_CODE_500013 = "500013";
    public static final String RESULT_CODE_500014 = "500014";
    public static final String RESULT_CODE_500015 = "500015";

    /**
     * The second block is in ascending numeric order and starts with "0", the only code that is
     * not six digits long.
     */
    public static final String RESULT_CODE_0 = "0";
    public static final String RESULT_CODE_110005 = "110005";
    public static final String RESULT_CODE_410009 = "410009";
    public static final String RESULT_CODE_410010 = "410010";
    public static final String RESULT_CODE_410011 = "410011";
    public static final String RESULT_CODE_410012 = "410012";
    public static final String RESULT_CODE_510001 = "510001";
    public static final String RESULT_CODE_510002 = "510002";
    public static final String RESULT_CODE_510003 = "510003";
    public static final String RESULT_CODE_510004 = "510004";
    public static final String RESULT_CODE_510005 = "510005";
    public static final String RESULT_CODE_510006 = "510006";
    /**
     * Eight 600-series codes, followed by four in the 610 block.
     */
    public static final String RESULT_CODE_600001 = "600001";
    public static final String RESULT_CODE_600002 = "600002";
    public static final String RESULT_CODE_600003 = "600003";
    public static final String RESULT_CODE_600004 = "600004";
    public static final String RESULT_CODE_600005 = "600005";
    public static final String RESULT_CODE_600006 = "600006";
    public static final String RESULT_CODE_600007 = "600007";
    public static final String RESULT_CODE_600008 = "600008";
    public static final String RESULT_CODE_610001 = "610001";
    public static final String RESULT_CODE_610002 = "610002";
    public static final String RESULT_CODE_610003 = "610003";
    public static final String RESULT_CODE_610004 = "610004";

}
