package com.miravio.snak;

import app.ui.PreferenceHelper;

import backend.BackendServer;

import java.io.IOException;

/**
 * Starts the backend stand-in on a free loopback port for a test, points the app at it, and logs a
 * user in through the app's own preferences.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        // Port 0 lets the system pick a free port, so tests running side by side do not clash.
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.url", server.url());
        // Cleared after the new url is set, so a client built afterwards cannot keep an earlier
        // server's address.
        ArrowPay.retrofit = null;
        return server;
    }

    /**
     * A user the server knows with the given points, stored as a login stores it.
     */
    public static BackendServer.User logIn(BackendServer server, int points) {
        // Id "7" is odd, so every parity rule picks the ...1 preference keys.
        BackendServer.User user = new BackendServer.User("7", "9876543210", "secret1", "REF7");
        user.points = points;
        server.users.put(user.id, user);
        PreferenceHelper.putString2("user_id", user.id);
        PreferenceHelper.putString2("user_device_id", user.deviceId);
        PreferenceHelper.putString2("user_imei_number", user.imei);
        PreferenceHelper.setTotalPoints(points);
        return user;
    }
}
