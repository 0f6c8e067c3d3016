/*
 * Builds the app's object graph with Dagger, and all of it is wired once inside the private
 * constructor. Network, database, DAO, most repository, AuthManager, image-loader and
 * view-model-factory providers are wrapped in DoubleCheck, so each is created once per component
 * and then shared. View models, the SharedPreferences provider and three repositories are built
 * again on every request. All view model providers go into one class-keyed map that feeds
 * TecmarkViewModelFactory. inject(TecmarkApp) gives the app a DispatchingAndroidInjector over
 * fifteen activity subcomponent factories, and the Login and Main activity subcomponents add
 * sixteen fragment factories of their own. Each factory stores the Provider references it is
 * given, so fields must be assigned in dependency order.
 */
package com.elranor.tecmark.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.AppExecutors_Factory;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.TecmarkApp_MembersInjector;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.ProgramInfoDao;
import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.StoreDao;
import com.elranor.tecmark.db.TecmarkDb;
import com.elranor.tecmark.db.UserDao;
import com.elranor.tecmark.di.ActivityModule_ContributeAddProgramActivity.AddProgramActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeCardOrPhoneActivity.CardOrPhoneActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeEditAccountInfoActivity.EditAccountInfoActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributePickStoreActivity.PickStoreActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeRewardsInfoActivity.RewardsInfoActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeSocialSignUpActivity.SocialSignUpActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeSwitchProgramActivity.SwitchProgramActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeTermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent;
import com.elranor.tecmark.di.ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeAccountFragment.AccountInfoFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeCardOrPhoneFragment.CardOrPhoneFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeFAQFragment.FAQFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeMyOffersFragment.MyOffersFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeNewsAndEventsFragment.NewsAndEventsFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributePurchasesFragment.PurchasesFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeRemodelledHomeFragment.HomeRemodelledFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeSocialJoinFragment.SocialJoinFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeSocialMediaFragment.SocialMediaFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeStoresListFragment.StoresListFragmentSubcomponent;
import com.elranor.tecmark.di.FragmentBuildersModule_ContributeStoresMapFragment.StoresMapFragmentSubcomponent;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.AuthManager_Factory;
import com.elranor.tecmark.repository.DiscountsApiRepository;
import com.elranor.tecmark.repository.DiscountsApiRepository_Factory;
import com.elranor.tecmark.repository.DiscountsDbRepository;
import com.elranor.tecmark.repository.DiscountsDbRepository_Factory;
import com.elranor.tecmark.repository.OffersApiRepository;
import com.elranor.tecmark.repository.OffersApiRepository_Factory;
import com.elranor.tecmark.repository.OffersDbRepository;
import com.elranor.tecmark.repository.OffersDbRepository_Factory;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;
import com.elranor.tecmark.repository.ProgramInfoDbRepository_Factory;
import com.elranor.tecmark.repository.PurchasesApiRepository;
import com.elranor.tecmark.repository.PurchasesApiRepository_Factory;
import com.elranor.tecmark.repository.PurchasesDbRepository;
import com.elranor.tecmark.repository.PurchasesDbRepository_Factory;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository_Factory;
import com.elranor.tecmark.repository.RewardsApiRepository;
import com.elranor.tecmark.repository.RewardsApiRepository_Factory;
import com.elranor.tecmark.repository.RewardsDbRepository;
import com.elranor.tecmark.repository.RewardsDbRepository_Factory;
import com.elranor.tecmark.repository.StoresApiRepository;
import com.elranor.tecmark.repository.StoresApiRepository_Factory;
import com.elranor.tecmark.repository.StoresDbRepository;
import com.elranor.tecmark.repository.StoresDbRepository_Factory;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.MainActivity_MembersInjector;
import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity;
import com.elranor.tecmark.ui.account.addprogram.AddProgramActivity_MembersInjector;
import com.elranor.tecmark.ui.account.addprogram.AddProgramViewModel;
import com.elranor.tecmark.ui.account.addprogram.AddProgramViewModel_Factory;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordActivity;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordActivity_MembersInjector;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordViewModel;
import com.elranor.tecmark.ui.account.changepass.ChangePasswordViewModel_Factory;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment_MembersInjector;
import com.elranor.tecmark.ui.account.info.AccountInfoViewModel;
import com.elranor.tecmark.ui.account.info.AccountInfoViewModel_Factory;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity_MembersInjector;
import com.elranor.tecmark.ui.account.info.EditAccountInfoViewModel;
import com.elranor.tecmark.ui.account.info.EditAccountInfoViewModel_Factory;
import com.elranor.tecmark.ui.account.purchases.PurchasesFragment;
import com.elranor.tecmark.ui.account.purchases.PurchasesFragment_MembersInjector;
import com.elranor.tecmark.ui.account.purchases.PurchasesViewModel;
import com.elranor.tecmark.ui.account.purchases.PurchasesViewModel_Factory;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramActivity_MembersInjector;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramViewModel;
import com.elranor.tecmark.ui.account.switchprogram.SwitchProgramViewModel_Factory;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneActivity;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneActivity_MembersInjector;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneFragment;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneViewModel;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneViewModel_Factory;
import com.elranor.tecmark.ui.faq.FAQFragment;
import com.elranor.tecmark.ui.faq.FAQFragment_MembersInjector;
import com.elranor.tecmark.ui.faq.FAQViewModel;
import com.elranor.tecmark.ui.faq.FAQViewModel_Factory;
import com.elranor.tecmark.ui.feedback.FeedbackFragment;
import com.elranor.tecmark.ui.feedback.FeedbackFragment_MembersInjector;
import com.elranor.tecmark.ui.feedback.FeedbackViewModel;
import com.elranor.tecmark.ui.feedback.FeedbackViewModel_Factory;
import com.elranor.tecmark.ui.home.HomeFragment;
import com.elranor.tecmark.ui.home.HomeFragment_MembersInjector;
import com.elranor.tecmark.ui.home.HomeRemodelledFragment;
import com.elranor.tecmark.ui.home.HomeRemodelledFragment_MembersInjector;
import com.elranor.tecmark.ui.home.HomeViewModel;
import com.elranor.tecmark.ui.home.HomeViewModel_Factory;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.login.LoginActivity_MembersInjector;
import com.elranor.tecmark.ui.login.LoginFragment;
import com.elranor.tecmark.ui.login.LoginFragment_MembersInjector;
import com.elranor.tecmark.ui.login.LoginViewModel;
import com.elranor.tecmark.ui.login.LoginViewModel_Factory;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity_MembersInjector;
import com.elranor.tecmark.ui.login.PickStoreViewModel;
import com.elranor.tecmark.ui.login.PickStoreViewModel_Factory;
import com.elranor.tecmark.ui.more.MoreFragment;
import com.elranor.tecmark.ui.more.MoreFragment_MembersInjector;
import com.elranor.tecmark.ui.more.MoreViewModel;
import com.elranor.tecmark.ui.more.MoreViewModel_Factory;
import com.elranor.tecmark.ui.myoffers.MyOffersFragment;
import com.elranor.tecmark.ui.myoffers.MyOffersFragment_MembersInjector;
import com.elranor.tecmark.ui.myoffers.MyOffersViewModel;
import com.elranor.tecmark.ui.myoffers.MyOffersViewModel_Factory;
import com.elranor.tecmark.ui.news.NewsAndEventsFragment;
import com.elranor.tecmark.ui.news.NewsAndEventsFragment_MembersInjector;
import com.elranor.tecmark.ui.news.NewsAndEventsViewModel;
import com.elranor.tecmark.ui.news.NewsAndEventsViewModel_Factory;
import com.elranor.tecmark.ui.resetpass.ResetPasswordActivity;
import com.elranor.tecmark.ui.resetpass.ResetPasswordActivity_MembersInjector;
import com.elranor.tecmark.ui.resetpass.ResetPasswordViewModel;
import com.elranor.tecmark.ui.resetpass.ResetPasswordViewModel_Factory;
import com.elranor.tecmark.ui.rewards.RewardsFragment;
import com.elranor.tecmark.ui.rewards.RewardsFragment_MembersInjector;
import com.elranor.tecmark.ui.rewards.RewardsInfoActivity;
import com.elranor.tecmark.ui.rewards.RewardsInfoActivity_MembersInjector;
import com.elranor.tecmark.ui.rewards.RewardsInfoViewModel;
import com.elranor.tecmark.ui.rewards.RewardsInfoViewModel_Factory;
import com.elranor.tecmark.ui.rewards.RewardsViewModel;
import com.elranor.tecmark.ui.rewards.RewardsViewModel_Factory;
import com.elranor.tecmark.ui.signup.SignUpActivity;
import com.elranor.tecmark.ui.signup.SignUpActivity_MembersInjector;
import com.elranor.tecmark.ui.signup.SignUpViewModel;
import com.elranor.tecmark.ui.signup.SignUpViewModel_Factory;
import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity;
import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity_MembersInjector;
import com.elranor.tecmark.ui.signup.social.SocialJoinFragment;
import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity;
import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity_MembersInjector;
import com.elranor.tecmark.ui.signup.social.SocialSignUpViewModel;
import com.elranor.tecmark.ui.signup.social.SocialSignUpViewModel_Factory;
import com.elranor.tecmark.ui.social.SocialMediaFragment;
import com.elranor.tecmark.ui.social.SocialMediaFragment_MembersInjector;
import com.elranor.tecmark.ui.social.SocialMediaViewModel;
import com.elranor.tecmark.ui.social.SocialMediaViewModel_Factory;
import com.elranor.tecmark.ui.splash.SplashActivity;
import com.elranor.tecmark.ui.splash.SplashActivity_MembersInjector;
import com.elranor.tecmark.ui.splash.SplashViewModel;
import com.elranor.tecmark.ui.splash.SplashViewModel_Factory;
import com.elranor.tecmark.ui.stores.StoresListFragment;
import com.elranor.tecmark.ui.stores.StoresListFragment_MembersInjector;
import com.elranor.tecmark.ui.stores.StoresListViewModel;
import com.elranor.tecmark.ui.stores.StoresListViewModel_Factory;
import com.elranor.tecmark.ui.stores.StoresMapFragment;
import com.elranor.tecmark.ui.stores.StoresMapFragment_MembersInjector;
import com.elranor.tecmark.ui.stores.StoresMapViewModel;
import com.elranor.tecmark.ui.stores.StoresMapViewModel_Factory;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity_MembersInjector;
import com.elranor.tecmark.ui.welcome.WelcomeViewModel;
import com.elranor.tecmark.ui.welcome.WelcomeViewModel_Factory;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements AppComponent. Builder.build is the only place an instance is made, and every field
 * below is assigned exactly once by initialize during construction, so no method can observe an
 * unset provider after the constructor returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to Builder.application; get() always returns that same object.
   * The SharedPreferences and database module factories both receive this provider as their
   * context source.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized with DoubleCheck, so AuthManager, every repository and MainActivity all receive the
   * same AppExecutors instance for the life of this component.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * A single database instance per component; every DAO provider is derived from this one, so all
   * DAOs read and write the same database.
   */
  private Provider<TecmarkDb> provideDbProvider;

  /**
   * Only AuthManager's factory receives the user DAO here; no repository or view model in this
   * graph takes it directly.
   */
  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the module's SharedPreferences method again
   * with the Application. In this graph only AuthManager's factory receives it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * One OkHttpClient per component, built from the shared logging interceptor; the TecmarkService
   * factory is its only consumer here.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Shared Gson instance; it is passed only into the TecmarkService factory, together with the
   * OkHttpClient.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * One TecmarkService built from the shared client and Gson. AuthManager and the offers, rewards,
   * discounts, stores and purchases API repositories all receive this same instance.
   */
  private Provider<TecmarkService> provideTecmarkServiceProvider;

  /**
   * Store DAO; only StoresDbRepository receives it. It is assigned late in initialize because
   * nothing earlier needs it.
   */
  private Provider<StoreDao> provideStoreDaoProvider;

  /**
   * Reward DAO, shared by AuthManager and RewardsDbRepository; because it is memoized, both see
   * the same object.
   */
  private Provider<RewardDao> provideRewardDaoProvider;

  /**
   * Offer DAO, passed to both AuthManager and OffersDbRepository.
   */
  private Provider<OfferDao> provideOfferDaoProvider;

  /**
   * Statistic DAO, passed to AuthManager and, together with the reward DAO, to
   * RewardsDbRepository.
   */
  private Provider<StatisticDao> provideStatisticDaoProvider;

  /**
   * Discount DAO, shared by AuthManager and DiscountsDbRepository.
   */
  private Provider<DiscountDao> provideDiscountDaoProvider;

  /**
   * Registered-program DAO, shared by AuthManager and every RegisteredProgramsDbRepository the
   * graph builds.
   */
  private Provider<RegisteredProgramDao> provideRegisteredProgramDaoProvider;

  /**
   * Purchase DAO, shared by AuthManager and PurchasesDbRepository.
   */
  private Provider<PurchaseDao> providePurchaseDaoProvider;

  /**
   * Singleton AuthManager built from the executors, preferences, service and seven DAOs: every DAO
   * here except StoreDao and ProgramInfoDao. Every view model except NewsAndEventsViewModel, plus
   * many activities and fragments, receives this one instance.
   */
  private Provider<AuthManager> authManagerProvider;

  /**
   * Unscoped: each view model that depends on it (Splash, Welcome, Login, SignUp, PickStore,
   * SwitchProgram, SocialSignUp, AddProgram, ResetPassword) gets its own new repository. All of
   * these copies still share the single DAO and executors.
   */
  private Provider<RegisteredProgramsDbRepository> registeredProgramsDbRepositoryProvider;

  /**
   * This and the other view model providers are unscoped factories, so each get() constructs a new
   * view model from its current dependencies. Whether one instance is reused across screens
   * depends on how the caller of TecmarkViewModelFactory keeps it.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  /**
   * Program-info DAO; it feeds only ProgramInfoDbRepository.
   */
  private Provider<ProgramInfoDao> provideProgramInfoDaoProvider;

  /**
   * Unscoped like the registered-programs repository, so HomeViewModel and RewardsInfoViewModel
   * each receive a separate ProgramInfoDbRepository over the same DAO.
   */
  private Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider;

  /**
   * Built from AuthManager and the program-info repository.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Memoized, unlike the registered-programs and program-info repositories. In this graph
   * MyOffersViewModel is its only consumer.
   */
  private Provider<OffersDbRepository> offersDbRepositoryProvider;

  /**
   * Memoized API-side counterpart to the offers DB repository; it takes the executors and the
   * shared TecmarkService.
   */
  private Provider<OffersApiRepository> offersApiRepositoryProvider;

  /**
   * Takes the DB and API offers repositories plus AuthManager, in that argument order.
   */
  private Provider<MyOffersViewModel> myOffersViewModelProvider;

  /**
   * Memoized; built from the reward and statistic DAOs, and RewardsViewModel is its only consumer
   * here.
   */
  private Provider<RewardsDbRepository> rewardsDbRepositoryProvider;

  /**
   * Memoized rewards repository over TecmarkService.
   */
  private Provider<RewardsApiRepository> rewardsApiRepositoryProvider;

  /**
   * Memoized repository over the discount DAO.
   */
  private Provider<DiscountsDbRepository> discountsDbRepositoryProvider;

  /**
   * Memoized discounts repository over TecmarkService.
   */
  private Provider<DiscountsApiRepository> discountsApiRepositoryProvider;

  /**
   * The widest view model here: it takes both the rewards and discounts DB/API pairs plus
   * AuthManager, which is five providers.
   */
  private Provider<RewardsViewModel> rewardsViewModelProvider;

  /**
   * Memoized, so StoresListViewModel and StoresMapViewModel share one StoresDbRepository, even
   * though each of those view models is itself rebuilt on every request.
   */
  private Provider<StoresDbRepository> storesDbRepositoryProvider;

  /**
   * Also shared by the list and map view models through DoubleCheck.
   */
  private Provider<StoresApiRepository> storesApiRepositoryProvider;

  private Provider<StoresListViewModel> storesListViewModelProvider;

  private Provider<StoresMapViewModel> storesMapViewModelProvider;

  /**
   * Needs only AuthManager, as do the SocialMedia, AccountInfo, EditAccountInfo, ChangePassword,
   * Feedback, CardOrPhone and FAQ view models.
   */
  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<SocialMediaViewModel> socialMediaViewModelProvider;

  private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

  /**
   * Shares the unscoped program-info repository provider with HomeViewModel, but gets its own
   * repository instance.
   */
  private Provider<RewardsInfoViewModel> rewardsInfoViewModelProvider;

  private Provider<EditAccountInfoViewModel> editAccountInfoViewModelProvider;

  /**
   * Takes the repository first and AuthManager second. SwitchProgramViewModel uses the same order,
   * while the sign-up style view models take AuthManager first.
   */
  private Provider<PickStoreViewModel> pickStoreViewModelProvider;

  /**
   * Left unscoped, unlike the memoized PurchasesDbRepository, so each PurchasesViewModel gets a
   * fresh API repository over the shared service.
   */
  private Provider<PurchasesApiRepository> purchasesApiRepositoryProvider;

  /**
   * Memoized repository over the purchase DAO.
   */
  private Provider<PurchasesDbRepository> purchasesDbRepositoryProvider;

  /**
   * Built from AuthManager, a new purchases API repository, and the shared purchases DB
   * repository.
   */
  private Provider<PurchasesViewModel> purchasesViewModelProvider;

  private Provider<SwitchProgramViewModel> switchProgramViewModelProvider;

  private Provider<SocialSignUpViewModel> socialSignUpViewModelProvider;

  private Provider<AddProgramViewModel> addProgramViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<CardOrPhoneViewModel> cardOrPhoneViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<FAQViewModel> fAQViewModelProvider;

  /**
   * Provider of the class-to-provider map handed to TecmarkViewModelFactory. Each value is one of
   * the unscoped view model providers, so looking up a class and calling get() yields a new view
   * model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Singleton view model factory; almost every activity and fragment subcomponent injects this
   * same instance.
   */
  private Provider<TecmarkViewModelFactory> tecmarkViewModelFactoryProvider;

  /**
   * Singleton ImageLoader built from the module alone. Subcomponents read it only at inject time,
   * and no other provider depends on it.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Singleton logging interceptor; it must exist before the OkHttpClient provider, which captures
   * it.
   */
  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

  /**
   * Each activity-factory provider field holds an anonymous Provider whose get() returns a new
   * stateless factory object. Looking up the same activity twice therefore yields two factory
   * objects, each of which can build a fresh subcomponent.
   */
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<SocialSignUpActivitySubcomponent.Factory> socialSignUpActivitySubcomponentFactoryProvider;

  private Provider<CardOrPhoneActivitySubcomponent.Factory> cardOrPhoneActivitySubcomponentFactoryProvider;

  private Provider<TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

  private Provider<RewardsInfoActivitySubcomponent.Factory> rewardsInfoActivitySubcomponentFactoryProvider;

  private Provider<EditAccountInfoActivitySubcomponent.Factory> editAccountInfoActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PickStoreActivitySubcomponent.Factory> pickStoreActivitySubcomponentFactoryProvider;

  private Provider<SwitchProgramActivitySubcomponent.Factory> switchProgramActivitySubcomponentFactoryProvider;

  private Provider<AddProgramActivitySubcomponent.Factory> addProgramActivitySubcomponentFactoryProvider;

  private Provider<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  /**
   * Private so that only Builder.build creates components. Build always passes a new AppModule and
   * an Application that has already been checked for null.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    // All wiring happens here, before the reference can escape. The inject methods and nested
    // subcomponents can therefore read any field without null checks.
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point for callers. They call application(...) and then build(); build fails if
   * application was never supplied.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on every call, keyed by the 15 activity classes. The raw Provider
   * casts bridge each typed subcomponent-factory provider to the wildcard AndroidInjector.Factory
   * type the injector expects. Guava's builder throws on a duplicate key, so a class may appear
   * only once. An activity without an entry cannot be injected through the resulting
   * DispatchingAndroidInjector.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class,
            (Provider) resetPasswordActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(SocialSignUpActivity.class,
            (Provider) socialSignUpActivitySubcomponentFactoryProvider)
        .put(CardOrPhoneActivity.class, (Provider) cardOrPhoneActivitySubcomponentFactoryProvider)
        .put(TermsAndConditionsActivity.class,
            (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
        .put(RewardsInfoActivity.class, (Provider) rewardsInfoActivitySubcomponentFactoryProvider)
        .put(EditAccountInfoActivity.class,
            (Provider) editAccountInfoActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(PickStoreActivity.class, (Provider) pickStoreActivitySubcomponentFactoryProvider)
        .put(SwitchProgramActivity.class, (Provider) switchProgramActivitySubcomponentFactoryProvider)
        .put(AddProgramActivity.class, (Provider) addProgramActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector from the class-keyed map plus an empty string-keyed
   * map. Its only caller is injectTecmarkApp, so one injector is made per inject(TecmarkApp) call.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assigns every field once, in dependency order. Each create(...) call stores the Provider
   * references it receives at that moment, so a provider must be assigned before any factory that
   * takes it as an argument; otherwise that factory would keep a null reference.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The activity-factory providers come first because they depend on nothing. Their factories
    // read component fields only later, when an activity is injected, by which point initialize
    // has finished.
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }};
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<WelcomeActivitySubcomponent.Factory>() {
      @Override
      public WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }};
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }};
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }};
    this.signUpActivitySubcomponentFactoryProvider = new Provider<SignUpActivitySubcomponent.Factory>() {
      @Override
      public SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }};
    this.socialSignUpActivitySubcomponentFactoryProvider = new Provider<SocialSignUpActivitySubcomponent.Factory>() {
      @Override
      public SocialSignUpActivitySubcomponent.Factory get() {
        return new SocialSignUpActivitySubcomponentFactory();
      }};
    this.cardOrPhoneActivitySubcomponentFactoryProvider = new Provider<CardOrPhoneActivitySubcomponent.Factory>() {
      @Override
      public CardOrPhoneActivitySubcomponent.Factory get() {
        return new CardOrPhoneActivitySubcomponentFactory();
      }};
    this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<TermsAndConditionsActivitySubcomponent.Factory>() {
      @Override
      public TermsAndConditionsActivitySubcomponent.Factory get() {
        return new TermsAndConditionsActivitySubcomponentFactory();
      }};
    this.rewardsInfoActivitySubcomponentFactoryProvider = new Provider<RewardsInfoActivitySubcomponent.Factory>() {
      @Override
      public RewardsInfoActivitySubcomponent.Factory get() {
        return new RewardsInfoActivitySubcomponentFactory();
      }};
    this.editAccountInfoActivitySubcomponentFactoryProvider = new Provider<EditAccountInfoActivitySubcomponent.Factory>() {
      @Override
      public EditAccountInfoActivitySubcomponent.Factory get() {
        return new EditAccountInfoActivitySubcomponentFactory();
      }};
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};
    this.pickStoreActivitySubcomponentFactoryProvider = new Provider<PickStoreActivitySubcomponent.Factory>() {
      @Override
      public PickStoreActivitySubcomponent.Factory get() {
        return new PickStoreActivitySubcomponentFactory();
      }};
    this.switchProgramActivitySubcomponentFactoryProvider = new Provider<SwitchProgramActivitySubcomponent.Factory>() {
      @Override
      public SwitchProgramActivitySubcomponent.Factory get() {
        return new SwitchProgramActivitySubcomponentFactory();
      }};
    this.addProgramActivitySubcomponentFactoryProvider = new Provider<AddProgramActivitySubcomponent.Factory>() {
      @Override
      public AddProgramActivitySubcomponent.Factory get() {
        return new AddProgramActivitySubcomponentFactory();
      }};
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }};
    // AppExecutors takes no inputs, so it is wrapped straight in DoubleCheck to become the shared
    // instance that later factories capture.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // InstanceFactory makes the existing Application available as a Provider without building
    // anything new.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Plain factory with no DoubleCheck, so preferences are fetched from the module on each get().
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider);
    // The interceptor is created before the client because the next line hands this provider to
    // the client factory.
    this.provideInterceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(appModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, provideInterceptorProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Depends on the client and Gson providers assigned just above; moving this line earlier would
    // capture unset fields.
    this.provideTecmarkServiceProvider = DoubleCheck.provider(AppModule_ProvideTecmarkServiceFactory.create(appModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // The database provider must precede every DAO provider, since each DAO factory is given this
    // provider.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    // Each DAO provider wraps a module call on the shared database in its own DoubleCheck, so each
    // DAO is obtained from the database only once per component.
    this.provideUserDaoProvider = DoubleCheck.provider(AppModule_ProvideUserDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideRewardDaoProvider = DoubleCheck.provider(AppModule_ProvideRewardDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideOfferDaoProvider = DoubleCheck.provider(AppModule_ProvideOfferDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideStatisticDaoProvider = DoubleCheck.provider(AppModule_ProvideStatisticDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideDiscountDaoProvider = DoubleCheck.provider(AppModule_ProvideDiscountDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideRegisteredProgramDaoProvider = DoubleCheck.provider(AppModule_ProvideRegisteredProgramDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePurchaseDaoProvider = DoubleCheck.provider(AppModule_ProvidePurchaseDaoFactory.create(appModuleParam, provideDbProvider));
    // All ten providers passed here must already be assigned, which is why the executors,
    // preferences, service and seven DAO providers are set above. The store and program-info DAO
    // providers are set later because AuthManager does not take them.
    this.authManagerProvider = DoubleCheck.provider(AuthManager_Factory.create(appExecutorsProvider, provideSharedPreferencesProvider, provideTecmarkServiceProvider, provideUserDaoProvider, provideRewardDaoProvider, provideOfferDaoProvider, provideStatisticDaoProvider, provideDiscountDaoProvider, provideRegisteredProgramDaoProvider, providePurchaseDaoProvider));
    // Every view model that takes this provider gets a new repository from it on each get(),
    // because it is not wrapped in DoubleCheck.
    this.registeredProgramsDbRepositoryProvider = RegisteredProgramsDbRepository_Factory.create(appExecutorsProvider, provideRegisteredProgramDaoProvider);
    // The view model factory stores providers rather than instances, so this line builds no view
    // model and touches no repository. Construction happens only when the map entry's get() runs.
    this.splashViewModelProvider = SplashViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    // Assigned here, right before the only repository that needs it.
    this.provideProgramInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideProgramInfoDaoFactory.create(appModuleParam, provideDbProvider));
    this.programInfoDbRepositoryProvider = ProgramInfoDbRepository_Factory.create(appExecutorsProvider, provideProgramInfoDaoProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(authManagerProvider, programInfoDbRepositoryProvider);
    // OffersDbRepository is memoized, unlike the program-info repository just above, so every
    // MyOffersViewModel sees the same offers repository.
    this.offersDbRepositoryProvider = DoubleCheck.provider(OffersDbRepository_Factory.create(appExecutorsProvider, provideOfferDaoProvider));
    this.offersApiRepositoryProvider = DoubleCheck.provider(OffersApiRepository_Factory.create(appExecutorsProvider, provideTecmarkServiceProvider));
    this.myOffersViewModelProvider = MyOffersViewModel_Factory.create(offersDbRepositoryProvider, offersApiRepositoryProvider, authManagerProvider);
    // The rewards DB repository needs two DAOs, and both providers were already set before
    // AuthManager.
    this.rewardsDbRepositoryProvider = DoubleCheck.provider(RewardsDbRepository_Factory.create(appExecutorsProvider, provideRewardDaoProvider, provideStatisticDaoProvider));
    this.rewardsApiRepositoryProvider = DoubleCheck.provider(RewardsApiRepository_Factory.create(appExecutorsProvider, provideTecmarkServiceProvider));
    this.discountsDbRepositoryProvider = DoubleCheck.provider(DiscountsDbRepository_Factory.create(appExecutorsProvider, provideDiscountDaoProvider));
    this.discountsApiRepositoryProvider = DoubleCheck.provider(DiscountsApiRepository_Factory.create(appExecutorsProvider, provideTecmarkServiceProvider));
    // All five providers passed here were assigned on the preceding lines; if this line is
    // reordered above any of them, the factory would capture null.
    this.rewardsViewModelProvider = RewardsViewModel_Factory.create(rewardsDbRepositoryProvider, rewardsApiRepositoryProvider, discountsDbRepositoryProvider, discountsApiRepositoryProvider, authManagerProvider);
    // The store DAO is first needed here, so it is assigned just before the stores repositories.
    this.provideStoreDaoProvider = DoubleCheck.provider(AppModule_ProvideStoreDaoFactory.create(appModuleParam, provideDbProvider));
    this.storesDbRepositoryProvider = DoubleCheck.provider(StoresDbRepository_Factory.create(appExecutorsProvider, provideStoreDaoProvider));
    this.storesApiRepositoryProvider = DoubleCheck.provider(StoresApiRepository_Factory.create(appExecutorsProvider, provideTecmarkServiceProvider));
    // The list and map view models receive the same memoized stores repositories, so any state
    // those repositories keep is shared between the two screens.
    this.storesListViewModelProvider = StoresListViewModel_Factory.create(storesDbRepositoryProvider, storesApiRepositoryProvider, authManagerProvider);
    this.storesMapViewModelProvider = StoresMapViewModel_Factory.create(storesDbRepositoryProvider, storesApiRepositoryProvider, authManagerProvider);
    // The next several view models depend only on AuthManager, which has been set since earlier in
    // initialize.
    this.moreViewModelProvider = MoreViewModel_Factory.create(authManagerProvider);
    this.socialMediaViewModelProvider = SocialMediaViewModel_Factory.create(authManagerProvider);
    this.accountInfoViewModelProvider = AccountInfoViewModel_Factory.create(authManagerProvider);
    this.rewardsInfoViewModelProvider = RewardsInfoViewModel_Factory.create(authManagerProvider, programInfoDbRepositoryProvider);
    this.editAccountInfoViewModelProvider = EditAccountInfoViewModel_Factory.create(authManagerProvider);
    this.pickStoreViewModelProvider = PickStoreViewModel_Factory.create(registeredProgramsDbRepositoryProvider, authManagerProvider);
    // Intentionally different in scope from the next line: the API repository is rebuilt for each
    // PurchasesViewModel, while the DB repository is shared.
    this.purchasesApiRepositoryProvider = PurchasesApiRepository_Factory.create(appExecutorsProvider, provideTecmarkServiceProvider);
    this.purchasesDbRepositoryProvider = DoubleCheck.provider(PurchasesDbRepository_Factory.create(appExecutorsProvider, providePurchaseDaoProvider));
    this.purchasesViewModelProvider = PurchasesViewModel_Factory.create(authManagerProvider, purchasesApiRepositoryProvider, purchasesDbRepositoryProvider);
    this.switchProgramViewModelProvider = SwitchProgramViewModel_Factory.create(registeredProgramsDbRepositoryProvider, authManagerProvider);
    this.socialSignUpViewModelProvider = SocialSignUpViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.addProgramViewModelProvider = AddProgramViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authManagerProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(authManagerProvider);
    this.cardOrPhoneViewModelProvider = CardOrPhoneViewModel_Factory.create(authManagerProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authManagerProvider, registeredProgramsDbRepositoryProvider);
    this.fAQViewModelProvider = FAQViewModel_Factory.create(authManagerProvider);
    // The size hint 25 matches the 25 put calls below. Adding a view model needs both a put here
    // and its provider assigned above this point. NewsAndEventsViewModel has no dependencies, so
    // its factory is created inline rather than stored in a field.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(MyOffersViewModel.class, (Provider) myOffersViewModelProvider)
        .put(RewardsViewModel.class, (Provider) rewardsViewModelProvider)
        .put(StoresListViewModel.class, (Provider) storesListViewModelProvider)
        .put(StoresMapViewModel.class, (Provider) storesMapViewModelProvider)
        .put(NewsAndEventsViewModel.class, (Provider) NewsAndEventsViewModel_Factory.create())
        .put(MoreViewModel.class, (Provider) moreViewModelProvider)
        .put(SocialMediaViewModel.class, (Provider) socialMediaViewModelProvider)
        .put(AccountInfoViewModel.class, (Provider) accountInfoViewModelProvider)
        .put(RewardsInfoViewModel.class, (Provider) rewardsInfoViewModelProvider)
        .put(EditAccountInfoViewModel.class, (Provider) editAccountInfoViewModelProvider)
        .put(PickStoreViewModel.class, (Provider) pickStoreViewModelProvider)
        .put(PurchasesViewModel.class, (Provider) purchasesViewModelProvider)
        .put(SwitchProgramViewModel.class, (Provider) switchProgramViewModelProvider)
        .put(SocialSignUpViewModel.class, (Provider) socialSignUpViewModelProvider)
        .put(AddProgramViewModel.class, (Provider) addProgramViewModelProvider)
        .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
        .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
        .put(CardOrPhoneViewModel.class, (Provider) cardOrPhoneViewModelProvider)
        .put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
        .put(FAQViewModel.class, (Provider) fAQViewModelProvider)
        .build();
    // Wraps the map provider in a singleton factory. Every injected activity and fragment gets
    // this one factory, which resolves view model classes through the map.
    this.tecmarkViewModelFactoryProvider = DoubleCheck.provider(TecmarkViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because no provider in initialize depends on it; subcomponents call get() only
    // while injecting.
    this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam));
  }

  /**
   * Called with the application object. Once it returns, the app holds a dispatching injector that
   * can build subcomponents for the fifteen mapped activities.
   */
  @Override
  public void inject(TecmarkApp tecmarkApp) {
    injectTecmarkApp(tecmarkApp);
  }

  /**
   * Sets the app's DispatchingAndroidInjector field and returns the same instance.
   */
  private TecmarkApp injectTecmarkApp(TecmarkApp instance) {
    TecmarkApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Rejects a null activity with a NullPointerException, then builds a new subcomponent for that
   * activity instance.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state: the activity passed to the constructor is not stored, and inject reads the
   * parent's providers at call time.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {

    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The singleton view model factory is the only member this activity receives.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same null check and creation path as every other activity factory in this component.
   */
  private final class WelcomeActivitySubcomponentFactory implements WelcomeActivitySubcomponent.Factory {
    @Override
    public WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless subcomponent; every call to inject pulls the current singletons from the enclosing
   * component.
   */
  private final class WelcomeActivitySubcomponentImpl implements WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivity) {

    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // AuthManager is injected before the view model factory; both are component singletons
      // shared with the other screens.
      WelcomeActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      WelcomeActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the LoginActivity subcomponent. That subcomponent also sets up fragment bindings, so
   * this create call does more work than the simpler activity factories.
   */
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the simpler activity subcomponents, this one owns sixteen fragment-factory providers,
   * so fragments hosted by a LoginActivity can be injected through the activity's own
   * DispatchingAndroidInjector. The fragment bindings live only in this subcomponent instance.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Like the activity-factory providers, each fragment-factory field holds an anonymous Provider
     * that creates a new factory object on every get().
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeRemodelledFragmentSubcomponent.Factory> homeRemodelledFragmentSubcomponentFactoryProvider;

    private Provider<MyOffersFragmentSubcomponent.Factory> myOffersFragmentSubcomponentFactoryProvider;

    private Provider<RewardsFragmentSubcomponent.Factory> rewardsFragmentSubcomponentFactoryProvider;

    private Provider<StoresListFragmentSubcomponent.Factory> storesListFragmentSubcomponentFactoryProvider;

    private Provider<StoresMapFragmentSubcomponent.Factory> storesMapFragmentSubcomponentFactoryProvider;

    private Provider<AccountInfoFragmentSubcomponent.Factory> accountInfoFragmentSubcomponentFactoryProvider;

    private Provider<SocialJoinFragmentSubcomponent.Factory> socialJoinFragmentSubcomponentFactoryProvider;

    private Provider<PurchasesFragmentSubcomponent.Factory> purchasesFragmentSubcomponentFactoryProvider;

    private Provider<NewsAndEventsFragmentSubcomponent.Factory> newsAndEventsFragmentSubcomponentFactoryProvider;

    private Provider<MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<SocialMediaFragmentSubcomponent.Factory> socialMediaFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<CardOrPhoneFragmentSubcomponent.Factory> cardOrPhoneFragmentSubcomponentFactoryProvider;

    private Provider<FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * Fragment providers are wired in the constructor, so they exist before inject builds the
     * dispatching injector that refers to them.
     */
    private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {

      initialize(loginActivity);

    }

    /**
     * Combines the 15 activity entries, which reuse the parent component's providers, with 16
     * fragment entries that point at this subcomponent's fields, for 31 keys in total. A fragment
     * class missing here could not be injected from a LoginActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(SocialSignUpActivity.class,
              (Provider) socialSignUpActivitySubcomponentFactoryProvider)
          .put(CardOrPhoneActivity.class,
              (Provider) cardOrPhoneActivitySubcomponentFactoryProvider)
          .put(TermsAndConditionsActivity.class,
              (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
          .put(RewardsInfoActivity.class,
              (Provider) rewardsInfoActivitySubcomponentFactoryProvider)
          .put(EditAccountInfoActivity.class,
              (Provider) editAccountInfoActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(PickStoreActivity.class, 
              (Provider) pickStoreActivitySubcomponentFactoryProvider)
          .put(SwitchProgramActivity.class, 
              (Provider) switchProgramActivitySubcomponentFactoryProvider)
          .put(AddProgramActivity.class, 
              (Provider) addProgramActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class, 
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(HomeRemodelledFragment.class,
              (Provider) homeRemodelledFragmentSubcomponentFactoryProvider)
          .put(MyOffersFragment.class, (Provider) myOffersFragmentSubcomponentFactoryProvider)
          .put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentFactoryProvider)
          .put(StoresListFragment.class,
              (Provider) storesListFragmentSubcomponentFactoryProvider)
          .put(StoresMapFragment.class, (Provider) storesMapFragmentSubcomponentFactoryProvider)
          .put(AccountInfoFragment.class,
              (Provider) accountInfoFragmentSubcomponentFactoryProvider)
          .put(SocialJoinFragment.class,
              (Provider) socialJoinFragmentSubcomponentFactoryProvider)
          .put(PurchasesFragment.class, (Provider) purchasesFragmentSubcomponentFactoryProvider)
          .put(NewsAndEventsFragment.class,
              (Provider) newsAndEventsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(SocialMediaFragment.class,
              (Provider) socialMediaFragmentSubcomponentFactoryProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider)
          .put(CardOrPhoneFragment.class,
              (Provider) cardOrPhoneFragmentSubcomponentFactoryProvider)
          .put(FAQFragment.class, (Provider) fAQFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Makes a new injector each time it is called. Its only caller is injectLoginActivity, so each
     * LoginActivity instance ends up with its own injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Fills the sixteen fragment-factory fields. The loginActivity argument is not read, and none
     * of these providers needs anything from the activity.
     */
    private void initialize(final LoginActivity loginActivity) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }};
      this.homeRemodelledFragmentSubcomponentFactoryProvider = new Provider<HomeRemodelledFragmentSubcomponent.Factory>() {
        @Override
        public HomeRemodelledFragmentSubcomponent.Factory get() {
          return new HomeRemodelledFragmentSubcomponentFactory();
        }};
      this.myOffersFragmentSubcomponentFactoryProvider = new Provider<MyOffersFragmentSubcomponent.Factory>() {
        @Override
        public MyOffersFragmentSubcomponent.Factory get() {
          return new MyOffersFragmentSubcomponentFactory();
        }};
      this.rewardsFragmentSubcomponentFactoryProvider = new Provider<RewardsFragmentSubcomponent.Factory>() {
        @Override
        public RewardsFragmentSubcomponent.Factory get() {
          return new RewardsFragmentSubcomponentFactory();
        }};
      this.storesListFragmentSubcomponentFactoryProvider = new Provider<StoresListFragmentSubcomponent.Factory>() {
        @Override
        public StoresListFragmentSubcomponent.Factory get() {
          return new StoresListFragmentSubcomponentFactory();
        }};
      this.storesMapFragmentSubcomponentFactoryProvider = new Provider<StoresMapFragmentSubcomponent.Factory>() {
        @Override
        public StoresMapFragmentSubcomponent.Factory get() {
          return new StoresMapFragmentSubcomponentFactory();
        }};
      this.accountInfoFragmentSubcomponentFactoryProvider = new Provider<AccountInfoFragmentSubcomponent.Factory>() {
        @Override
        public AccountInfoFragmentSubcomponent.Factory get() {
          return new AccountInfoFragmentSubcomponentFactory();
        }};
      this.socialJoinFragmentSubcomponentFactoryProvider = new Provider<SocialJoinFragmentSubcomponent.Factory>() {
        @Override
        public SocialJoinFragmentSubcomponent.Factory get() {
          return new SocialJoinFragmentSubcomponentFactory();
        }};
      this.purchasesFragmentSubcomponentFactoryProvider = new Provider<PurchasesFragmentSubcomponent.Factory>() {
        @Override
        public PurchasesFragmentSubcomponent.Factory get() {
          return new PurchasesFragmentSubcomponentFactory();
        }};
      this.newsAndEventsFragmentSubcomponentFactoryProvider = new Provider<NewsAndEventsFragmentSubcomponent.Factory>() {
        @Override
        public NewsAndEventsFragmentSubcomponent.Factory get() {
          return new NewsAndEventsFragmentSubcomponentFactory();
        }};
      this.moreFragmentSubcomponentFactoryProvider = new Provider<MoreFragmentSubcomponent.Factory>() {
        @Override
        public MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory();
        }};
      this.socialMediaFragmentSubcomponentFactoryProvider = new Provider<SocialMediaFragmentSubcomponent.Factory>() {
        @Override
        public SocialMediaFragmentSubcomponent.Factory get() {
          return new SocialMediaFragmentSubcomponentFactory();
        }};
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FeedbackFragmentSubcomponent.Factory get() {
          return new FeedbackFragmentSubcomponentFactory();
        }};
      this.cardOrPhoneFragmentSubcomponentFactoryProvider = new Provider<CardOrPhoneFragmentSubcomponent.Factory>() {
        @Override
        public CardOrPhoneFragmentSubcomponent.Factory get() {
          return new CardOrPhoneFragmentSubcomponentFactory();
        }};
      this.fAQFragmentSubcomponentFactoryProvider = new Provider<FAQFragmentSubcomponent.Factory>() {
        @Override
        public FAQFragmentSubcomponent.Factory get() {
          return new FAQFragmentSubcomponentFactory();
        }};
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }};
    }

    /**
     * Entry point used by the activity subcomponent contract; it delegates to the private helper
     * below.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Sets the view model factory and AuthManager, then builds and hands over a fresh dispatching
     * injector whose map already includes this subcomponent's fragment factories.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModelFactory(instance,tecmarkViewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      LoginActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Nested inside the LoginActivity subcomponent, so the fragment subcomponents it builds reach
     * the root component's providers through the enclosing instances.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; the fragment reference passed to the constructor is not kept.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {

      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * The home fragment receives the singleton view model factory and the singleton ImageLoader.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the alternate home fragment. It null-checks the fragment in the same way as
     * every factory here.
     */
    private final class HomeRemodelledFragmentSubcomponentFactory implements HomeRemodelledFragmentSubcomponent.Factory {
      @Override
      public HomeRemodelledFragmentSubcomponent create(HomeRemodelledFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeRemodelledFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeRemodelledFragmentSubcomponentImpl implements HomeRemodelledFragmentSubcomponent {
      private HomeRemodelledFragmentSubcomponentImpl(HomeRemodelledFragment homeRemodelledFragment) {

      }

      @Override
      public void inject(HomeRemodelledFragment homeRemodelledFragment) {
        injectHomeRemodelledFragment(homeRemodelledFragment);
      }

      /**
       * Receives the same two members as HomeFragment: the view model factory and the ImageLoader.
       */
      private HomeRemodelledFragment injectHomeRemodelledFragment(HomeRemodelledFragment instance) {
        HomeRemodelledFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        HomeRemodelledFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to MyOffersFragment.
     */
    private final class MyOffersFragmentSubcomponentFactory implements MyOffersFragmentSubcomponent.Factory {
      @Override
      public MyOffersFragmentSubcomponent create(MyOffersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyOffersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MyOffersFragmentSubcomponentImpl implements MyOffersFragmentSubcomponent {
      private MyOffersFragmentSubcomponentImpl(MyOffersFragment myOffersFragment) {

      }

      @Override
      public void inject(MyOffersFragment myOffersFragment) {
        injectMyOffersFragment(myOffersFragment);
      }

      /**
       * Receives the view model factory and the shared AuthManager; no ImageLoader is injected.
       */
      private MyOffersFragment injectMyOffersFragment(MyOffersFragment instance) {
        MyOffersFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        MyOffersFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to RewardsFragment.
     */
    private final class RewardsFragmentSubcomponentFactory implements RewardsFragmentSubcomponent.Factory {
      @Override
      public RewardsFragmentSubcomponent create(RewardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RewardsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
      private RewardsFragmentSubcomponentImpl(RewardsFragment rewardsFragment) {

      }

      @Override
      public void inject(RewardsFragment rewardsFragment) {
        injectRewardsFragment(rewardsFragment);
      }

      /**
       * The rewards fragment gets the same two members as the offers fragment.
       */
      private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
        RewardsFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        RewardsFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to StoresListFragment.
     */
    private final class StoresListFragmentSubcomponentFactory implements StoresListFragmentSubcomponent.Factory {
      @Override
      public StoresListFragmentSubcomponent create(StoresListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoresListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoresListFragmentSubcomponentImpl implements StoresListFragmentSubcomponent {
      private StoresListFragmentSubcomponentImpl(StoresListFragment storesListFragment) {

      }

      @Override
      public void inject(StoresListFragment storesListFragment) {
        injectStoresListFragment(storesListFragment);
      }

      /**
       * List and map store fragments each receive the singleton view model factory and
       * AuthManager.
       */
      private StoresListFragment injectStoresListFragment(StoresListFragment instance) {
        StoresListFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        StoresListFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to StoresMapFragment.
     */
    private final class StoresMapFragmentSubcomponentFactory implements StoresMapFragmentSubcomponent.Factory {
      @Override
      public StoresMapFragmentSubcomponent create(StoresMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoresMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoresMapFragmentSubcomponentImpl implements StoresMapFragmentSubcomponent {
      private StoresMapFragmentSubcomponentImpl(StoresMapFragment storesMapFragment) {

      }

      @Override
      public void inject(StoresMapFragment storesMapFragment) {
        injectStoresMapFragment(storesMapFragment);
      }

      private StoresMapFragment injectStoresMapFragment(StoresMapFragment instance) {
        StoresMapFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        StoresMapFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to AccountInfoFragment.
     */
    private final class AccountInfoFragmentSubcomponentFactory implements AccountInfoFragmentSubcomponent.Factory {
      @Override
      public AccountInfoFragmentSubcomponent create(AccountInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AccountInfoFragmentSubcomponentImpl implements AccountInfoFragmentSubcomponent {
      private AccountInfoFragmentSubcomponentImpl(AccountInfoFragment accountInfoFragment) {

      }

      @Override
      public void inject(AccountInfoFragment accountInfoFragment) {
        injectAccountInfoFragment(accountInfoFragment);
      }

      /**
       * The account info fragment receives the view model factory and AuthManager.
       */
      private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        AccountInfoFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        AccountInfoFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * SocialJoinFragment is mapped, so injecting it succeeds even though its subcomponent sets no
     * members.
     */
    private final class SocialJoinFragmentSubcomponentFactory implements SocialJoinFragmentSubcomponent.Factory {
      @Override
      public SocialJoinFragmentSubcomponent create(SocialJoinFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SocialJoinFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SocialJoinFragmentSubcomponentImpl implements SocialJoinFragmentSubcomponent {
      private SocialJoinFragmentSubcomponentImpl(SocialJoinFragment socialJoinFragment) {

      }

      /**
       * Has no members to set: the fragment passes through unchanged.
       */
      @Override
      public void inject(SocialJoinFragment socialJoinFragment) {

      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to PurchasesFragment.
     */
    private final class PurchasesFragmentSubcomponentFactory implements PurchasesFragmentSubcomponent.Factory {
      @Override
      public PurchasesFragmentSubcomponent create(PurchasesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PurchasesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PurchasesFragmentSubcomponentImpl implements PurchasesFragmentSubcomponent {
      private PurchasesFragmentSubcomponentImpl(PurchasesFragment purchasesFragment) {

      }

      @Override
      public void inject(PurchasesFragment purchasesFragment) {
        injectPurchasesFragment(purchasesFragment);
      }

      /**
       * Only the view model factory is set; AuthManager reaches this screen, if at all, through
       * PurchasesViewModel.
       */
      private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
        PurchasesFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to NewsAndEventsFragment.
     */
    private final class NewsAndEventsFragmentSubcomponentFactory implements NewsAndEventsFragmentSubcomponent.Factory {
      @Override
      public NewsAndEventsFragmentSubcomponent create(NewsAndEventsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsAndEventsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsAndEventsFragmentSubcomponentImpl implements NewsAndEventsFragmentSubcomponent {
      private NewsAndEventsFragmentSubcomponentImpl(NewsAndEventsFragment newsAndEventsFragment) {

      }

      @Override
      public void inject(NewsAndEventsFragment newsAndEventsFragment) {
        injectNewsAndEventsFragment(newsAndEventsFragment);
      }

      /**
       * Sets only the view model factory. The news view model it resolves is the one entry built
       * with no dependencies.
       */
      private NewsAndEventsFragment injectNewsAndEventsFragment(NewsAndEventsFragment instance) {
        NewsAndEventsFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to MoreFragment.
     */
    private final class MoreFragmentSubcomponentFactory implements MoreFragmentSubcomponent.Factory {
      @Override
      public MoreFragmentSubcomponent create(MoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoreFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoreFragmentSubcomponentImpl implements MoreFragmentSubcomponent {
      private MoreFragmentSubcomponentImpl(MoreFragment moreFragment) {

      }

      @Override
      public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
      }

      /**
       * Only the singleton view model factory is set on the more fragment.
       */
      private MoreFragment injectMoreFragment(MoreFragment instance) {
        MoreFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to SocialMediaFragment.
     */
    private final class SocialMediaFragmentSubcomponentFactory implements SocialMediaFragmentSubcomponent.Factory {
      @Override
      public SocialMediaFragmentSubcomponent create(SocialMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SocialMediaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SocialMediaFragmentSubcomponentImpl implements SocialMediaFragmentSubcomponent {
      private SocialMediaFragmentSubcomponentImpl(SocialMediaFragment socialMediaFragment) {

      }

      @Override
      public void inject(SocialMediaFragment socialMediaFragment) {
        injectSocialMediaFragment(socialMediaFragment);
      }

      /**
       * Only the view model factory is set on the social media fragment.
       */
      private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
        SocialMediaFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to FeedbackFragment.
     */
    private final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedbackFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragment feedbackFragment) {

      }

      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }

      /**
       * Only the view model factory is set on the feedback fragment.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * CardOrPhoneFragment is mapped, so its injection call resolves, but the subcomponent sets
     * nothing.
     */
    private final class CardOrPhoneFragmentSubcomponentFactory implements CardOrPhoneFragmentSubcomponent.Factory {
      @Override
      public CardOrPhoneFragmentSubcomponent create(CardOrPhoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardOrPhoneFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardOrPhoneFragmentSubcomponentImpl implements CardOrPhoneFragmentSubcomponent {
      private CardOrPhoneFragmentSubcomponentImpl(CardOrPhoneFragment cardOrPhoneFragment) {

      }

      /**
       * Has no members to set: the fragment passes through unchanged.
       */
      @Override
      public void inject(CardOrPhoneFragment cardOrPhoneFragment) {

      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to FAQFragment.
     */
    private final class FAQFragmentSubcomponentFactory implements FAQFragmentSubcomponent.Factory {
      @Override
      public FAQFragmentSubcomponent create(FAQFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FAQFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FAQFragmentSubcomponentImpl implements FAQFragmentSubcomponent {
      private FAQFragmentSubcomponentImpl(FAQFragment fAQFragment) {

      }

      @Override
      public void inject(FAQFragment fAQFragment) {
        injectFAQFragment(fAQFragment);
      }

      /**
       * The FAQ fragment gets the view model factory and the ImageLoader.
       */
      private FAQFragment injectFAQFragment(FAQFragment instance) {
        FAQFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        FAQFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates a subcomponent bound to LoginFragment.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * The login fragment receives AuthManager alone, with no view model factory.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Top-level activity factory again: it sits directly in the root component and not in an
   * activity subcomponent.
   */
  private final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity resetPasswordActivity) {

    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
      injectResetPasswordActivity(resetPasswordActivity);
    }

    /**
     * Only the view model factory is set. AuthManager reaches this screen, if at all, through
     * ResetPasswordViewModel.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to SignUpActivity.
   */
  private final class SignUpActivitySubcomponentFactory implements SignUpActivitySubcomponent.Factory {
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity signUpActivity) {

    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    /**
     * Sets three singletons in turn: the view model factory, the ImageLoader and AuthManager.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      SignUpActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      SignUpActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to SocialSignUpActivity.
   */
  private final class SocialSignUpActivitySubcomponentFactory implements SocialSignUpActivitySubcomponent.Factory {
    @Override
    public SocialSignUpActivitySubcomponent create(SocialSignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SocialSignUpActivitySubcomponentImpl(activity);
    }
  }

  private final class SocialSignUpActivitySubcomponentImpl implements SocialSignUpActivitySubcomponent {
    private SocialSignUpActivitySubcomponentImpl(SocialSignUpActivity socialSignUpActivity) {

    }

    @Override
    public void inject(SocialSignUpActivity socialSignUpActivity) {
      injectSocialSignUpActivity(socialSignUpActivity);
    }

    /**
     * Receives the same three members as SignUpActivity.
     */
    private SocialSignUpActivity injectSocialSignUpActivity(SocialSignUpActivity instance) {
      SocialSignUpActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      SocialSignUpActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      SocialSignUpActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to CardOrPhoneActivity.
   */
  private final class CardOrPhoneActivitySubcomponentFactory implements CardOrPhoneActivitySubcomponent.Factory {
    @Override
    public CardOrPhoneActivitySubcomponent create(CardOrPhoneActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardOrPhoneActivitySubcomponentImpl(activity);
    }
  }

  private final class CardOrPhoneActivitySubcomponentImpl implements CardOrPhoneActivitySubcomponent {
    private CardOrPhoneActivitySubcomponentImpl(CardOrPhoneActivity cardOrPhoneActivity) {

    }

    @Override
    public void inject(CardOrPhoneActivity cardOrPhoneActivity) {
      injectCardOrPhoneActivity(cardOrPhoneActivity);
    }

    /**
     * The activity receives the view model factory, the ImageLoader and AuthManager.
     */
    private CardOrPhoneActivity injectCardOrPhoneActivity(CardOrPhoneActivity instance) {
      CardOrPhoneActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      CardOrPhoneActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      CardOrPhoneActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to TermsAndConditionsActivity.
   */
  private final class TermsAndConditionsActivitySubcomponentFactory implements TermsAndConditionsActivitySubcomponent.Factory {
    @Override
    public TermsAndConditionsActivitySubcomponent create(TermsAndConditionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TermsAndConditionsActivitySubcomponentImpl(activity);
    }
  }

  private final class TermsAndConditionsActivitySubcomponentImpl implements TermsAndConditionsActivitySubcomponent {
    private TermsAndConditionsActivitySubcomponentImpl(TermsAndConditionsActivity termsAndConditionsActivity) {

    }

    @Override
    public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
      injectTermsAndConditionsActivity(termsAndConditionsActivity);
    }

    /**
     * The only screen here that receives the ImageLoader and nothing else.
     */
    private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
      TermsAndConditionsActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to RewardsInfoActivity.
   */
  private final class RewardsInfoActivitySubcomponentFactory implements RewardsInfoActivitySubcomponent.Factory {
    @Override
    public RewardsInfoActivitySubcomponent create(RewardsInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RewardsInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class RewardsInfoActivitySubcomponentImpl implements RewardsInfoActivitySubcomponent {
    private RewardsInfoActivitySubcomponentImpl(RewardsInfoActivity rewardsInfoActivity) {

    }

    @Override
    public void inject(RewardsInfoActivity rewardsInfoActivity) {
      injectRewardsInfoActivity(rewardsInfoActivity);
    }

    /**
     * Receives the view model factory, the ImageLoader and AuthManager.
     */
    private RewardsInfoActivity injectRewardsInfoActivity(RewardsInfoActivity instance) {
      RewardsInfoActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      RewardsInfoActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      RewardsInfoActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to EditAccountInfoActivity.
   */
  private final class EditAccountInfoActivitySubcomponentFactory implements EditAccountInfoActivitySubcomponent.Factory {
    @Override
    public EditAccountInfoActivitySubcomponent create(EditAccountInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAccountInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class EditAccountInfoActivitySubcomponentImpl implements EditAccountInfoActivitySubcomponent {
    private EditAccountInfoActivitySubcomponentImpl(EditAccountInfoActivity editAccountInfoActivity) {

    }

    @Override
    public void inject(EditAccountInfoActivity editAccountInfoActivity) {
      injectEditAccountInfoActivity(editAccountInfoActivity);
    }

    /**
     * Receives the view model factory and AuthManager.
     */
    private EditAccountInfoActivity injectEditAccountInfoActivity(EditAccountInfoActivity instance) {
      EditAccountInfoActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      EditAccountInfoActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds the MainActivity subcomponent, which, like the login one, sets up fragment bindings in
   * its constructor.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds the same sixteen fragment bindings as the LoginActivity subcomponent, through its own
   * nested classes. A fragment therefore receives identical members whichever of the two
   * activities hosts it.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Belongs to this MainActivity subcomponent only; the LoginActivity subcomponent has its own
     * field of the same name.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeRemodelledFragmentSubcomponent.Factory> homeRemodelledFragmentSubcomponentFactoryProvider;

    private Provider<MyOffersFragmentSubcomponent.Factory> myOffersFragmentSubcomponentFactoryProvider;

    private Provider<RewardsFragmentSubcomponent.Factory> rewardsFragmentSubcomponentFactoryProvider;

    private Provider<StoresListFragmentSubcomponent.Factory> storesListFragmentSubcomponentFactoryProvider;

    private Provider<StoresMapFragmentSubcomponent.Factory> storesMapFragmentSubcomponentFactoryProvider;

    private Provider<AccountInfoFragmentSubcomponent.Factory> accountInfoFragmentSubcomponentFactoryProvider;

    private Provider<SocialJoinFragmentSubcomponent.Factory> socialJoinFragmentSubcomponentFactoryProvider;

    private Provider<PurchasesFragmentSubcomponent.Factory> purchasesFragmentSubcomponentFactoryProvider;

    private Provider<NewsAndEventsFragmentSubcomponent.Factory> newsAndEventsFragmentSubcomponentFactoryProvider;

    private Provider<MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;

    private Provider<SocialMediaFragmentSubcomponent.Factory> socialMediaFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<CardOrPhoneFragmentSubcomponent.Factory> cardOrPhoneFragmentSubcomponentFactoryProvider;

    private Provider<FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * As in the login subcomponent, wiring must finish here before inject builds the dispatching
     * injector.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);

    }

    /**
     * Again 31 keys: the root's 15 activity providers plus this subcomponent's 16 fragment
     * providers. A new fragment must be added here and in the login map to be injectable under
     * both activities.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class,
              (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(SocialSignUpActivity.class,
              (Provider) socialSignUpActivitySubcomponentFactoryProvider)
          .put(CardOrPhoneActivity.class,
              (Provider) cardOrPhoneActivitySubcomponentFactoryProvider)
          .put(TermsAndConditionsActivity.class,
              (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
          .put(RewardsInfoActivity.class,
              (Provider) rewardsInfoActivitySubcomponentFactoryProvider)
          .put(EditAccountInfoActivity.class,
              (Provider) editAccountInfoActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(PickStoreActivity.class, 
              (Provider) pickStoreActivitySubcomponentFactoryProvider)
          .put(SwitchProgramActivity.class,
              (Provider) switchProgramActivitySubcomponentFactoryProvider)
          .put(AddProgramActivity.class,
              (Provider) addProgramActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(HomeRemodelledFragment.class,
              (Provider) homeRemodelledFragmentSubcomponentFactoryProvider)
          .put(MyOffersFragment.class, (Provider) myOffersFragmentSubcomponentFactoryProvider)
          .put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentFactoryProvider)
          .put(StoresListFragment.class,
              (Provider) storesListFragmentSubcomponentFactoryProvider)
          .put(StoresMapFragment.class, (Provider) storesMapFragmentSubcomponentFactoryProvider)
          .put(AccountInfoFragment.class,
              (Provider) accountInfoFragmentSubcomponentFactoryProvider)
          .put(SocialJoinFragment.class,
              (Provider) socialJoinFragmentSubcomponentFactoryProvider)
          .put(PurchasesFragment.class, (Provider) purchasesFragmentSubcomponentFactoryProvider)
          .put(NewsAndEventsFragment.class,
              (Provider) newsAndEventsFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, (Provider) moreFragmentSubcomponentFactoryProvider)
          .put(SocialMediaFragment.class,
              (Provider) socialMediaFragmentSubcomponentFactoryProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider)
          .put(CardOrPhoneFragment.class,
              (Provider) cardOrPhoneFragmentSubcomponentFactoryProvider)
          .put(FAQFragment.class, (Provider) fAQFragmentSubcomponentFactoryProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * New injector per call; the only caller is injectMainActivity.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Fills this subcomponent's fragment-factory fields; the mainActivity argument is not read.
     */
    private void initialize(final MainActivity mainActivity) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }};
      this.homeRemodelledFragmentSubcomponentFactoryProvider = new Provider<HomeRemodelledFragmentSubcomponent.Factory>() {
        @Override
        public HomeRemodelledFragmentSubcomponent.Factory get() {
          return new HomeRemodelledFragmentSubcomponentFactory();
        }};
      this.myOffersFragmentSubcomponentFactoryProvider = new Provider<MyOffersFragmentSubcomponent.Factory>() {
        @Override
        public MyOffersFragmentSubcomponent.Factory get() {
          return new MyOffersFragmentSubcomponentFactory();
        }};
      this.rewardsFragmentSubcomponentFactoryProvider = new Provider<RewardsFragmentSubcomponent.Factory>() {
        @Override
        public RewardsFragmentSubcomponent.Factory get() {
          return new RewardsFragmentSubcomponentFactory();
        }};
      this.storesListFragmentSubcomponentFactoryProvider = new Provider<StoresListFragmentSubcomponent.Factory>() {
        @Override
        public StoresListFragmentSubcomponent.Factory get() {
          return new StoresListFragmentSubcomponentFactory();
        }};
      this.storesMapFragmentSubcomponentFactoryProvider = new Provider<StoresMapFragmentSubcomponent.Factory>() {
        @Override
        public StoresMapFragmentSubcomponent.Factory get() {
          return new StoresMapFragmentSubcomponentFactory();
        }};
      this.accountInfoFragmentSubcomponentFactoryProvider = new Provider<AccountInfoFragmentSubcomponent.Factory>() {
        @Override
        public AccountInfoFragmentSubcomponent.Factory get() {
          return new AccountInfoFragmentSubcomponentFactory();
        }};
      this.socialJoinFragmentSubcomponentFactoryProvider = new Provider<SocialJoinFragmentSubcomponent.Factory>() {
        @Override
        public SocialJoinFragmentSubcomponent.Factory get() {
          return new SocialJoinFragmentSubcomponentFactory();
        }};
      this.purchasesFragmentSubcomponentFactoryProvider = new Provider<PurchasesFragmentSubcomponent.Factory>() {
        @Override
        public PurchasesFragmentSubcomponent.Factory get() {
          return new PurchasesFragmentSubcomponentFactory();
        }};
      this.newsAndEventsFragmentSubcomponentFactoryProvider = new Provider<NewsAndEventsFragmentSubcomponent.Factory>() {
        @Override
        public NewsAndEventsFragmentSubcomponent.Factory get() {
          return new NewsAndEventsFragmentSubcomponentFactory();
        }};
      this.moreFragmentSubcomponentFactoryProvider = new Provider<MoreFragmentSubcomponent.Factory>() {
        @Override
        public MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory();
        }};
      this.socialMediaFragmentSubcomponentFactoryProvider = new Provider<SocialMediaFragmentSubcomponent.Factory>() {
        @Override
        public SocialMediaFragmentSubcomponent.Factory get() {
          return new SocialMediaFragmentSubcomponentFactory();
        }};
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public FeedbackFragmentSubcomponent.Factory get() {
          return new FeedbackFragmentSubcomponentFactory();
        }};
      this.cardOrPhoneFragmentSubcomponentFactoryProvider = new Provider<CardOrPhoneFragmentSubcomponent.Factory>() {
        @Override
        public CardOrPhoneFragmentSubcomponent.Factory get() {
          return new CardOrPhoneFragmentSubcomponentFactory();
        }};
      this.fAQFragmentSubcomponentFactoryProvider = new Provider<FAQFragmentSubcomponent.Factory>() {
        @Override
        public FAQFragmentSubcomponent.Factory get() {
          return new FAQFragmentSubcomponentFactory();
        }};
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }};
    }

    /**
     * Contract entry point; it delegates to the private helper.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * The only place AppExecutors is injected directly into a screen. The dispatching injector is
     * set first, then the ImageLoader, AuthManager and executors, all of them singletons except
     * the injector, which is new for each MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      MainActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      MainActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    /**
     * Same home binding as under LoginActivity, except that the subcomponent is reached through
     * MainActivity's injector.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {

      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * Sets the view model factory and the ImageLoader on the home fragment.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the remodelled home subcomponent under MainActivity.
     */
    private final class HomeRemodelledFragmentSubcomponentFactory implements HomeRemodelledFragmentSubcomponent.Factory {
      @Override
      public HomeRemodelledFragmentSubcomponent create(HomeRemodelledFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeRemodelledFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeRemodelledFragmentSubcomponentImpl implements HomeRemodelledFragmentSubcomponent {
      private HomeRemodelledFragmentSubcomponentImpl(HomeRemodelledFragment homeRemodelledFragment) {

      }

      @Override
      public void inject(HomeRemodelledFragment homeRemodelledFragment) {
        injectHomeRemodelledFragment(homeRemodelledFragment);
      }

      /**
       * Sets the same two members as the plain home fragment.
       */
      private HomeRemodelledFragment injectHomeRemodelledFragment(HomeRemodelledFragment instance) {
        HomeRemodelledFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        HomeRemodelledFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the offers subcomponent under MainActivity.
     */
    private final class MyOffersFragmentSubcomponentFactory implements MyOffersFragmentSubcomponent.Factory {
      @Override
      public MyOffersFragmentSubcomponent create(MyOffersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyOffersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MyOffersFragmentSubcomponentImpl implements MyOffersFragmentSubcomponent {
      private MyOffersFragmentSubcomponentImpl(MyOffersFragment myOffersFragment) {

      }

      @Override
      public void inject(MyOffersFragment myOffersFragment) {
        injectMyOffersFragment(myOffersFragment);
      }

      /**
       * Sets the view model factory and AuthManager on the offers fragment.
       */
      private MyOffersFragment injectMyOffersFragment(MyOffersFragment instance) {
        MyOffersFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        MyOffersFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the rewards subcomponent under MainActivity.
     */
    private final class RewardsFragmentSubcomponentFactory implements RewardsFragmentSubcomponent.Factory {
      @Override
      public RewardsFragmentSubcomponent create(RewardsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RewardsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
      private RewardsFragmentSubcomponentImpl(RewardsFragment rewardsFragment) {

      }

      @Override
      public void inject(RewardsFragment rewardsFragment) {
        injectRewardsFragment(rewardsFragment);
      }

      /**
       * Sets the view model factory and AuthManager on the rewards fragment.
       */
      private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
        RewardsFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        RewardsFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the store-list subcomponent under MainActivity.
     */
    private final class StoresListFragmentSubcomponentFactory implements StoresListFragmentSubcomponent.Factory {
      @Override
      public StoresListFragmentSubcomponent create(StoresListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoresListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoresListFragmentSubcomponentImpl implements StoresListFragmentSubcomponent {
      private StoresListFragmentSubcomponentImpl(StoresListFragment storesListFragment) {

      }

      @Override
      public void inject(StoresListFragment storesListFragment) {
        injectStoresListFragment(storesListFragment);
      }

      /**
       * Sets the view model factory and AuthManager; the view model it resolves shares the
       * memoized stores repositories.
       */
      private StoresListFragment injectStoresListFragment(StoresListFragment instance) {
        StoresListFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        StoresListFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the store-map subcomponent under MainActivity.
     */
    private final class StoresMapFragmentSubcomponentFactory implements StoresMapFragmentSubcomponent.Factory {
      @Override
      public StoresMapFragmentSubcomponent create(StoresMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoresMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoresMapFragmentSubcomponentImpl implements StoresMapFragmentSubcomponent {
      private StoresMapFragmentSubcomponentImpl(StoresMapFragment storesMapFragment) {

      }

      @Override
      public void inject(StoresMapFragment storesMapFragment) {
        injectStoresMapFragment(storesMapFragment);
      }

      /**
       * Receives the same pair of members as the store list fragment.
       */
      private StoresMapFragment injectStoresMapFragment(StoresMapFragment instance) {
        StoresMapFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        StoresMapFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the account info subcomponent under MainActivity.
     */
    private final class AccountInfoFragmentSubcomponentFactory implements AccountInfoFragmentSubcomponent.Factory {
      @Override
      public AccountInfoFragmentSubcomponent create(AccountInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AccountInfoFragmentSubcomponentImpl implements AccountInfoFragmentSubcomponent {
      private AccountInfoFragmentSubcomponentImpl(AccountInfoFragment accountInfoFragment) {

      }

      @Override
      public void inject(AccountInfoFragment accountInfoFragment) {
        injectAccountInfoFragment(accountInfoFragment);
      }

      /**
       * Sets the view model factory and AuthManager on the account info fragment.
       */
      private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        AccountInfoFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        AccountInfoFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }

    /**
     * Keeps SocialJoinFragment resolvable under MainActivity as well.
     */
    private final class SocialJoinFragmentSubcomponentFactory implements SocialJoinFragmentSubcomponent.Factory {
      @Override
      public SocialJoinFragmentSubcomponent create(SocialJoinFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SocialJoinFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SocialJoinFragmentSubcomponentImpl implements SocialJoinFragmentSubcomponent {
      private SocialJoinFragmentSubcomponentImpl(SocialJoinFragment socialJoinFragment) {

      }

      /**
       * Has no members to set, matching the login subcomponent's version.
       */
      @Override
      public void inject(SocialJoinFragment socialJoinFragment) {

      }
    }

    /**
     * Null-checks the fragment and creates the purchases subcomponent under MainActivity.
     */
    private final class PurchasesFragmentSubcomponentFactory implements PurchasesFragmentSubcomponent.Factory {
      @Override
      public PurchasesFragmentSubcomponent create(PurchasesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PurchasesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PurchasesFragmentSubcomponentImpl implements PurchasesFragmentSubcomponent {
      private PurchasesFragmentSubcomponentImpl(PurchasesFragment purchasesFragment) {

      }

      @Override
      public void inject(PurchasesFragment purchasesFragment) {
        injectPurchasesFragment(purchasesFragment);
      }

      /**
       * Only the view model factory is set on the purchases fragment.
       */
      private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
        PurchasesFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the news subcomponent under MainActivity.
     */
    private final class NewsAndEventsFragmentSubcomponentFactory implements NewsAndEventsFragmentSubcomponent.Factory {
      @Override
      public NewsAndEventsFragmentSubcomponent create(NewsAndEventsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsAndEventsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsAndEventsFragmentSubcomponentImpl implements NewsAndEventsFragmentSubcomponent {
      private NewsAndEventsFragmentSubcomponentImpl(NewsAndEventsFragment newsAndEventsFragment) {

      }

      @Override
      public void inject(NewsAndEventsFragment newsAndEventsFragment) {
        injectNewsAndEventsFragment(newsAndEventsFragment);
      }

      /**
       * Only the view model factory is set on the news fragment.
       */
      private NewsAndEventsFragment injectNewsAndEventsFragment(NewsAndEventsFragment instance) {
        NewsAndEventsFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the more subcomponent under MainActivity.
     */
    private final class MoreFragmentSubcomponentFactory implements MoreFragmentSubcomponent.Factory {
      @Override
      public MoreFragmentSubcomponent create(MoreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoreFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoreFragmentSubcomponentImpl implements MoreFragmentSubcomponent {
      private MoreFragmentSubcomponentImpl(MoreFragment moreFragment) {

      }

      @Override
      public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
      }

      /**
       * Only the view model factory is set on the more fragment.
       */
      private MoreFragment injectMoreFragment(MoreFragment instance) {
        MoreFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the social media subcomponent under MainActivity.
     */
    private final class SocialMediaFragmentSubcomponentFactory implements SocialMediaFragmentSubcomponent.Factory {
      @Override
      public SocialMediaFragmentSubcomponent create(SocialMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SocialMediaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SocialMediaFragmentSubcomponentImpl implements SocialMediaFragmentSubcomponent {
      private SocialMediaFragmentSubcomponentImpl(SocialMediaFragment socialMediaFragment) {

      }

      @Override
      public void inject(SocialMediaFragment socialMediaFragment) {
        injectSocialMediaFragment(socialMediaFragment);
      }

      /**
       * Only the view model factory is set on the social media fragment.
       */
      private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
        SocialMediaFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the feedback subcomponent under MainActivity.
     */
    private final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedbackFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragment feedbackFragment) {

      }

      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }

      /**
       * Only the view model factory is set on the feedback fragment.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Keeps CardOrPhoneFragment resolvable under MainActivity.
     */
    private final class CardOrPhoneFragmentSubcomponentFactory implements CardOrPhoneFragmentSubcomponent.Factory {
      @Override
      public CardOrPhoneFragmentSubcomponent create(CardOrPhoneFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardOrPhoneFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardOrPhoneFragmentSubcomponentImpl implements CardOrPhoneFragmentSubcomponent {
      private CardOrPhoneFragmentSubcomponentImpl(CardOrPhoneFragment cardOrPhoneFragment) {

      }

      /**
       * Has no members to set: the fragment passes through unchanged.
       */
      @Override
      public void inject(CardOrPhoneFragment cardOrPhoneFragment) {

      }
    }

    /**
     * Null-checks the fragment and creates the FAQ subcomponent under MainActivity.
     */
    private final class FAQFragmentSubcomponentFactory implements FAQFragmentSubcomponent.Factory {
      @Override
      public FAQFragmentSubcomponent create(FAQFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FAQFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FAQFragmentSubcomponentImpl implements FAQFragmentSubcomponent {
      private FAQFragmentSubcomponentImpl(FAQFragment fAQFragment) {

      }

      @Override
      public void inject(FAQFragment fAQFragment) {
        injectFAQFragment(fAQFragment);
      }

      /**
       * Sets the view model factory and the ImageLoader on the FAQ fragment.
       */
      private FAQFragment injectFAQFragment(FAQFragment instance) {
        FAQFragment_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
        FAQFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment and creates the login fragment subcomponent under MainActivity.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * As under LoginActivity, the login fragment receives only AuthManager.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Back at the root: a plain activity factory with no fragment bindings.
   */
  private final class PickStoreActivitySubcomponentFactory implements PickStoreActivitySubcomponent.Factory {
    @Override
    public PickStoreActivitySubcomponent create(PickStoreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PickStoreActivitySubcomponentImpl(activity);
    }
  }

  private final class PickStoreActivitySubcomponentImpl implements PickStoreActivitySubcomponent {
    private PickStoreActivitySubcomponentImpl(PickStoreActivity pickStoreActivity) {

    }

    @Override
    public void inject(PickStoreActivity pickStoreActivity) {
      injectPickStoreActivity(pickStoreActivity);
    }

    /**
     * Only the view model factory is set. PickStoreViewModel itself brings in a new
     * registered-programs repository and AuthManager.
     */
    private PickStoreActivity injectPickStoreActivity(PickStoreActivity instance) {
      PickStoreActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to SwitchProgramActivity.
   */
  private final class SwitchProgramActivitySubcomponentFactory implements SwitchProgramActivitySubcomponent.Factory {
    @Override
    public SwitchProgramActivitySubcomponent create(SwitchProgramActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SwitchProgramActivitySubcomponentImpl(activity);
    }
  }

  private final class SwitchProgramActivitySubcomponentImpl implements SwitchProgramActivitySubcomponent {
    private SwitchProgramActivitySubcomponentImpl(SwitchProgramActivity switchProgramActivity) {

    }

    @Override
    public void inject(SwitchProgramActivity switchProgramActivity) {
      injectSwitchProgramActivity(switchProgramActivity);
    }

    /**
     * Receives the view model factory and AuthManager.
     */
    private SwitchProgramActivity injectSwitchProgramActivity(SwitchProgramActivity instance) {
      SwitchProgramActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      SwitchProgramActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to AddProgramActivity.
   */
  private final class AddProgramActivitySubcomponentFactory implements AddProgramActivitySubcomponent.Factory {
    @Override
    public AddProgramActivitySubcomponent create(AddProgramActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddProgramActivitySubcomponentImpl(activity);
    }
  }

  private final class AddProgramActivitySubcomponentImpl implements AddProgramActivitySubcomponent {
    private AddProgramActivitySubcomponentImpl(AddProgramActivity addProgramActivity) {

    }

    @Override
    public void inject(AddProgramActivity addProgramActivity) {
      injectAddProgramActivity(addProgramActivity);
    }

    /**
     * Receives the view model factory and AuthManager.
     */
    private AddProgramActivity injectAddProgramActivity(AddProgramActivity instance) {
      AddProgramActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      AddProgramActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the activity and creates a subcomponent bound to ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentFactory implements ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {

    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    /**
     * Receives the view model factory and AuthManager, the same pair as AddProgramActivity.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, tecmarkViewModelFactoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input. Each build() call creates a separate component, so calling it
   * twice gives two graphs with separate singletons, including two databases and two AuthManagers.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Fails fast with a NullPointerException on a null Application, so the stored value is
      // either unset or non-null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Catches the case where application() was never called, which the setter's null check
      // cannot detect.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created with no arguments; every module-backed provider in this
      // component shares that one module instance.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
