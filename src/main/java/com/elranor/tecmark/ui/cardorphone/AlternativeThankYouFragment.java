/*
 * Shows a closing screen and reports to the hosting activity when the screen is ready and when
 * continue is pressed. The host must implement OnFragmentInteractionListener. onAttach stores the
 * host as the listener and onDetach clears it, so both callbacks depend on the fragment being
 * attached. onViewCreated signals readiness once the inflated view exists. On each resume of a
 * white-label build, it tints the button and progress bar from the app's branding colors and hides
 * the more-info text.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentAlternativeThankYouBinding;

public class AlternativeThankYouFragment extends Fragment {
    public static final String TAG = "AlternativeThankYouFragment";

    /**
     * Public so the host can reach the views; it is only assigned in onCreateView, so any read
     * before that sees null.
     */
    public FragmentAlternativeThankYouBinding binding;

    private AlternativeThankYouFragment.OnFragmentInteractionListener interactionListener;

    public interface OnFragmentInteractionListener {
        void onThankYouScreenReady();
        void onThankYouScreenBtnContinuePressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alternative_thank_you, container, false);
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned binding, so the host may already touch the views
        // from this callback.
        interactionListener.onThankYouScreenReady();
    }

    private void initListeners() {
        binding.btnContinue.setOnClickListener(view -> {
            interactionListener.onThankYouScreenBtnContinuePressed();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AlternativeThankYouFragment.OnFragmentInteractionListener){
            interactionListener = (AlternativeThankYouFragment.OnFragmentInteractionListener) context;
        } else {
            // A host without the interface is rejected as soon as it attaches, before any callback
            // could be attempted.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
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
            // INVISIBLE keeps the text's space in the layout, so the views around it do not shift.
            binding.txtMoreInfo.setVisibility(View.INVISIBLE);
        }
    }

    private void setupBranding() {
        // Both colors must be present; if either is missing, the layout's own colors stay as they
        // are.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            binding.btnContinue.setBackgroundTintList(colorStateList);
            binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(colorStateList);
        }
    }
}
