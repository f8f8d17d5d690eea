package com.evnolor.million_cups.view.auth.info;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class InfoFragment extends android.app.Fragment {
}
