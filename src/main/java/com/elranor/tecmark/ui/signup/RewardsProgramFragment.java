/*
 * Shows the rewards-program step of sign-up and hands the entered code to the host activity. The
 * host must implement OnFragmentInteractionListener, or onAttach throws. onCreateView inflates the
 * layout and wires the listeners, and onViewCreated then tells the host the screen is ready. In
 * white-label builds, onResume tints the progress bar. The Continue button and the keyboard Done
 * action both send the same trimmed code, so the host has one entry point for either path.
 */
package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentRewardsProgramBinding;

public class RewardsProgramFragment extends Fragment {
    public static final String TAG = "RewardsProgramFragment";

    //binding
    public FragmentRewardsProgramBinding binding;

    //interaction listener to communicate with activity
    private OnFragmentInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment using DataBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards_program, container, false);

        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so every binding view exists when the host reacts.
        interactionListener.onRewardsProgramScreenReady();
    }

    private void initListeners() {
        //"Continue" button
        binding.btnContinue.setOnClickListener(v -> {
            // Trimmed, so " AB12 " reaches the host as "AB12"; a blank field sends an empty
            // string.
            String code = binding.editCode.getText().toString().trim();
            interactionListener.onBtnContinuePressed(code);
        });

        binding.editCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String code = binding.editCode.getText().toString().trim();
                interactionListener.onBtnContinuePressed(code);
            }

            // Returning false leaves the action unconsumed, so the framework's default handling of
            // Done still runs.
            return false;
        });

        // White-label builds hide the code entry and its button with INVISIBLE rather than GONE,
        // so the views keep their layout space.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            binding.btnContinue.setVisibility(View.INVISIBLE);
            binding.textInputCode.setVisibility(View.INVISIBLE);
            binding.txtEnterYourCode.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            interactionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }
    }

    private void setupBranding() {
        // Unlike the other sign-up screens, only the main color is checked here; if it is null,
        // the progress bar keeps its layout tint. Color.parseColor throws IllegalArgumentException
        // for a malformed color string.
        if (TecmarkApp.getBrandingAppMainColor() == null) return;
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));

        binding.progressBar.setIndeterminate(true);
        binding.progressBar.setIndeterminateTintList(colorStateList);
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an
     * interaction in this fragment to be communicated to the activity and potentially other
     * fragments contained in that activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * "Continue" button was pressed
         *
         * @param code Rewards program code from edit text view
         */
        void onBtnContinuePressed(String code);

        /**
         * Called when screen has already been created/initialized
         */
        void onRewardsProgramScreenReady();
    }
}
