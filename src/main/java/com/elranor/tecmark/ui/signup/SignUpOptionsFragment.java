/*
 * Presents the sign-up choices (email, Facebook, Google, already enrolled) and forwards each tap
 * to the host activity. The host must implement OnFragmentInteractionListener, or onAttach throws.
 * onCreateView inflates the layout and wires the buttons, and onViewCreated styles the
 * already-enrolled button in white-label builds before reporting the screen ready. onResume
 * applies branding colors and decides whether the social options show. The two social buttons
 * check for an active connection first and show a snackbar instead of calling the host when
 * offline; email and already-enrolled go straight through.
 */
package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentSignUpOptionsBinding;
import com.elranor.tecmark.util.WlUtils;

public class SignUpOptionsFragment extends Fragment {
    public static final String TAG = "RewardsProgramFragment";

    /**
     * Public so code outside the fragment can reach its views; assigned in onCreateView.
     */
    public FragmentSignUpOptionsBinding binding;

    //interaction listener to communicate with activity
    private OnFragmentInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment using DataBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_options, container, false);

        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //initial look for already enrolled button when the screen is first shown
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            // Done once per view creation; setupBranding in onResume restyles other views but
            // never touches this button, so this look persists.
            binding.btnAlreadyEnrolled.setTextColor(getResources().getColor(R.color.default_branding_color));
            binding.btnAlreadyEnrolled.setTypeface(null, Typeface.BOLD);
        }

        // Called last, after the styling above, so the host is notified only once the view is set
        // up.
        interactionListener.onSigUpOptionsScreenReady();
    }

    private void initListeners() {
        binding.btnEmail.setOnClickListener(view -> {
            interactionListener.onSignUpWithEmailPressed();
        });
        binding.btnFacebook.setOnClickListener(view -> {
            // Checked on every tap rather than at wiring time, so once the connection returns, the
            // next tap goes through.
            if (isNetworkAvailable()) {
                interactionListener.onSignUpWithFacebookPressed();
            } else {
                //show no connection snackbar
                Snackbar.make(binding.grpScroll, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                        .show();
            }
        });
        binding.btnGooglePlus.setOnClickListener(view -> {
            // Same check as the Facebook button; both offline paths show the same long snackbar
            // anchored to the scroll container.
            if (isNetworkAvailable()) {
                interactionListener.onSignUpWithGooglePlusPressed();
            } else {
                //show no connection snackbar
                Snackbar.make(binding.grpScroll, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                        .show();
            }
        });

        binding.btnAlreadyEnrolled.setOnClickListener(view -> {
            interactionListener.onAlreadyEnrolledPressed();
        });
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
        // Needs both branding colors; if either is null, nothing here changes, including
        // social-button visibility, which then stays as the layout defines it. Color.parseColor
        // throws IllegalArgumentException for a malformed color string.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));

            binding.btnEmail.setBackgroundTintList(colorStateList);
            binding.btnEmail.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));

            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(colorStateList);

            // Uses INVISIBLE rather than GONE, so hidden social controls still occupy their layout
            // space.
            if (WlUtils.hasSocialSignIn()) {
                binding.txtSignUpWith.setVisibility(View.VISIBLE);
                binding.btnFacebook.setVisibility(View.VISIBLE);
                binding.btnGooglePlus.setVisibility(View.VISIBLE);
                binding.txtOrWith.setVisibility(View.VISIBLE);
            } else {
                binding.txtSignUpWith.setVisibility(View.INVISIBLE);
                binding.btnFacebook.setVisibility(View.INVISIBLE);
                binding.btnGooglePlus.setVisibility(View.INVISIBLE);
                binding.txtOrWith.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports connected; a null
     * ConnectivityManager or no active network counts as offline.
     */
    private boolean isNetworkAvailable() {
        String SERVICE = Context.CONNECTIVITY_SERVICE;
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(SERVICE);

        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an
     * interaction in this fragment to be communicated to the activity and potentially other
     * fragments contained in that activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called when "Signup with Email" button has been pressed
         */
        void onSignUpWithEmailPressed();

        /**
         * Called when "Sign up with Facebook" button has been pressed
         */
        void onSignUpWithFacebookPressed();

        /**
         * Called when "Sign up with Google + " button has been pressed
         */
        void onSignUpWithGooglePlusPressed();

        /**
         * Called when "Already enrolled? Click here" button is pressed
         */
        void onAlreadyEnrolledPressed();

        /**
         * Called when screen has already been created/initialized
         */
        void onSigUpOptionsScreenReady();
    }
}
