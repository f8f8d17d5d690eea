/*
 * Supplies the Picasso field of a CommunitiesView. attach asks the linker for the Picasso binding
 * by its class name. getDependencies reports that binding as a members-injection dependency.
 * injectMembers then sets the view's field from it.
 */
package com.evnolor.million_cups.view.communities.list.listview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CommunitiesView$$InjectAdapter extends Binding<CommunitiesView> implements MembersInjector<CommunitiesView> {
    private Binding<Picasso> picasso;

    public CommunitiesView$$InjectAdapter() {
        super(null, "members/com.evnolor.million_cups.view.communities.list.listview.CommunitiesView", false, com.evnolor.million_cups.view.communities.list.listview.CommunitiesView.class);
    }

    @Override
    public void attach(Linker linker) {
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", com.evnolor.million_cups.view.communities.list.listview.CommunitiesView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picasso);
    }

    @Override
    public void injectMembers(com.evnolor.million_cups.view.communities.list.listview.CommunitiesView object) {
        object.picasso = picasso.get();
    }
}
