/*
 * Turns a two-argument callback into a call to ChallengeHandler.handle. The first argument is cast
 * to ChallengeEvent and passed along with the stored navigation controller, the stored
 * ChallengeCallback and flags from IntSource.resolve(1). Unit.INSTANCE is returned.
 */
package app.navigation;

public final class SessionCallback implements Function2 {
    public final androidx.navigation.AZEVNND androidxNavController;
    public final ChallengeCallback callback;

    public SessionCallback(androidx.navigation.AZEVNND androidxNavController, ChallengeCallback challengeCallback, int mode) {
        this.androidxNavController = androidxNavController;
        this.callback = challengeCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChallengeEvent event = (ChallengeEvent) p1;
        ((Integer) p2).getClass();
        int flags = IntSource.resolve(1);
        ChallengeCallback challengeCallback = callback;
        ChallengeHandler.handle(androidxNavController, challengeCallback, event, flags);
        return Unit.INSTANCE;
    }
}
