/*
 * Creates AuthRequest objects on demand from an auth session provider, a token data provider and
 * the context held by a service locator's app component.
 */
package app.navigation;

import android.content.Context;

import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig;

public final class AuthRequestFactory implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public Object create() {
        // Each call asks both providers again, so every request gets whatever they return at that
        // moment.
        Object authSession = ((Provider) this.first).create();
        TokenData tokenData = (TokenData) ((Provider) this.second).create();
        Context context = (Context) ((AppComponent) ((ServiceLocator) this.third).builder).context;
        return new AuthRequest((AuthSession) authSession, tokenData, context);
    }

    /**
     * Rejects a null config or service through the Kotlin null checks, then keeps them with the
     * shared IO dispatcher in the three fields.
     */
    public AuthRequestFactory(ClientConfig clientConfig, TokenToCodeApi tokenToCodeApiService) {
        ScopeType productionScope = Globals.defaultScope;
        IoCoroutineDispatcherProvider ioDispatcher = IoCoroutineDispatcherProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(clientConfig, "clientConfig");
        Intrinsics.checkNotNullParameter(tokenToCodeApiService, "tokenToCodeApiService");
        Intrinsics.checkNotNullParameter(ioDispatcher, "dispatcher");
        this.first = clientConfig;
        this.second = tokenToCodeApiService;
        this.third = ioDispatcher;
    }

    public AuthRequestFactory(Provider authSessionProvider, Provider tokenDataProvider, ServiceLocator serviceLocator) {
        this.first = authSessionProvider;
        this.second = tokenDataProvider;
        this.third = serviceLocator;
    }
}
