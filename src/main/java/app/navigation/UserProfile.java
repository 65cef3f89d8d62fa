package app.navigation;

import java.util.ArrayList;
import java.util.List;

/** The user's registration details, as tokens for the reports. */
public final class UserProfile {
    public static final UserProfile INSTANCE = new UserProfile();

    public final List<String> tokens = new ArrayList<>();

    private UserProfile() {
    }
}
