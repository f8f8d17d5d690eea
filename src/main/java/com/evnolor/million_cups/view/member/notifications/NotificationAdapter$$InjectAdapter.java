package com.evnolor.million_cups.view.member.notifications;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ResourceType>} implementation which satisfies
 * a Dagger dependency.
 */
public final class NotificationAdapter$$InjectAdapter extends Binding<NotificationAdapter> implements Provider<NotificationAdapter> {
  /**
   * Null until attach() resolves it; get() depends on it.
   */
  private Binding<INotificationsPresenter> presenter;

  public NotificationAdapter$$InjectAdapter() {
    // The false flag marks this binding as not singleton, so each request builds a new adapter.
    super("com.evnolor.million_cups.view.member.notifications.NotificationAdapter", "members/com.evnolor.million_cups.view.member.notifications.NotificationAdapter", false, com.evnolor.million_cups.view.member.notifications.NotificationAdapter.class);
  }

  /**
   * Used internally by the framework to resolve member bindings
   * to other instances of their applicable resource
   * type (or that are injectable).  Such instances can be
   * requested via {@link Linker#requestBinding} within an
   * implementation of this method.
   *
   * @param linker The linker that should be used to create
   * new dependencies for this member.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key string must equal the presenter key contributed by NotificationsModule's adapter,
    // or linking fails.
    presenter = (Binding<INotificationsPresenter>)linker.requestBinding("com.evnolor.million_cups.view.member.notifications.INotificationsPresenter", com.evnolor.million_cups.view.member.notifications.NotificationAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally by the framework to satisfy "dependencies"
   * of implementations of this type.
   *
   * @param getBindings A set which should be populated with all
   * member bindings on which implementations of this type depend.
   * @param injectMembersBindings A set which should be populated
   * with all member injector bindings on which instances of this
   * type depend.  Members which are using constructor injection
   * must include all injectable types in this set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declared so the linker resolves the presenter before get() is first called.
    getBindings.add(presenter);
  }

  /**
   * Return an instance of this type.  Must never return {@code null}.
   */
  @Override
  public com.evnolor.million_cups.view.member.notifications.NotificationAdapter get() {
    // A fresh adapter per request, given the presenter from its own binding.
    com.evnolor.million_cups.view.member.notifications.NotificationAdapter result = new com.evnolor.million_cups.view.member.notifications.NotificationAdapter(presenter.get());
    return result;
  }

}
