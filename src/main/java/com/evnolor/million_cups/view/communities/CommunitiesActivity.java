/*
 * Hosts the community list screen inside the navigation-drawer activity. onCreate inflates the
 * communities layout into the view group that the injected app container returns for this
 * activity, then binds views and sets up the drawer with the injected current user and community.
 * Only on a first start does it show a CommunityListFragment.
 */
package com.evnolor.million_cups.view.communities;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.NavDrawerActivity;
import com.evnolor.million_cups.view.communities.list.CommunityListFragment;

import javax.inject.Inject;

public class CommunitiesActivity extends NavDrawerActivity {

    @Inject User currentUser;
    @Inject Community currentCommunity;
    @Inject AppContainer appContainer;
    private ViewGroup container;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkForEmptyUser();
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.activity_communities, container);
        ButterKnife.bind(this);
        setupDrawer(currentUser, currentCommunity);
        setCheckedId(1);

        // A non-null bundle means the activity is being recreated from saved state, so the list
        // fragment is started only on a fresh creation, never a second time.
        if(savedInstanceState == null) {
            startFragment(new CommunityListFragment());
        }
    }


}
