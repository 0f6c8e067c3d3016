/*
 * Shows a program's terms text and logo, taken from a Parcelable ProgramInfo extra. It reports
 * RESULT_OK to the caller only when the agree button is pressed; every other way out, such as back
 * or up, leaves RESULT_CANCELED. onCreate runs its steps in order: bind the layout, show the
 * toolbar with an up arrow, apply white-label branding, read the extra, fill the views, then wire
 * the agree button. imageLoader is injected from outside and must be set before initViews runs.
 */
package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.databinding.ActivityTermsBinding;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

public class TermsAndConditionsActivity extends AppCompatActivity implements Injectable {

  /**
   * Intent key under which callers pass the ProgramInfo parcelable.
   */
  public static final String EXTRA_PROGRAM_INFO = "extraProgramInfo";
  private ProgramInfo programInfo;
  /**
   * Package-visible so that TermsAndConditionsActivity_MembersInjector can assign it directly.
   */
  @Inject ImageLoader imageLoader;
  ActivityTermsBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
    setToolbarVisibility(true);
    initToolbar();
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      setupBranding();
    }
    // Must run before initViews, which reads programInfo. Without the extra, programInfo stays
    // null and the views keep their layout defaults.
    initFields();
    initViews();
    initListeners();
    // Sets the default result, so leaving without agreeing reports cancellation. The agree button
    // replaces it with RESULT_OK.
    setResult(RESULT_CANCELED); // initially set result as cancelled
  }

  private void initViews() {
    if (programInfo != null) {
      binding.txtTermsInfo.setText(programInfo.getTermsAndConditions());
      imageLoader.load(programInfo.getProgramImage(), binding.imgProgramLogo, R.drawable.logo);
    }
  }

  private void initFields() {
    if (getIntent() != null) {
      ProgramInfo programInfoTemp = getIntent().getParcelableExtra(EXTRA_PROGRAM_INFO);
      if (programInfoTemp != null) {
        programInfo = programInfoTemp;
      }
    }
  }

  private void initListeners() {
    binding.btnAgree.setOnClickListener(
        v -> {
          // The result must be set before finish so the caller receives RESULT_OK.
          setResult(RESULT_OK);
          finish();
        });
  }

  private void initToolbar() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The keyboard is hidden for any selected item, but only the home item goes back. The method
    // returns true for every item, so it consumes all menu selections.
    hideKeyboard();
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return true;
  }

  private void hideKeyboard() {
    // With no focused view there is no window token and nothing to hide.
    if (getCurrentFocus() != null) {
      InputMethodManager inputManager =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  private void setToolbarVisibility(boolean visible) {
    if (getSupportActionBar() != null) {
      if (visible) getSupportActionBar().show();
      else getSupportActionBar().hide();
    }
  }

  /**
   * When both branding colours exist, the toolbar and window are styled through BrandingUtils and
   * the agree button is tinted. Otherwise the layout colours stay as they are.
   */
  private void setupBranding() {
    if (TecmarkApp.getBrandingAppMainColor() != null
        && TecmarkApp.getBrandingAppTextColor() != null) {
      BrandingUtils.setupToolbar(
          this,
          getWindow(),
          getSupportActionBar(),
          TecmarkApp.getBrandingAppMainColor(),
          TecmarkApp.getBrandingAppTextColor());
      ColorStateList mainTintColorList =
          ColorStateList.valueOf(Color.parseColor(TecmarkApp.getBrandingAppMainColor()));
      binding.btnAgree.setBackgroundTintList(mainTintColorList);
      binding.btnAgree.setTextColor(Color.parseColor(TecmarkApp.getBrandingAppTextColor()));
    }
  }
}
