package com.sollaro.kt56;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Tests against the replacement server: it runs for the whole test class.
 */
public abstract class ServerTest {

    /**
     * Once per class: every test in a class shares one server and sees data earlier tests changed.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Server.stop();
    }
}
