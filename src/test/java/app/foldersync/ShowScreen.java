package app.foldersync;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

/** Starts the app and prints its screen once a second for -Dshow.seconds; -Dphone.storage is the phone's storage. */
public class ShowScreen extends Screen {
    @Test
    public void show() throws InterruptedException {
        String storage = System.getProperty("phone.storage");
        if (storage != null) {
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(storage));
        }
        start();
        for (int i = 0; i < Integer.getInteger("show.seconds", 3); i++) {
            await(() -> true);
            System.out.println("---- " + i + " s\n" + screen());
            Thread.sleep(1000);
        }
    }
}
