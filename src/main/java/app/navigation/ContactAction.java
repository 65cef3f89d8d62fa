/*
 * Click handler for the support row that starts a mailto: e-mail to the support address, leaving
 * composing and sending to whichever mail app answers.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources.Theme;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The support row's click: an e-mail to the support address the row shows.
 */
public final class ContactAction implements Function0<Unit> {
    public final Theme theme;
    public final Context context;
    public final int kind;

    public ContactAction(Theme theme, Context context, int kind) {
        this.theme = theme;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme.
        this.context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@contact.example")));
        return Unit.INSTANCE;
    }
}
