/*
 * Builds a source on demand when get is called. With forceFetch, it uses the factory's cached path
 * backed by cacheStore; otherwise it uses the plain create path. Both paths are keyed by
 * cacheEntryKey and use the same supplier and mapper. Either result is then mapped through a
 * ResultMapper4 that holds the key and sideEffectMapper.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSourceProvider implements LazyProvider {

  public final boolean forceFetch;
  public final LazySourceFactory factory;
  public final CacheStore cacheStore;
  public final Object cacheEntryKey;
  public final ValueProvider3 sourceSupplier;
  public final UnaryFunction createSourceMapper;
  public final FilterController sideEffectMapper;

  public DeferredSourceProvider(
      FilterController sideEffectMapper,
      CacheStore cacheStore,
      LazySourceFactory factory,
      Object cacheEntryKey,
      ValueProvider3 sourceSupplier,
      UnaryFunction createSourceMapper,
      boolean forceFetch
  ) {
    this.forceFetch = forceFetch;
    this.factory = factory;
    this.cacheStore = cacheStore;
    this.cacheEntryKey = cacheEntryKey;
    this.sourceSupplier = sourceSupplier;
    this.createSourceMapper = createSourceMapper;
    this.sideEffectMapper = sideEffectMapper;
  }

  /**
   * Every call builds a new chain and a new ResultMapper4; this class keeps no result between
   * calls.
   */
  @Override
  public final Object get() {
    return (forceFetch
        ? factory.createCached(CacheStore.asSource(cacheStore),
            cacheEntryKey,
            this.sourceSupplier,
            createSourceMapper)
        : factory.create(cacheEntryKey, this.sourceSupplier, createSourceMapper))
        .map((new ResultMapper4(cacheEntryKey, this.sideEffectMapper))::map);
  }
}
