package com.evnolor.million_cups.view.auth.register;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class RegisterFragment extends android.app.Fragment {
}
