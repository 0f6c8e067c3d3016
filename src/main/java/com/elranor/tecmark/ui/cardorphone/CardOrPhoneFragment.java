/*
 * Collects a card number or a phone number and passes them to the host activity, which must
 * implement OnFragmentInteractionListener. Every change in either field is reported through the
 * change callbacks. The continue button and the keyboard's done action on the phone field both
 * submit the trimmed card number and a digits-only phone number. While the user types, the phone
 * watcher reformats the field into a "(555) 123-4567" pattern. The listener is set in onAttach and
 * cleared in onDetach, and white-label builds re-tint the button and progress bar on each resume.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentUseCodeOrPhoneBinding;

public class CardOrPhoneFragment extends Fragment {
    public static final String TAG = "CardOrPhoneFragment";

    /**
     * Package-private; it is assigned in onCreateView and stays null until then.
     */
    FragmentUseCodeOrPhoneBinding binding;

    private OnFragmentInteractionListener interactionListener;

    public interface OnFragmentInteractionListener {
        void onCardOrPhoneScreenReady();
        void onBtnContinuePressed(String cardNumber, String phone);
        void onPhoneNumberChanged(String number);
        void onCardNumberChanged(String cardNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_use_code_or_phone, container, false);
        initListeners();
        return binding.getRoot();
    }

    private void autoFill() {
        binding.editPhoneNumber.setText("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        interactionListener.onCardOrPhoneScreenReady();
    }

    private void initListeners() {
        binding.btnContinue.setOnClickListener(view -> {
            String cardNumber = binding.editCardNumber.getText().toString().trim();
            // Drops every non-digit, so "(555) 123-4567" as formatted by the watcher below reaches
            // the listener as "5551234567".
            String phone = binding.editPhoneNumber.getText().toString().trim().replaceAll("\\D+","");
            interactionListener.onBtnContinuePressed(cardNumber, phone);
        });

        binding.editPhoneNumber.setOnEditorActionListener((view, actionId, event) -> {
            // Only the done action submits; returning false leaves the event unconsumed, so the
            // system's default handling for it still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String cardNumber = binding.editCardNumber.getText().toString().trim();
                String phone = binding.editPhoneNumber.getText().toString().trim().replaceAll("\\D+","");
                interactionListener.onBtnContinuePressed(cardNumber, phone);
            }
            return false;
        });

        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the field text as it stands, including any parentheses, space and hyphen
                // left by earlier formatting, not digits only.
                interactionListener.onPhoneNumberChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while it rewrites the field, because the setText below
                // would otherwise call back into this watcher and recurse.
                binding.editPhoneNumber.removeTextChangedListener(this);

                try {
                    String originalString = s.toString();

                    // Removes the formatting from the previous pass so the pattern is rebuilt from
                    // scratch on every change; any other characters pass through untouched.
                    String formattedString = originalString.replaceAll("[()]", "");
                    formattedString = formattedString.replaceAll("-", "");
                    formattedString = formattedString.replaceAll(" ", "");

                    StringBuilder stringBuilder = new StringBuilder(formattedString);

                    // The thresholds use the stripped length. For "5551234567", inserting "("
                    // shifts the text, so ") " at index 4 lands after the third digit, giving
                    // "(555) 1234567".
                    if (formattedString.length() > 3) {
                        stringBuilder.insert(0, '(');
                        stringBuilder.insert(4, ") ");
                    }

                    if (formattedString.length() > 6) {
                        // Index 9 falls just after "(555) 123", so the result becomes "(555)
                        // 123-4567". This step only runs after the parenthesis step, since a
                        // length over 6 is also over 3.
                        stringBuilder.insert(9, "-");
                    }

                    binding.editPhoneNumber.setText(stringBuilder.toString());
                    // Moves the cursor to the end of the replaced text, so an edit in the middle
                    // of the number also leaves the cursor at the end.
                    binding.editPhoneNumber.setSelection(binding.editPhoneNumber.getText().length());
                } catch (NumberFormatException ignored) {
                    ignored.printStackTrace();
                }

                // Reattached after the rewrite so the next change is formatted again.
                binding.editPhoneNumber.addTextChangedListener(this);
            }
        });

        binding.editCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The card number is passed raw and untrimmed here; trimming only happens on
                // submit.
                interactionListener.onCardNumberChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener){
            interactionListener = (OnFragmentInteractionListener) context;
        } else {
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
        }
    }

    private void setupBranding() {
        // Both branding colors must be present, or the layout's defaults are kept.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
            binding.btnContinue.setBackgroundTintList(colorStateList);
            binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
            binding.progressBar.setIndeterminate(true);
            binding.progressBar.setIndeterminateTintList(colorStateList);
        }
    }
}
