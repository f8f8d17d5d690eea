/*
 * Base for the app's activities: it injects shared user, community and stored-id objects on create
 * and, while resumed, handles EventBus events that push or pop fragments in R.id.frame_container
 * or start activities. Back walks that container's back stack before the activity finishes, and
 * logout and checkForEmptyUser send the user to AuthActivity in a cleared task.
 */
package com.evnolor.million_cups.view;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.PopStackEvent;
import com.evnolor.million_cups.data.model.event.StartActivityEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.modules.names.CommunityId;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.auth.AuthActivity;

import de.greenrobot.event.EventBus;

import icepick.Icepick;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These four fields must not be private, because the members injector in this package assigns
     * them directly.
     */
    @Inject
    User currentUser;
    @Inject
    Community currentCommunity;
    @CommunityId
    @Inject
    IntPreference communityId;
    @UserId
    @Inject
    IntPreference userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so a subclass that calls super first sees
        // these fields set in the rest of its onCreate.
        MillionCupsApplication.get().inject(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means the onEventMainThread handlers below
        // receive events only while this activity is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.i("onSaveInstanceState");
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        popFragmentStack();
    }

    /**
     * With 0 back stack entries the activity finishes. With, say, 2 entries, the fragment now in
     * frame_container is removed and the top entry is popped, leaving 1.
     */
    protected void popFragmentStack() {
        if(getFragmentManager().getBackStackEntryCount() == 0){
            finish();
        }else{
            removeFragment();
            getFragmentManager().popBackStack();
        }
    }

    protected void removeFragment(){
        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame_container);
        getFragmentManager().beginTransaction().remove(currentFragment).commit();
    }

    protected void startFragment(Fragment fragment){
        getFragmentManager().beginTransaction().add(R.id.frame_container, fragment).commit();
    }

    public void onEventMainThread(PopStackEvent event){
        popFragmentStack();
    }

    public void onEventMainThread(StartFragmentEvent event){
        // replace drops whatever frame_container holds; with noBackStack set to true the swap is
        // permanent, so back will not restore the previous fragment.
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(R.id.frame_container, event.fragment);

        if(!event.noBackStack){
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    public void onEventMainThread(StartActivityEvent event){
        // A ready-made intent is started as it is; otherwise the activity class is started in a
        // fresh task, and this activity is finished only if finishActivity is set.
        if(event.intent != null){
            startActivity(event.intent);
        }else{
            startIntent(event.activity, event.finishActivity);
        }
    }

    private void clearStack(){
        int count = getFragmentManager().getBackStackEntryCount();
        for(int i = 0; i < count; i++){
            getFragmentManager().popBackStackImmediate();
        }
    }

    private void stopPubnubService(){
        Intent intent = new Intent("com.millioncups.UNSUBSCRIBE_PUBNUB");
        sendBroadcast(intent);
    }

    private void startIntent(Class<?> activity, boolean finish){
        Intent intent = new Intent(this, activity);
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the started activity
        // becomes its only entry and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        if(finish){
            finish();
        }
    }

    /**
     * Clears both the stored ids and the in-memory user and community, broadcasts an unsubscribe
     * action, and then opens AuthActivity in a cleared task.
     */
    protected void logout(){
        communityId.delete();
        userId.delete();

        currentCommunity.clearValues();
        currentUser.clearValues();

        stopPubnubService();
        startIntent(AuthActivity.class, true);
    }

    protected void checkForEmptyUser(){
        // An id of 0 counts as no signed-in user.
        if(currentUser.getId() == 0){
            startIntent(AuthActivity.class, true);
        }
    }
}
