/*
 * Gives each test a new temporary folder of JSON, images and a page, and an HTTP server on
 * loopback that ApiStandIn starts over that folder. Both are set up before each test, and the
 * server is stopped after it. Subclasses can therefore rewrite or delete files mid-test, or stop
 * the server early. The string helpers build items whose imgUrl points back at the same server.
 * idleUntil lets a test wait for background network work from Robolectric's main looper.
 */
package cute.sweet.wallpapers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/**
 * Starts the API stand-in on a folder of made-up items for each test: three wallpapers (b is
 * status 0), four apps (one status 0, one with this app's package), their images and a privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    /**
     * Loopback plus ApiStandIn.PORT, 8765; every imgUrl and the expected privacy URL start with
     * it.
     */
    protected static final String BASE = "http://127.0.0.1:8765/";
    protected Path folder;
    protected HttpServer server;

    @Before
    public void startStandIn() throws IOException {
        // Each test gets a new folder, so changes made by one test never reach the next.
        folder = Files.createTempDirectory("stand-in");
        Files.createDirectories(folder.resolve("images"));
        for (String name : new String[] {"a", "c"}) {
            // Only a and c get images; b, the status 0 wallpaper, has none.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 0xC2185B);
            ImageIO.write(image, "png", folder.resolve("images/" + name + ".png").toFile());
        }
        write("wallpapers.json", "[" + wallpaper("a", 1) + "," + wallpaper("b", 0) + "," + wallpaper("c", 1) + "]");
        write("apps.json", "[" + app("One", "org.example.one", 1) + "," + app("Off", "org.example.off", 0) + ","
                + app("Self", "girls.pictures.dp", 1) + "," + app("Two", "org.example.two", 1) + "]");
        write("privacy.html", "<p>privacy</p>");
        // The server starts after every file exists, on a fixed port, so each test's server must
        // be stopped before the next test binds it.
        server = ApiStandIn.start(folder, ApiStandIn.PORT);
    }

    @After
    public void stopStandIn() {
        // stop(0) closes at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    protected static String wallpaper(String name, int status) {
        return "{\"imgUrl\":\"" + BASE + "images/" + name + ".png\",\"title\":\"" + name + "\",\"status\":" + status + "}";
    }

    private static String app(String name, String packageName, int status) {
        // Every app points its image at images/a.png.
        return "{\"name\":\"" + name + "\",\"packageName\":\"" + packageName + "\",\"imgUrl\":\"" + BASE
                + "images/a.png\",\"status\":" + status + "}";
    }

    protected void write(String name, String text) throws IOException {
        Files.write(folder.resolve(name), text.getBytes(UTF_8));
    }

    /**
     * Runs the main looper while background work goes on, until done holds (about 10 s at most).
     */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms sleep give about 10 s. Each sleep lets background threads progress,
        // then idle() runs whatever they posted to the main looper.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one that became true in the last
        // round still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
