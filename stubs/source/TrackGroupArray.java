package source;

/** Stand-in for the vivo ad SDK's internal player: the track groups of a source (a type only here). */
public final class TrackGroupArray {
}
