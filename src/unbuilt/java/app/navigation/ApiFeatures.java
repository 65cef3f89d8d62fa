/*
 * Holds one shared Feature instance and a one-element array containing it.
 */
package app.navigation;

import com.google.android.gms.common.Feature;

public final class ApiFeatures {

  public static final Feature feature = new Feature();

  public static final Feature[] features = new Feature[] { feature };
}
