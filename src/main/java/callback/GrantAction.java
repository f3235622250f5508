package callback;

/** What a permission popup runs once the user agrees to grant. */
public interface GrantAction {
    void run();
}
