/*
 * Starts the screen and prints its text dump once a second for show.seconds seconds, three by
 * default. phone.storage points external storage at a folder, and show.room joins that room and
 * turns on backup first.
 */
package app.foldersync;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** The README's start command. */
public class ShowScreen extends Screen {
    @Test
    public void show() throws InterruptedException {
        String storage = System.getProperty("phone.storage");
        if (storage != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage));
        }
        start();
        if (System.getProperty("show.room") != null) {
            type("room-code", System.getProperty("show.room"));
            click("join");
            await(() -> view("backup") != null);
            click("backup");
        }
        for (int i = 0; i < Integer.getInteger("show.seconds", 3); i++) {
            await(() -> true);
            System.out.println("---- " + i + " s\n" + screen());
            Thread.sleep(1000);
        }
    }
}
