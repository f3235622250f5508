// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The plain view of a drama page: one line of text. */
public class TubeFragment extends Fragment {
    private static final String TEXT = "text";

    Runnable onFirstResume;
    private TextView textView;

    static TubeFragment showing(String text) {
        TubeFragment fragment = new TubeFragment();
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(getArguments() == null ? "" : getArguments().getString(TEXT));
        return textView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Runnable first = onFirstResume;
        onFirstResume = null;
        if (first != null) {
            first.run();
        }
    }

    void setText(String text) {
        if (getArguments() != null) {
            getArguments().putString(TEXT, text);
        }
        if (textView != null) {
            textView.setText(text);
        }
    }
}
