/*
 * Supplies EventFragment instances to Dagger and fills their injected fields. attach resolves
 * three bindings by key through the linker, and getDependencies reports all three as
 * members-injection dependencies. injectMembers copies the presenter and Picasso values into the
 * fragment, then hands the same object to the BaseFragment members binding so the superclass
 * fields are filled too. get builds a new fragment and runs that same injection.
 */
package com.evnolor.million_cups.view.event.event;

import com.evnolor.million_cups.view.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for the {@link EventFragment} class.
 * <p/>
 * Injects the fragment dependencies
 */
public final class EventFragment$$InjectAdapter extends Binding<EventFragment> implements Provider<EventFragment>, MembersInjector<EventFragment> {
    private Binding<IEventPresenter> eventPresenter;
    private Binding<Picasso> picasso;
    private Binding<BaseFragment> supertype;

    public EventFragment$$InjectAdapter() {
        // The first key is the provide key and the second the members key; the false flag marks
        // the binding as not a singleton, so every get call builds a new fragment.
        super("com.evnolor.million_cups.view.event.event.EventFragment", "members/com.evnolor.million_cups.view.event.event.EventFragment", false, EventFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        eventPresenter = (Binding<IEventPresenter>) linker.requestBinding("com.evnolor.million_cups.view.event.event.IEventPresenter", EventFragment.class, getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", EventFragment.class, getClass().getClassLoader());
        // The members/ prefix asks for a binding that only injects fields into an existing object
        // and never constructs a BaseFragment of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", EventFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(eventPresenter);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(supertype);
    }

    @Override
    public EventFragment get() {
        EventFragment result = new EventFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(EventFragment object) {
        object.eventPresenter = eventPresenter.get();
        object.picasso = picasso.get();
        // All three bindings must have been attached before this runs, or the get and
        // injectMembers calls here would hit null fields.
        supertype.injectMembers(object);
    }

}
