package host;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.AppServer;

/** A test class whose app talks to its server: the server is up before the app starts, as the app's server is, and stops after the class. */
public abstract class WithAppServer {

    protected static final AppServer server = new AppServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
