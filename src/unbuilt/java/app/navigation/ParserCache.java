/*
 * Holds a map from ClassKey to DecodeChain, an atomic reference to a ClassKey, and one shared
 * DecodeChain constant.
 */
package app.navigation;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ParserCache {
	/**
	 * Uses Object for all three type arguments, with a single DecodeStep whose list is empty and
	 * whose transcoder is a SimpleTranscoder built with 4.
	 */
	public static final DecodeChain<?, ?, ?> EMPTY_ENTRY = new DecodeChain<>(Object.class, Object.class, Object.class
			, Collections.singletonList(new DecodeStep<>(Object.class, Object.class, Object.class, Collections.emptyList(),
					new SimpleTranscoder(4), null)), null);
	public final KeyedMap<ClassKey, DecodeChain<?, ?, ?>> cache = new KeyedMap<>();
	public final AtomicReference<ClassKey> lastKey = new AtomicReference<>();

}
