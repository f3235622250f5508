package media;

/** Stand-in for the vivo ad SDK's internal player: the selections a selector made (a type only here). */
public final class TrackSelections {
}
