package callback;

/** The choice made in the ring setting popup: the default ring, the other ring, or back. */
public interface ResourceLookup {
    void onDefaultRingSelected();

    void onTaRingSelected();

    void onBackPressed();
}
