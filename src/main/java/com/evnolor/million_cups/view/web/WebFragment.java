/*
 * Takes url from the fragment's arguments and uses it both as the toolbar title and as the page to
 * load. The back arrow posts a PopStackEvent on the default EventBus instead of popping the
 * fragment itself, so whichever subscriber handles that event does the navigation.
 */
package com.evnolor.million_cups.view.web;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.PopStackEvent;
import com.evnolor.million_cups.view.BaseFragment;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import de.greenrobot.event.EventBus;
import java.util.Collections;
import java.util.List;

/**
 * Shows a web page inside the app. Injected from the app graph, so it adds no module.
 */
@FragmentWithArgs
public class WebFragment extends BaseFragment {

    /**
     * Set by WebFragmentBuilder.injectArguments, which AutoFragmentArgInjector calls for this
     * class.
     */
    @Arg String url;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.web_view) WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        ButterKnife.bind(this, view);
        toolbar.setTitle(url);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PopStackEvent());
            }
        });
        // Links open in the same view; video pages need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Loaded last, after JavaScript and the client are set, so the first page already runs
        // with both.
        webView.loadUrl(url);
        return view;
    }

    @Override
    protected List<Object> getModules() {
        return Collections.emptyList();
    }
}
