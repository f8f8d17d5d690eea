/*
 * Member screen built on the navigation-drawer activity. After the base setup it inflates the
 * shared base layout into the container supplied by AppContainer, binds views, configures the
 * drawer for the injected user and community, and shows the member list. The injected fields must
 * already be set when onCreate reads them.
 */
package com.evnolor.million_cups.view.member;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.NavDrawerActivity;
import com.evnolor.million_cups.view.member.list.MemberListFragment;

import javax.inject.Inject;

public class MemberActivity extends NavDrawerActivity {

    @Inject
    AppContainer appContainer;
    @Inject
    User currentUser;
    @Inject
    Community currentCommunity;
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForEmptyUser();
        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.activity_base, container);
        ButterKnife.bind(this);
        setupDrawer(currentUser, currentCommunity);
        setCheckedId(5);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if(savedInstanceState == null){
            startFragment(new MemberListFragment());
        }


    }
}
