/*
 * Displays a pasal's text passed in as an argument, highlighting every word of the latest search
 * query. newInstance stores the text in the arguments and onCreate reads it back. onCreateView
 * then observes the latest query through its own DetailViewModel and rebuilds the spanned text on
 * each emission.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.databinding.FragmentDetailBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

@SuppressWarnings("all")
@AndroidEntryPoint(Fragment.class)
public class DetailFragment extends Hilt_DetailFragment {
    /**
     * Arguments key under which newInstance stores the text and onCreate reads it.
     */
    private static final String ARG_BUNYI = "param1";
    private static final String TAG = "DetailFragment";

    /**
     * Stays null if the fragment was created without arguments.
     */
    private String mBunyi;
    private FragmentDetailBinding binding;

    @Inject
    DetailViewModel.Factory factory;

    private DetailViewModel viewModel;

    public DetailFragment() {
    }

    public static DetailFragment newInstance(String bunyi) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BUNYI, bunyi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBunyi = getArguments().getString(ARG_BUNYI);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(this, factory).get(DetailViewModel.class);
        binding = FragmentDetailBinding.inflate(inflater, container, false);
        CardView root = binding.getRoot();

        // Highlight each word of the latest search query in the text
        viewModel.getLatest().observe(getViewLifecycleOwner(), queryEntity -> {
            // Starts from the plain text each time, so highlights from an earlier query do not
            // linger.
            Spanner spanner = new Spanner(mBunyi);
            // A null entity, such as before any search, shows the text unhighlighted.
            if (queryEntity != null) {
                // Splits on single spaces, so a query "hak asasi" highlights "hak" and "asasi"
                // separately wherever each occurs.
                for (String keyword : queryEntity.getQuery().split(" ")) {
                    int bgColor = ContextCompat.getColor(requireContext(), R.color.accent);
                    int fgColor = ContextCompat.getColor(requireContext(), R.color.background);
                    spanner.span(keyword, Spans.foreground(fgColor), Spans.background(bgColor));
                }
            }
            // The observer is bound to the view lifecycle, so it stops before onDestroyView clears
            // binding.
            binding.bunyi.setText(spanner);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
