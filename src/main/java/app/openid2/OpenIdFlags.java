/*
 * Two mutable static boolean switches, both false until assigned.
 */
package app.openid2;

public class OpenIdFlags {

    public static boolean optionA = false;

    public static boolean optionB = false;
}
