/*
 * Shows the saved bookmarks as a paged list. The BookmarkViewModel is obtained through a
 * Hilt-injected factory. A tap on a bookmark opens DetailActivity with that bookmark's id. Each
 * emitted list is passed to the adapter, and the empty-state view is shown when the list has no
 * items. The clear action in the options menu asks for confirmation, then tells the view model to
 * delete all bookmarks. The binding is tied to the view lifecycle and is released when the view is
 * destroyed.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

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
import com.telsavia.kitabhukum.databinding.FragmentBookmarkBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates Hilt_BookmarkFragment, which injects factory when the fragment attaches. That
 * happens before onCreateView reads it.
 */
@AndroidEntryPoint(Fragment.class)
public class BookmarkFragment extends Hilt_BookmarkFragment {
    private FragmentBookmarkBinding binding;
    private BookmarkViewModel viewModel;
    @Inject
    BookmarkViewModel.Factory factory;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The provider is scoped to this fragment, so the same ViewModel and its paged LiveData
        // are reused when the view is recreated.
        viewModel = new ViewModelProvider(this, factory).get(BookmarkViewModel.class);
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        BookmarkAdapter adapter = new BookmarkAdapter(requireContext(), entity -> {
            Intent intent = new Intent(requireContext(), DetailActivity.class);
            // DetailActivity receives the bookmark id under the "id" key.
            intent.putExtra("id", entity.getId());
            startActivity(intent);
        });

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // before binding is set to null.
        viewModel.bookmarkList.observe(getViewLifecycleOwner(), list -> {
            // An empty list hides the RecyclerView content behind the empty view. Any other size
            // hides the empty view.
            binding.empty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.submitList(list);
        });

        binding.recyclerview.setAdapter(adapter);

        // Without this call, onCreateOptionsMenu is not called and the clear action never appears.
        setHasOptionsMenu(true);

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            // Nothing is deleted until the positive button is pressed. The negative button only
            // dismisses the dialog.
            new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.hapus_bookmark_title))
                    .setMessage(getString(R.string.hapus_bookmark_message))
                    .setPositiveButton(getString(R.string.hapus), (di, i) -> viewModel.deleteAll())
                    .setNegativeButton(getString(R.string.tidak_jadi), (di, i) -> di.dismiss())
                    .create().show();
        }

        // Every item, including action_clear, is also passed on to the superclass.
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
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment itself lives on.
        binding = null;
    }
}
