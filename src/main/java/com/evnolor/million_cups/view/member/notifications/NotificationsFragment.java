package com.evnolor.million_cups.view.member.notifications;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class NotificationsFragment extends android.app.Fragment {
}
