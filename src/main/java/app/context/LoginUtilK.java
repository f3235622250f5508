/*
 * getLoginServiceName gives the interface's name for any argument, and getLoginCode gives one
 * fixed code for any index.
 */
package app.context;

public final class LoginUtilK {
    public static String getLoginServiceName(LoginService service) {
        return LoginService.class.getName();
    }

    public static int getLoginCode(int index) {
        return 1358099367;
    }
}
