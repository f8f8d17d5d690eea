/*
 * Launches the app the way the launcher would, optionally after signing a user in. It then follows
 * the activities the app starts by itself for a few rounds and saves a PNG of the last one. In
 * each round the main looper and the network get time to answer, and any activity just started is
 * built from its intent and becomes the current one.
 */
package com.evnolor.million_cups;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evnolor.million_cups.view.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, from the manifest's launch intent, against the backend stand-in
 * on this machine, follows the screens it starts on its own, and writes a screenshot of the one it
 * reaches to target/start.png. Run: mvn test -Dtest=StartApp [-Dstart.user=email:password]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestBackend.start();
        // Optional. When set it must contain a colon: the split takes the part before it as the
        // email and the next part as the password.
        String user = System.getProperty("start.user");
        if (user != null) {
            TestBackend.App app = TestBackend.signIn(user.split(":")[0], user.split(":")[1]);
            // Stores the user's community id in the shared preference, or 0 when the user has
            // none, before any screen reads it.
            app.communityId.set(app.currentUser.getAssociatedCommunity() == null ? 0 : app.currentUser.getAssociatedCommunity().getId());
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        // Allows up to five hops. Each round idles, waits 500 ms for network answers, and idles
        // again to deliver them. Then it switches to any activity that was just started.
        for (int i = 0; i < 5; i++) {
            // The condition holds at once, so each call makes exactly one idle pass over the main
            // looper.
            TestBackend.await("the app to settle", () -> true);
            Thread.sleep(500);
            TestBackend.await("the app to settle", () -> true);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the size that setup() gave the decor view, and native graphics mode
        // makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app reached " + activity.getClass().getSimpleName() + "; screenshot: target/start.png");
    }
}
