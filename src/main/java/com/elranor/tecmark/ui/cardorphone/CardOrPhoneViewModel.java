/*
 * Runs a loyalty-program enrollment flow. A card or phone number is looked up to find its
 * programs. The user then signs up by email, Facebook or Google, fills in personal details, is
 * registered, and is logged into a program. Each step reports its outcome through MutableLiveData
 * flags that the screen observes for errors, progress and navigation, while the collected data
 * lives in fields shared across calls. Calls must come in order: onBtnContinuePressed resolves the
 * programs, the email or social step builds the registration data, onBtnStepTwoContinuePressed
 * registers, and onThankYouScreenBtnContinuePressed logs in, each through an AuthManager call and
 * its callback.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetRegisteredProgramsAlternativeModel;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginOAuthModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.MemberDetailsRequestModel;
import com.elranor.tecmark.api.models.MemberDetailsResponse;
import com.elranor.tecmark.api.models.ProgramCode;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisterProgramUserModel;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;
import com.elranor.tecmark.api.models.RegistrationDetails;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CardOrPhoneViewModel extends ViewModel {
	/**
	 * Provider names are sent with social registration and OAuth login, and are chosen again from
	 * isFacebookInfo when logging in after the thank-you screen.
	 */
	public static final String GOOGLE_PLUS_PROVIDER = "google";
	public static final String FACEBOOK_PROVIDER = "facebook";
    /**
     * onSocialLoginFailure compares an error message against this value to show the email-required
     * flag instead of a connection error.
     */
    public static final String EMAIL_NOT_PROVIDED_ERROR = "emailNotProvidedError";

	private AuthManager authManager;
	private User user;

	private boolean isYearOfBirthRequired;
	/**
	 * When false, logIntoProgram and logIntoProgramOAuth null out updateAgeOptInRequest so that no
	 * age opt-in goes with the program login; only setUser can turn it on.
	 */
	private boolean isAgeGateEnabled;
	/**
	 * The tobacco and alcohol choices come from their setters and are forced to false in step two
	 * whenever the birth date lacks a year.
	 */
	private boolean isTobaccoChecked;
	private boolean isAlcoholChecked;

	/**
	 * Built in step two from the tobacco and alcohol choices, as 1 or 0 each, and passed to the
	 * program login only while the age gate is enabled.
	 */
	private UpdateAgeOptInRequest updateAgeOptInRequest;

	/**
	 * Holds the validated email and password from step one; step two reads it only on the email
	 * path.
	 */
	private RegistrationModel registrationModel;
	/**
	 * Updated by the text-change handlers; phoneNumber keeps only digits and dots, while
	 * cardNumber is stored as typed. Both feed the member-details request.
	 */
	private String phoneNumber;
	private String cardNumber;
	/**
	 * The lookup model from the latest continue press, stored even when validation failed; the
	 * social and email steps copy its card or phone number into the registration.
	 */
	private GetRegisteredProgramsAlternativeModel registeredProgramsAlternativeModel;
	private MemberDetailsResponse memberDetails;

	/**
	 * Programs returned by the lookup; every one of them is sent as a program code at
	 * registration, not only the selected one.
	 */
	private ArrayList<ProgramInfo> registeredPrograms;
	private ProgramInfo selectedRegisteredProgram;
	/**
	 * Per-program registration results, also indexed by program code in programDetailsHashMap so
	 * the selected program's outcome can be looked up.
	 */
	private ArrayList<RegistrationDetails> registrationDetails;
	private HashMap<String, RegistrationDetails> programDetailsHashMap = new HashMap<>();
	/**
	 * Filled only when the lookup returns more than one program; it maps a successfully registered
	 * program code back to its ProgramInfo for the fallback login.
	 */
	private HashMap<String, ProgramInfo> programInfoHashMap = new HashMap<>();

	/**
	 * Built by a social callback or by step two, then reused for registration, the thank-you
	 * screen and the login credentials.
	 */
	private RegisterProgramUserModel registerUserModel;

	/**
	 * Screen state observed by the view: Boolean flags are set true to show an error or trigger
	 * navigation and false to clear them, and the String ones carry text or an image URL.
	 */
	private final MutableLiveData<Boolean> isCardNumberFieldEnabled = new MutableLiveData<>();
	private final MutableLiveData<Boolean> isPhoneNumberFieldEnabled = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowPhoneNumberRequired = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowCardNumberRequired = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldNavigateToEmailSignUpScreen = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowPhoneNumberInvalid = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowCardNumberInvalid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility  = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToJoinOptionsScreen = new MutableLiveData<>();
    private final MutableLiveData<String> logoImageUrl = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldNavigateToPickDefaultProgramScreen = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
	private final MutableLiveData<String> shouldShowServerError = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowEmailRequiredMessage = new MutableLiveData<>();
	private final MutableLiveData<Boolean> keyboardVisibility = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldAskFacebookForPermissions = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldNavigateToThankYouScreen = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldAskGoogleForPermissions = new MutableLiveData<>();
	private final MutableLiveData<Boolean> termsCheckBoxIsChecked = new MutableLiveData<>();

	private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowInvalidPassword = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredEmail = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredPassword = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredPassConfirm = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowInvalidPhone = new MutableLiveData<>();

	private final MutableLiveData<Boolean> shouldShowRequiredFirstName = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredLastName = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredPhone = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredMonth = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredDay = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredYear = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredTerms = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowRequiredEmailConfirm = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowMoreProgramInfo = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowPassNotMatch = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldNavigateToTermsScreen = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldShowEmailNotMatch = new MutableLiveData<>();

    private final MutableLiveData<Boolean> shouldNavigateJoinWithEmailSecondScreen = new MutableLiveData<>();
	private final MutableLiveData<String> phoneNumberChange = new MutableLiveData<>();
	private final MutableLiveData<String> cardNumberChange = new MutableLiveData<>();
	private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
	private final MutableLiveData<Boolean> stepNumberLabelVisibility = new MutableLiveData<>();

	/**
	 * Month and day picked for the birth date, kept as two-digit strings and copied into the
	 * registration model in step two.
	 */
	private String mob = "";
	private String dob = "";
	private String yob = "";

	/**
	 * Select the social or email path for step two, the step label and login; the social callbacks
	 * set exactly one of them, and the email button clears both.
	 */
	private boolean isFacebookInfo = false;
	private boolean isGooglePlusInfo = false;

	@Inject
	public CardOrPhoneViewModel(AuthManager authManager) {
		this.authManager = authManager;
	}

	/**
	 * The card number takes precedence. When it is non-empty it must contain exactly 16 digits
	 * once non-digits are removed, so "4111 1111 1111 1111" passes. The phone number is checked
	 * only when the card is empty, and its trimmed length, separators included, must be exactly
	 * 10. Both empty raises both required flags.
	 */
	public void onBtnContinuePressed(String cardNumber, String phoneNumber) {
		keyboardVisibility.setValue(false);
		clearErrors();
		GetRegisteredProgramsAlternativeModel model = new GetRegisteredProgramsAlternativeModel(null, null);

		if (!ValidationUtils.isEmpty(cardNumber)) {
			if (cardNumber.trim().replaceAll("\\D+", "").length() == 16) {
				model.setCardNumber(cardNumber);
				getRegisteredPrograms(model);
			} else {
				shouldShowCardNumberInvalid.setValue(true);
			}
		} else if (!ValidationUtils.isEmpty(phoneNumber)) {
			if (phoneNumber.trim().length() == 10) {
				model.setPhoneNumber(phoneNumber);
				getRegisteredPrograms(model);
			} else {
				shouldShowPhoneNumberInvalid.setValue(true);
			}
		}else {
			shouldShowCardNumberRequired.setValue(true);
			shouldShowPhoneNumberRequired.setValue(true);
		}
		// Stored whether or not validation passed, so an invalid attempt leaves a model with null
		// card and phone.
		registeredProgramsAlternativeModel = model;
	}

	/**
	 * With exactly one program, it is auto-selected and the join-options screen opens. With
	 * several, they are indexed by code and the program picker opens. A null list raises a server
	 * error.
	 */
	private void getRegisteredPrograms(GetRegisteredProgramsAlternativeModel model) {
		progressBarVisibility.setValue(true);

		authManager.getRegisteredProgramsFromLoyaltyId(model, new AuthManager.RegisteredProgramsFromLoyaltyIdInfoCallback() {
			@Override
			public void onRegisteredProgramsInfoLoaded(RegisteredProgramsAlternativeResponse progs) {
				registeredPrograms = progs.getProgramDetails();
				if (registeredPrograms != null) {
					if (registeredPrograms.size() == 1) {
						selectedRegisteredProgram = registeredPrograms.get(0);
						shouldNavigateToJoinOptionsScreen.setValue(true);
					} else {
						for (ProgramInfo info : registeredPrograms) {
							programInfoHashMap.put(info.getProgramCode(), info);
						}
						shouldNavigateToPickDefaultProgramScreen.setValue(true);
					}
				} else {
					shouldShowServerError.setValue("Something went wrong. There are no available programs.");
				}
				progressBarVisibility.setValue(false);
				// Each input stays enabled only while the other one is empty, the same rule the
				// text-change handlers apply.
				isCardNumberFieldEnabled.setValue(ValidationUtils.isEmpty(phoneNumber));
				isPhoneNumberFieldEnabled.setValue(ValidationUtils.isEmpty(cardNumber));
			}

			@Override
			public void onRegisteredProgramsInfoFailure(ErrorMessage error) {
				progressBarVisibility.setValue(false);
				isCardNumberFieldEnabled.setValue(ValidationUtils.isEmpty(phoneNumber));
				isPhoneNumberFieldEnabled.setValue(ValidationUtils.isEmpty(cardNumber));
				displayErrorMessage(error);
			}
		});
	}

//	STEP 1 FACEBOOK AND GOOGLE PLUS REGISTRATION

	public void onFacebookInfoRetrieved(User fbUser) {
		// Facebook data arrives in a User: the email is in its username and the OAuth access token
		// in its password field. Card and phone come from the last lookup.
		user = fbUser;
		isFacebookInfo = true;
		isGooglePlusInfo = false;
		progressBarVisibility.setValue(false);

		registerUserModel = new RegisterProgramUserModel();
		registerUserModel.setOAuthProvider(FACEBOOK_PROVIDER);
		registerUserModel.setEmail(fbUser.getUsername());
		registerUserModel.setBirthDate(fbUser.getBirthDate());
		registerUserModel.setOAuthAccessToken(fbUser.getPassword());
		registerUserModel.setFirstName(fbUser.getFirstName());
		registerUserModel.setLastName(fbUser.getLastName());
		if (!ValidationUtils.isEmpty(registeredProgramsAlternativeModel.getCardNumber()))
			registerUserModel.setCardNumber(registeredProgramsAlternativeModel.getCardNumber());
		if (!ValidationUtils.isEmpty(registeredProgramsAlternativeModel.getPhoneNumber()))
			registerUserModel.setPhoneNumber(registeredProgramsAlternativeModel.getPhoneNumber());
		// loadMemberDetails(true) then fills any blank name or missing birth date of the member
		// record from this model.
		registerUserModel.setProgramCodes(retrieveProgramCodes(registeredPrograms));
		loadMemberDetails(true);
	}

	public void onGooglePlusInfoRetrieved(User googlePlusUser) {
		// A null Google user is ignored entirely, leaving the progress bar as it was.
		if (googlePlusUser != null) {
			user = googlePlusUser;
			isFacebookInfo = false;
			isGooglePlusInfo = true;
			user = googlePlusUser;
			progressBarVisibility.setValue(false);

			registerUserModel = new RegisterProgramUserModel();
			registerUserModel.setOAuthProvider(GOOGLE_PLUS_PROVIDER);
			registerUserModel.setEmail(googlePlusUser.getUsername());
			registerUserModel.setOAuthAccessToken(googlePlusUser.getPassword());
			registerUserModel.setFirstName(googlePlusUser.getFirstName());
            registerUserModel.setBirthDate(googlePlusUser.getBirthDate());
			registerUserModel.setLastName(googlePlusUser.getLastName());
			// The Google profile phone is set first, so a phone number from the lookup, when
			// present, replaces it.
			if (!ValidationUtils.isEmpty(googlePlusUser.getPhoneNumber()))
				registerUserModel.setPhoneNumber(googlePlusUser.getPhoneNumber());
			if (!ValidationUtils.isEmpty(registeredProgramsAlternativeModel.getCardNumber()))
				registerUserModel.setCardNumber(registeredProgramsAlternativeModel.getCardNumber());
			if (!ValidationUtils.isEmpty(registeredProgramsAlternativeModel.getPhoneNumber()))
				registerUserModel.setPhoneNumber(registeredProgramsAlternativeModel.getPhoneNumber());
			registerUserModel.setProgramCodes(retrieveProgramCodes(registeredPrograms));
			loadMemberDetails(true);
		}
	}

	/**
	 * The email-not-provided message wins over the error type. Otherwise only type 2 raises a
	 * flag, and every case hides the progress bar.
	 */
	public void onSocialLoginFailure(ErrorMessage res) {
		if (res != null) {
			if (res.getMessage() != null && res.getMessage().equals(EMAIL_NOT_PROVIDED_ERROR)) {
				shouldShowEmailRequiredMessage.setValue(true);
			} else if (res.getErrorType() == 2) {
                shouldShowNoInternetError.setValue(true);
            }
        }
        progressBarVisibility.setValue(false);
    }

	/**
	 * Type 2 shows the no-internet flag, type 3 a generic message, and type 1 the server's own
	 * message. Any other type, or a null response, only hides progress.
	 */
	public void onGetGoogleUserInfoFailure(ErrorMessage response) {
		if (response != null) {
			if (response.getErrorType() == 2) {
				shouldShowNoInternetError.setValue(true);
			}
			if (response.getErrorType() == 3) {
				shouldShowServerError.setValue("Something went wrong. Please try again later.");
			}
			if (response.getErrorType() == 1) {
				shouldShowServerError.setValue(response.getMessage());
			}
		}
		progressBarVisibility.setValue(false);
	}

    public void onSignUpWithEmailPressed() {
		// Clearing both social flags puts step two, the step label and the final login on the
		// email path.
		isFacebookInfo = false;
		isGooglePlusInfo = false;
        shouldNavigateToEmailSignUpScreen.setValue(true);
    }

    public void onBtnFacebookClicked() {
		progressBarVisibility.setValue(true);
		shouldAskFacebookForPermissions.setValue(true);
    }

	public void onBtnGooglePlusClicked() {
		progressBarVisibility.setValue(true);
		shouldAskGoogleForPermissions.setValue(true);
	}

    /**
     * Continuing needs a program chosen through onProgramSelected or auto-selected by the lookup.
     */
    public void onPickProgramBtnContinueClicked() {
        if (selectedRegisteredProgram != null) {
            shouldNavigateToJoinOptionsScreen.setValue(true);
        }else {
			shouldShowServerError.setValue("Please select a rewards program.");
		}
    }

    /**
     * Every check runs, so several errors can show together. An empty phone raises both the
     * invalid and the required flags. The terms error appears only when no other error was found.
     */
    public void onBtnStepTwoContinuePressed(RegistrationModel model) {
		clearErrorsForStepOne();
    	model.setMonthOfBirth(mob);
    	model.setDayOfBirth(dob);
    	boolean noErr = true;
    	if (ValidationUtils.isEmpty(model.getFirstName())) {
    		shouldShowRequiredFirstName.setValue(true);
    		noErr = false;
		}
		if (ValidationUtils.isEmpty(model.getLastName())) {
			shouldShowRequiredLastName.setValue(true);
			noErr = false;
		}
		if (!isValidPhoneNumber(model.getPhoneNumber())) {
			shouldShowInvalidPhone.setValue(true);
			noErr = false;
		}
    	if (ValidationUtils.isEmpty(model.getPhoneNumber())) {
			shouldShowRequiredPhone.setValue(true);
			noErr = false;
		}
    	if (!model.isTermsAccepted() && noErr) {
			shouldShowRequiredTerms.setValue(true);
			noErr = false;
		}
		if (noErr) {
			// On the email path, a fresh model is built from the step-one credentials, with the
			// email lowercased and any null value replaced by an empty string. On the social path,
			// the model from the callback is kept, and its names, phone and birth date are
			// overwritten below.
			if (!isFacebookInfo && !isGooglePlusInfo) {
				registerUserModel = new RegisterProgramUserModel();
				registerUserModel.setPassword(registrationModel.getPassword() != null ? registrationModel.getPassword() : "");
				registerUserModel.setEmail(registrationModel.getEmail() != null ? registrationModel.getEmail().toLowerCase() : "");
				registerUserModel.setConfirmPassword(registrationModel.getPasswordConfirm() != null ? registrationModel.getPasswordConfirm() : "");

				if (!ValidationUtils.isEmpty(registeredProgramsAlternativeModel.getCardNumber()))
					registerUserModel.setCardNumber(registeredProgramsAlternativeModel.getCardNumber());
			}

			// Produces "MM/dd/yyyy" or "MM/dd". For example, mob "03", dob "07" and year "1990"
			// give "03/07/1990". Without a year it is "03/07", and without month or day it is an
			// empty string. In both of those cases both age opt-ins are cleared.
			StringBuilder dateString = new StringBuilder();
			if (!TextUtils.isEmpty(model.getMonthOfBirth()) && !TextUtils.isEmpty(model.getDayOfBirth())) {
				dateString.append(model.getMonthOfBirth());
				dateString.append("/");
				dateString.append(model.getDayOfBirth());

				if (!TextUtils.isEmpty(model.getYearOfBirth())) {
					dateString.append("/");
					dateString.append(model.getYearOfBirth());
				}else {
					isAlcoholChecked = false;
					isTobaccoChecked = false;
				}
			}else {
				isAlcoholChecked = false;
				isTobaccoChecked = false;
			}
			String dateOfBirth = dateString.toString();

			registerUserModel.setBirthDate(dateOfBirth);
			registerUserModel.setFirstName(model.getFirstName());
			registerUserModel.setLastName(model.getLastName());
			registerUserModel.setPhoneNumber(model.getPhoneNumber());
			registerUserModel.setProgramCodes(retrieveProgramCodes(registeredPrograms));

			// The age opt-in request is built with an empty first argument and the flavor's client
			// id, and is kept for the later program login.
			updateAgeOptInRequest = new UpdateAgeOptInRequest("", isTobaccoChecked ? 1 : 0, isAlcoholChecked ? 1 : 0, FlavorAppType.TYPE.getClientId());

			keyboardVisibility.setValue(false);
			completeRegistration(registerUserModel);
		}
    }

	/**
	 * Resets the flags that step two can raise, plus the month, day and year flags.
	 */
	private void clearErrorsForStepOne() {
		shouldShowRequiredFirstName.setValue(false);
		shouldShowRequiredLastName.setValue(false);
		shouldShowInvalidPhone.setValue(false);
		shouldShowRequiredPhone.setValue(false);
		shouldShowRequiredMonth.setValue(false);
		shouldShowRequiredDay.setValue(false);
		shouldShowRequiredYear.setValue(false);
		shouldShowRequiredTerms.setValue(false);
	}

	/**
	 * Runs every check so that all errors show at once. The email match is case-insensitive and
	 * the password match exact. getEmail, getEmailConfirm and getPassword are dereferenced here,
	 * so they must be non-null. On success the model is kept and member details are loaded without
	 * social merging.
	 */
	public void onBtnStepOneContinuePressed(RegistrationModel model) {
		clearErrors();
    	boolean noErr = true;
    	if (!ValidationUtils.isEmailValid(model.getEmail())) {
    		shouldShowInvalidEmail.setValue(true);
    		noErr = false;
		}
		if (!ValidationUtils.isPasswordValid(model.getPassword())) {
			shouldShowInvalidPassword.setValue(true);
			noErr = false;
		}
    	if (ValidationUtils.isEmpty(model.getEmail())) {
    		shouldShowRequiredEmail.setValue(true);
    		noErr = false;
		}
		if (ValidationUtils.isEmpty(model.getPassword())) {
			shouldShowRequiredPassword.setValue(true);
			noErr = false;
		}

		if (!model.getEmail().toLowerCase().equals(model.getEmailConfirm().toLowerCase())) {
			shouldShowEmailNotMatch.setValue(true);
			noErr = false;
		}

		if (!model.getPassword().equals(model.getPasswordConfirm())) {
			shouldShowPassNotMatch.setValue(true);
			noErr = false;
		}
		if (ValidationUtils.isEmpty(model.getEmailConfirm())) {
			shouldShowRequiredEmailConfirm.setValue(true);
			noErr = false;
		}
		if (ValidationUtils.isEmpty(model.getPasswordConfirm())) {
			shouldShowRequiredPassConfirm.setValue(true);
			noErr = false;
		}
		if (noErr) {
			registrationModel = model;
			keyboardVisibility.setValue(false);
			loadMemberDetails(false);
		}
	}

	/**
	 * The request carries the selected program's code and the typed phone number, falling back to
	 * the card only when the phone is empty. selectedRegisteredProgram must already be set.
	 */
	private void loadMemberDetails(final boolean isForSocialMedia) {
		progressBarVisibility.setValue(true);
		MemberDetailsRequestModel model = new MemberDetailsRequestModel();
		model.setProgramCode(selectedRegisteredProgram.getProgramCode());
		if (!ValidationUtils.isEmpty(phoneNumber)) {
			model.setPhoneNumber(phoneNumber);
		} else if (!ValidationUtils.isEmpty(cardNumber)) {
			model.setCardNumber(cardNumber);
		}

		authManager.getMemberDetails(model, new AuthManager.GetMemberDetailsCallback() {
			@Override
			public void onDetailsLoaded(MemberDetailsResponse memberDetailsResponse) {
				if (memberDetailsResponse != null) {
					memberDetails = memberDetailsResponse;
					// The member record's phone is replaced by the locally typed phone number,
					// even when that is empty.
					memberDetails.setPhoneNumber(phoneNumber);

					if (isForSocialMedia) {
						if (ValidationUtils.isEmpty(memberDetails.getFirstName()))
							memberDetails.setFirstName(registerUserModel.getFirstName());
						if (ValidationUtils.isEmpty(memberDetails.getLastName()))
							memberDetails.setLastName(registerUserModel.getLastName());

						// A birth date string of exactly 5 characters such as "03/07" is parsed as
						// "MM/dd", and any longer one as "MM/dd/yyyy". Strings shorter than 5
						// characters are ignored.
						if (memberDetails.getBirthDateSafe() == null &&
								registerUserModel.getBirthDate() != null &&
								registerUserModel.getBirthDate().length() >= 5) {
							if (registerUserModel.getBirthDate().length() == 5) {
								memberDetails.setBirthDate(DateTime.parse(registerUserModel.getBirthDate(), DateTimeFormat.forPattern("MM/dd")));
							}else {
								memberDetails.setBirthDate(DateTime.parse(registerUserModel.getBirthDate(), DateTimeFormat.forPattern("MM/dd/yyyy")));
							}
						}
					}

					progressBarVisibility.setValue(false);
				}
				// The second screen opens whether or not details were found; a failure just leaves
				// the form unfilled.
				shouldNavigateJoinWithEmailSecondScreen.setValue(true);
			}

			@Override
			public void onDetailsNotLoaded(ErrorMessage error) {
				shouldNavigateJoinWithEmailSecondScreen.setValue(true);
				progressBarVisibility.setValue(false);
			}
		});
	}

	/**
	 * The step number label is shown only on the email path.
	 */
	public void onStepTwoScreenReady() {
		boolean isViewVisible = !isFacebookInfo && !isGooglePlusInfo;
		stepNumberLabelVisibility.setValue(isViewVisible);
	}

	/**
	 * Skips null entries and programs with a null or empty code, keeping the input order; progs
	 * must be non-null.
	 */
	private ArrayList<ProgramCode> retrieveProgramCodes(ArrayList<ProgramInfo> progs) {
		ArrayList<ProgramCode> codes = new ArrayList<>();
		for (ProgramInfo programInfo : progs) {
			if (programInfo != null && programInfo.getProgramCode() != null && programInfo.getProgramCode().length() > 0)
				codes.add(new ProgramCode(programInfo.getProgramCode()));
		}
		return codes;
	}

    /**
     * Results are stored and indexed by code. If any program succeeded, the thank-you screen
     * opens. Otherwise the error shows the info text of the selected program's result.
     */
    private void completeRegistration(final RegisterProgramUserModel registerModel) {
		progressBarVisibility.setValue(true);

		authManager.registerProgramUser(registerModel, new AuthManager.RegisterProgramUserCallback() {
			@Override
			public void onRegisterProgramUserSuccess(ArrayList<RegistrationDetails> details) {
				registrationDetails = details;
				populateProgramDetailsHashMap(registrationDetails);
				if (isThereSuccessfulProgram(registrationDetails)) {
					shouldNavigateToThankYouScreen.setValue(true);
				}else {
					shouldShowServerError.setValue(programDetailsHashMap.get(selectedRegisteredProgram.getProgramCode()).getInfo());
				}

				progressBarVisibility.setValue(false);
			}

			@Override
			public void onRegisterProgramUserFailure(ErrorMessage error) {
				displayErrorMessage(error);
				progressBarVisibility.setValue(false);
			}
		});
    }

	/**
	 * Returns true at the first successful result; an empty list gives false.
	 */
	private boolean isThereSuccessfulProgram(ArrayList<RegistrationDetails> details) {
		for (RegistrationDetails detail : details) {
			if (detail.isStatus()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A repeated code overwrites the earlier entry. The map is never cleared, so entries from an
	 * earlier attempt remain unless they are overwritten.
	 */
	private void populateProgramDetailsHashMap(ArrayList<RegistrationDetails> details) {
		for (RegistrationDetails detail : details) {
			programDetailsHashMap.put(detail.getProgramCode(), detail);
		}
	}

	public void onSigUpOptionsScreenReady() {
    	if (selectedRegisteredProgram != null)
			logoImageUrl.setValue(selectedRegisteredProgram.getProgramImage());
	}

    /**
     * Shared error mapping: type 2 is no-internet, type 1 the server message, and anything else a
     * generic message.
     */
    private void displayErrorMessage(ErrorMessage error) {
        if (error.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        } else if (error.getErrorType() == 1) {
            shouldShowServerError.setValue(error.getMessage());
        } else {
            shouldShowServerError.setValue("Something went wrong. Please try again later.");
        }
    }

    /**
     * Accepts exactly ten characters, all digits, not starting with "1". So "5551234567" passes,
     * "555-123-4567" fails on length, and "1555123456" fails on the leading 1.
     */
    private boolean isValidPhoneNumber(String value) {
		return value != null && value.length() == 10 && (value.replaceAll("\\D+","")).length() == 10 && !value.startsWith("1");
	}

	/**
	 * Resets the lookup and step-one flags before a new validation pass.
	 */
	private void clearErrors() {
		shouldShowPhoneNumberRequired.setValue(false);
		shouldShowCardNumberRequired.setValue(false);
		shouldShowPhoneNumberInvalid.setValue(false);
		shouldShowCardNumberInvalid.setValue(false);
		shouldShowEmailNotMatch.setValue(false);
		shouldShowEmailRequiredMessage.setValue(false);
		shouldShowInvalidEmail.setValue(false);
		shouldShowInvalidPassword.setValue(false);
		shouldShowRequiredEmail.setValue(false);
		shouldShowRequiredPassword.setValue(false);
		shouldShowRequiredPassConfirm.setValue(false);
		shouldShowRequiredEmailConfirm.setValue(false);
		shouldShowPassNotMatch.setValue(false);
	}

    /**
     * Typing a card disables the phone field until the card is cleared.
     */
    public void onCardNumberChanged(String value) {
    	isPhoneNumberFieldEnabled.setValue(ValidationUtils.isEmpty(value));
    	cardNumber = value;
	}

    public void onPhoneNumberChanged(String value) {
		isCardNumberFieldEnabled.setValue(ValidationUtils.isEmpty(value));
    	// Keeps digits and dots, so "(555) 123-4567" becomes "5551234567". The field enabling
    	// above uses the raw value.
    	phoneNumber = value.replaceAll("[^\\d.]", "");
	}

	/**
	 * The card number takes priority over the phone for display. More program info is shown only
	 * when the lookup returned more than one program.
	 */
	public void onThankYouScreenReady() {
    	logoImageUrl.setValue(selectedRegisteredProgram.getProgramImage());
    	if (registerUserModel.getCardNumber() != null && registerUserModel.getCardNumber().length() > 0) {
    		cardNumberChange.setValue(registerUserModel.getCardNumber());
		}else if (registerUserModel.getPhoneNumber() != null && registerUserModel.getPhoneNumber().length() > 0){
    		phoneNumberChange.setValue(registerUserModel.getPhoneNumber());
		}
    	shouldShowMoreProgramInfo.setValue(registeredPrograms.size() > 1);
	}

	public void onThankYouScreenBtnContinuePressed() {
    	// If the selected program registered successfully, login goes straight to it. Social paths
    	// use the stored OAuth token, and a missing token is only logged, with login still
    	// attempted.
    	if (programDetailsHashMap.get(selectedRegisteredProgram.getProgramCode()).isStatus()) {
    		if (isFacebookInfo || isGooglePlusInfo) {
    			LoginOAuthModel loginOAuthModel = new LoginOAuthModel();
    			loginOAuthModel.setOAuthUserToken(registerUserModel.getOAuthAccessToken());
				loginOAuthModel.setProvider(isFacebookInfo ? FACEBOOK_PROVIDER : GOOGLE_PLUS_PROVIDER);
				if ( loginOAuthModel.getOAuthUserToken()== null || loginOAuthModel.getOAuthUserToken().isEmpty()){
					Log.e("Missing Token" , "onThankYouScreenBtnContinuePressed 1 login token is missing!" +loginOAuthModel.getProvider());
				}
				loginOAuth(loginOAuthModel, selectedRegisteredProgram, registerUserModel.getEmail());
			} else {
				login(getLoginModel(), selectedRegisteredProgram);
			}
		} else {
			// Fall back to the first program that was registered successfully
			for (RegistrationDetails details : registrationDetails) {
				if (details.isStatus()) {
					if (isFacebookInfo || isGooglePlusInfo) {
						LoginOAuthModel loginOAuthModel = new LoginOAuthModel();
						loginOAuthModel.setOAuthUserToken(registerUserModel.getOAuthAccessToken());
						loginOAuthModel.setProvider(isFacebookInfo ? FACEBOOK_PROVIDER : GOOGLE_PLUS_PROVIDER);
						if ( loginOAuthModel.getOAuthUserToken()== null || loginOAuthModel.getOAuthUserToken().isEmpty()){
							Log.e("Missing Token" , "onThankYouScreenBtnContinuePressed 2 login token is missing!" +loginOAuthModel.getProvider());
						}
						loginOAuth(loginOAuthModel, programInfoHashMap.get(details.getProgramCode()), registerUserModel.getEmail());
					} else {
						login(getLoginModel(), programInfoHashMap.get(details.getProgramCode()));
					}
					break;
				}
			}
		}
	}

	/**
	 * After a login that returns at least one program, the chosen program is wrapped with the
	 * login email and opened using the user access token. An empty program list just hides
	 * progress.
	 */
	private void login(final LoginModel loginModel, final ProgramInfo program) {
		progressBarVisibility.setValue(true);
		authManager.login(loginModel, new AuthManager.LoginInfoCallback() {
			@Override
			public void onLoginSuccess(LoginResponse loginResponse) {
				if (loginResponse.getPrograms() != null && loginResponse.getPrograms().size() > 0) {
					RegisteredProgram registeredProgram = new RegisteredProgram(program.getProgramId(), program.getProgramName(),
							program.getProgramCode(), loginModel.getEmail());
					logIntoProgram(registeredProgram, loginResponse.getUserAccessToken());
				} else {
					progressBarVisibility.setValue(false);
				}
			}

			@Override
			public void onLoginFailure(ErrorMessage error) {
				progressBarVisibility.setValue(false);
				displayErrorMessage(error);
			}
		});
	}

	/**
	 * Same as login, but the email for the program record is passed in explicitly because the
	 * OAuth model carries only a token and provider.
	 */
	private void loginOAuth(final LoginOAuthModel loginModel, final ProgramInfo program, final String emailToSendToServer) {
		progressBarVisibility.setValue(true);
		authManager.loginOAuth(loginModel, emailToSendToServer, loginModel.getProvider(), new AuthManager.LoginInfoCallback() {
			@Override
			public void onLoginSuccess(LoginResponse loginResponse) {
				if (loginResponse.getPrograms() != null && loginResponse.getPrograms().size() > 0) {
					RegisteredProgram registeredProgram = new RegisteredProgram(program.getProgramId(), program.getProgramName(),
							program.getProgramCode(), emailToSendToServer);
					logIntoProgramOAuth(loginModel.getOAuthUserToken(), registeredProgram, loginResponse.getUserAccessToken());
				} else {
					progressBarVisibility.setValue(false);
				}
			}

			@Override
			public void onLoginFailure(ErrorMessage error) {
				progressBarVisibility.setValue(false);
				displayErrorMessage(error);
			}
		});
	}

	/**
	 * After a successful program login, any program whose registration failed is added next; when
	 * none failed, the main screen opens.
	 */
	private void logIntoProgramOAuth(final String token, final RegisteredProgram defaultProgram, final String primaryToken) {
		if (!isAgeGateEnabled)
			updateAgeOptInRequest = null;

		authManager.logIntoProgramOAuth(token, primaryToken, defaultProgram, updateAgeOptInRequest, new AuthManager.LogIntoProgramCallback() {
			@Override
			public void onLogIntoProgramSuccess() {
				if (isThereNotRegisteredPrograms()) {
					addAllProgramsToUserAccount(defaultProgram);
				} else {
					shouldNavigateToMainScreen.setValue(true);
				}
			}

			@Override
			public void onLogIntoProgramFailure(ErrorMessage error) {
				progressBarVisibility.setValue(false);
				displayErrorMessage(error);
			}
		});
	}

	/**
	 * Collects the codes of failed registrations and adds them using the logged user's
	 * selected-program token. On success every result is marked as registered, so the next check
	 * for unregistered programs returns false and the follow-up login goes straight to the main
	 * screen.
	 */
	private void addAllProgramsToUserAccount(final RegisteredProgram currentRegisteredProgram) {
		authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
			@Override
			public void onLoggedUserLoaded(final User user) {
				final String userToken = user.getSelectedProgramAccessToken();
				List<String> progCodes = new ArrayList<>();
				for (RegistrationDetails details : registrationDetails) {
					if (!details.isStatus()) {
						progCodes.add(details.getProgramCode());
					}
				}
				if (progCodes.size() > 0) {
					authManager.addListOfNewPrograms(userToken, progCodes, new AuthManager.AddNewProgramCallback() {
						@Override
						public void onProgramAdded(String s) {
							for (RegistrationDetails details : registrationDetails) {
								details.setStatus(true);
							}
							// Codes compare case-insensitively. If the program just logged into is
							// not the selected one, a second login makes the selected program the
							// default, using the logged user's access token.
							if (currentRegisteredProgram.getProgramCode().toLowerCase().equals(selectedRegisteredProgram.getProgramCode().toLowerCase())) {
								shouldNavigateToMainScreen.setValue(true);
							} else {
								RegisteredProgram defaultProgram = new RegisteredProgram(selectedRegisteredProgram.getProgramId(), selectedRegisteredProgram.getProgramName(),
										selectedRegisteredProgram.getProgramCode(), registerUserModel.getEmail());

								if (isFacebookInfo || isGooglePlusInfo)
									logIntoProgramOAuth(registerUserModel.getOAuthAccessToken(), defaultProgram, user.getUserAccessToken());
								else
                                    logIntoProgram(defaultProgram, user.getUserAccessToken());
                            }
                        }

                        @Override
                        public void onProgramAddedFailure(ErrorMessage error) {
                            // A failure to add programs still opens the main screen; only the
                            // default program is logged in.
                            shouldNavigateToMainScreen.setValue(true);
                        }
                    });
                } else {
                    shouldNavigateToMainScreen.setValue(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Email-path program login, keyed by the registration email; otherwise it follows the same
     * success and failure handling as logIntoProgramOAuth.
     */
    private void logIntoProgram(final RegisteredProgram defaultProgram, final String primaryToken) {
        if (!isAgeGateEnabled)
            updateAgeOptInRequest = null;

		authManager.logIntoProgram(registerUserModel.getEmail(), primaryToken, defaultProgram, updateAgeOptInRequest, new AuthManager.LogIntoProgramCallback() {
			@Override
			public void onLogIntoProgramSuccess() {
				if (isThereNotRegisteredPrograms()) {
					addAllProgramsToUserAccount(defaultProgram);
				} else {
					shouldNavigateToMainScreen.setValue(true);
				}
			}

			@Override
			public void onLogIntoProgramFailure(ErrorMessage error) {
				progressBarVisibility.setValue(false);
				displayErrorMessage(error);
			}
		});
    }

    /**
     * True when any result has a false status; an empty list gives false.
     */
    private boolean isThereNotRegisteredPrograms() {
        for (RegistrationDetails details : registrationDetails) {
			if (!details.isStatus()) {
				return true;
			}
		}
        return false;
	}

	/**
	 * Pads to two digits with US digits, so month 3 becomes "03" and day 12 stays "12".
	 */
	public void onMonthOfBirthSelected(int month) {
		mob = String.format(Locale.US, "%02d", month);
    }

	public void onDayOfBirthSelected(int day) {
		dob = String.format(Locale.US, "%02d", day);
	}

	public void onScreenReady() {
	}

	/**
	 * Login credentials come from the registration model, so it must exist; remember-me is always
	 * off.
	 */
	public LoginModel getLoginModel() {
		LoginModel model = new LoginModel();
		model.setEmail(registerUserModel.getEmail());
		model.setPassword(registerUserModel.getPassword());
		model.setRememberMe(false);
		return model;
	}

	public void onTermsAccepted() {
		termsCheckBoxIsChecked.setValue(true);
	}

	public void onBtnTermsPressed() {
		shouldNavigateToTermsScreen.setValue(true);
	}

    public MutableLiveData<Boolean> getIsCardNumberFieldEnabled() {
        return isCardNumberFieldEnabled;
    }

    public MutableLiveData<Boolean> getIsPhoneNumberFieldEnabled() {
        return isPhoneNumberFieldEnabled;
    }

    public MutableLiveData<Boolean> getShouldShowPhoneNumberRequired() {
        return shouldShowPhoneNumberRequired;
    }

    public MutableLiveData<Boolean> getShouldShowCardNumberRequired() {
        return shouldShowCardNumberRequired;
    }

    public MutableLiveData<Boolean> getShouldShowPhoneNumberInvalid() {
        return shouldShowPhoneNumberInvalid;
    }

    public MutableLiveData<Boolean> getShouldShowCardNumberInvalid() {
        return shouldShowCardNumberInvalid;
    }

	public MutableLiveData<Boolean> getShouldShowNoInternetError() {
		return shouldShowNoInternetError;
	}

	public MutableLiveData<String> getShouldShowServerError() {
		return shouldShowServerError;
	}

    public MutableLiveData<Boolean> getShouldNavigateToPickDefaultProgramScreen() {
        return shouldNavigateToPickDefaultProgramScreen;
    }

    /**
     * The chosen program feeds the join-options logo, the member-details request, registration
     * error lookup and login.
     */
    public void onProgramSelected(ProgramInfo info) {
        selectedRegisteredProgram = info;
    }

    public ArrayList<ProgramInfo> getRegisteredPrograms() {
        return registeredPrograms;
    }

    public MutableLiveData<Boolean> getShouldNavigateToJoinOptionsScreen() {
        return shouldNavigateToJoinOptionsScreen;
    }

    public ProgramInfo getSelectedRegisteredProgram() {
        return selectedRegisteredProgram;
    }

    public void onAlreadyEnrolledPressed() {
        shouldNavigateToLoginScreen.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<String> getLogoImageUrl() {
        return logoImageUrl;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

	public MutableLiveData<Boolean> getShouldShowEmailRequiredMessage() {
		return shouldShowEmailRequiredMessage;
	}

	public MutableLiveData<Boolean> getShouldAskFacebookForPermissions() {
		return shouldAskFacebookForPermissions;
	}

	public MutableLiveData<Boolean> getShouldAskGoogleForPermissions() {
		return shouldAskGoogleForPermissions;
	}

	public MutableLiveData<Boolean> getShouldNavigateToEmailSignUpScreen() {
		return shouldNavigateToEmailSignUpScreen;
	}

	public MutableLiveData<Boolean> getKeyboardVisibility() {
		return keyboardVisibility;
	}

	public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
		return shouldShowInvalidEmail;
	}

	public MutableLiveData<Boolean> getShouldShowInvalidPassword() {
		return shouldShowInvalidPassword;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredEmail() {
		return shouldShowRequiredEmail;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredPassword() {
		return shouldShowRequiredPassword;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredPassConfirm() {
		return shouldShowRequiredPassConfirm;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredEmailConfirm() {
		return shouldShowRequiredEmailConfirm;
	}

	public MutableLiveData<Boolean> getShouldShowPassNotMatch() {
		return shouldShowPassNotMatch;
	}

	public MutableLiveData<Boolean> getShouldShowEmailNotMatch() {
		return shouldShowEmailNotMatch;
	}

	public MutableLiveData<Boolean> getShouldNavigateToThankYouScreen() {
		return shouldNavigateToThankYouScreen;
	}

	public MutableLiveData<String> getPhoneNumberChange() {
		return phoneNumberChange;
	}

	public MutableLiveData<String> getCardNumberChange() {
		return cardNumberChange;
	}

	public MutableLiveData<Boolean> getShouldNavigateToMainScreen() {
		return shouldNavigateToMainScreen;
	}

	public MutableLiveData<Boolean> getShouldShowMoreProgramInfo() {
		return shouldShowMoreProgramInfo;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredFirstName() {
		return shouldShowRequiredFirstName;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredLastName() {
		return shouldShowRequiredLastName;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredPhone() {
		return shouldShowRequiredPhone;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredMonth() {
		return shouldShowRequiredMonth;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredDay() {
		return shouldShowRequiredDay;
	}

	public MutableLiveData<Boolean> getShouldNavigateJoinWithEmailSecondScreen() {
		return shouldNavigateJoinWithEmailSecondScreen;
	}

	public MutableLiveData<Boolean> getShouldShowInvalidPhone() {
		return shouldShowInvalidPhone;
	}

	public MutableLiveData<Boolean> getShouldNavigateToTermsScreen() {
		return shouldNavigateToTermsScreen;
	}

	public MutableLiveData<Boolean> getTermsCheckBoxIsChecked() {
		return termsCheckBoxIsChecked;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredTerms() {
		return shouldShowRequiredTerms;
	}

	public MemberDetailsResponse getMemberDetails() {
		return memberDetails;
	}

	public MutableLiveData<Boolean> getStepNumberLabelVisibility() {
		return stepNumberLabelVisibility;
	}

	/**
	 * Stores the values as given, without the two-digit padding the picker handlers apply.
	 */
	public void setMonthOfBirth(String monthOfBirth) {
		this.mob = monthOfBirth;
	}

	public void setDayOfBirth(String dayOfBirth) {
		this.dob = dayOfBirth;
	}

	/**
	 * Loads the stored user into the field; when there is none, the field keeps its value.
	 */
	public void getDbUser() {
		authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
			@Override
			public void onLoggedUserLoaded(User loggedUser) {
				user = loggedUser;
			}

			@Override
			public void onNoLoggedInUserFound() {

			}
		});
	}

	/**
	 * Copies the birth-date and age-gate settings only when present, so a null keeps the previous
	 * value. The age-gate value decides whether the age opt-in is sent at login.
	 */
	public void setUser(User user) {
		this.user = user;
		if (user.getBirthDateRequired() != null) {
			isYearOfBirthRequired = user.getBirthDateRequired();
		}
		if (user.getAgeGateEnabled() != null) {
			isAgeGateEnabled = user.getAgeGateEnabled();
		}
	}

	/**
	 * Read when step two builds the age opt-in request, unless an incomplete birth date clears it
	 * first.
	 */
	public void setAlcoholChecked(boolean alcoholChecked) {
		isAlcoholChecked = alcoholChecked;
	}

	public void setTobaccoChecked(boolean tobaccoChecked) {
		isTobaccoChecked = tobaccoChecked;
	}

	public MutableLiveData<Boolean> getShouldShowRequiredYear() {
		return shouldShowRequiredYear;
	}
}
