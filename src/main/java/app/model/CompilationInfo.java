package app.model;

/**
 * Reply of "video/award-coin" after a finished round: the coins it gave; empty when none.
 */
public class CompilationInfo {

    public int coin;

    public boolean isEmpty() {
        return coin <= 0;
    }
}
