package com.evnolor.million_cups;

import android.app.Application;
import android.os.Looper;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import backend.BackendStandIn;
import dagger.internal.ModuleAdapter;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in on this machine, fresh from the seed for each test, and points the app
 * at it: the REST calls through api.url, PubNub's client through the JVM proxy settings.
 */
public final class TestBackend {
    private static BackendStandIn backend;
    /** The Application of the test that the running stand-in was started for. */
    private static Application startedFor;

    private TestBackend() {
    }

    /** Each test runs with an Application of its own, so a new one means a new test and new state. */
    public static synchronized BackendStandIn start() {
        if (startedFor != RuntimeEnvironment.getApplication()) {
            if (backend != null) {
                backend.stop();
            }
            startedFor = RuntimeEnvironment.getApplication();
            try {
                backend = BackendStandIn.start(new File("stubs/backend/seed.json"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", Integer.toString(backend.port()));
        }
        System.setProperty("api.url", backend.url());
        return backend;
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until the condition holds. */
    public static void await(String what, Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 1000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Signs in through the app's own auth service, which stores the user as the app does, and waits for it. */
    public static App signIn(final String email, String password) {
        start();
        final App app = app();
        app.authService.login(new RequestLogin(email, password));
        await("sign-in of " + email, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return email.equals(app.currentUser.getEmail());
            }
        });
        return app;
    }

    /** The app's graph objects, injected from the running app's graph. */
    public static App app() {
        App app = new App();
        MillionCupsApplication.get().createScopedObjectGraph(new Module()).inject(app);
        return app;
    }

    /** The app's graph objects that tests read or set, as the screens share them. */
    public static class App {
        @Inject public IAuthService authService;
        @Inject public User currentUser;
        @Inject public Community currentCommunity;
        @Inject @UserId public IntPreference userId;
        @Inject @CommunityId public IntPreference communityId;
        @Inject @NewNotifications public IntPreference newNotifications;
    }

    @dagger.Module(injects = App.class, addsTo = ApplicationModule.class)
    public static class Module {
    }

    public static final class Module$$ModuleAdapter extends ModuleAdapter<Module> {
        private static final String[] INJECTS = { "members/com.evnolor.million_cups.TestBackend$App", };

        public Module$$ModuleAdapter() {
            super(Module.class, INJECTS, new Class<?>[0], false, new Class<?>[0], true, false);
        }
    }
}
