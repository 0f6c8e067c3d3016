/*
 * Presents an editable account form for the logged-in user and sends the edited values to
 * EditAccountInfoViewModel. In onCreate, the view model is created from the injected factory and
 * its LiveData observers are attached. Next, AuthManager's logged user sets the toolbar branding
 * and the birth-date fields, the click and text listeners are installed, and onScreenReady asks
 * the view model to start. The observers fill the form, show validation, server and connectivity
 * errors, toggle progress, and navigate. Pressing Done reads every field into an
 * UpdateMemberModel. Both exits (back press and navigate-to-previous) return RESULT_OK carrying
 * the age-gate flag received at launch.
 */
package com.elranor.tecmark.ui.account.info;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.databinding.ActivityEditAccountInfoBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.common.ValuePickerDialog;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.CalendarUtils;
import com.elranor.tecmark.util.ValuePickerUtils;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EditAccountInfoActivity extends AppCompatActivity implements Injectable {

    /**
     * Read from the launching intent in onCreate and written back into the result intent on both
     * back press and the navigate-to-previous event, so the caller gets its own flag returned.
     */
    public static final String EXTRA_IS_AGE_GATE = "extra_is_age_gate";
    /**
     * Fragment-manager tags for the state and country picker dialogs.
     */
    private static final String EDIT_STATE_TAG = "editStateTag";
    private static final String EDIT_COUNTRY_TAG = "editCountryTag";

    public static final int REQUEST_CODE = 1000;
    ActivityEditAccountInfoBinding binding;
    EditAccountInfoViewModel editAccountViewModel;
    /**
     * Both injected fields must be set before onCreate runs, because onCreate uses the factory and
     * the auth manager immediately.
     */
    @Inject AuthManager authManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * True unless the user's banner font colour is exactly the text "#000000". It drives the tint
     * of the up arrow, the title and the menu icons.
     */
    private boolean isWhiteIcons;
    private boolean isAgeGate;
    /**
     * The user's banner colour string, later passed to the state picker dialog.
     */
    String bannerColor;
    /**
     * The user's stored birth date in user format. It stays "" until the logged user is loaded.
     * buildUpdateModel converts it to server format and merges in the edited parts.
     */
    private String birthDate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account_info);
        isAgeGate = getIntent().getBooleanExtra(EXTRA_IS_AGE_GATE, false);

        // The view model is scoped to this activity, so it survives configuration changes together
        // with its LiveData values.
        editAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(EditAccountInfoViewModel.class);

        // Observers are attached before onScreenReady, so whatever loading that call starts has
        // subscribers in place.
        initSubscribers();

        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // The comparison is exact, case-sensitive text: "#000000" gives black icons, while
                // "#FFFFFF" or even "#000" gives white icons.
                isWhiteIcons = !user.getBannerFontColor().equals("#000000");
                bannerColor = user.getBannerColor();
                // isWhiteIcons is assigned on the line above because setUpToolbar reads it to tint
                // the arrow and title.
                setUpToolbar(user.getBannerColor());
                birthDate = user.getBirthDate();
                Boolean isAgeGateEnabled = user.getAgeGateEnabled();
                Boolean isYearRequired = false;
                String ageGateMessage = user.getOptInUpdateMessage();
                String dateOfBirth = user.getBirthDate();

                // The three birth-date fields show parts split from the stored date. The month is
                // also pushed into the view model, because buildUpdateModel reads the month from
                // there, not from the text field.
                binding.editYearOfBirth.setText(CalendarUtils.getYearFromBirthDate(dateOfBirth));
                binding.editDayOfBirth.setText(CalendarUtils.getDayFromBirthDate(dateOfBirth));
                binding.editMonthOfBirth.setText(CalendarUtils.getMonthFromBirthDate(dateOfBirth));
                editAccountViewModel.setMonthOfBirth(CalendarUtils.getMonthFromBirthDate(dateOfBirth));

                // Age-gate setup runs only when the user's flag is non-null and true. The message
                // appears only when it is non-empty. The birth date and the year-required flag go
                // to the view model, and the year hint gets a trailing asterisk when the year is
                // required.
                if (isYearRequired != null && isAgeGateEnabled != null && isAgeGateEnabled) {
                    if (ageGateMessage != null && !ageGateMessage.isEmpty()) {
                        binding.tvAgeGateMessage.setText(ageGateMessage);
                        binding.tvAgeGateMessage.setVisibility(View.VISIBLE);
                    }

                    editAccountViewModel.setBirthDate(dateOfBirth);
                    editAccountViewModel.setYearRequired(isYearRequired);

                    String yearOfBirth = getString(R.string.year_of_birth);
                    if (isYearRequired){
                        yearOfBirth += "*";
                    }
                    binding.editYearOfBirth.setHint(yearOfBirth);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                //no op
            }

        });

        initListeners();
        editAccountViewModel.onScreenReady();
    }

    private void initListeners() {
        binding.editPhoneNumber.addTextChangedListener(getPhoneFormattingTextWatcher(binding.editPhoneNumber));
        binding.btnChangePassword.setOnClickListener(view -> {
            Intent intent = new Intent(EditAccountInfoActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
        });

        // The month picker also receives the day field and stores the chosen month string in the
        // view model. The day picker receives the month field.
        binding.editYearOfBirth.setOnClickListener(view -> ValuePickerUtils.onYearOfBirthPressed(this, binding.editYearOfBirth, null));
        binding.editMonthOfBirth.setOnClickListener(view -> ValuePickerUtils.onMonthOfBirthPressed(this, binding.editMonthOfBirth, binding.editDayOfBirth,
                (s, i) -> editAccountViewModel.setMonthOfBirth(s)));
        binding.editDayOfBirth.setOnClickListener(view -> ValuePickerUtils.onDayOfBirthPressed(this, binding.editDayOfBirth, binding.editMonthOfBirth, null));

        // The picker opens on the entry matching the current text, case-insensitively and ignoring
        // surrounding spaces. Blank text or no match selects index 0. If several entries match,
        // the last one wins.
        binding.editState.setOnClickListener(v -> {
            String[] items = getResources().getStringArray(R.array.states);
            int preSelected = 0;
            if (binding.editState.getText().toString().trim().length() == 0) {
                preSelected = 0;
            } else {
                for (int i = 0; i < items.length; i++) {
                    if (binding.editState.getText().toString().toLowerCase().trim()
                            .equals(items[i].toLowerCase().trim())) {
                        preSelected = i;
                    }
                }
            }
            final ValuePickerDialog picker = ValuePickerDialog
                    .newInstance(getString(R.string.select_state), items, preSelected, bannerColor, (value, position1) -> {
                        binding.editState.setText(value);
                    });
            picker.show(getSupportFragmentManager(), EDIT_STATE_TAG);
        });

        binding.editCountry.setOnClickListener(v -> {
            // Country names are run through capitalizeEachWord before display, so a resource entry
            // "UNITED  STATES" is shown and matched as "United States".
            String[] countries = getResources().getStringArray(R.array.countries);
            String[] items = new String[countries.length];
            for (int i = 0; i < countries.length; i++) {
                String country = countries[i];
                items[i] = capitalizeEachWord(country);
            }


            int preSelected = 0;
            if (binding.editCountry.getText().toString().trim().length() == 0) {
                preSelected = 0;
            } else {
                for (int i = 0; i < items.length; i++) {
                    if (binding.editCountry.getText().toString().toLowerCase().trim().
                            equals(items[i].toLowerCase().trim())) {
                        preSelected = i;
                    }
                }
            }

            final ValuePickerDialog picker = ValuePickerDialog
                    .newInstance(getString(R.string.select_country), items, preSelected, R.color.default_branding_color, (value, position1) -> {
                        binding.editCountry.setText(value);
                    });
            picker.show(getSupportFragmentManager(), EDIT_COUNTRY_TAG);
        });
    }


    /**
     * Trims the input, collapses runs of spaces and splits on single spaces. Each word gets an
     * upper-case first character and a lower-case rest. For example, "  new   YORK " becomes "New
     * York", and "mary-ann" becomes "Mary-ann" because only spaces split words. Blank input splits
     * into one empty word, which the length check skips, so the result is "".
     */
    private static String capitalizeEachWord(String str) {
        String[] words = str.trim().replaceAll(" +", " ").split(" ");
        StringBuffer sbString = new StringBuffer();

        if (words.length == 1) {
            if (words[0].trim().length() != 0) {
                sbString.append(Character.toUpperCase(words[0].charAt(0)));
                sbString.append(words[0].substring(1).toLowerCase());
                sbString.append(" ");
            }
        } else {
            for (int i = 0; i < words.length; i++) {
                sbString.append(Character.toUpperCase(words[i].charAt(0)));
                sbString.append(words[i].substring(1).toLowerCase());
                sbString.append(" ");
            }
        }
        return sbString.toString().trim();
    }

    /**
     * Event-style LiveData values (navigation, snackbar, server error) are reset to false or null
     * after they are handled. LiveData redelivers the latest value to a new observer, so without
     * the reset the event would repeat after a configuration change.
     */
    private void initSubscribers() {
        editAccountViewModel.getShouldNavigateToLoginScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                navigateToLoginScreen();
                editAccountViewModel.getShouldNavigateToLoginScreen().setValue(false);
            }
        });

        editAccountViewModel.getShouldNavigateToPreviousScreen().observe(this, shouldNavigate -> {
            if (shouldNavigate != null && shouldNavigate) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_IS_AGE_GATE, isAgeGate);
                setResult(Activity.RESULT_OK, intent);
                finish();
                editAccountViewModel.getShouldNavigateToPreviousScreen().setValue(false);
            }
        });

        // Names, address and city are shown word-capitalized. State, zip, country and phone are
        // shown as stored, and the phone text then passes through the formatting watcher. The
        // cursor is moved to the end of the first name.
        editAccountViewModel.getAccountInfo().observe(this, user -> {
            if (user != null) {
                binding.editEmailAddress.setText(user.getUsername());
                binding.editFirstName.setText(capitalizeEachWord(user.getFirstName()));
                binding.editLastName.setText(capitalizeEachWord(user.getLastName()));
                binding.editAddress.setText(capitalizeEachWord(user.getAddress()));
                binding.editState.setText(user.getState());
                binding.editZip.setText(user.getZip());
                binding.editCountry.setText(user.getCountry());
                binding.editCity.setText(capitalizeEachWord(user.getCity()));
                binding.editPhoneNumber.setText(user.getPhoneNumber());

                binding.editFirstName.setSelection(binding.editFirstName.getText().length());
            }
        });

        editAccountViewModel.getShouldShowNoInternetError().observe(this, shouldShow -> {
            if (shouldShow != null && shouldShow) {
                Snackbar.make(binding.scrollEditAccount, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                editAccountViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });


        editAccountViewModel.getServerErrorMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialogCreator.create(EditAccountInfoActivity.this, R.string.error, message, null).show();
                editAccountViewModel.getServerErrorMessage().setValue(null);
            }
        });

        // While the progress bar shows, the text inputs are disabled so they cannot be edited
        // during the request. The birth-date fields and the change-password button are not touched
        // here.
        editAccountViewModel.getProgressBarVisibility().observe(this, shouldShow -> {
            if (shouldShow != null) {
                binding.progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

                //disable inputs
                binding.editLastName.setEnabled(!shouldShow);
                binding.editFirstName.setEnabled(!shouldShow);
                binding.editPhoneNumber.setEnabled(!shouldShow);
                binding.editEmailAddress.setEnabled(!shouldShow);
                binding.editAddress.setEnabled(!shouldShow);
                binding.editState.setEnabled(!shouldShow);
                binding.editZip.setEnabled(!shouldShow);
                binding.editCity.setEnabled(!shouldShow);
                binding.editCountry.setEnabled(!shouldShow);
            }
        });

        // validation errors:
        editAccountViewModel.getShouldShowRequiredFirstName().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String firstNameErrorMessage = shouldShow ? getString(R.string.first_name_required) : null;
                binding.textInputFirstName.setError(firstNameErrorMessage);
            }
        });

        editAccountViewModel.getShouldShowRequiredLastName().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String lastNameErrorMessage = shouldShow ? getString(R.string.last_name_required) : null;
                binding.textInputLastName.setError(lastNameErrorMessage);
            }
        });

        // The invalid-phone and required-phone observers both write textInputPhone's error.
        // Whichever emits last decides the message, and a false from either one clears it.
        editAccountViewModel.getShouldShowInvalidPhone().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String phoneNumberErrorMessage = shouldShow ? getString(R.string.phone_number_invalid) : null;
                binding.textInputPhone.setError(phoneNumberErrorMessage);
            }
        });

        editAccountViewModel.getShouldShowRequiredPhone().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String phoneNumberErrorMessage = shouldShow ? getString(R.string.phone_required) : null;
                binding.textInputPhone.setError(phoneNumberErrorMessage);
            }
        });

        // The year error is set on the edit text itself, because no wrapping input layout is
        // referenced for the year.
        editAccountViewModel.getShouldShowRequiredYear().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String yearErrorMessage = shouldShow ? getString(R.string.year_of_birth_required) : null;
                binding.editYearOfBirth.setError(yearErrorMessage);
            }
        });

        editAccountViewModel.getShouldShowInvalidEmail().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String emailErrorMessage = shouldShow ? getString(R.string.invalid_email) : null;
                binding.textInputEmailAddress.setError(emailErrorMessage);
            }
        });

        // Besides being disabled, the button is recoloured between the inactive and link colours,
        // since the enabled state alone does not change its colour.
        editAccountViewModel.getShouldDisableChangePassOption().observe(this, shouldDisable -> {
            if (shouldDisable != null) {
                binding.btnChangePassword.setEnabled(!shouldDisable);
                binding.btnChangePassword.setTextColor(shouldDisable ?
                        ContextCompat.getColor(this, R.color.inactive) :
                        ContextCompat.getColor(this, R.color.blue_link));
            }
        });

        // This shares textInputEmailAddress with the invalid-email observer, so the later emission
        // wins.
        editAccountViewModel.getShouldShowRequiredEmail().observe(this, shouldShow -> {
            if (shouldShow != null) {
                String emailErrorMessage = shouldShow ? getString(R.string.email_required) : null;
                binding.textInputEmailAddress.setError(emailErrorMessage);
            }
        });
    }

    /**
     * Strips parentheses, hyphens and spaces, then re-inserts the display format. With 10 digits,
     * "5551234567" becomes "(555) 1234567" after the first insertion and "(555) 123-4567" after
     * the hyphen at index 9. Four characters "5551" become "(555) 1". Three or fewer characters
     * stay unformatted. Other characters are kept and counted.
     */
    private TextWatcher getPhoneFormattingTextWatcher(TextInputEditText textInputLayout) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before setText and re-attaches afterwards. Otherwise
                // setText would call afterTextChanged again, recursively.
                textInputLayout.removeTextChangedListener(this);

                try {
                    String originalString = s.toString();

                    originalString = originalString.replaceAll("[()]", "");
                    originalString = originalString.replaceAll("-", "");
                    originalString = originalString.replaceAll(" ", "");

                    StringBuilder rawText = new StringBuilder(originalString);

                    if (originalString.length() > 3) {
                        rawText.insert(0, '(');
                        rawText.insert(4, ") ");
                    }

                    if (originalString.length() > 6) {
                        rawText.insert(9, "-");
                    }

                    textInputLayout.setText(rawText.toString());
                    // The cursor is always moved to the end, so an edit in the middle of the
                    // number makes the cursor jump to the end.
                    textInputLayout.setSelection(textInputLayout.getText().length());

                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                textInputLayout.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //no op
            }
        };
    }

    /**
     * NEW_TASK with CLEAR_TASK makes login the only activity in the task, so back cannot return to
     * this screen.
     */
    private void navigateToLoginScreen() {

        Intent i = new Intent(this, LoginActivity.class);

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

    }

    /**
     * A non-empty colour must be in a format Color.parseColor accepts, such as "#RRGGBB"; that
     * colour brands the recents entry and the action bar, and a darkened version colours the
     * status bar. A null or empty colour falls back to the default branding colours. In either
     * case the up arrow and title are then tinted by isWhiteIcons.
     */
    private void setUpToolbar(String color) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (color != null && color.length() > 0) {
            setTaskDescription(new ActivityManager.TaskDescription(null,
                    null, Color.parseColor(color)));

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar()
                        .setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            }

            //set status bar dark version of it
            window.setStatusBarColor(BrandingUtils.darkenColor(Color.parseColor(color)));
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                                .getColor(R.color.default_branding_color)));
            }

            //set status bar dark version of it
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.default_dark_branding_color));
        }

        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(isWhiteIcons ? android.R.color.white : android.R.color.black),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        String toColor = isWhiteIcons ? "#ffffff" : "#000000";
        // The action bar title is re-set as HTML wrapped in a font tag, so its text colour matches
        // the icon colour.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + toColor + "'>" +
                getSupportActionBar().getTitle() + "</font>"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_option, menu);
        // Icons are tinted with the isWhiteIcons value current when the menu is created.
        MainActivity.tintAllIcons(menu, isWhiteIcons() ? android.graphics.Color.WHITE : android.graphics.Color.BLACK);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean isWhiteIcons() {
        return isWhiteIcons;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for every menu item, and true is returned even for items not
        // handled below.
        hideKeyboard();
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_done:
                // The model is built before the view model is called, so the year-empty flag set
                // inside buildUpdateModel is already in place when onBtnDonePressed checks the
                // input.
                UpdateMemberModel model = buildUpdateModel();
                editAccountViewModel.onBtnDonePressed(model);
                break;
        }
        return true;
    }

    /**
     * Copies the form into an UpdateMemberModel. The phone keeps digits only, so "(555) 123-4567"
     * becomes "5551234567". A blank state becomes null. The site number is a fixed "999", and the
     * terminal time is the device's current local time. The birth date starts from the stored one
     * converted to server format, with the edited year and day and the view model's month merged
     * in.
     */
    private UpdateMemberModel buildUpdateModel() {
        UpdateMemberModel model = new UpdateMemberModel();
        String yearOfBirth;
        String dayOfBirth;
        String month;
        String prevBirthDate;
        String newBirthDate;

        model.setAddressLine(binding.editAddress.getText().toString());
        model.setCity(binding.editCity.getText().toString());
        model.setCountry(binding.editCountry.getText().toString());
        model.setFirstName(binding.editFirstName.getText().toString());
        model.setLastName(binding.editLastName.getText().toString());
        model.setEmail(binding.editEmailAddress.getText().toString().trim());
        model.setPhoneNumber(binding.editPhoneNumber.getText().toString().trim().replaceAll("\\D+",""));

        if (binding.editState.getText().toString().trim().length() > 0 ){
            model.setState(binding.editState.getText().toString().trim());
        } else {
            model.setState(null);
        }

        model.setZipCode(binding.editZip.getText().toString());
        model.setSiteNumber("999");
        model.setTerminalDateTime(getCurrentDate());

        yearOfBirth = binding.editYearOfBirth.getText().toString();
        dayOfBirth = binding.editDayOfBirth.getText().toString();
        month = editAccountViewModel.getMonthOfBirth();
        if (yearOfBirth.isEmpty()){
            editAccountViewModel.setYearEmpty(true);
        } else {
            editAccountViewModel.setYearEmpty(false);
        }

        prevBirthDate = CalendarUtils.convertUserToServerDate(birthDate);
        newBirthDate = CalendarUtils.updateServerDoB(prevBirthDate, yearOfBirth, month, dayOfBirth);
        model.setBirthDate(newBirthDate);

        return model;
    }

    private String getCurrentDate() {
        String formattedDate;
        DateTime dt = DateTime.now();

        // Formats the device's current local time as month/day/year with a 24-hour clock.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        formattedDate = fmt.print(dt);

        return formattedDate;
    }

    private void hideKeyboard() {
        // The keyboard is hidden only when a view has focus, because its window token is needed.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Always returns RESULT_OK with the age-gate flag before finishing, even if nothing was saved.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_AGE_GATE, isAgeGate);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
