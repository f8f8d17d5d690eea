package com.evnolor.million_cups.communities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;

/**
 * The communities screen, the navigation drawer and About, run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunitiesTest {
    private static BackendStandIn backend;

    @Inject IAuthService authService;
    @Inject User currentUser;

    private ActivityController<CommunitiesActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(new File("stubs/backend/seed.json"), 0);
        System.setProperty("api.url", backend.url());
    }

    @Before
    public void setUp() {
        MillionCupsApplication.get().createScopedObjectGraph(new CommunitiesTestModule()).inject(this);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Signs in through the app's service, then opens the communities screen and waits for its rows. */
    private CommunitiesActivity open(String email, String password) throws Exception {
        authService.login(new RequestLogin(email, password));
        waitFor(() -> currentUser.getId() != 0);
        controller = Robolectric.buildActivity(CommunitiesActivity.class).setup();
        waitFor(() -> page(0) != null && rows(0).size() > 0);
        return controller.get();
    }

    private RecyclerView page(int position) {
        ViewPager pager = controller.get().findViewById(R.id.pager);
        return pager.getChildCount() > position ? (RecyclerView) pager.getChildAt(position).findViewById(R.id.rv_communities) : null;
    }

    private List<String> rows(int position) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = page(position);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_community_name)).getText().toString());
        return names;
    }

    private static void shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void listShowsBothTabsAndSearchFiltersAndClears() throws Exception {
        CommunitiesActivity activity = open("ann@example.com", "password1");
        shot(activity.getWindow().getDecorView(), "communities");
        assertEquals(3, rows(0).size());
        EditText search = activity.findViewById(R.id.et_community_search);
        search.setText("kansas");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals("[Kansas City]", rows(0).toString());
        // A result with as many rows as the last one replaces them.
        search.setText("boston");
        assertEquals("[Boston]", rows(0).toString());
        activity.findViewById(R.id.iv_cancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals(3, rows(0).size());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("[Denver, Kansas City]", rows(1).toString());
    }
}
