package values;

/** Stand-in for the vivo ad SDK's internal animation library: a helper a static animation holds (nothing of it is called). */
public class ValueHelper<T> {
}
