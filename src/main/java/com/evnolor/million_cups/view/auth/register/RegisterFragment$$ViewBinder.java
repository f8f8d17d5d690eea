/*
 * Connects a RegisterFragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching fragment field, and attaches click listeners that call onTermsClick
 * and onRegisterClick. unbind sets the fields back to null. The fragment's onCreateView uses these
 * fields right after binding, so bind must complete first.
 */
package com.evnolor.million_cups.view.auth.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

/**
 * A {@link ButterKnife.ViewBinder view binder} for the component defined by {@link RegisterFragment}.
 */
public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if the id is missing, and the quoted description names the field in
        // the message, so a layout change fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView casts to the field's declared type, so the view with this id must be a Toolbar;
        // a mismatch throws, naming the field.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.header_profile, "field 'profileImageView'");
        target.profileImageView = finder.castView(view, R.id.header_profile, "field 'profileImageView'");
        view = finder.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
        target.etFirstName = finder.castView(view, R.id.et_first_name, "field 'etFirstName'");
        view = finder.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
        target.etLastName = finder.castView(view, R.id.et_last_name, "field 'etLastName'");
        view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.et_zip, "field 'etZip'");
        target.etZip = finder.castView(view, R.id.et_zip, "field 'etZip'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_confirm_password, "field 'etConfirmPassword'");
        target.etConfirmPassword = finder.castView(view, R.id.et_confirm_password, "field 'etConfirmPassword'");
        view = finder.findRequiredView(source, R.id.cb_terms, "field 'cbTerms'");
        target.cbTerms = finder.castView(view, R.id.cb_terms, "field 'cbTerms'");
        // tv_terms is looked up only for its click handler and is not stored in a field.
        view = finder.findRequiredView(source, R.id.tv_terms, "method 'onTermsClick'");
        // The debouncing listener ignores a further click posted before the first has been
        // handled, so one tap calls the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_register, "method 'onRegisterClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners stay on the views and keep referring to the
     * target.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.profileImageView = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.etZip = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.cbTerms = null;
    }
}
