/*
 * Activity that shows events inside the navigation drawer screen. In onCreate it uses its injected
 * AppContainer, Community and User to obtain the content container, inflate the base layout into
 * it and set up the drawer, and it starts an EventFragment only on first creation.
 */
package com.evnolor.million_cups.view.event;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.NavDrawerActivity;
import com.evnolor.million_cups.view.event.event.EventFragment;

import javax.inject.Inject;

public class EventActivity extends NavDrawerActivity {

    @Inject AppContainer appContainer;
    @Inject Community currentCommunity;
    @Inject User currentUser;
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForEmptyUser();

        // The container comes from appContainer, and activity_base is inflated into it rather than
        // passed to setContentView.
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.activity_base, container);
        ButterKnife.bind(this);
        setupDrawer(currentUser, currentCommunity);
        setCheckedId(4);

        // When the activity is recreated, savedInstanceState is non-null, so no new EventFragment
        // is started here.
        if(savedInstanceState == null) {
            startFragment(new EventFragment());
        }
    }
}
