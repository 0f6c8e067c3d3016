/*
 * Registers a Dagger Android injector for each listed activity. Every abstract method marked
 * @ContributesAndroidInjector makes Dagger create a subcomponent for the method's return type and
 * bind that subcomponent's factory into an injector map keyed by the activity class. AppComponent
 * installs this module, so the subcomponents are children of the singleton application graph and
 * can use its bindings. Nothing calls these methods directly; only their return types and
 * annotation arguments matter.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordActivity;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneActivity;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.resetpass.ResetPasswordActivity;
import com.elranor.tecmark.ui.rewards.RewardsInfoActivity;
import com.elranor.tecmark.ui.signup.SignUpActivity;
import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity;
import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity;
import com.elranor.tecmark.ui.splash.SplashActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    /**
     * An activity declared with the bare annotation gets a subcomponent with no extra modules, so
     * it can draw only on bindings supplied by the parent component.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector
    abstract WelcomeActivity contributeWelcomeActivity();

    /**
     * Six of the fifteen methods list FragmentBuildersModule, and only their activity
     * subcomponents install its bindings. The other nine lack them, so code there that depends on
     * those bindings needs the module added to its annotation.
     */
    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract PickStoreActivity contributePickStoreActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract CardOrPhoneActivity contributeCardOrPhoneActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract ChangePasswordActivity contributeChangePasswordActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract AddProgramActivity contributeAddProgramActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract SwitchProgramActivity contributeSwitchProgramActivity();

    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract SignUpActivity contributeSignUpActivity();

    @ContributesAndroidInjector
    abstract TermsAndConditionsActivity contributeTermsAndConditionsActivity();

    @ContributesAndroidInjector
    abstract EditAccountInfoActivity contributeEditAccountInfoActivity();

    @ContributesAndroidInjector
    abstract ResetPasswordActivity contributeResetPasswordActivity();

    @ContributesAndroidInjector
    abstract RewardsInfoActivity contributeRewardsInfoActivity();

    @ContributesAndroidInjector
    abstract SocialSignUpActivity contributeSocialSignUpActivity();
}
