package callback;

/** Told which label of the category popup was picked, with its position. */
public interface AppInfo2 {
    void itemSelected(int position, int labelId);
}
