/*
 * Shows the reading history as a list and lets the user clear it. The history and deleteAll come
 * from a DetailViewModel built with an injected factory. Its paged list feeds a ResultAdapter, and
 * the empty view shows when the list has no rows. Tapping a row opens DetailActivity by id, and
 * the clear item in the options menu asks for confirmation in a dialog before deleting.
 */
package com.telsavia.kitabhukum.common.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;
import com.telsavia.kitabhukum.common.ui.detail.DetailViewModel;
import com.telsavia.kitabhukum.common.ui.result.ResultAdapter;
import com.telsavia.kitabhukum.databinding.FragmentBookmarkBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The pasal read, newest first; "clear" asks before deleting the whole history.
 */
@AndroidEntryPoint(Fragment.class)
public class HistoryFragment extends Hilt_HistoryFragment {
    @Inject
    DetailViewModel.Factory factory;

    private DetailViewModel viewModel;
    private FragmentBookmarkBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model survives a view recreation or rotation but
        // not the fragment's removal.
        viewModel = new ViewModelProvider(this, factory).get(DetailViewModel.class);
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);

        ResultAdapter adapter = new ResultAdapter(requireContext(), item -> {
            Intent intent = new Intent(requireContext(), DetailActivity.class);
            // DetailActivity looks up the pasal by the "id" extra.
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
        binding.recyclerview.setAdapter(adapter);

        // Observing with the view's lifecycle stops updates before onDestroyView clears binding,
        // so this callback never touches a null binding.
        viewModel.getHistory().observe(getViewLifecycleOwner(), list -> {
            binding.empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.submitList(list);
        });

        // Without this, the fragment's onCreateOptionsMenu is never called and the clear item
        // never appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            // Nothing is deleted until the user confirms; cancelling only closes the dialog, and
            // the change from deleteAll reaches the list through the observer above.
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.hapus_history_title)
                    .setMessage(R.string.hapus_history_message)
                    .setPositiveButton(R.string.hapus, (di, i) -> viewModel.deleteAll())
                    .setNegativeButton(R.string.tidak_jadi, (di, i) -> di.dismiss())
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so the fragment does not keep the old views
        // alive while it lives on.
        binding = null;
    }
}
