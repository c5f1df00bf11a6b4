package welvitro.ren.com.yil8;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubapi.ApiServer;

/**
 * Runs under Robolectric with the stand-in web API from stubs/ on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WithStubApi {
    private static HttpServer server;

    @BeforeClass
    public static void startApi() throws Exception {
        // Runs once per subclass; each gets a fresh loopback port, and start() points the JVM's
        // HTTP proxy properties at it.
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        server.stop(0);
    }

    /** Runs the main looper, where xUtils hands its replies, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the callbacks queued on the main looper, so they can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
