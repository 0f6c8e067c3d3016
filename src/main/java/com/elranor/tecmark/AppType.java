/*
 * Defines the per-client settings a build needs: Braze API key, client code, client ID, and
 * whether the build is white-label. One enum supplies them from AppConstants, with a constant per
 * client. FlavorAppType.TYPE picks one constant when its class loads, and TecmarkApp reads that
 * constant's brazeApiKey when configuring Braze. Adding a client means adding a constant here, its
 * values in AppConstants, and a matching branch in FlavorAppType. MULTI is the fallback, with
 * empty code and ID and isWhiteLabel false; every other constant returns true.
 */
package com.elranor.tecmark;

import com.elranor.tecmark.api.Environment;
import com.elranor.tecmark.util.FlavorEnvironment;

/**
 * Callers hold an AppType rather than a named constant, so code such as TecmarkApp runs the same
 * way for every client build.
 */
public interface AppType {

    /**
     * Passed to AppboyConfig.Builder.setApiKey in TecmarkApp; RIDIS and BRICKS return equal
     * strings, so those two builds share a key.
     */
    String brazeApiKey();
    /**
     * Same text as the flavor client that FlavorAppType matches, for example SHORTSTOP returns
     * shortstop and SHAKOPEE returns the upper-case SDCS.
     */
    String getClientCode();
    /**
     * A numeric ID kept as a String, for example 1071 for SHORTSTOP. Callers that need a number
     * must parse it and must handle MULTI, which returns EMPTY.
     */
    String getClientId();
    /**
     * False for MULTI and true for every other constant below, so it separates the multi-client
     * build from all white-label builds without listing clients.
     */
    boolean isWhiteLabel();

    /**
     * Types declares none of the interface methods itself, so every constant body must override
     * all four or the enum will not compile. Each constant also has a body, which makes its
     * getClass() an anonymous subclass, so compare constants with == or getDeclaringClass().
     */
    enum Types implements AppType {

        /**
         * Chosen by FlavorAppType when the flavor client matches no white-label code; it has its
         * own Braze key but no client code or ID.
         */
        MULTI {
            @Override
            public String brazeApiKey() {
                return AppConstants.MULTICLIENT_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                // Returns EMPTY rather than null, so callers can call string methods on the result
                // without a null check.
                return AppConstants.EMPTY;
            }

            @Override
            public String getClientId() {
                return AppConstants.EMPTY;
            }
            @Override
            public boolean isWhiteLabel() {
                return false;
            }
        },

        MINNOCO {
            @Override
            public String getClientId() {
                if(FlavorEnvironment.ENV == Environment.Environments.PROD) {
                    return AppConstants.MINNOCO_CLIENT_ID;
                }
                return AppConstants.MINNOCO_CLIENT_ID;
            }

            @Override
            public String getClientCode() {
                if(FlavorEnvironment.ENV == Environment.Environments.PROD) {
                    return AppConstants.MINNOCO_CLIENT_CODE;
                }
                return AppConstants.MINNOCO_CLIENT_CODE;
            }
            @Override
            public String brazeApiKey() {
                return AppConstants.MINNOCO_BRAZE_API_KEY;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        KEITHS {
            @Override
            public String brazeApiKey() {
                return AppConstants.KEITHS_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.KEITHS_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.KEITHS_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        /**
         * Shares its Braze key value with BRICKS but keeps its own client code ridis and ID 1955.
         */
        RIDIS {
            @Override
            public String brazeApiKey() {
                return AppConstants.RIDIS_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.RIDIS_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.RIDIS_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        BRICKS {
            @Override
            public String brazeApiKey() {
                return AppConstants.BRICKS_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.BRICKS_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.BRICKS_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        GEAUX {
            @Override
            public String brazeApiKey() {
                return AppConstants.GEAUX_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.GEAUX_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.GEAUX_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        /**
         * Matched by the client code Deal, which starts with an upper-case letter, so a flavor
         * named deal would fall through to MULTI.
         */
        BUCHIKIS {
            @Override
            public String brazeApiKey() {
                return AppConstants.BUCHIKIS_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.BUCHIKIS_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.BUCHIKIS_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        /**
         * The constant the present BuildConfig resolves to: FLAVOR_client is shortstop, so
         * FlavorAppType.TYPE is SHORTSTOP and Braze gets SHORTSTOP_BRAZE_API_KEY.
         */
        SHORTSTOP {
            @Override
            public String brazeApiKey() {
                return AppConstants.SHORTSTOP_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.SHORTSTOP_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.SHORTSTOP_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        EARNHEART {
            @Override
            public String brazeApiKey() {
                return AppConstants.EARNHEART_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.EARNHEART_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.EARNHEART_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        FUELRUNNER {
            @Override
            public String brazeApiKey() {
                return AppConstants.FUELRUNNER_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.FUELRUNNER_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.FUELRUNNER_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        /**
         * Chosen for the flavor client apple, the value of DENSON_OIL_CLIENT_CODE.
         */
        DENSONOIL {
            @Override
            public String brazeApiKey() {
                return AppConstants.DENSON_OIL_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.DENSON_OIL_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.DENSON_OIL_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },

        HARDTIMES {
            @Override
            public String brazeApiKey() {
                return AppConstants.HARD_TIMES_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.HARD_TIMES_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.HARD_TIMES_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },
        /**
         * Chosen for the flavor client cjgo, the value of KRAMER_OIL_CLIENT_CODE.
         */
        KRAMEROIL {
            @Override
            public String brazeApiKey() {
                return AppConstants.KRAMER_OIL_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.KRAMER_OIL_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.KRAMER_OIL_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },
        QUICK {
            @Override
            public String brazeApiKey() {
                return AppConstants.QUICK_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.QUICK_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.QUICK_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },
        /**
         * Chosen for the upper-case flavor client SDCS; equals is case-sensitive, so sdcs would
         * select MULTI instead.
         */
        SHAKOPEE {
            @Override
            public String brazeApiKey() {
                return AppConstants.SHAKOPEE_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.SHAKOPEE_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.SHAKOPEE_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        },
        /**
         * Last white-label constant; any client added after it also needs a branch in
         * FlavorAppType placed before the MULTI fallback.
         */
        DELIMART{
            @Override
            public String brazeApiKey() {
                return AppConstants.DELIMART_BRAZE_API_KEY;
            }

            @Override
            public String getClientCode() {
                return AppConstants.DELIMART_CLIENT_CODE;
            }

            @Override
            public String getClientId() {
                return AppConstants.DELIMART_CLIENT_ID;
            }

            @Override
            public boolean isWhiteLabel() {
                return true;
            }
        }
    }
}
