package callback;

/**
 * The answer of a contact lookup (DeviceHelper.findContactByPhone): the contact found, or null
 * when no contact has the number; fail when the lookup itself failed.
 */
public interface ContactCallback<T> {
    void onSuccess(T contact);

    void fail();
}
