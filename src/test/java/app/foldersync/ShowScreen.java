package app.foldersync;

import android.view.View;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app in its host and prints the texts and tags on its screen, once a second for
 * -Dshow.seconds (3 by default). -Dphone.storage names a folder to use as the phone's storage.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    public void show() throws InterruptedException {
        String storage = System.getProperty("phone.storage");
        if (storage != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        for (int i = 0; i < Integer.getInteger("show.seconds", 3); i++) {
            Screen.await(() -> true);
            System.out.println("---- " + i + " s\n" + Screen.dump(root));
            Thread.sleep(1000);
        }
    }
}
