/*
 * Answers client and feature questions by comparing the build flavor's client code,
 * FlavorAppType.TYPE.getClientCode(), against fixed codes. The is* checks compare against codes
 * taken from AppType.Types constants. The has* checks switch on string literals, which must match
 * client codes exactly, including case. Every method is static, stateless and reads the same
 * flavor value, so results stay fixed for a given build.
 */
package com.elranor.tecmark.util;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.FlavorAppType;

public class WlUtils {

    /**
     * True for a group of fourteen client codes. MINNOCO is not part of this group, so its
     * behavior has to be checked separately with isMinnoco.
     */
    public static boolean isKeithsType() {
        String clientCode = FlavorAppType.TYPE.getClientCode();
        // clientCode is dereferenced by equals, so the flavor's client code must not be null.
        return clientCode.equals(AppType.Types.KEITHS.getClientCode()) ||
                clientCode.equals(AppType.Types.RIDIS.getClientCode()) ||
                clientCode.equals(AppType.Types.BRICKS.getClientCode()) ||
                clientCode.equals(AppType.Types.GEAUX.getClientCode()) ||
                clientCode.equals(AppType.Types.BUCHIKIS.getClientCode()) ||
                clientCode.equals(AppType.Types.SHORTSTOP.getClientCode()) ||
                clientCode.equals(AppType.Types.EARNHEART.getClientCode()) ||
                clientCode.equals(AppType.Types.FUELRUNNER.getClientCode()) ||
                clientCode.equals(AppType.Types.DENSONOIL.getClientCode()) ||
                clientCode.equals(AppType.Types.HARDTIMES.getClientCode()) ||
                clientCode.equals(AppType.Types.KRAMEROIL.getClientCode()) ||
                clientCode.equals(AppType.Types.QUICK.getClientCode()) ||
                clientCode.equals(AppType.Types.SHAKOPEE.getClientCode()) ||
                clientCode.equals(AppType.Types.DELIMART.getClientCode());
    }

    /**
     * Each of these single-client checks is true only when the flavor's code equals that one
     * constant's code.
     */
    public static boolean isMinnoco() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.MINNOCO.getClientCode());
    }

    public static boolean isBuchikis() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.BUCHIKIS.getClientCode());
    }

    public static boolean isShortStop() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.SHORTSTOP.getClientCode());
    }

    public static boolean isEarnHeart() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.EARNHEART.getClientCode());
    }

    public static boolean isRidis() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.RIDIS.getClientCode());
    }

    public static boolean isDensonOil() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.DENSONOIL.getClientCode());
    }

    public static boolean isHardTimes() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.HARDTIMES.getClientCode());
    }

    public static boolean isQuick() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.QUICK.getClientCode());
    }

    public static boolean isShakopee() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.SHAKOPEE.getClientCode());
    }

    public static boolean isDeliMart() {
        return FlavorAppType.TYPE.getClientCode().equals(AppType.Types.DELIMART.getClientCode());
    }

    /**
     * Ten literal codes enable social sign-in. Matching is case-sensitive, so "Earnheart" and
     * "Deal" must keep their capitals.
     */
    public static boolean hasSocialSignIn() {
        String clientCode = FlavorAppType.TYPE.getClientCode();
        // A switch on a String throws NullPointerException on a null value, and any code not
        // listed falls to default and returns false.
        switch (clientCode) {
            case "minnoco":
            case "bricks":
            case "keiths":
            case "Earnheart":
            case "shortstop":
            case "ridis":
            case "quick":
            case "gng":
            case "cjgo":
            case "Deal":
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the "SDCS" code reports a custom logo.
     */
    public static boolean hasCustomLogo() {
        String clientCode = FlavorAppType.TYPE.getClientCode();
        switch (clientCode) {
            case "SDCS":
                return true;
            default:
                return false;
        }
    }

    /**
     * Only "minnoco" gets the new home screen. isMinnoco checks the same client through the
     * AppType constant instead.
     */
    public static boolean hasNewHomeScreen() {
        String clientCode = FlavorAppType.TYPE.getClientCode();
        switch (clientCode) {
            case "minnoco":
                return true;
            default:
                return false;
        }
    }
}
