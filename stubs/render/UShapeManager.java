package render;

/** Stand-in for the vivo ad SDK's internal animation library: the drawable that draws the contents, asked to redraw. */
public interface UShapeManager {
    void invalidateSelf();
}
