/*
 * Activity that shows the presentation list inside the navigation drawer screen. Its fields are
 * filled by PresentationActivity$$InjectAdapter. onCreate inflates the base layout into the
 * container from AppContainer and binds views. It then builds the drawer from the injected user
 * and community, and adds the list fragment.
 */
package com.evnolor.million_cups.view.presentation;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.NavDrawerActivity;
import com.evnolor.million_cups.view.presentation.list.PresentationListFragment;

import javax.inject.Inject;

public class PresentationActivity extends NavDrawerActivity {

    @SuppressWarnings("UnusedDeclaration")
    @Inject AppContainer appContainer;
    @SuppressWarnings("UnusedDeclaration")
    @Inject User currentUser;
    @SuppressWarnings("UnusedDeclaration")
    @Inject Community currentCommunity;
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForEmptyUser();

        // set the base screen view
        container = appContainer.get(this);
        // The layout is inflated directly into the container returned by AppContainer, so it is
        // attached immediately.
        getLayoutInflater().inflate(R.layout.activity_base, container);
        // Binding has to follow the inflation, or the views to bind would not exist yet.
        ButterKnife.bind(this);

        // navigation drawer
        setupDrawer(currentUser, currentCommunity);
        setCheckedId(6);

        // On a restore the fragment manager brings back the existing fragment, so adding another
        // here would stack a duplicate list.
        if (savedInstanceState == null) {
            PresentationListFragment fragment = new PresentationListFragment();
            startFragment(fragment);
        }
    }
}
