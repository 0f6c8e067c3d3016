/*
 * Holds a signed-in loyalty member's login data, profile and program branding in one Serializable
 * object, with Gson key names on most fields. Data comes in through the constructors, plain
 * setters and two bulk methods. setBrandingDetails copies a BrandingDetails and checks each color
 * with Color.parseColor, falling back to a fixed hex value. saveExtraUserInfo copies a
 * GetMemberInfoResponse and normalizes the names, phone, address, birth date and points.
 * getBrandingDetails rebuilds a BrandingDetails from the stored fields, and buildMailingAddress
 * joins the stored address parts into one display line.
 */
package com.elranor.tecmark.db.models;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.elranor.tecmark.api.models.Advertisement;
import com.elranor.tecmark.api.models.BarcodeForScreen;
import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.GetMemberInfoResponse;
import com.elranor.tecmark.api.models.MemberAddressInfo;
import com.elranor.tecmark.api.models.MemberPhoneInfo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Represents the loyalty user together with the branding of the selected program.
 */
public class User implements Serializable {

    /**
     * Written only by the three-argument constructor and its setter; neither bulk method touches
     * it.
     */
    @SerializedName("userAccessToken")
    private String userAccessToken;

    @SerializedName("username")
    private String username;

    @SerializedName("expiresAfter")
    private String expiresAfter;

    /**
     * Neither bulk method writes this, so a member-info refresh through saveExtraUserInfo leaves
     * it unchanged; only its setter changes it.
     */
    private long memberInfoLastUpdatedAt;
    private String selectedProgramId;
    @SerializedName("selectedProgramAccessToken")
    private String selectedProgramAccessToken;

    /**
     * Fills only the login fields. Every other field keeps its Java default (null, 0 or false)
     * until a setter, setBrandingDetails or saveExtraUserInfo sets it.
     */
    public User(String userAccessToken, String username, String expiresAfter) {
        this.userAccessToken = userAccessToken;
        this.username = username;
        this.expiresAfter = expiresAfter;
    }

    @SerializedName("cardAccountNumber")
    private int cardAccountNumber;

    @SerializedName("cardCode")
    private String cardCode;

    private long id;


    @SerializedName("firstName")
    private String firstName;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String zip;

    @SerializedName("address")
    private String address;

    @SerializedName("password")
    private String password;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("homeScreenImage")
    private String homeScreenImage;
    @SerializedName("bannerColor")
    private String bannerColor;
    @SerializedName("bannerFontColor")
    private String bannerFontColor;
    @SerializedName("discountBckColor")
    private String discountBckColor;
    @SerializedName("pointMeterColor")
    private String pointMeterColor;
    /**
     * Set by setBrandingDetails to true only when the branding's transaction flag is exactly "1".
     * getBrandingDetails turns it back into "1" or "0".
     */
    @SerializedName("isPurchasesAvailable")
    private boolean isPurchasesAvailable;

    /**
     * After saveExtraUserInfo this holds a display string such as "Mar 05, 1985" or "Mar 05"
     * rather than the server's MM/dd/yyyy text. It keeps the raw server string only when that
     * string matches neither pattern.
     */
    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("memberSysId")
    private long memberSysId;
    @SerializedName("homeText")
    private String homeText;
    @SerializedName("rewardInfoText")
    private String rewardInfoText;
    @SerializedName("programImage")
    private String programImage;

    /**
     * saveExtraUserInfo fills this from the member's available-points string. It falls back to 0
     * when that string does not parse as a double.
     */
    @SerializedName("lifeTimePoints")
    private double lifeTimePoints;

    @SerializedName("lifeTimeRedeemPoints")
    private double lifeTimeRedeemPoints;

    @SerializedName("memberNumber")
    private String memberNumber;

    @SerializedName("rememberMe")
    private boolean rememberMe;

    @SerializedName("oAuthProvider")
    private String oAuthProvider;

    /**
     * Program code of the program the member is enrolled in
     **/
    @SerializedName("programCode")
    private String programCode;

    /**
     * True if the program is points based
     **/
    @SerializedName("programIsPointsBased")
    private boolean programIsPointsBased;

    /**
     * Enrollment date of the member
     **/
    @SerializedName("enrollmentDate")
    private DateTime enrollmentDate;

    /**
     * Mobile phone number of the member
     **/
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Email opt in setting of the member.
     * True - opt in
     * False - opt out
     **/
    private Boolean emailOptIn;

    /**
     * SMS opt in setting of the member.
     * True - opt in
     * False - opt out
     **/
    private Boolean smsOptIn;

    @SerializedName("programName")
    private String programName;

    @SerializedName("fullName")
    private String fullName;

    //indicates if user logged in with social network
    @SerializedName("isLoggedInWithSocialNetwork")
    private boolean isLoggedInWithSocialNetwork;

    /**
     * These branding keys start with a capital letter, unlike the other keys, and Gson matches key
     * names case-sensitively, so the JSON must use exactly these spellings.
     */
    @SerializedName("HomeScreenLogo")
    private String homeScreenLogo;

    /**
     * Stored under the JSON key HomeScreenLarge, while the Java name says Bold. Changing the
     * annotation would stop previously serialized data from loading into this field.
     */
    @SerializedName("HomeScreenLarge")
    private String homeScreenTextBold;

    /**
     * Stored under HomeScreenSmall; the same key-versus-name caution applies as for the bold text
     * above.
     */
    @SerializedName("HomeScreenSmall")
    private String homeScreenTextRegular;

    @SerializedName("WebURL")
    private String socialWebsiteURL;

    @SerializedName("TwitterURL")
    private String socialTwitterURL;

    @SerializedName("FbURL")
    private String socialFacebookURL;

    @SerializedName("barCodeSettings")
    private List<BarcodeForScreen> barcodeSettings;
    /**
     * These flags are Boolean wrappers, so they can be null when no source has set them. A caller
     * that unboxes one of the getters into a boolean gets a NullPointerException in that case.
     */
    @SerializedName("isTobaccoOptIn")
    private Boolean isTobaccoOptIn;
    @SerializedName("isAlcoholOptIn")
    private Boolean isAlcoholOptIn;
    @SerializedName("isAgeGateEnabled")
    private Boolean isAgeGateEnabled;
    @SerializedName("isBirthDateRequired")
    private Boolean isBirthDateRequired;
    @SerializedName("ageGateMessage")
    private String ageGateMessage;
    /**
     * Comes from the JSON key "age" and is kept as text; this class never parses it as a number.
     */
    @SerializedName("age")
    private String ageGateAge;
    @SerializedName("optInUpdateMessage")
    private String optInUpdateMessage;

    private List<Advertisement> advertisements;

    public User() {
    }

    public Boolean getTobaccoOptIn() {
        return isTobaccoOptIn;
    }

    public void setTobaccoOptIn(Boolean tobaccoOptIn) {
        isTobaccoOptIn = tobaccoOptIn;
    }

    public Boolean getAlcoholOptIn() {
        return isAlcoholOptIn;
    }

    public void setAlcoholOptIn(Boolean alcoholOptIn) {
        isAlcoholOptIn = alcoholOptIn;
    }

    public Boolean getAgeGateEnabled() {
        return isAgeGateEnabled;
    }

    public void setAgeGateEnabled(Boolean ageGateEnabled) {
        isAgeGateEnabled = ageGateEnabled;
    }

    public Boolean getBirthDateRequired() {
        return isBirthDateRequired;
    }

    public void setBirthDateRequired(Boolean birthDateRequired) {
        isBirthDateRequired = birthDateRequired;
    }

    public String getAgeGateMessage() {
        return ageGateMessage;
    }

    public void setAgeGateMessage(String ageGateMessage) {
        this.ageGateMessage = ageGateMessage;
    }

    public String getAgeGateAge() {
        return ageGateAge;
    }

    public void setAgeGateAge(String ageGateAge) {
        this.ageGateAge = ageGateAge;
    }

    public String getOptInUpdateMessage() {
        return optInUpdateMessage;
    }

    public void setOptInUpdateMessage(String optInUpdateMessage) {
        this.optInUpdateMessage = optInUpdateMessage;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getExpiresAfter() {
        return expiresAfter;
    }

    public void setExpiresAfter(String expiresAfter) {
        this.expiresAfter = expiresAfter;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public String getSelectedProgramId() {
        return selectedProgramId;
    }

    public void setSelectedProgramId(String selectedProgramId) {
        this.selectedProgramId = selectedProgramId;
    }

    public String getOAuthProvider() {
        return oAuthProvider;
    }

    public void setOAuthProvider(String oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSelectedProgramAccessToken() {
        return selectedProgramAccessToken;
    }

    public void setSelectedProgramAccessToken(String selectedProgramAccessToken) {
        this.selectedProgramAccessToken = selectedProgramAccessToken;
    }

    public int getCardAccountNumber() {
        return cardAccountNumber;
    }

    public void setCardAccountNumber(int cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public double getLifeTimePoints() {
        return lifeTimePoints;
    }

    public void setLifeTimePoints(double lifeTimePoints) {
        this.lifeTimePoints = lifeTimePoints;
    }

    public double getLifeTimeRedeemPoints() {
        return lifeTimeRedeemPoints;
    }

    public void setLifeTimeRedeemPoints(double lifeTimeRedeemPoints) {
        this.lifeTimeRedeemPoints = lifeTimeRedeemPoints;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public long getMemberInfoLastUpdatedAt() {
        return memberInfoLastUpdatedAt;
    }

    public void setMemberInfoLastUpdatedAt(long value) {
        this.memberInfoLastUpdatedAt = value;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public boolean getProgramIsPointsBased() {
        return programIsPointsBased;
    }

    public void setProgramIsPointsBased(boolean programIsPointsBased) {
        this.programIsPointsBased = programIsPointsBased;
    }

    public DateTime getEnrollmentDate() {
        return enrollmentDate;
    }

    public void setEnrollmentDate(DateTime enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isLoggedInWithSocialNetwork() {
        return isLoggedInWithSocialNetwork;
    }

    public void setLoggedInWithSocialNetwork(boolean loggedInWithSocialNetwork) {
        isLoggedInWithSocialNetwork = loggedInWithSocialNetwork;
    }

    public String getHomeScreenLogo() {
        return homeScreenLogo;
    }

    public void setHomeScreenLogo(String homeScreenLogo) {
        this.homeScreenLogo = homeScreenLogo;
    }

    public String getHomeScreenTextBold() {
        return homeScreenTextBold;
    }

    public void setHomeScreenTextBold(String homeScreenTextBold) {
        this.homeScreenTextBold = homeScreenTextBold;
    }

    public String getHomeScreenTextRegular() {
        return homeScreenTextRegular;
    }

    public void setHomeScreenTextRegular(String homeScreenTextRegular) {
        this.homeScreenTextRegular = homeScreenTextRegular;
    }

    public String getSocialWebsiteURL() {
        return socialWebsiteURL;
    }

    public void setSocialWebsiteURL(String socialWebsiteURL) {
        this.socialWebsiteURL = socialWebsiteURL;
    }

    public String getSocialTwitterURL() {
        return socialTwitterURL;
    }

    public void setSocialTwitterURL(String socialTwitterURL) {
        this.socialTwitterURL = socialTwitterURL;
    }

    public String getSocialFacebookURL() {
        return socialFacebookURL;
    }

    public void setSocialFacebookURL(String socialFacebookURL) {
        this.socialFacebookURL = socialFacebookURL;
    }

    public List<BarcodeForScreen> getBarcodeSettings() {
        return barcodeSettings;
    }

    public void setBarcodeSettings(List<BarcodeForScreen> barcodeSettings) {
        this.barcodeSettings = barcodeSettings;
    }


    /**
     * Each of the four colors goes through Color.parseColor only as a check; the parsed int is
     * thrown away and the original string is stored. If parsing throws, a fixed fallback is stored
     * instead. For example, "#1E88E5" is kept as given, while "bluish" makes parseColor throw, so
     * bannerColor becomes "#000000".
     */
    public void setBrandingDetails(BrandingDetails brandingDetails) {
        try {
            Color.parseColor(brandingDetails.getBannarFontColor());
            this.bannerFontColor = brandingDetails.getBannarFontColor();
        } catch (Exception e) {
            // Banner text falls back to white; the three colors below fall back to black.
            this.bannerFontColor = "#ffffff";
        }
        try {
            Color.parseColor(brandingDetails.getBannerColor());
            this.bannerColor = brandingDetails.getBannerColor();
        } catch (Exception e) {
            this.bannerColor = "#000000";
        }

        try {
            Color.parseColor(brandingDetails.getDiscountBckColor());
            this.discountBckColor = brandingDetails.getDiscountBckColor();
        } catch (Exception e) {
            this.discountBckColor = "#000000";
        }

        try {
            Color.parseColor(brandingDetails.getPointMeterColor());
            this.pointMeterColor = brandingDetails.getPointMeterColor();
        } catch (Exception e) {
            this.pointMeterColor = "#000000";
        }

        // Only the exact string "1" enables purchases; "0", "true" and every other value give
        // false. A null flag throws here, after the four colors have already been stored.
        this.isPurchasesAvailable = brandingDetails.getIsTransactionEnabled().equals("1");
        // The remaining branding values are copied as given, with no checks. The tobacco and
        // alcohol opt-ins are not part of this copy; only saveExtraUserInfo and their setters
        // write them.
        this.homeScreenImage = brandingDetails.getHomeScreenImage();
        this.homeText = brandingDetails.getHomeText();
        this.rewardInfoText = brandingDetails.getRewardInfoText();
        this.homeScreenLogo = brandingDetails.getHomeScreenLogo();
        this.homeScreenTextBold = brandingDetails.getHomeScreenTextBold();
        this.homeScreenTextRegular = brandingDetails.getHomeScreenTextRegular();
        this.socialWebsiteURL = brandingDetails.getSocialWebsiteURL();
        this.socialFacebookURL = brandingDetails.getSocialFacebookURL();
        this.socialTwitterURL = brandingDetails.getSocialTwitterURL();
        this.barcodeSettings = brandingDetails.getBarcodeSettings();
        this.ageGateAge = brandingDetails.getAgeGateAge();
        this.ageGateMessage = brandingDetails.getAgeGateMessage();
        this.isAgeGateEnabled = brandingDetails.getAgeGateEnabled();
        this.isBirthDateRequired = brandingDetails.getBirthDateRequired();
        this.optInUpdateMessage = brandingDetails.getOptInUpdateMessage();
    }

    /**
     * Builds a new BrandingDetails on each call. The colors it returns are the checked or fallback
     * values stored by setBrandingDetails, so a bad color from the server comes back as its
     * fallback hex.
     */
    public BrandingDetails getBrandingDetails() {
        BrandingDetails brandingDetails = new BrandingDetails();
        brandingDetails.setBannarFontColor(this.bannerFontColor);
        brandingDetails.setBannerColor(this.bannerColor);
        brandingDetails.setDiscountBckColor(this.discountBckColor);
        brandingDetails.setHomeScreenImage(this.homeScreenImage);
        brandingDetails.setHomeText(this.homeText);
        // Maps the boolean back to the same "1"/"0" encoding that setBrandingDetails reads, so
        // passing the result back in gives the same flag.
        if (this.isPurchasesAvailable) {
            brandingDetails.setIsTransactionEnabled("1");
        } else {
            brandingDetails.setIsTransactionEnabled("0");
        }
        brandingDetails.setPointMeterColor(this.pointMeterColor);
        brandingDetails.setRewardInfoText(this.rewardInfoText);
        brandingDetails.setHomeScreenLogo(this.homeScreenLogo);
        brandingDetails.setHomeScreenTextBold(this.homeScreenTextBold);
        brandingDetails.setHomeScreenTextRegular(this.homeScreenTextRegular);
        brandingDetails.setSocialWebsiteURL(this.socialWebsiteURL);
        brandingDetails.setSocialFacebookURL(this.socialFacebookURL);
        brandingDetails.setSocialTwitterURL(this.socialTwitterURL);
        brandingDetails.setBarcodeSettings(this.barcodeSettings);
        brandingDetails.setAgeGateEnabled(this.isAgeGateEnabled);
        brandingDetails.setBirthDateRequired(this.isBirthDateRequired);
        brandingDetails.setAgeGateMessage(this.ageGateMessage);
        brandingDetails.setAgeGateAge(this.ageGateAge);
        brandingDetails.setOptInUpdateMessage(this.optInUpdateMessage);
        return brandingDetails;
    }

    public String getHomeScreenImage() {
        return homeScreenImage;
    }

    public void setHomeScreenImage(String homeScreenImage) {
        this.homeScreenImage = homeScreenImage;
    }

    public String getBannerColor() {
        return this.bannerColor;
    }

    public void setBannerColor(String bannerColor) {
        this.bannerColor = bannerColor;
    }

    public String getBannerFontColor() {
        return this.bannerFontColor;
    }

    public void setBannerFontColor(String bannerFontColor) {
        this.bannerFontColor = bannerFontColor;
    }

    public String getDiscountBckColor() {
        return this.discountBckColor;
    }

    public void setDiscountBckColor(String discountBckColor) {
        this.discountBckColor = discountBckColor;
    }

    public String getPointMeterColor() {
        return pointMeterColor;
    }

    public void setPointMeterColor(String pointMeterColor) {
        this.pointMeterColor = pointMeterColor;
    }

    public boolean isPurchasesAvailable() {
        return isPurchasesAvailable;
    }

    public void setPurchasesAvailable(boolean purchasesAvailable) {
        isPurchasesAvailable = purchasesAvailable;
    }

    public long getMemberSysId() {
        return memberSysId;
    }

    public void setMemberSysId(long memberSysId) {
        this.memberSysId = memberSysId;
    }

    public String getHomeText() {
        return homeText;
    }

    public void setHomeText(String homeText) {
        this.homeText = homeText;
    }

    public String getRewardInfoText() {
        return rewardInfoText;
    }

    public void setRewardInfoText(String rewardInfoText) {
        this.rewardInfoText = rewardInfoText;
    }

    public String getProgramImage() {
        return programImage;
    }

    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }

    /**
     * Calls info.getMemberGeneralInfo() again for each value, so it must be non-null; otherwise
     * the first line throws before any field changes. The phone and address lists may be null or
     * empty. In that case the phone number, SMS opt-in and address fields keep whatever they held
     * before.
     */
    public void saveExtraUserInfo(GetMemberInfoResponse info) {
        this.cardAccountNumber = info.getMemberGeneralInfo().getCardAccountNumber();
        this.cardCode = info.getMemberGeneralInfo().getCardCode();
        // A null or empty name becomes "". Any other name goes through capitalizeName, so "  mARY
        // ann " becomes "Mary Ann". A name of only spaces passes this check but ends up as "",
        // because capitalizeName trims it and finds no words.
        if (info.getMemberGeneralInfo().getFirstName() != null
                && info.getMemberGeneralInfo().getFirstName().length() != 0) {
            this.firstName = capitalizeName(info.getMemberGeneralInfo().getFirstName());
        } else {
            this.firstName = "";
        }

        if (info.getMemberGeneralInfo().getLastName() != null && info.getMemberGeneralInfo().getLastName().length() != 0) {
            this.lastName = capitalizeName(info.getMemberGeneralInfo().getLastName());
        } else {
            this.lastName = "";
        }

        // Only the value 1 counts as opted in; 0 and every other value store false.
        this.emailOptIn = info.getMemberGeneralInfo().getEmailOptIn() == 1;

        // firstName is never null at this point, so the check reduces to "is it non-empty". First
        // "Mary" with last "Smith" gives "Mary Smith", and first "" with last "Smith" gives
        // "Smith". First "Mary" with last "" gives "Mary " with a trailing space.
        this.fullName = ((this.firstName != null && this.firstName.length() > 0) ? this.firstName + " " + this.lastName : this.lastName);
        this.enrollmentDate = info.getMemberGeneralInfo().getEnrollmentDate();
        // The first cell phone ("CL") provides the phone number and SMS opt in
        if (info.getMemberPhoneInfo() != null && info.getMemberPhoneInfo().size() > 0) {
            // The type match uses equals, so it is case-sensitive ("cl" does not match), and an
            // entry with a null type throws. If no entry has type CL, the previous phone number
            // and SMS opt-in are kept.
            for (MemberPhoneInfo mpi : info.getMemberPhoneInfo()) {
                if (mpi.getPhoneType().equals("CL")) {
                    this.smsOptIn = mpi.getSmsOptIn() == 1;
                    this.phoneNumber = mpi.getPhoneNumber();
                    break;
                }
            }
        }
        // Only the first address entry is used; any further entries are ignored.
        if (info.getMemberAddressInfo() != null && info.getMemberAddressInfo().size() > 0) {
            MemberAddressInfo address = info.getMemberAddressInfo().get(0);
            this.country = address.getCountry();
            this.state = address.getState();
            this.zip = address.getPostalCode();
            this.city = address.getCity();
            this.address = address.getAddressLine1() + (address.getAddressLine2() != null ? " " + address.getAddressLine2() : "");

        }
        // The raw value is stored first, so it stays in place when neither date pattern below
        // matches.
        this.birthDate = info.getMemberGeneralInfo().getBirthDate();

        // Birth years up to 1909 are treated as placeholders and not shown
        if (isValidFormat("MM/dd/yyyy", info.getMemberGeneralInfo().getBirthDate())) {
            // The full pattern is checked first, because isValidFormat's round-trip test rejects
            // "03/05/1985" for MM/dd. With an English default locale, "03/05/1985" has year 1985 >
            // 1909 and becomes "Mar 05, 1985", while "03/05/1900" becomes "Mar 05".
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("MM/dd/yyyy");
            DateTime dt = formatter.parseDateTime(info.getMemberGeneralInfo().getBirthDate());
            this.birthDate = formatDateWithYear(dt, (dt.getYear() > 1909));

        } else if (isValidFormat("MM/dd", info.getMemberGeneralInfo().getBirthDate())) {
            // A year-less value such as "03/05" becomes "Mar 05". The year that Joda fills in
            // while parsing is never printed.
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("MM/dd");
            DateTime dt = formatter.parseDateTime(info.getMemberGeneralInfo().getBirthDate());
            this.birthDate = formatDateWithoutYear(dt);
        }
        // Both point values fall back to 0 when their strings are null or not numeric; "1250.5" is
        // stored as 1250.5.
        this.lifeTimePoints = parseWithDefault(info.getMemberGeneralInfo().getAvailablePoints(), 0);
        this.lifeTimeRedeemPoints = parseWithDefault(info.getMemberGeneralInfo().getLifeTimeRedeemPoints(), 0);
        this.memberNumber = info.getMemberGeneralInfo().getMemberNumber();
        // Replaces the username given at login with the member's email from the server.
        this.username = info.getMemberGeneralInfo().getEmail();
        // These opt-ins are written only here and by their setters; setBrandingDetails never sets
        // them.
        this.isTobaccoOptIn = info.getMemberGeneralInfo().getTobaccoOptIn();
        this.isAlcoholOptIn = info.getMemberGeneralInfo().getAlcoholOptIn();


    }


    /**
     * The input must be non-null. It is trimmed and split on single spaces, so runs of spaces
     * leave empty pieces, which are skipped without adding a separator. A space is added after
     * each non-empty word except the last piece. Trace for "mARY  ann": the pieces are ["mARY",
     * "", "ann"], which give "Mary", then a space, then nothing for the empty piece, then "Ann",
     * so the result is "Mary Ann".
     */
    public static String capitalizeName(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] words = str.trim().split(" ");
        for (int i = 0; i < words.length; i++) {
            String converted;
            if (words[i].length() >= 1) {
                converted = words[i].substring(0, 1).toUpperCase();
                converted += words[i].substring(1).toLowerCase();
                stringBuilder.append(converted);
            } else {
                continue;
            }
            if (i != words.length - 1)
                stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Parse the points value and return the default value if parsing fails
     */
    private static double parseWithDefault(String points, int defaultValue) {
        // Any Exception is caught, so a null string (NullPointerException) and text such as
        // "12pts" (NumberFormatException) both return the int default widened to a double.
        try {
            return Double.parseDouble(points);
        } catch (Exception ignored) {

        }
        return defaultValue;
    }

    /**
     * Returns false for null. Otherwise the value is parsed and then formatted back, and it is
     * accepted only if the result equals the input exactly. "3/5/1985" fails for MM/dd/yyyy
     * because it formats back as "03/05/1985". "13/01/1985" fails because lenient parsing rolls it
     * over to "01/01/1986".
     */
    public static boolean isValidFormat(String format, String value) {
        Date date = null;
        if (value == null) {
            return false;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            date = sdf.parse(value);
            // parse(String) may consume only the start of the text, so "03/05/1985" parses under
            // MM/dd. The exact round-trip comparison is what rejects it.
            if (!value.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
            // On a parse failure the stack trace is printed and date stays null, so the method
            // returns false rather than throwing.
            ex.printStackTrace();
        }
        return date != null;
    }

    /**
     * When showYear is false this prints the same "MMM dd" form as formatDateWithoutYear. The
     * month abbreviation follows the formatter's default locale.
     */
    private String formatDateWithYear(DateTime dateTime, boolean showYear) {
        DateTimeFormatter dtf;
        if (showYear) {
            dtf = org.joda.time.format.DateTimeFormat.forPattern("MMM dd, yyyy");
        } else {
            dtf = org.joda.time.format.DateTimeFormat.forPattern("MMM dd");
        }
        return dtf.print(dateTime);
    }

    private String formatDateWithoutYear(DateTime dateTime) {
        DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("MMM dd");
        return dtf.print(dateTime);

    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Boolean getSmsOptIn() {
        return smsOptIn;
    }

    public void setSmsOptIn(Boolean smsOptIn) {
        this.smsOptIn = smsOptIn;
    }

    public Boolean getEmailOptIn() {
        return emailOptIn;
    }

    public void setEmailOptIn(Boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    /**
     * Runs of spaces are collapsed before splitting, so no empty words appear between real ones.
     * The input needs at least one non-space character for charAt(0) to exist; buildMailingAddress
     * only passes strings that isEmpty has found non-blank. For example, "12  main   ST" becomes
     * "12 Main St".
     */
    public static String capitalizeEachWord(String str) {
        String words[] = str.trim().replaceAll(" +", " ").split(" ");
        StringBuffer capitalizeWord = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            capitalizeWord.append(Character.toUpperCase(words[i].charAt(0)));
            capitalizeWord.append(words[i].substring(1).toLowerCase());
            capitalizeWord.append(" ");
        }
        return capitalizeWord.toString().trim();
    }

    /**
     * Address and city are capitalized word by word, state and zip are added as stored, and the
     * country goes after a comma. For example, "12 main st", "springfield", "il", "62704", "US"
     * gives "12 Main St Springfield il 62704, US". The trim below removes the trailing space that
     * appears when zip is blank.
     */
    public String buildMailingAddress() {
        String addressToShow = "";
        if (!isEmpty(address)) {
            addressToShow += capitalizeEachWord(address) + " ";
        }

        if (!isEmpty(city)) {
            addressToShow += capitalizeEachWord(city) + " ";
        }

        if (!isEmpty(state)) {
            addressToShow += state + " ";
        }

        if (!isEmpty(zip)) {
            addressToShow += zip;
        }
        addressToShow = addressToShow.trim();

        // When every part except the country is blank, the result is just the country with no
        // leading comma. When everything is blank, the result is "".
        if (isEmpty(addressToShow)) {

            if (isEmpty(country)) return "";
            else
                addressToShow = country;
        } else if (!isEmpty(country)) {
            addressToShow += ", " + country;
        }
        return addressToShow;
    }

    /**
     * Treats null and strings of only whitespace alike, so "   " counts as empty.
     */
    private boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }

    /**
     * Stores the given list reference as is; this is the only method here that sets the
     * advertisements.
     */
    public void setAdvertisements(List<Advertisement> advertisementList) {
        this.advertisements = advertisementList;
    }

    public List<Advertisement> getAdvertisements() {
        return advertisements;
    }
}
