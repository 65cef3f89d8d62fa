/*
 * Provider whose get builds a new Session by pulling from seven injected providers in a fixed
 * order. The repository, storage, account, cache and executor become the Session's five
 * constructor arguments.
 */
package app.navigation;

import java.util.concurrent.Executor;

public final class SessionProvider implements InstanceProvider {
    public final TypedProvider<Repository> repositoryProvider;
    public final LoggerFactory loggerProvider;
    public final NetworkFactory networkProvider;
    public final StorageFactory storageProvider;
    public final AccountFactory accountProvider;
    public final CacheFactory cacheProvider;
    public final ExecutorFactory executorProvider;

    public SessionProvider(TypedProvider repositoryProvider, LoggerFactory loggerProvider, NetworkFactory networkProvider,
                           StorageFactory storageProvider, AccountFactory accountProvider, CacheFactory cacheProvider,
                           ExecutorFactory executorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call creates a separate Session. Whether sessions share their parts depends on what the
     * underlying providers return.
     */
    @Override public final Object get() {
        Repository repository = repositoryProvider.get();
        loggerProvider.get();
        networkProvider.get();
        // The casts assume each factory yields the matching type; a mismatch throws
        // ClassCastException before any Session is built.
        Storage storage = (Storage) storageProvider.get();
        Account account = (Account) accountProvider.get();
        Cache cache = (Cache) cacheProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new Session(repository, storage, account, cache, executor);
    }
}
