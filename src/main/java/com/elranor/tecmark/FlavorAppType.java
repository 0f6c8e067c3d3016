/*
 * Maps the build's flavor client name to one AppType.Types constant when the class is first
 * loaded. Each branch of the chained conditional compares BuildConfig.FLAVOR_client
 * case-sensitively with a literal equal to a client code in AppConstants. The present BuildConfig
 * holds shortstop, so TYPE is SHORTSTOP, and a name with no match falls through to MULTI. The
 * literals are copies, not references, so renaming a client code needs the same edit here or that
 * flavor resolves to MULTI.
 */
package com.elranor.tecmark;

/**
 * Returns the flavor client as an {@link AppType}.
 */
public class FlavorAppType {

    public static AppType TYPE = BuildConfig.FLAVOR_client.equals("minnoco") ? AppType.Types.MINNOCO :
                                 BuildConfig.FLAVOR_client.equals("shortstop") ? AppType.Types.SHORTSTOP :
                                 BuildConfig.FLAVOR_client.equals("keiths") ? AppType.Types.KEITHS :
                                 BuildConfig.FLAVOR_client.equals("ridis") ? AppType.Types.RIDIS :
                                 BuildConfig.FLAVOR_client.equals("bricks") ? AppType.Types.BRICKS :
                                 BuildConfig.FLAVOR_client.equals("gng") ? AppType.Types.GEAUX :
                                 BuildConfig.FLAVOR_client.equals("Deal") ? AppType.Types.BUCHIKIS :
                                 BuildConfig.FLAVOR_client.equals("FR") ? AppType.Types.FUELRUNNER :
                                 BuildConfig.FLAVOR_client.equals("Earnheart") ? AppType.Types.EARNHEART :
                                 BuildConfig.FLAVOR_client.equals("apple") ? AppType.Types.DENSONOIL :
                                 BuildConfig.FLAVOR_client.equals("hardtimes") ? AppType.Types.HARDTIMES :
                                 BuildConfig.FLAVOR_client.equals("cjgo") ? AppType.Types.KRAMEROIL :
                                 BuildConfig.FLAVOR_client.equals("quick") ? AppType.Types.QUICK :
                                 BuildConfig.FLAVOR_client.equals("SDCS") ? AppType.Types.SHAKOPEE :
                                 BuildConfig.FLAVOR_client.equals("delimart") ? AppType.Types.DELIMART :
                                    AppType.Types.MULTI;
}
