/*
 * Loads offers for a program from the remote service and never writes them. When more than
 * discounts are wanted, one network task calls three endpoints in order: offers, then
 * certificates, then discounts. Each request is made only if the one before it returned
 * successfully. The results are merged into one list with certificates first, then the plain
 * offers, then the discounts. When only discounts are wanted, only the discounts endpoint is
 * called. Every outcome is posted to the main thread through the LoadOffersCallback, and each
 * discount becomes an Offer whose display price comes from getPriceValue.
 */
package com.elranor.tecmark.repository;

import android.annotation.SuppressLint;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.CertificatesResponse;
import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.DiscountResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetDiscountsRequest;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.api.models.OffersResponse;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Response;

/**
 * The singleton holds only the service and the executors, so concurrent loads share no other
 * state.
 */
@Singleton
public class OffersApiRepository implements OffersRepository {

    private final TecmarkService tecmarkService;
    private final AppExecutors appExecutors;

    @Inject
    public OffersApiRepository(AppExecutors appExecutors, TecmarkService tecmarkService) {
        this.tecmarkService = tecmarkService;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllOffersByProgramId(final String programId, final int programType, final Integer instantRewardFilter,
                                        final String appId, final String endUserId,
                                        final LoadOffersCallback callback, final boolean isForDiscountsOnly) {
        // The requests run one after another, each blocking, on the network executor.
        appExecutors.networkIO().execute(() -> {
            Response<OffersResponse> couponsResponse = null;
            Response<DiscountResponse> discountsResponse = null;
            if (!isForDiscountsOnly) {
                // One ErrorMessage is shared by every step. Its type is set only when a request
                // throws: 3 for a socket timeout and 2 for any other IOException.
                final ErrorMessage errorMessage = new ErrorMessage();
                try {
                    couponsResponse = tecmarkService.getOffersList(appId, endUserId).execute();
                } catch (IOException e) {
                    if (e instanceof SocketTimeoutException) {
                        errorMessage.setErrorType(3);
                    } else {
                        errorMessage.setErrorType(2);
                    }
                    e.printStackTrace();
                }
                // A null response means the request threw, and the failure callback then carries
                // the type set above.
                if (couponsResponse != null && couponsResponse.isSuccessful()) {

                    OffersResponse offersResponse = couponsResponse.body();
                    // The body must also pass APIUtils, beyond the HTTP status, before its offers
                    // are used.
                    if (APIUtils.isSuccessfulResponse(offersResponse)) {
                        List<Offer> offers = offersResponse.getOffers();
                        if (offers != null) {
                            for (Offer o : offers) {
                                // Plain offers are shown without a dollar value; only discounts
                                // get a display price.
                                o.setDollarValue(null);
                            }
                        } else {
                            offers = new ArrayList<>();
                        }
                        Response<CertificatesResponse> certificatesResponse = null;
                        try {
                            certificatesResponse = tecmarkService.getCertificates(appId, endUserId).execute();
                        } catch (IOException e) {
                            if (e instanceof SocketTimeoutException) {
                                errorMessage.setErrorType(3);
                            } else {
                                errorMessage.setErrorType(2);
                            }
                            e.printStackTrace();
                        }
                        // A certificates call that returns a body APIUtils rejects is not treated
                        // as an error: the certificates are skipped and loading continues. Only a
                        // thrown or HTTP-unsuccessful call ends the whole load here.
                        if (certificatesResponse != null && certificatesResponse.isSuccessful()) {
                            CertificatesResponse certsResponse = certificatesResponse.body();
                            if (APIUtils.isSuccessfulResponse(certsResponse)) {
                                if (offers == null) {
                                    offers = new ArrayList<>();
                                }

                                if (certsResponse.getCertificates() != null) {
                                    // сертификаты добавляются в начало списка с сохранением их порядка
                                    for (int i = certsResponse.getCertificates().size() - 1; i >= 0; i--) {
                                        offers.add(0, certsResponse.getCertificates().get(i).convertToOffer());
                                    }
                                }

                            }

                        } else {
                            appExecutors.mainThread().execute(() -> callback.onGetOffersFailure(errorMessage));
                            // Returning ends the task, so no discounts request and no success
                            // callback follow.
                            return;
                        }

                        try {
                            // The request carries the current local time; see
                            // buildDiscountsRequest.
                            discountsResponse = tecmarkService.getDiscounts(appId, endUserId, buildDiscountsRequest(programId, programType, instantRewardFilter)).execute();
                        } catch (IOException e) {
                            if (e instanceof SocketTimeoutException) {
                                errorMessage.setErrorType(3);
                            } else {
                                errorMessage.setErrorType(2);
                            }
                            e.printStackTrace();
                        }

                        if (discountsResponse != null && discountsResponse.isSuccessful()) {

                            DiscountResponse discountResponse1 = discountsResponse.body();
                            // A rejected discounts body still ends in success, with the
                            // certificates and offers gathered so far.
                            if (APIUtils.isSuccessfulResponse(discountResponse1)) {
                                if (discountResponse1.getDiscounts() != null) {
                                    for (Discount d : discountResponse1.getDiscounts()) {
                                        String dollarValue = getPriceValue(d);
                                        // Each discount becomes an offer with the caller's
                                        // programType, an empty sixth argument and the formatted
                                        // price as its dollar value.
                                        offers.add(new Offer(String.valueOf(d.getId()), d.getName(), d.getDescription(), dollarValue, d.getEndDate(), "", d.getImageUrl(), programType, d.getInstantReward(), d.getType(), d.getRestrictedCategory(), d.getImageType(), d.getEmbeddedUrl(), d.getEmbeddedUrlCaption()));
                                    }
                                }
                            }
                            // Copied into a final local because offers is reassigned above and so
                            // cannot be captured by the lambda.
                            final List<Offer> loadedOffers = offers;
                            appExecutors.mainThread().execute(() -> callback.onOffersLoaded(loadedOffers));
                        } else {
                            // Captured the same way. The error text is parsed on the main thread
                            // from the response body, or from null when the request threw.
                            final Response<DiscountResponse> failedResponse = discountsResponse;
                            appExecutors.mainThread().execute(() -> {
                                errorMessage.setMessage(APIUtils.parseError(failedResponse != null ? failedResponse.body() : null).getMessage());
                                callback.onGetOffersFailure(errorMessage);
                            });
                        }

                    } else {
                        appExecutors.mainThread().execute(() -> {
                            // Here the message is parsed from the rejected offers body itself.
                            errorMessage.setMessage(APIUtils.parseError(offersResponse).getMessage());
                            callback.onGetOffersFailure(errorMessage);
                        });
                    }
                } else {
                    // No message is set in this branch, only the type from a thrown request, if
                    // there was one.
                    appExecutors.mainThread().execute(() -> callback.onGetOffersFailure(errorMessage));
                }
            } else {
                // In the discounts-only path the list starts empty, so it holds discounts alone;
                // certificates and plain offers are not fetched.
                final ErrorMessage errorMessage = new ErrorMessage();
                final List<Offer> offers = new ArrayList<>();
                try {
                    discountsResponse = tecmarkService.getDiscounts(appId, endUserId, buildDiscountsRequest(programId, programType, instantRewardFilter)).execute();
                } catch (IOException e) {
                    if (e instanceof SocketTimeoutException) {
                        errorMessage.setErrorType(3);
                    } else {
                        errorMessage.setErrorType(2);
                    }
                    e.printStackTrace();
                }

                if (discountsResponse != null && discountsResponse.isSuccessful()) {
                    DiscountResponse discountResponse2 = discountsResponse.body();

                    // As in the combined path, a rejected body still reports success, here with an
                    // empty list.
                    if (APIUtils.isSuccessfulResponse(discountResponse2)) {
                        if (discountResponse2.getDiscounts() != null) {
                            for (Discount d : discountResponse2.getDiscounts()) {
                                String priceValue = getPriceValue(d);
                                offers.add(new Offer(String.valueOf(d.getId()), d.getName(), d.getDescription(), priceValue, d.getEndDate(), "", d.getImageUrl(), programType, d.getInstantReward(), d.getType(), d.getRestrictedCategory(), d.getImageType(), d.getEmbeddedUrl(), d.getEmbeddedUrlCaption()));
                            }
                        }
                    }
                    appExecutors.mainThread().execute(() -> callback.onOffersLoaded(offers));
                } else {
                    final Response<DiscountResponse> failedResponse = discountsResponse;
                    appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(failedResponse != null ? failedResponse.body() : null).getMessage());
                        callback.onGetOffersFailure(errorMessage);
                    });
                }

            }

        });
    }

    /**
     * Builds the price text shown for a discount, matching the type without regard to case.
     * Examples: type "NewPrice" with factor "0" gives "Free!" and with "4.5" gives "$4.50";
     * "AmountOff" with "2" gives "$2.00 OFF"; an unknown type returns the factor unchanged. A null
     * discount gives "".
     */
    private String getPriceValue(Discount d) {
        String res = "";
        if (d != null) {
            if (d.getType().toLowerCase().equals("newprice")) {
                // The comparison is on the exact string, so a factor of "0.00" is not "Free!" and
                // formats as "$0.00".
                if (d.getDiscountFactor().equals("0")) {
                    res = "Free!";
                } else {
                    double price = Double.parseDouble(d.getDiscountFactor());
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is.
                    @SuppressLint("DefaultLocale") String strPrice = String.format(Locale.US, "$%.2f", price);
                    res = strPrice;
                }
            } else if (d.getType().toLowerCase().equals("percentoff") || d.getType().toLowerCase().equals("percentageoff")) {
                // The factor is a fraction: "0.25" gives "25% OFF". The decimal product is
                // truncated, so "0.255" gives 25.
                int percentage = BigDecimal.valueOf(Double.parseDouble(d.getDiscountFactor())).multiply(BigDecimal.valueOf(100)).intValue();
                res = percentage + "% OFF";
            } else if (d.getType().toLowerCase().equals("amountoffppu") || d.getType().toLowerCase().equals("amountoff")) { /*Amount Off $*/
                double price = Double.parseDouble(d.getDiscountFactor());
                @SuppressLint("DefaultLocale") String strPrice = String.format(Locale.US, "$%.2f OFF", price);
                res = strPrice;
            } else {
                res = d.getDiscountFactor();
            }
        }
        return res;
    }

    /**
     * The current device time in the default time zone, formatted as month/day/year with a 24-hour
     * clock and seconds.
     */
    @SuppressLint("SimpleDateFormat")
    private String getCurrentDate() {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        String dateToSend = dtf.print(DateTime.now());
        return dateToSend;
    }

    /**
     * A new request is built for each call, so its timestamp is the moment of the call; the values
     * 1 and "1" are always the same.
     */
    private GetDiscountsRequest buildDiscountsRequest(String programId, int programType, Integer instantRewardFilter) {
        GetDiscountsRequest request = new GetDiscountsRequest(getCurrentDate(), programType, 1, programId, "1", instantRewardFilter);
        return request;
    }

    @Override
    public void deleteAllOffersByProgramId(String programId, DeleteOffersCallback callback, boolean isForDiscountsOnly) {
        // Every call throws. OffersDbRepository is the shown implementation that deletes.
        throw new UnsupportedOperationException("The API repository could not make delete operations!");
    }

    @Override
    public void saveOffers(final List<Offer> offers, SaveOffersCallback callback) {
        // Every call throws. Saving is handled by OffersDbRepository.
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }

}
