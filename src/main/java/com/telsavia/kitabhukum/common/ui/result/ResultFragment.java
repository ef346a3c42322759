/*
 * Shows the search results for one query passed in as an argument. When its view is created, it
 * gives the query to ResultViewModel and records the query once. It then observes the view model's
 * paged list into a ResultAdapter, switching to the empty view when nothing matches. When its
 * activity finishes, it asks the view model to mark the searches as shown.
 */
package com.telsavia.kitabhukum.common.ui.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;
import com.telsavia.kitabhukum.databinding.FragmentBookmarkBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Paged full-text results for one query; a tap opens the pasal.
 */
@AndroidEntryPoint(Fragment.class)
public class ResultFragment extends Hilt_ResultFragment {
    private static final String ARG_QUERY = "query";

    @Inject
    ResultViewModel.Factory factory;

    private ResultViewModel viewModel;
    private FragmentBookmarkBinding binding;

    /**
     * The query goes into the arguments rather than a field, so the framework restores it when it
     * recreates the fragment.
     */
    public static ResultFragment newInstance(String query) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, factory).get(ResultViewModel.class);
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);

        String query = requireArguments().getString(ARG_QUERY);
        // Set on every view creation, including after a rotation.
        viewModel.setQuery(query);
        // savedInstanceState is null only on the first creation, so a rotation does not record the
        // same search twice; a null or empty query is never recorded.
        if (savedInstanceState == null && query != null && !query.isEmpty()) {
            viewModel.saveQueryHistory(query);
        }

        ResultAdapter adapter = new ResultAdapter(requireContext(), item -> {
            Intent intent = new Intent(requireContext(), DetailActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
        binding.recyclerview.setAdapter(adapter);

        // A new list arrives whenever the results change; a size of 0 shows the empty view
        // instead.
        viewModel.pagedListLiveData.observe(getViewLifecycleOwner(), list -> {
            binding.empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.submitList(list);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // isFinishing is false on a configuration change, so a rotation leaves the search
        // unmarked.
        super.onDestroy();
        // Leaving the results: a pasal opened later elsewhere shows no highlight.
        if (requireActivity().isFinishing()) viewModel.markAsShown();
    }
}
