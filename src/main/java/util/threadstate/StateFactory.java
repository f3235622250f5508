package util.threadstate;

/**
 * provide a implement for {@link StackStore} and {@link NestCounter}
 *
 */
public interface StateFactory {
	/**
	 * Both factories return a new instance on each call, so every caller gets separate state.
	 */
	public StackStore createStackStore();
	public NestCounter createCounter();
}
