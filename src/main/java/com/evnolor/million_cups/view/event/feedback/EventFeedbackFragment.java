/*
 * Shows the event feedback form, made of seven sliders and a free-text comment box, under a
 * toolbar with back and notification actions. On send, it copies every slider value and the text
 * into an EventFeedback. If any slider still reads zero it shows a dialog; otherwise it hands the
 * feedback to the presenter. The presenter also receives this fragment's pause and resume calls,
 * and drives the progress dialog and message slices through the IEventFeedbackView methods.
 */
package com.evnolor.million_cups.view.event.feedback;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.rey.material.widget.Slider;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class EventFeedbackFragment extends BaseFragment implements IEventFeedbackView {

    @Inject
    IEventFeedbackPresenter eventFeedbackPresenter;

    @Inject
    Community currentCommunity;

    /**
     * The event the feedback is about, read from the fragment arguments under the key eventId and
     * copied into each EventFeedback that is sent.
     */
    @Arg
    int eventId;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.et_text)
    EditText etText;

    /**
     * Slider numbering starts at two. Each slider maps to one EventFeedback field in
     * onSendClicked, and a value of zero there counts as unanswered.
     */
    @Bind(R.id.sl_question_two)
    Slider slQuestionTwo;

    @Bind(R.id.sl_question_three)
    Slider slQuestionThree;

    @Bind(R.id.sl_question_four)
    Slider slQuestionFour;

    @Bind(R.id.sl_question_five)
    Slider slQuestionFive;

    @Bind(R.id.sl_question_six)
    Slider slQuestionSix;

    @Bind(R.id.sl_question_seven)
    Slider slQuestionSeven;

    @Bind(R.id.sl_question_eight)
    Slider slQuestionEight;

    // Click listener for the navigation item on toolbar
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            eventFeedbackPresenter.popBackStack();
        }
    };

    // Click listener for the notification item on toolbar
    private final Toolbar.OnMenuItemClickListener onNotificationClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the notification item is reported as handled; any other item returns false and
            // is left to other handlers.
            boolean result = false;

            if(item.getItemId() == R.id.action_notification) {
                eventFeedbackPresenter.showNotifications();
                result = true;
            }

            return result;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent in onCreate, so it runs once per fragment instance rather than on every view
        // inflation.
        sendPageHit("Event Feedback");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate
        View v = inflater.inflate(R.layout.fragment_event_feedback, container, false);
        // Binding must come before the setup calls below, because they use toolbar and etText.
        ButterKnife.bind(this, v);

        // The dialog must be configured here before the presenter can call showProgress or
        // hideProgress.
        setupProgressDialog("Sending Feedback...");
        setupToolbar();
        setupEditText(v);

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Notify the presenter
        eventFeedbackPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Notify the presenter
        eventFeedbackPresenter.onResume();
    }

    @Override
    protected final List<Object> getModules() {
        return Arrays.<Object>asList(new EventFeedbackModule(this));
    }

    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void setNetworkError(String networkError) {
        // Any message is shown this way, not only errors, using the application context rather
        // than the activity.
        BreadLoaf.makeSlice(app, networkError).show();
    }

    @OnClick(R.id.btn_send)
    public final void onSendClicked(View v) {
        // For example, if every slider is set to 3 except question five, which is still at 0, the
        // dialog appears and nothing is sent.
        EventFeedback eventFeedback = new EventFeedback();

        eventFeedback.eventId = eventId;
        eventFeedback.recommendation = slQuestionTwo.getValue();
        eventFeedback.attendanceLikelihood = slQuestionThree.getValue();
        eventFeedback.learnedSomething = slQuestionFour.getValue();
        eventFeedback.madeConnections = slQuestionFive.getValue();
        eventFeedback.organizerSatisfaction = slQuestionSix.getValue();
        eventFeedback.presenterSatisfaction = slQuestionSeven.getValue();
        eventFeedback.marketingSatisfaction = slQuestionEight.getValue();
        // The comment text is not validated and may be empty.
        eventFeedback.comments = etText.getText().toString();

        // Validate that all the questions have been answered
        if(eventFeedback.recommendation == 0 ||
                eventFeedback.attendanceLikelihood == 0 ||
                eventFeedback.learnedSomething == 0 ||
                eventFeedback.madeConnections == 0 ||
                eventFeedback.organizerSatisfaction == 0 ||
                eventFeedback.presenterSatisfaction == 0 ||
                eventFeedback.marketingSatisfaction == 0) {
            new MaterialDialog.Builder(getActivity())
                    .content("Please select a value for all questions.")
                    .positiveText("OK")
                    .positiveColorRes(R.color.mc_orange)
                    .widgetColorRes(R.color.mc_orange)
                    .autoDismiss(true)
                    .show();
            // Returning here keeps the presenter from receiving incomplete feedback.
            return;
        }

        eventFeedbackPresenter.sendFeedback(eventFeedback);
    }

    private void setupToolbar() {
        toolbar.setTitle(currentCommunity.getName());
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);

        // Setup the notification click
        toolbar.inflateMenu(R.menu.menu_notification);
        // The menu is inflated before the listener is set, so the notification item exists by the
        // time taps and checkNewNotifications look at the toolbar.
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);

        // Check if there are any new notifications
        checkNewNotifications(toolbar);
    }

    private void setupEditText(View v) {
        // The soft keyboard is hidden in two cases: when the comment field loses focus, and on any
        // touch of the scroll view.
        final ScrollView sv = (ScrollView) v.findViewById(R.id.event_feedback_scroll);

        etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
    }
}
