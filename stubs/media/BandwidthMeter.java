package media;

/** Stand-in for the vivo ad SDK's internal player: the estimated bandwidth, -1 while unknown. */
public interface BandwidthMeter {
    long getBitrateEstimate();
}
