/*
 * Runs under Robolectric against LogHouse's shared default buffer, which each test clears first.
 * One test fills the buffer past its cap. The other records a real exchange with OkHttp, stops the
 * backend, then drives LoggingActivity through its list, detail pager, share action and back
 * presses.
 */
package com.allelor.http_logging;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelor.http_logging.data.LogHouse;
import com.allelor.http_logging.model.LogEntity;
import com.allelor.http_logging.view.LogPagerView;
import com.allelor.http_logging.view.LoggingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.BackendStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's example (README): one real HTTP exchange with the backend stand-in is recorded
 * into LogHouse, and LoggingActivity lists it, opens it, shares it and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    /**
     * Eleven entries, with paths 0 to 10, go in. Ten remain, newest first, so path 10 sits at
     * index 0, path 1 at index 9, and path 0 is gone.
     */
    @Test
    public void theBufferKeepsTheNewestEntriesFirstUpToItsCap() throws Exception {
        // The default LogHouse is shared across tests, so entries left by the other test would
        // skew the counts.
        LogHouse.getDefault().clearEntities();
        for (int i = 0; i <= 10; i++) {
            Request request = new Request.Builder().url("http://127.0.0.1/" + i).build();
            LogHouse.getDefault().addEntity(new LogEntity(new Response.Builder().request(request)
                    .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build(), 1));
        }
        List<LogEntity> entities = LogHouse.getDefault().getEntities();
        assertEquals(10, entities.size());
        assertEquals("http://127.0.0.1/10", entities.get(0).getUrl());
        assertEquals("http://127.0.0.1/1", entities.get(9).getUrl());
    }

    @Test
    public void aRecordedExchangeIsListedOpenedSharedAndClosed() throws Exception {
        LogHouse.getDefault().clearEntities();
        BackendStandIn backend = BackendStandIn.start(new File("stubs/backend/seed.json"), 0);
        try {
            // The example: record one exchange, then open the log screen on it.
            Request request = new Request.Builder().url(backend.url() + "/auth/sign_in")
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"email\":\"ann@example.com\",\"password\":\"wrong\"}")).build();
            long start = System.currentTimeMillis();
            // try-with-resources closes the response once it is recorded; the second argument is
            // the call's elapsed time in milliseconds.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                LogHouse.getDefault().addEntity(new LogEntity(response, System.currentTimeMillis() - start));
            }
        } finally {
            // The backend stops before the screen opens, so everything the screen shows comes from
            // the recorded entry.
            backend.stop();
        }
        ActivityController<LoggingActivity> controller = Robolectric.buildActivity(LoggingActivity.class).setup();
        try {
            LoggingActivity activity = controller.get();
            // Runs pending main-thread work so the list is bound before the asserts read it.
            ShadowLooper.idleMainLooper();
            View share = activity.findViewById(R.id.action_share);
            // The share action stays hidden while only the list shows.
            assertEquals(View.GONE, share.getVisibility());

            // A refused sign-in is listed with the red bar; a tap lays its detail over the list.
            View row = ((RecyclerView) activity.findViewById(R.id.rv_logging)).getChildAt(0);
            // Row 0 is the only row, since the buffer holds one entry; the 401 asserted below is
            // the refused sign-in.
            assertEquals(activity.getResources().getColor(R.color.log_red),
                    ((android.graphics.drawable.ColorDrawable) row.findViewById(R.id.v_status_bar).getBackground()).getColor());
            row.performClick();
            ShadowLooper.idleMainLooper();
            ViewGroup container = activity.findViewById(R.id.container);
            // Child 1 is the pager, and child 0 still holds the list.
            LogPagerView pager = (LogPagerView) container.getChildAt(1);
            assertEquals("POST", ((TextView) pager.findViewById(R.id.tv_method)).getText().toString());
            assertEquals(View.VISIBLE, share.getVisibility());

            // A save that fails, here on a folder in the file's place, offers nothing and keeps the screen.
            File saveFile = new File(activity.getExternalFilesDir(null), "httpLogOutput.txt");
            assertTrue(saveFile.mkdirs());
            share.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            // The delete must succeed, the folder being empty, so the next share can write the
            // file.
            assertTrue(saveFile.delete());

            // Share saves the exchange to a file and offers it through the chooser.
            share.performClick();
            // The chooser wraps the send intent under EXTRA_INTENT, and that intent's EXTRA_STREAM
            // uri points at the saved file.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            String saved = new String(Files.readAllBytes(new File(stream.getPath()).toPath()), "UTF-8");
            // The file must hold both the response status line and the request body; the file's
            // text doubles as the failure message.
            assertTrue(saved, saved.contains("<-- 401 ") && saved.contains("\"password\":\"wrong\""));

            // Back closes the detail, then the screen.
            activity.onBackPressed();
            // One child left means the detail pager is gone and only the list remains.
            assertEquals(1, container.getChildCount());
            assertEquals(View.GONE, share.getVisibility());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the activity is always torn down.
            controller.pause().stop().destroy();
        }
    }
}
