/*
 * Connects EventFeedbackFragment's fields to views in the inflated layout and wires the send
 * button. bind looks up each id with findRequiredView, which fails when that id is absent, and
 * then casts the view into the target field. The quoted string names the field or method, for use
 * in that failure message. unbind clears the same fields so the fragment stops referencing the
 * views; the send button's listener is not removed there.
 */
package com.evnolor.million_cups.view.event.feedback;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;
import com.rey.material.widget.Slider;

public class EventFeedbackFragment$$ViewBinder<T extends EventFeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single local variable is reused for every lookup; each found view is stored in its field
    // before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'etText'");
    target.etText = finder.castView(view, R.id.et_text, "field 'etText'");
    view = finder.findRequiredView(source, R.id.sl_question_two, "field 'slQuestionTwo'");
    target.slQuestionTwo = finder.castView(view, R.id.sl_question_two, "field 'slQuestionTwo'");
    view = finder.findRequiredView(source, R.id.sl_question_three, "field 'slQuestionThree'");
    target.slQuestionThree = finder.castView(view, R.id.sl_question_three, "field 'slQuestionThree'");
    view = finder.findRequiredView(source, R.id.sl_question_four, "field 'slQuestionFour'");
    target.slQuestionFour = finder.castView(view, R.id.sl_question_four, "field 'slQuestionFour'");
    view = finder.findRequiredView(source, R.id.sl_question_five, "field 'slQuestionFive'");
    target.slQuestionFive = finder.castView(view, R.id.sl_question_five, "field 'slQuestionFive'");
    view = finder.findRequiredView(source, R.id.sl_question_six, "field 'slQuestionSix'");
    target.slQuestionSix = finder.castView(view, R.id.sl_question_six, "field 'slQuestionSix'");
    view = finder.findRequiredView(source, R.id.sl_question_seven, "field 'slQuestionSeven'");
    target.slQuestionSeven = finder.castView(view, R.id.sl_question_seven, "field 'slQuestionSeven'");
    view = finder.findRequiredView(source, R.id.sl_question_eight, "field 'slQuestionEight'");
    target.slQuestionEight = finder.castView(view, R.id.sl_question_eight, "field 'slQuestionEight'");
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onSendClicked'");
    // Repeated taps that arrive before the first one is handled are collapsed, so one burst of
    // taps calls onSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSendClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the button is not a field, so it has nothing to clear.
    target.toolbar = null;
    target.etText = null;
    target.slQuestionTwo = null;
    target.slQuestionThree = null;
    target.slQuestionFour = null;
    target.slQuestionFive = null;
    target.slQuestionSix = null;
    target.slQuestionSeven = null;
    target.slQuestionEight = null;
  }
}
