/*
 * Declares five ClassCache instances, each built from a key-to-object factory lambda, and
 * kotlinClassOf reads firstCache, casting its result to KClassImpl<T>.
 */
package app.navigation

val firstCache = ClassCache { key -> KClassImpl(key) }

val secondCache = ClassCache { key -> KClassImpl(key) }

private val objectCache = ClassCache { key -> KClassImpl(key) }

private val classValueCache = ClassCache { key -> ClassValueCacheList(key) }

private val typeCache = ClassCache { key -> KTypeParameterImpl(key) }

@Suppress("UNCHECKED_CAST")
fun <T: Any> kotlinClassOf(jClass: Class<T>): KClassImpl<T> = firstCache.get(jClass) as KClassImpl<T>
