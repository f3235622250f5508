/*
 * Static helpers with no state; each method returns one fixed constant and ignores all of its
 * arguments.
 */
package ads;

public class AdConfigHelper {
    public static double defaultScale(){
        return 0.805970648598197;
    }

    public static int offsetFor(double seed, int limit){
        return -1031167866;
    }

    public static long seedFor(String label, double factor, boolean enabled){
        return -6546795384940679949L;
    }

    public static boolean isValidSeed(boolean enabled, double value, String label, long seed){
        return false;
    }
}
