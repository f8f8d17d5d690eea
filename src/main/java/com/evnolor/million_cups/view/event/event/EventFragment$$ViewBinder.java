/*
 * Wires EventFragment's view fields and click handlers to an inflated view hierarchy, and clears
 * them again. bind looks up each view by resource id through the ButterKnife finder, casts it to
 * the field's declared type and stores it on the target. Five views get debounced click listeners
 * that forward to the fragment's handler methods. bind also reads the organizer width dimension,
 * in pixels, into the fragment. unbind nulls only the view fields, so organizerWidth and the
 * listeners are left in place.
 */
package com.evnolor.million_cups.view.event.event;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

/**
 * A ButterKnife view binder for the {@link EventFragment} class.
 * <p/>
 * Injects the views
 */
public class EventFragment$$ViewBinder<T extends EventFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if source has no view with this id, and the description string
        // names the field or method in that error message.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        // The rv_event id backs the svEvent field, and castView checks the found view against that
        // field's NestedScrollView type.
        view = finder.findRequiredView(source, R.id.rv_event, "field 'svEvent'");
        target.svEvent = finder.castView(view, R.id.rv_event, "field 'svEvent'");
        view = finder.findRequiredView(source, R.id.tv_large, "field 'tvLargeTitle'");
        target.tvLargeTitle = finder.castView(view, R.id.tv_large, "field 'tvLargeTitle'");
        view = finder.findRequiredView(source, R.id.tv_colored, "field 'tvVenueName'");
        target.tvVenueName = finder.castView(view, R.id.tv_colored, "field 'tvVenueName'");
        view = finder.findRequiredView(source, R.id.presenter_container, "field 'llPresenter'");
        target.llPresenter = finder.castView(view, R.id.presenter_container, "field 'llPresenter'");
        view = finder.findRequiredView(source, R.id.vg_organizer, "field 'vgOrganizer'");
        target.vgOrganizer = finder.castView(view, R.id.vg_organizer, "field 'vgOrganizer'");
        view = finder.findRequiredView(source, R.id.organizer_container, "field 'glOrganizer'");
        target.glOrganizer = finder.castView(view, R.id.organizer_container, "field 'glOrganizer'");
        view = finder.findRequiredView(source, R.id.vg_sponsor, "field 'vgSponsor'");
        target.vgSponsor = finder.castView(view, R.id.vg_sponsor, "field 'vgSponsor'");
        view = finder.findRequiredView(source, R.id.sponsor_container, "field 'llSponsor'");
        target.llSponsor = finder.castView(view, R.id.sponsor_container, "field 'llSponsor'");
        // For tv_follow one lookup serves two bindings, the field and the click method.
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'followClicked'");
        target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls followClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_check_in, "field 'btnCheckIn' and method 'checkInClicked'");
        target.btnCheckIn = finder.castView(view, R.id.btn_check_in, "field 'btnCheckIn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkInClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cv_whos_here, "field 'cvWhosHere'");
        target.cvWhosHere = finder.castView(view, R.id.cv_whos_here, "field 'cvWhosHere'");
        view = finder.findRequiredView(source, R.id.cv_event_feedback, "field 'cvEventFeedback'");
        target.cvEventFeedback = finder.castView(view, R.id.cv_event_feedback, "field 'cvEventFeedback'");
        // fab_maps, tv_whos_here and tv_event_feedback are looked up only to attach listeners; no
        // field keeps them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.fab_maps, "method 'mapClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_whos_here, "method 'onWhosHere'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWhosHere(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_event_feedback, "method 'onEventFeedback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEventFeedback(p0);
            }
        });
        // Resolved through the context of source as a whole pixel size; the fragment divides the
        // screen width by it to get the organizer grid's column count.
        target.organizerWidth = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.list_organizer_width);
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.ivHeader = null;
        target.svEvent = null;
        target.tvLargeTitle = null;
        target.tvVenueName = null;
        target.llPresenter = null;
        target.vgOrganizer = null;
        target.glOrganizer = null;
        target.vgSponsor = null;
        target.llSponsor = null;
        target.tvFollow = null;
        target.btnCheckIn = null;
        target.cvWhosHere = null;
        target.cvEventFeedback = null;
    }
}
