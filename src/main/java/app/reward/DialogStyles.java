/*
 * Defines five layout mode ints, 1 to 5; AdDialogBuilder stores two of them.
 */
package app.reward;

public interface DialogStyles {

    interface Layout {
        int LAYOUT_FULL = 5;
        int LAYOUT_SPLIT = 2;
        int LAYOUT_NONE = 1;
        int LAYOUT_COMPACT = 3;
        int LAYOUT_WIDE = 4;
    }

}
