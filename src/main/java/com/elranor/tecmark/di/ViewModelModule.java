/*
 * Declares the Dagger bindings that feed TecmarkViewModelFactory. One binding exposes that factory
 * as the ViewModelProvider.Factory. Each @IntoMap binding adds one entry, keyed by the
 * ViewModelKey class, to the Map of classes to Provider<ViewModel> that the factory receives. A
 * ViewModel missing from this map makes create throw IllegalArgumentException unless a subtype key
 * matches. Dagger rejects two bindings with the same key when it builds the graph.
 */
package com.elranor.tecmark.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.ui.account.addprogram.AddProgramViewModel;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordViewModel;
import com.elranor.tecmark.ui.account.info.AccountInfoViewModel;
import com.elranor.tecmark.ui.account.info.EditAccountInfoViewModel;
import com.elranor.tecmark.ui.account.purchases.PurchasesViewModel;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramViewModel;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneViewModel;
import com.elranor.tecmark.ui.faq.FAQViewModel;
import com.elranor.tecmark.ui.feedback.FeedbackViewModel;
import com.elranor.tecmark.ui.home.HomeViewModel;
import com.elranor.tecmark.ui.login.LoginViewModel;
import com.elranor.tecmark.ui.login.PickStoreViewModel;
import com.elranor.tecmark.ui.more.MoreViewModel;
import com.elranor.tecmark.ui.myoffers.MyOffersViewModel;
import com.elranor.tecmark.ui.news.NewsAndEventsViewModel;
import com.elranor.tecmark.ui.resetpass.ResetPasswordViewModel;
import com.elranor.tecmark.ui.rewards.RewardsInfoViewModel;
import com.elranor.tecmark.ui.rewards.RewardsViewModel;
import com.elranor.tecmark.ui.signup.SignUpViewModel;
import com.elranor.tecmark.ui.signup.social.SocialSignUpViewModel;
import com.elranor.tecmark.ui.social.SocialMediaViewModel;
import com.elranor.tecmark.ui.splash.SplashViewModel;
import com.elranor.tecmark.ui.stores.StoresListViewModel;
import com.elranor.tecmark.ui.stores.StoresMapViewModel;
import com.elranor.tecmark.ui.welcome.WelcomeViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * The abstract methods are never called. Dagger reads their annotations and parameter types to
 * wire the graph.
 */
@dagger.Module
abstract class ViewModelModule {

    /**
     * Whatever injects ViewModelProvider.Factory receives TecmarkViewModelFactory, so screens
     * never name the concrete factory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(TecmarkViewModelFactory viewModelFactory);

    // Todos nuestros ViewModels, para que la llave funcione y pueda encontrar la ViewModel adecuada para
    // La creación.
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindMHomeViewModel(HomeViewModel homeViewModel);

    /**
     * The map key comes from the ViewModelKey annotation, not from the method name. The parameter
     * type decides which object the provider yields.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyOffersViewModel.class)
    abstract ViewModel bindMyOffersViewModel(MyOffersViewModel myOffersViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel.class)
    abstract ViewModel bindMoreViewModel(MoreViewModel moreViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel.class)
    abstract ViewModel bindRewardsViewModel(RewardsViewModel rewardsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RewardsInfoViewModel.class)
    abstract ViewModel bindRewardsInfoViewModel(RewardsInfoViewModel rewardsInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PurchasesViewModel.class)
    abstract ViewModel bindPurchasesViewModel(PurchasesViewModel purchasesViewModel);

    /**
     * The method name differs from the class, but the key is still AccountInfoViewModel.class, so
     * lookups depend only on the annotation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountInfoViewModel.class)
    abstract ViewModel bindAccountViewModel(AccountInfoViewModel accountInfoViewModel);

    /**
     * This class lives beside AccountInfoViewModel but needs its own key, because create matches
     * exact classes first.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditAccountInfoViewModel.class)
    abstract ViewModel bindEditAccountInfoViewModel(EditAccountInfoViewModel editAccountInfoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel.class)
    abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StoresMapViewModel.class)
    abstract ViewModel bindStoresMapViewModel(StoresMapViewModel storesMapViewModel);

    /**
     * Under the same name, the parameter must be StoresListViewModel or a subtype of it to keep
     * the provider's output consistent with its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StoresListViewModel.class)
    abstract ViewModel bindStoresListViewModel(StoresListViewModel storeListViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SocialMediaViewModel.class)
    abstract ViewModel bindSocialMediaViewModel(SocialMediaViewModel socialMediaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsAndEventsViewModel.class)
    abstract ViewModel bindNewsAndEventsViewModel(NewsAndEventsViewModel newsAndEventsViewModel);

    /**
     * This method name is irregular but harmless, since only the key and the parameter type matter
     * to the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel.class)
    abstract ViewModel bindFeedbackdViewModel(FeedbackViewModel feedbackViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FAQViewModel.class)
    abstract ViewModel bindFAQViewModel(FAQViewModel faqViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PickStoreViewModel.class)
    abstract ViewModel bindPickStoreViewModel(PickStoreViewModel pickStoreViewModel);

    /**
     * Adding a new screen's ViewModel means adding a binding like this one. Otherwise the factory
     * cannot build it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel.class)
    abstract ViewModel bindWelcomeViewModel(WelcomeViewModel welcomeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel.class)
    abstract ViewModel bindSignUpViewModel(SignUpViewModel signUpViewModel);

    /**
     * Each key annotation and parameter must name the same class, because the unchecked cast in
     * create relies on the provider returning an instance of the key class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardOrPhoneViewModel.class)
    abstract ViewModel bindCardOrPhoneViewModel(CardOrPhoneViewModel cardOrPhoneViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddProgramViewModel.class)
    abstract ViewModel bindAddProgramViewModel(AddProgramViewModel addProgramViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel.class)
    abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel resetPasswordViewModel);

    /**
     * The splash screen is also the target of four deep links in the registry, so its ViewModel
     * must stay bound here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SwitchProgramViewModel.class)
    abstract ViewModel bindSwitchProgramViewModel(SwitchProgramViewModel switchProgramViewModel);

    /**
     * This is the last entry. The binding order here is not relied on for exact-class lookups,
     * only for the subtype fallback's iteration.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SocialSignUpViewModel.class)
    abstract ViewModel bindSocialSignUpViewModel(SocialSignUpViewModel socialSignUpViewModel);

}
