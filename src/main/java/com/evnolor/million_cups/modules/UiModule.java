/*
 * Dagger module for UI-level objects, letting the listed activities, views, receivers and
 * utilities be member-injected. It provides a singleton app container and a singleton layout
 * traverser, which clears drawables from every view it visits. UiModule$$ModuleAdapter registers
 * these same two providers with the graph.
 */
package com.evnolor.million_cups.modules;

import android.view.View;
import android.widget.ImageView;

import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.LayoutTraverser;
import com.evnolor.million_cups.utils.TrackersUtil;
import com.evnolor.million_cups.utils.pubnub.BootReceiver;
import com.evnolor.million_cups.utils.pubnub.PubnubReceiver;
import com.evnolor.million_cups.utils.pubnub.PubnubService;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.communities.list.listview.CommunitiesView;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.member.MemberActivity;
import com.evnolor.million_cups.view.presentation.PresentationActivity;
import com.evnolor.million_cups.view.web.WebFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets injected classes depend on bindings supplied by other modules. library =
 * true keeps unused provider methods from being reported as errors.
 */
@SuppressWarnings("WeakerAccess")
@Module(
        injects = {
                AuthActivity.class,
                CommunitiesActivity.class,
                EventActivity.class,
                MemberActivity.class,
                PresentationActivity.class,
                Presentation.class,
                CommunitiesView.class,
                WebFragment.class,
                EventScheduler.class,
                TrackersUtil.class,
                PubnubReceiver.class,
                PubnubService.class,
                BootReceiver.class
        },
        complete = false,
        library = true
)
public class UiModule {

    // The graph caches the result, and the method always returns the shared DEFAULT constant.
    @Provides @Singleton
    public AppContainer provideAppContainer() {
        return AppContainer.DEFAULT;
    }

    // Releases drawables held by each traversed view
    @Provides @Singleton
    public LayoutTraverser provideLayoutTraverser() {
        return LayoutTraverser.build(new LayoutTraverser.Processor() {
            @Override
            public void process(View v) {
                // The callback is cleared before the background is dropped so the drawable keeps
                // no reference back to the view. The null check skips views without a background.
                if (v.getBackground() != null) {
                    v.getBackground().setCallback(null);
                    v.setBackgroundDrawable(null);
                }
                // An ImageView's content drawable is separate from its background, so it is
                // cleared as a second step.
                if (v instanceof ImageView) {
                    ((ImageView) v).setImageDrawable(null);
                }
            }
        });
    }
}
