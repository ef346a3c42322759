/*
 * Search entry screen: the keyboard's search key and the search button both send the trimmed text
 * to ResultActivity under the "query" extra.
 */
package com.telsavia.kitabhukum.common.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.ui.result.ResultActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Search entry: the typed query opens ResultActivity.
 */
@AndroidEntryPoint(Fragment.class)
public class HomeFragment extends Hilt_HomeFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        EditText query = root.findViewById(R.id.query);

        query.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false for other actions lets the keyboard handle them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(query.getText().toString());
            return true;
        });
        root.findViewById(R.id.search).setOnClickListener(view -> search(query.getText().toString()));

        return root;
    }

    private void search(String query) {
        Intent intent = new Intent(requireContext(), ResultActivity.class);
        // Trimming makes "  pencurian " and "pencurian" the same search; an empty field is still
        // sent as an empty query.
        intent.putExtra("query", query.trim());
        startActivity(intent);
    }
}
