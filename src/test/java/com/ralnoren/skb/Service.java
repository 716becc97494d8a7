package com.ralnoren.skb;

import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.standin.ServiceStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the service stand-in and points the app's address setting at it, as the start command does. */
public final class Service {

    public static ServiceStandIn start() throws Exception {
        ServiceStandIn service = ServiceStandIn.start();
        use(service.getPort());
        return service;
    }

    public static void use(int port) {
        SpUtils.saveServiceAddress(RuntimeEnvironment.getApplication(), "127.0.0.1", String.valueOf(port));
    }

    /** Runs the main looper until the answer has arrived (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the service");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
