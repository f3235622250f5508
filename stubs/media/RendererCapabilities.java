package media;

/** Stand-in for the vivo ad SDK's internal player: what a renderer can play (a type only here). */
public interface RendererCapabilities {
}
