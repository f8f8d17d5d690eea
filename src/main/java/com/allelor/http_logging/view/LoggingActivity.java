/*
 * Shows the buffered log entries as a list. When one is tapped, a detail pager for it is laid over
 * the list inside the same container. The adapter gets a snapshot of LogHouse's entries taken in
 * onCreate, so entries logged later appear only when the screen is created again. selectedEntity,
 * itemView and the share button's visibility change together: a tap sets them and back clears
 * them. The share item stays hidden otherwise, so sharing is only reachable while an entity is
 * selected.
 */
package com.allelor.http_logging.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.allelor.http_logging.R;
import com.allelor.http_logging.data.LogHouse;
import com.allelor.http_logging.model.LogEntity;

import java.io.File;

public class LoggingActivity extends AppCompatActivity implements LogItemClick {

    Toolbar toolbar;
    ViewGroup container;
    RecyclerView recyclerView;
    private LogPagerView itemView;
    private ActionMenuItemView menuItem;
    private LogEntity selectedEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logging_list_view);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        container = (ViewGroup)findViewById(R.id.container);
        recyclerView = (RecyclerView)findViewById(R.id.rv_logging);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity itself is the click handler, so taps on rows land in onClick below.
        recyclerView.setAdapter(new LoggingAdapter(LogHouse.getDefault().getEntities(), this));

        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_log);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                boolean handled = false;
                // Only the share item is handled; any other id returns false to report it as not
                // handled.
                if(menuItem.getItemId() == R.id.action_share){
                    share(selectedEntity);
                    handled = true;
                }

                return handled;
            }
        });

        menuItem = (ActionMenuItemView)toolbar.findViewById(R.id.action_share);
        // The share button starts hidden. onClick shows it and onBackPressed hides it again.
        menuItem.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Close the detail view if one is open, otherwise leave the screen
        if(itemView != null){
            container.removeView(itemView);
            itemView = null;
            selectedEntity = null;
            menuItem.setVisibility(View.GONE);
        }else {
            finish();
        }
    }

    @Override
    public void onClick(LogEntity entity) {
        selectedEntity = entity;
        // Each tap builds a new pager and adds it on top of the list in container.
        itemView = new LogPagerView(this);
        itemView.setEntity(entity);
        container.addView(itemView);
        menuItem.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the entity to a file and offers that file through the system chooser as a plain-text
     * stream attachment. A save that fails returns null, and then nothing is offered.
     */
    private void share(LogEntity entity){
        File file = LogHouse.getDefault().save(entity, getApplication());
        if(file == null){
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // A null title lets the chooser use its default title.
        sendIntent = Intent.createChooser(sendIntent, null);
        startActivity(sendIntent);
    }
}
