/*
 * Supplies, on each call, an intent that opens a fixed product web page with the platform's VIEW
 * action.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ProductWebIntent extends IntentProvider {

	public ProductWebIntent(Context context) {
		super(context);
	}

	@Override
	public final Intent createViewIntent(Context context) {
		return new Intent("android.intent.action.VIEW", Uri.parse("https://www.shop-vendor.example/web10/productIntro/retailSoftware/pos_mobile/swdetail.php?pid=89&dtlID=910"));
	}
}
