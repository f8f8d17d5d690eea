/*
 * Custom search bar that switches between a free-text search mode and an industry-filter mode,
 * reporting both to an ISearchPresenter. While the view is attached to a window, a TextWatcher
 * saves each changed query and posts a debounced Runnable that calls presenter.search. Picking an
 * industry from a dialog removes that watcher, hides the search bar and calls presenter.filter.
 * Cancelling the filter restores the search bar and the watcher and calls presenter.search(null).
 * setup must be called before any text change or click, because presenter is used without a null
 * check.
 */
package com.evnolor.million_cups.view.custom.search;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.utils.Industries;

public class SearchView extends FrameLayout {

    /**
     * Created on the thread that constructs the view, so the delayed search runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Last query seen by the watcher. Text change events that leave it the same are ignored.
     */
    private String searchString = "";
    private InputMethodManager imm;
    /**
     * Stays null until one of the setup methods is called.
     */
    private ISearchPresenter presenter;

    @Bind(R.id.btn_filter)       Button btnFilter;
    @Bind(R.id.search_bar_container) ViewGroup vgSearchBar;
    @Bind(R.id.filter_bar_container) ViewGroup vgFilterBar;
    @Bind(R.id.et_search)            EditText etSearch;
    @Bind(R.id.iv_search)            ImageView ivSearch;
    @Bind(R.id.iv_cancel)            ImageView ivCancel;
    @Bind(R.id.tv_industry_selected) TextView tvIndustry;

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // If a change notification arrives while the text still equals the stored query, the
            // cancel icon and the pending search are left alone.
            if (!etSearch.getText().toString().equals(searchString)) {
                searchString = etSearch.getText().toString();
                if (TextUtils.isEmpty(searchString)) {
                    ivCancel.setVisibility(GONE);
                } else {
                    ivCancel.setVisibility(VISIBLE);
                }
                // Debounce: run the search 500 ms after the last edit
                handler.removeCallbacks(search);
                handler.postDelayed(search, 500);
            }
        }
    };

    private Runnable search = new Runnable() {
        @Override
        public void run() {
            // This reads searchString when the Runnable runs, not when it was posted, so the
            // search always uses the latest text.
            presenter.search(searchString);
        }
    };

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate adds the layout to this view and returns this
        // view, so binding finds the inflated children.
        View view = inflater.inflate(R.layout.search_view, this, true);
        ButterKnife.bind(this, view);

        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final void setup(ISearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * When isGrouping is false, the filter button keeps whatever visibility the layout gave it.
     */
    public final void setup(ISearchPresenter presenter, boolean isGrouping) {
        this.presenter = presenter;
        if (isGrouping) {
            showFilter();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gives focus to the search icon rather than the text field.
        ivSearch.requestFocus();
        // The watcher is added here and removed on detach, so text changes only trigger searches
        // while the view is on screen.
        etSearch.addTextChangedListener(searchWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        etSearch.removeTextChangedListener(searchWatcher);
    }

    @OnClick(R.id.iv_cancel)
    public final void cancelClick(View view) {
        ivCancel.setVisibility(GONE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Clearing the text fires the watcher when it is attached. That sets searchString to "",
        // hides the cancel icon again and schedules search("") 500 ms later.
        etSearch.setText(null);
        ivSearch.requestFocus();
    }

    @OnClick(R.id.btn_filter)
    public final void filterClick(View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        showFilterOptions();
    }

    @OnClick(R.id.iv_filter_cancel)
    public final void filterCancelClick(View view) {
        vgFilterBar.setVisibility(GONE);
        vgSearchBar.setVisibility(VISIBLE);
        etSearch.addTextChangedListener(searchWatcher);
        // The field was cleared when the filter was chosen, so searchString is reset to match it
        // and the same text typed again still searches.
        searchString = "";
        // This call is immediate rather than debounced, and it passes null instead of an empty
        // string.
        presenter.search(null);
    }

    @OnClick(R.id.tv_industry_selected)
    public final void onIndustryClick(View view) {
        showFilterOptions();
    }

    private void showFilter() {
        btnFilter.setVisibility(VISIBLE);
    }

    private void showFilterOptions() {
        // The names are built in the same order as Industries.industriesList, so the dialog's
        // index `which` points to the same entry in both arrays.
        int industryCount = Industries.industriesList.length;
        final String[] industryNames = new String[industryCount];
        for (int i = 0; i < industryCount; i++) {
            industryNames[i] = Industries.industriesList[i].getDisplayName();
        }
        new MaterialDialog.Builder(getContext())
                .title("Choose Industry")
                .items(industryNames)
                .negativeText("Cancel")
                .negativeColorRes(R.color.mc_orange)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tvIndustry.setText(industryNames[which]);
                        // The watcher is removed before the text is cleared, so clearing the field
                        // does not schedule a search, and searchString keeps the old query until
                        // filterCancelClick resets it.
                        etSearch.removeTextChangedListener(searchWatcher);
                        etSearch.setText(null);
                        vgSearchBar.setVisibility(GONE);
                        vgFilterBar.setVisibility(VISIBLE);
                        // The presenter receives the name looked up from the display name, not the
                        // display text shown in the dialog.
                        presenter.filter(Industries.getNameFromDisplayName(industryNames[which]));
                    }
                })
                .show();
    }
}
