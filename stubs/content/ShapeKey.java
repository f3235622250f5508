package content;

/** Stand-in for the vivo ad SDK's internal animation library: the key value of a path animation (a type only here). */
public class ShapeKey {
}
