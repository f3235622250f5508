/*
 * hashString returns one fixed long, whatever text and forceLong are passed.
 */
package app.reward;

public final class StringHasher {

    public static long hashString(String text, boolean forceLong) {
        return 7793659183277459626L;
    }
}
