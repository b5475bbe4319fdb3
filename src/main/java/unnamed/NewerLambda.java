/*
 * For id 1, draws the update text and a download button; a click reads url at that moment and
 * starts an ACTION_VIEW intent for it. Any other id throws AssertionError.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.foldersync.MainActivity;

/** Content over the newer version's link; id 1 is the update banner, whose button opens the link. */
public final class NewerLambda implements EffectBlock {
    final MainActivity activity;
    final State url;
    final byte id;

    public NewerLambda(MainActivity activity, State url, byte id) {
        this.activity = activity;
        this.url = url;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (id) {
            case 1:
                Composer c = (Composer) composer;
                TextStyle.Text("有新版本可以更新。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
                SyncContext open = () -> {
                    // url is read on click, so a link that changed after composition is still the
                    // one opened.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url.getValue())));
                    return null;
                };
                Widgets.TextButton(open, null, false, null, null, null, ComposableLambdas.composableLambda(-1001, new TextLambda("下載新版本", (byte) 0), c), c, 0, 510);
                return null;
            default:
                throw new AssertionError(id);
        }
    }
}
