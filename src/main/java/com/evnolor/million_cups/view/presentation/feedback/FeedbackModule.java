/*
 * Dagger module that extends the application graph for one FeedbackFragment. It exposes that
 * fragment as the IFeedbackView and builds a FeedbackPresenter from it. IPresentationService is
 * not provided here, so it has to come from ApplicationModule's graph.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = {
                FeedbackFragment.class
        },
        addsTo = ApplicationModule.class
)
public class FeedbackModule {
    // This is the view given to the constructor; it is returned as is by provideFeedbackView.
    private IFeedbackView feedbackView;

    public FeedbackModule(IFeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    // Views
    @Provides @Singleton
    public IFeedbackView provideFeedbackView() {
        return feedbackView;
    }

    // Presenters
    @Provides @Singleton
    public IFeedbackPresenter provideFeedbackPresenter(IFeedbackView feedbackView,
                                                       IPresentationService presentationService) {
        // The view argument is the one provideFeedbackView supplies, so the presenter talks back
        // to this module's fragment.
        return new FeedbackPresenter(feedbackView, presentationService);
    }
}
