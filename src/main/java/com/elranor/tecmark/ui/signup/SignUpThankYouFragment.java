/*
 * Shows the closing sign-up screen: a message that has the phone number from the fragment
 * arguments formatted and bolded inside it, plus a continue button. The host activity must
 * implement OnFragmentInteractionListener, and onAttach enforces this. The fragment calls the host
 * once its view exists and again when continue is pressed; it never navigates on its own. On
 * white-label builds, each onResume tints the button and the progress bar, but only when both
 * branding colours are set.
 */
package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentThankYouBinding;

public class SignUpThankYouFragment extends Fragment {

  public static final String TAG = "SignUpThankYouFragment";
  /**
   * Argument key. newInstance writes the raw phone number under it, and initViews reads it back.
   */
  private static final String EXTRA_PHONE = "extra_phone";
  /**
   * Set in onAttach and cleared in onDetach. onViewCreated and the continue listener dereference
   * it, so they rely on the fragment being attached.
   */
  private OnFragmentInteractionListener interactionListener;
  public FragmentThankYouBinding binding;

  public SignUpThankYouFragment() {
    // Required empty public constructor
  }

  /**
   * The number travels in the arguments Bundle so that a fragment the framework recreates through
   * the empty constructor still shows it.
   */
  public static SignUpThankYouFragment newInstance(String phoneNumber) {
    SignUpThankYouFragment fragment = new SignUpThankYouFragment();
    Bundle args = new Bundle();
    args.putString(EXTRA_PHONE, phoneNumber);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is inflated with attachToRoot false because the fragment manager attaches the
    // returned root. The binding must exist before initViews and initListeners use it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thank_you, container, false);
    initViews();
    initListeners();
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView, so the message and listeners are already in place when the host
    // hears the screen is ready.
    interactionListener.onThankYouScreenReady();
  }

  private void initViews() {
    // When no number was supplied, the text view keeps the text from its layout.
    if (getArguments().getString(EXTRA_PHONE) != null) {
      String phoneNumber = formatPhoneNumber(getArguments().getString(EXTRA_PHONE));
      String fullMessage = getString(R.string.thank_you_info, phoneNumber);
      Spannable spannablePhone = new SpannableString(fullMessage);
      // The formatted number is searched for inside the resolved message so that only that range
      // is bolded. If the resource does not contain it, start is -1 and the message is not set at
      // all. For example, "5551234567" becomes "(555) 123-4567", so the bold span runs from start
      // to start + 14.
      int start = fullMessage.indexOf(phoneNumber);
      int end = start + phoneNumber.length();
      if (start >= 0) {
        spannablePhone.setSpan(
            new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtThankYouInfo.setText(spannablePhone);
      }
    }
  }

  /**
   * Inserts punctuation at fixed offsets and never checks for digits. Each offset assumes the
   * earlier inserts already happened, so their order matters. Tracing "5551234567": "(5551234567",
   * then "(555) 1234567", then "(555) 123-4567". Input of 4 to 6 characters only gets the
   * parentheses, so "55512" becomes "(555) 12". Input of 3 or fewer characters is returned
   * unchanged.
   */
  private String formatPhoneNumber(String str) {
    StringBuilder sb = new StringBuilder(str);
    if (str.length() > 3) {
      sb.insert(0, '(');
      sb.insert(4, ") ");
    }
    if (str.length() > 6) {
      sb.insert(9, "-");
    }
    return sb.toString();
  }

  private void initListeners() {
    // Continue only tells the host; what happens next is up to the host.
    binding.btnContinue.setOnClickListener(
        view -> interactionListener.onThankYouScreenBtnContinuePressed());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that lacks the interface fails at once with a RuntimeException, rather than failing
    // later on a null listener.
    if (context instanceof OnFragmentInteractionListener) {
      interactionListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropped so the fragment does not keep a reference to the activity it has left.
    interactionListener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, not just once at creation.
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      setupBranding();
    }
  }

  private void setupBranding() {
    // Both colours must be present. Color.parseColor throws IllegalArgumentException if a string
    // cannot be parsed.
    if (TecmarkApp.getBrandingAppMainColor() != null
        && TecmarkApp.getBrandingAppTextColor() != null) {
      ColorStateList mainTintColorList =
          ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
      binding.btnContinue.setBackgroundTintList(mainTintColorList);
      binding.btnContinue.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
      // The bar is made indeterminate so that the indeterminate tint set next is the one actually
      // drawn.
      binding.progressBar.setIndeterminate(true);
      binding.progressBar.setIndeterminateTintList(mainTintColorList);
    }
  }

  /**
   * Callbacks the host activity must provide. The fragment calls them from onViewCreated and from
   * the continue button.
   */
  public interface OnFragmentInteractionListener {
    void onThankYouScreenBtnContinuePressed();

    void onThankYouScreenReady();
  }
}
