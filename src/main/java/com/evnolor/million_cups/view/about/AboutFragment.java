/*
 * Shows the About screen as a fragment that renders a toolbar and several links and forwards each
 * user action to an injected IAboutPresenter. The fragment supplies an AboutModule built around
 * itself, so the presenter it receives uses this fragment as its view. The presenter calls back
 * through IAboutView methods such as newNotification. onResume and onPause pass the lifecycle on
 * to the presenter, and the toolbar is configured only after ButterKnife has bound it in
 * onCreateView.
 */
package com.evnolor.million_cups.view.about;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements IAboutView {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Inject IAboutPresenter aboutPresenter;

    /**
     * The back arrow on the toolbar asks the presenter to pop the back stack instead of handling
     * navigation here.
     */
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            aboutPresenter.popBackStack();
        }
    };

    private final Toolbar.OnMenuItemClickListener onNotificationClickListener =
        new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem menuItem) {
                // Reports true only for the notification item, so any other menu item is left to
                // default handling.
                boolean handled = false;

                if (menuItem.getItemId() == R.id.action_notification) {
                    aboutPresenter.showNotifications();
                    handled = true;
                }

                return handled;
            }
        };

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page view once per fragment creation, not on every resume.
        sendPageHit("About 1MC");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before setupToolbar, which reads the toolbar field and would otherwise
        // see null.
        ButterKnife.bind(this, root);
        setupToolbar();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        aboutPresenter.onResume();
        // Each resume posts a drawer selection event carrying the value 3 on the default bus.
        EventBus.getDefault().post(new NavDrawerSelectEvent(3));
    }

    @Override
    public void onPause() {
        super.onPause();
        aboutPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // Passes this fragment as the IAboutView, so the presenter built from that module calls
        // back into this instance.
        return Arrays.<Object>asList(new AboutModule(this));
    }

    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
    }

    @Override
    public final void setNetworkError(final String error) {
        BreadLoaf.makeSlice(app, error).show();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.tv_watch_to_learn)
    public final void watchClick() {
        aboutPresenter.onVideoClick();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.tv_learn_more)
    public final void learnMoreClick() {
        aboutPresenter.onWebClick();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick({R.id.tv_privacy, R.id.tv_terms})
    public final void legalClick() {
        aboutPresenter.onLegalClick();
    }

    private void setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("About 1 Million Cups");
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
        toolbar.inflateMenu(R.menu.menu_notification);
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);
        checkNewNotifications(toolbar);
    }
}
