/*
 * Builds the activity's view tree and starts one composition in it. A fill-viewport ScrollView
 * holds a LinearLayout that the Composer fills. The activity is published under LocalContext, and
 * the root view gets a ViewDetachListener holding the Composer.
 */
package app.foldersync;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.ActivityRegistryOwner;
import unnamed.ComposeLocals;
import unnamed.Composer;
import unnamed.PageLambda;
import unnamed.ViewDetachListener;

/** The app's one screen: composes MainContent into a scrolling root view. */
public class MainActivity extends ActivityRegistryOwner {
    /**
     * Public so that code holding the activity can reach its composition.
     */
    public Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView rootView = new ScrollView(this);
        rootView.setFillViewport(true);
        LinearLayout content = new LinearLayout(this);
        rootView.addView(content);
        composer = new Composer(content);
        // Set before compose runs, so content that consumes LocalContext in the first pass gets
        // this activity rather than the null default.
        composer.locals.put(ComposeLocals.LocalContext, this);
        rootView.addOnAttachStateChangeListener(new ViewDetachListener(rootView, composer));
        setContentView(rootView);
        composer.compose(new PageLambda(this, 0));
    }
}
