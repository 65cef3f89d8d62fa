/*
 * Final subclass of the AndroidX FragmentManager that adds no members or behaviour.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {}
